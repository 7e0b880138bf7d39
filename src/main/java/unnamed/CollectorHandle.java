package unnamed;

/** A value SuspendContinuation8 keeps across a suspension (a field type only; nothing is called on it; plainest form; not told). */
public final class CollectorHandle {
}
