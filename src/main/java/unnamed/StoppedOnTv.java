package unnamed;

/** A phone sign-in outcome: The sign-in was stopped on the TV. */
public final class StoppedOnTv implements SignInOutcome {
    public static final StoppedOnTv INSTANCE = new StoppedOnTv();

    private StoppedOnTv() {
    }

    @Override
    public String toString() {
        return "StoppedOnTv";
    }
}
