package unnamed;

/** Something that can report whether it was cancelled (NoOpCancellable's base: only the member it implements; plainest form; not told). */
public interface Cancellable {
    boolean isCancelled();
}
