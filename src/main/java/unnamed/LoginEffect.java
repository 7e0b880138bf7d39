package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * LoginScreen's effect keyed on whether servers are known: once the server list arrives, a form
 * whose step was worked out without it moves to choosing a server, as resolveSubmitAction would
 * have chosen (empty server box, servers known, not reauthenticating). Nothing moves once a key
 * has been pressed on the screen.
 */
public final class LoginEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean reauthenticate;
    public final State serverList;
    public final MutableState authState;
    public final MutableState keyPressed;
    public final MutableState serverField;
    public final MutableState usernameField;
    public final MutableState passwordField;

    public LoginEffect(boolean reauthenticate, State serverList, MutableState authState, MutableState keyPressed,
            MutableState serverField, MutableState usernameField, MutableState passwordField, Continuation continuation) {
        super(2, continuation);
        this.reauthenticate = reauthenticate;
        this.serverList = serverList;
        this.authState = authState;
        this.keyPressed = keyPressed;
        this.serverField = serverField;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoginEffect(reauthenticate, serverList, authState, keyPressed, serverField, usernameField, passwordField,
                completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginEffect) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecksKt.checkResult(result);
        if (!(Boolean) keyPressed.getValue() && authState.getValue() == AuthStep.SERVER && !reauthenticate
                && ((String) serverField.getValue()).length() == 0 && !((List) serverList.getValue()).isEmpty()) {
            authState.setValue(AuthStep.CHOOSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
