package unnamed;

import kotlin.coroutines.Continuation;
public final class EmptyContinuation implements w71 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final Object k(Object obj, Continuation continuation) {
        return sw4.a;
    }
}
