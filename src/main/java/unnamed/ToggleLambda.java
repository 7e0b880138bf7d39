package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The TV home's saved flag's first value (HomeScreensKt.AccountScreen, rememberSaveable's init): a
 * state holding the settings' value it was made with.
 */
public final class ToggleLambda implements Function0 {
    public final boolean initial;

    public ToggleLambda(boolean initial) {
        this.initial = initial;
    }

    @Override
    public final Object invoke() {
        return MathUtil.stateOf(this.initial);
    }
}
