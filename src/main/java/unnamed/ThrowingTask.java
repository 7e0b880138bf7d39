/*
 * Abstract task with execute, plus throwUnchecked, which rethrows any Throwable, checked ones
 * included, through a generic cast without declaring it.
 */
package unnamed;

public abstract class ThrowingTask {
    public abstract void execute();

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public void throwUnchecked(Throwable th) {
        try {
            throw th;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }
}
