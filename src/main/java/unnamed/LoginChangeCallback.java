package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Called when the licence screen's login-change overlay is done (ActivationScreens hands it to
 * changeAccess): closes the overlay and asks the licence server again (CheckAgainAction).
 */
public final class LoginChangeCallback implements Function1 {
    public final MutableState shown;
    public final CoroutineScope scope;
    public final MutableState checking;
    public final Function1 check;
    public final MutableState checkedOnce;

    public LoginChangeCallback(MutableState shown, CoroutineScope scope, MutableState checking, Function1 check, MutableState checkedOnce) {
        this.shown = shown;
        this.scope = scope;
        this.checking = checking;
        this.check = check;
        this.checkedOnce = checkedOnce;
    }

    @Override
    public Object invoke(Object result) {
        shown.setValue(Boolean.FALSE);
        return new CheckAgainAction(scope, check, checking, checkedOnce).invoke();
    }
}
