package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Factories picked by kind. Kind 20 makes the default OverscrollConfig (CodecHolder's local);
 * kinds whose body no file tells throw.
 */
public final class FactoryLambda implements Function0, Function1 {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                return new OverscrollConfig();
            default:
                throw new UnsupportedModeException();
        }
    }

    @Override
    public final Object invoke(Object arg) {
        throw new UnsupportedModeException();
    }
}
