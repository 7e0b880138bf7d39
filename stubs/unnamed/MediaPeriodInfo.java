package unnamed;

/*
 * Stand-in for the media engine's renderer configuration handed to a renderer's load: the engine
 * is a device; no member is read.
 */
public interface MediaPeriodInfo {
}
