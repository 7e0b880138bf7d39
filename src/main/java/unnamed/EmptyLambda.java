package unnamed;

import kotlin.jvm.functions.Function0;

/** Remembered states with a fixed start, by kind. Kind 19: the time of the last report sent (0 = none yet). */
public final class EmptyLambda implements Function0 {
    public final byte kind;

    public EmptyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MathUtil.stateOf(0L);
    }
}
