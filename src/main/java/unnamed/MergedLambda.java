package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback picked by kind. 24 (InputConnectionHolder): a connection it handed out was
 * closed, so the holder drops it from its pending connections.
 */
public final class MergedLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public MergedLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 24: {
                InputConnectionHolder holder = (InputConnectionHolder) target;
                synchronized (holder.lock) {
                    NodeList pending = holder.pending;
                    for (int i = pending.size - 1; i >= 0; i--) {
                        if (((ConnectionRef) pending.get(i)).get() == arg) {
                            pending.removeAt(i);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MergedLambda kind " + kind);
        }
    }
}
