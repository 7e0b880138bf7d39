/*
 * Continuation that stores the result it is resumed with and sets the high bit of label. It then
 * re-enters prepareNames on the owning repository, passing itself.
 */
package unnamed;

public final class ResumingContinuation2 extends BaseContinuation {
    public final SuggestionRepository coroutine;
    public Object result;
    public int label;
    public Slot collector;

    public ResumingContinuation2(SuggestionRepository self, BaseContinuation completion) {
        super(completion);
        this.coroutine = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.prepareNames(this);
    }
}
