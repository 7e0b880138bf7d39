package unnamed;

/**
 * The precondition failures of the first commit's toolkit copies, as Kotlin's error()/require()
 * throw them: a failed state check throws IllegalStateException, a failed argument check
 * IllegalArgumentException.
 */
public final class Preconditions implements androidx.compose.animation.core.Easing {
    /**
     * The first commit also names an easing lambda Preconditions (EasingDefaults' `new
     * Preconditions((byte) 8)`, the fourth of its standard curves): kind 8 is the linear easing.
     */
    public final byte kind;

    private Preconditions() {
        this.kind = 0;
    }

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        if (kind == 8) {
            return fraction;
        }
        throw new UnsupportedOperationException("Preconditions kind " + kind);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** What follows a call that never returns (Kotlin's Nothing): KotlinNothingValueException. */
    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }
}
