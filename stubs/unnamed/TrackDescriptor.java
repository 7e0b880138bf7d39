package unnamed;

/*
 * Stand-in for the media engine's chosen-tracks description a renderer is given: the engine is a
 * device; no member is read.
 */
public interface TrackDescriptor {
}
