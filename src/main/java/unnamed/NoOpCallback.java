package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback that does nothing: HomeScreensKt.GridSection's focus callback when its caller passes
 * none (kind 14, the only one built).
 */
public final class NoOpCallback implements Function1 {
    public final byte kind;

    public NoOpCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
