package unnamed;

/**
 * Coroutine-machinery constants and helpers. Other parts add the members their files call here.
 */
public final class CoroutineRunner {
    /** The marker a reusable continuation's state slot holds while it is claimed. */
    public static final Object CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private CoroutineRunner() {
    }
}
