package unnamed;

/** A phone sign-in outcome: Too many wrong numbers were sent. */
public final class TooManyWrongNumbers implements SignInOutcome {
    public static final TooManyWrongNumbers INSTANCE = new TooManyWrongNumbers();

    private TooManyWrongNumbers() {
    }

    @Override
    public String toString() {
        return "TooManyWrongNumbers";
    }
}
