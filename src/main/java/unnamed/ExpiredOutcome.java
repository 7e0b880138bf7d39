package unnamed;

/** A phone sign-in outcome: The code ran out. */
public final class ExpiredOutcome implements SignInOutcome {
    public static final ExpiredOutcome INSTANCE = new ExpiredOutcome();

    private ExpiredOutcome() {
    }

    @Override
    public String toString() {
        return "ExpiredOutcome";
    }
}
