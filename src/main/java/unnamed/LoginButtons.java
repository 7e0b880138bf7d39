package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sign-in screen's boxes and buttons (LoginScreen's actionsContent), drawn by
 * LoginScreens.LoginButtonsContent. Sign in hands the three boxes to saveDraft, in the form the
 * screen's submit effect uses: nothing while the server search is busy, reauthentication tries the
 * new details without saving them as the draft, and the phone's password is not kept.
 * attempts is the box in use (the help panel reads it as such); passwordMissing is whether the
 * password shows, and busy whether it came from the phone.
 * On the PHONE step it draws the pairing screen instead (LoginScreens.PhonePairingContent), and the
 * phone's details are signed in with as if typed.
 */
public final class LoginButtons implements Function2<Composer, Integer, kotlin.Unit> {
    public final MutableState serverField;
    public final Object mainState;
    public final MutableState usernameField;
    public final MutableState pendingRequest;
    public final MutableState serverChoices;
    public final Object focusController;
    public final Function0 onAuthenticated;
    public final MutableState authState;
    public final boolean phoneAllowed;
    public final boolean touchMode;
    public final boolean serverBusy;
    public final boolean reauthenticate;
    public final boolean hasAlternatives;
    public final Object navigator;
    public final MutableState focusedIndex;
    public final AuthStep visibleStep;
    public final CoroutineScope coroutineScope;
    public final MutableState serverList;
    public final Object serverFocus;
    public final MutableState passwordVisible;
    public final MutableState showHelp;
    public final MutableState attempts;
    public final MutableState returnStep;
    public final Object usernameFocus;
    public final Object passwordFocus;
    public final MutableState passwordField;
    public final MutableState passwordMissing;
    public final MutableState busy;
    public final MutableState passwordKnown;
    public final MutableState showAnotherServer;
    public final MutableState serverMode;

    public LoginButtons(MutableState serverField, Object mainState, MutableState usernameField, MutableState pendingRequest,
            MutableState serverChoices, Object focusController, Function0 onAuthenticated, MutableState authState,
            boolean phoneAllowed, boolean touchMode, boolean serverBusy, boolean reauthenticate, boolean hasAlternatives,
            Object navigator, MutableState focusedIndex, AuthStep visibleStep, CoroutineScope coroutineScope,
            MutableState serverList, Object serverFocus, MutableState passwordVisible, MutableState showHelp,
            MutableState attempts, MutableState returnStep, Object usernameFocus, Object passwordFocus,
            MutableState passwordField, MutableState passwordMissing, MutableState busy, MutableState passwordKnown,
            MutableState showAnotherServer, MutableState serverMode) {
        this.serverField = serverField;
        this.mainState = mainState;
        this.usernameField = usernameField;
        this.pendingRequest = pendingRequest;
        this.serverChoices = serverChoices;
        this.focusController = focusController;
        this.onAuthenticated = onAuthenticated;
        this.authState = authState;
        this.phoneAllowed = phoneAllowed;
        this.touchMode = touchMode;
        this.serverBusy = serverBusy;
        this.reauthenticate = reauthenticate;
        this.hasAlternatives = hasAlternatives;
        this.navigator = navigator;
        this.focusedIndex = focusedIndex;
        this.visibleStep = visibleStep;
        this.coroutineScope = coroutineScope;
        this.serverList = serverList;
        this.serverFocus = serverFocus;
        this.passwordVisible = passwordVisible;
        this.showHelp = showHelp;
        this.attempts = attempts;
        this.returnStep = returnStep;
        this.usernameFocus = usernameFocus;
        this.passwordFocus = passwordFocus;
        this.passwordField = passwordField;
        this.passwordMissing = passwordMissing;
        this.busy = busy;
        this.passwordKnown = passwordKnown;
        this.showAnotherServer = showAnotherServer;
        this.serverMode = serverMode;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        Function0 submit = () -> {
            SignInScreens.saveDraft(serverBusy, reauthenticate, (MarqueeHub) mainState, coroutineScope, serverField, usernameField,
                    passwordField, pendingRequest, busy, onAuthenticated);
            return kotlin.Unit.INSTANCE;
        };
        if (visibleStep == AuthStep.PHONE) {
            // The phone's details go in the three boxes and are signed in with as if typed; busy
            // marks the password as the phone's, so it stays hidden and is not kept in the draft.
            kotlin.jvm.functions.Function1 onSignedIn = details -> {
                Credentials credentials = (Credentials) details;
                serverField.setValue(credentials.url);
                usernameField.setValue(credentials.username);
                passwordField.setValue(credentials.password);
                busy.setValue(Boolean.TRUE);
                authState.setValue(AuthStep.SUBMIT);
                submit.invoke();
                return kotlin.Unit.INSTANCE;
            };
            LoginScreens.PhonePairingContent(serverList, authState, phoneAllowed, onSignedIn, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        LoginScreens.LoginButtonsContent(serverField, usernameField, passwordField, serverChoices,
                (java.util.List) serverList.getValue(), attempts, passwordMissing, busy, showAnotherServer, authState,
                touchMode, serverBusy, pendingRequest.getValue() != null, hasAlternatives, phoneAllowed,
                null, serverMode.getValue() instanceof LoadStatus.LoginNotice ? ((LoadStatus.LoginNotice) serverMode.getValue()).getMessage() : null,
                submit, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
