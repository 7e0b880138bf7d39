package unnamed;

/*
 * Stand-in for the media engine's sample stream a renderer reads from: the engine is a device;
 * no member is read.
 */
public interface MediaStream {
}
