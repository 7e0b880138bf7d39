/*
 * Serves as the resumable frame for ImageDecodeFetcher.fetch: on resume it stores the incoming
 * result and sets the top bit of resultLabel, then calls fetch again with itself so that fetch
 * continues from the label saved in this frame.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public Object lastResult;
    public HeldState owner;
    public final ImageDecodeFetcher resumer;
    public int resultLabel;

    public ContinuationState(ImageDecodeFetcher imageDecodeFetcher, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.resumer = imageDecodeFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.resumer.fetch(this);
    }
}
