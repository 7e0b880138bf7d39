package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The key-driven sign-in layout (the box content of LoginScreen on a TV): the welcome backdrop
 * beside the header, the boxes with their buttons and the help panel, drawn by
 * LoginScreens.LoginLayout. The help panel is left out while a sign-in or the server search runs.
 */
public final class Loader implements Function3<BoxScope, Composer, Integer, kotlin.Unit> {
    public final MutableState showAnotherServer;
    public final MutableState pendingRequest;
    public final MutableState serverField;
    public final MutableState usernameField;
    public final MutableState passwordField;
    public final Object mainState;
    public final boolean reauthenticate;
    public final boolean touchMode;
    public final MutableState serverList;
    public final MutableState passwordMissing;
    public final MutableState busy;
    public final MutableState passwordVisible;
    public final MutableState authState;
    public final MutableState submitRequested;
    public final boolean hasSavedDraft;
    public final ComposableLambdaImpl headerContent;
    public final ComposableLambdaImpl actionsContent;
    public final boolean serverBusy;
    public final ComposableLambdaImpl formContent;
    public final MutableState serverChoices;

    public Loader(MutableState showAnotherServer, MutableState pendingRequest, MutableState serverField,
            MutableState usernameField, MutableState passwordField, Object mainState, boolean reauthenticate,
            boolean touchMode, MutableState serverList, MutableState passwordMissing, MutableState busy,
            MutableState passwordVisible, MutableState authState, MutableState submitRequested, boolean hasSavedDraft,
            ComposableLambdaImpl headerContent, ComposableLambdaImpl actionsContent, boolean serverBusy,
            ComposableLambdaImpl formContent, MutableState serverChoices) {
        this.showAnotherServer = showAnotherServer;
        this.pendingRequest = pendingRequest;
        this.serverField = serverField;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.mainState = mainState;
        this.reauthenticate = reauthenticate;
        this.touchMode = touchMode;
        this.serverList = serverList;
        this.passwordMissing = passwordMissing;
        this.busy = busy;
        this.passwordVisible = passwordVisible;
        this.authState = authState;
        this.submitRequested = submitRequested;
        this.hasSavedDraft = hasSavedDraft;
        this.headerContent = headerContent;
        this.actionsContent = actionsContent;
        this.serverBusy = serverBusy;
        this.formContent = formContent;
        this.serverChoices = serverChoices;
    }

    @Override
    public kotlin.Unit invoke(BoxScope box, Composer composer, Integer changed) {
        Function2<Composer, Integer, kotlin.Unit> welcome = (c, ch) -> {
            AppHelpers.WelcomeScreen(Modifier.Companion, false, c, 0);
            return kotlin.Unit.INSTANCE;
        };
        LoginScreens.LoginLayout(welcome, (Function2) headerContent, (Function2) actionsContent, (Function2) formContent,
                pendingRequest.getValue() == null && !serverBusy, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
