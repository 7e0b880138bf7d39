package unnamed;

/** The layer each StateHolder2 (an animated content scope) makes for itself; no caller reads a member of it. */
public final class Layer {
}
