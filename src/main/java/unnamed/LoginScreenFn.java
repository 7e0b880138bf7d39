package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of SignInScreens.LoginScreen: kind 1 from its touch layout, kind 2 from its end;
 * both run the screen again with the same callback, mode and defaults.
 */
public final class LoginScreenFn implements Function2<Composer, Integer, Unit> {
    public final Function0 onAuthenticated;
    public final boolean reauthenticate;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public LoginScreenFn(Function0 onAuthenticated, boolean reauthenticate, int changed, int defaults, byte kind) {
        this.onAuthenticated = onAuthenticated;
        this.reauthenticate = reauthenticate;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SignInScreens.LoginScreen(FlowRunner.updateFlags(changed | 1), defaults, onAuthenticated, composer, reauthenticate);
        return Unit.INSTANCE;
    }
}
