package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;

/**
 * A text field's Done, by kind. Kind 4: the problem report's note; on a TV the on-screen keyboard
 * is closed so the D-pad reaches the buttons again (a phone keeps its keyboard).
 */
public final class KeyboardLambda implements Function0 {
    public final boolean phone;
    public final SoftwareKeyboardController keyboard;
    public final byte kind;

    public KeyboardLambda(boolean phone, SoftwareKeyboardController keyboard, byte kind) {
        this.phone = phone;
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!phone && keyboard != null) {
            keyboard.hide();
        }
        return kotlin.Unit.INSTANCE;
    }
}
