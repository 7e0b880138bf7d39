/*
 * Continuation with two shared instances chosen by kind. COMPLETED, kind 0, throws
 * IllegalStateException from getContext and resumeWith. EMPTY, kind 1, reports
 * EmptyCoroutineContext and ignores any result passed to resumeWith. toString returns the error
 * text for kind 0 and the default object text otherwise.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
public final class EmptyContinuation2 implements Continuation {
    public static final EmptyContinuation2 COMPLETED = new EmptyContinuation2((byte) 0);
    public static final EmptyContinuation2 EMPTY = new EmptyContinuation2((byte) 1);

    public final byte kind;

    public EmptyContinuation2(byte kind) {
        this.kind = kind;
    }

    private final void consume(Object o) {
    }

    @Override
    public final CoroutineContext getContext() {
        byte kind = this.kind;
        // Any kind other than 0 behaves like EMPTY, including values that no constant uses.
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object object) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return "This continuation is already complete";
            case 1:
                return super.toString();
        }

        return super.toString();
    }
}
