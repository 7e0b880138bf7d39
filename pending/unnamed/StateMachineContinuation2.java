/*
 * Holds the saved fields and resume label for DownloadManager2.process; when resumed, it keeps the
 * result and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class StateMachineContinuation2 extends BaseContinuation {
    public byte savedByte;
    public int savedInt;
    public Object result;
    public int label;
    public final DownloadManager2 owner;

    public StateMachineContinuation2(DownloadManager2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return this.owner.process(0, this);
    }
}
