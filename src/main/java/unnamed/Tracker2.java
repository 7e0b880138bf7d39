package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sign-in form's key watch (SignInScreens.LoginScreen, kind 8): any key marks the form as
 * touched, so LoginEffect no longer moves it on by itself; the key is not consumed.
 */
public final class Tracker2 implements Function1 {
    public final androidx.compose.runtime.MutableState keyPressed;
    public final byte kind;

    public Tracker2(androidx.compose.runtime.MutableState keyPressed, byte kind) {
        this.keyPressed = keyPressed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyEvent) {
        keyPressed.setValue(Boolean.TRUE);
        return Boolean.FALSE;
    }
}
