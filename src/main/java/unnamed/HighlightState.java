package unnamed;

import androidx.compose.runtime.MutableState;

/** Whether an item is pressed and whether it is focused (LambdaFunction case 9 draws behind it while either holds). */
public final class HighlightState {
    public final MutableState pressed;
    public final MutableState focused;

    public HighlightState(MutableState pressed, MutableState focused) {
        this.pressed = pressed;
        this.focused = focused;
    }
}
