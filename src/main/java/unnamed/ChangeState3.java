package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Key handlers over one state. Kind 0 (SignInScreens.InputField, on the TV box's inner field,
 * after the field): the keys the field leaves. InputEffect already ends typing on up, down and
 * Back before the field sees them, so this consumes nothing (plainest form; not told).
 */
public final class ChangeState3 implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ChangeState3(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyEvent) {
        return Boolean.FALSE;
    }
}
