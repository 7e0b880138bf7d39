package unnamed;

/*
 * Stand-in for what a media engine renderer tells about itself (its capabilities): the engine is
 * a device; no member is read.
 */
public interface RenderState {
}
