package unnamed;

/** A value ResumableContinuation keeps across a suspension (a field type only there; plainest form; not told). */
public final class NodeRef {
}
