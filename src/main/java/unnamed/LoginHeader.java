package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in screen's header (LoginScreen's headerContent): the title and the problem or progress
 * of the moment, drawn by LoginScreens.LoginHeaderContent.
 */
public final class LoginHeader implements Function2<Composer, Integer, kotlin.Unit> {
    public final boolean reauthenticate;
    public final boolean touchMode;
    public final boolean serverBusy;
    public final String loginError;
    public final MutableState serverChoices;
    public final MutableState pendingRequest;
    public final MutableState passwordVisible;

    public LoginHeader(boolean reauthenticate, boolean touchMode, boolean serverBusy, String loginError,
            MutableState serverChoices, MutableState pendingRequest, MutableState passwordVisible) {
        this.reauthenticate = reauthenticate;
        this.touchMode = touchMode;
        this.serverBusy = serverBusy;
        this.loginError = loginError;
        this.serverChoices = serverChoices;
        this.pendingRequest = pendingRequest;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        LoginScreens.LoginHeaderContent(reauthenticate, serverBusy, loginError, serverChoices.getValue() != null,
                pendingRequest.getValue() != null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
