package unnamed;

/** Something whose toString is its name for people (DebugOverlayState's arrangements and brand marker). */
public interface Labelled {
}
