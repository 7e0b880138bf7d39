package unnamed;

/** The view structure a ContentCaptureEvent carries (may be null); no caller reads a member of it. */
public interface StructureCompat {
}
