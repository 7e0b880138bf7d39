package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The sign-in form's field states as rememberSaveable first makes them (SignInScreens.LoginScreen):
 * the draft's server address (kind 0), user name (1) or password (2), empty without a draft.
 */
public final class ChangeState2 implements Function0 {
    public final Credentials draft;
    public final byte kind;

    public ChangeState2(Credentials draft, byte kind) {
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String value;
        if (draft == null) {
            value = "";
        } else if (kind == 0) {
            value = draft.url;
        } else if (kind == 1) {
            value = draft.username;
        } else {
            value = draft.password;
        }
        return StateFactory.mutableStateOf(value);
    }
}
