package unnamed;

/**
 * Holds the label and the resumed result for savePin between suspensions; owner is the
 * ParentalControl whose savePin resumes.
 */
public final class SuspendContinuation6 extends BaseContinuation {
    public int label;
    public Object result;
    public final ParentalControl owner;

    public SuspendContinuation6(ParentalControl owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored first so savePin can read it after re-entry.
        result = obj;
        // Sets the top bit of label before re-entering savePin with this continuation.
        label |= Integer.MIN_VALUE;
        return owner.savePin(null, this);
    }
}
