/*
 * Turns hardware key events into press, long-press, release and click actions for a clickable
 * node. Each action launches a task on scope with the shared interactionSource and
 * pressInteraction, and isPressed carries a long press from the key-down repeat over to key up.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;

/**
 * Handles hardware key events for a clickable node: a press on key down, a long press on the
 * first repeat, and a release plus click on key up.
 */
public final class KeyPressHandler implements Callback1 {

    public final Function0 onClick;
    public final Function0 onLongPress;
    public final FetchSource interactionSource;
    public final KeyActions pressInteraction;
    public final CoroutineScope scope;
    /**
     * Set to true only when a long press fires; key up reads it and resets it.
     */
    public final MutableState isPressed;

    public KeyPressHandler(CoroutineScope scope, Function0 onLongPress, Function0 onClick, FetchSource interactionSource, KeyActions pressInteraction, MutableState isPressed) {
        this.scope = scope;
        this.onLongPress = onLongPress;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.pressInteraction = pressInteraction;
        this.isPressed = isPressed;
    }

    @Override
    public final Object onKeyEvent(Object obj) {
        KeyEvent keyEvent = KeyEventWrapper.nativeOf(obj);
        int[] iArr = KeyCodeTable.HANDLED;
        int keyCode = keyEvent.getKeyCode();
        // Keys outside the table return false, which leaves the event unconsumed.
        if (!ArrayUtils.contains(keyCode, iArr)) {
            return Boolean.FALSE;
        }
        int action = keyEvent.getAction();
        CoroutineScope coroutineScope2 = this.scope;
        KeyActions pressInteraction = this.pressInteraction;
        FetchSource interactionSource = this.interactionSource;
        MutableState isPressed = this.isPressed;
        // Action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP; any other action does nothing but
        // still returns true.
        if (action != 0) {
            if (action == 1) {
                // After a long press, key up only clears the flag: it launches no release task and
                // does not call onClick.
                if (((Boolean) isPressed.getValue()).booleanValue()) {
                    isPressed.setValue(Boolean.FALSE);
                } else {
                    MediaDownloadUi.launchDefault(coroutineScope2, null, new KeyPressTask(interactionSource, pressInteraction, null, (byte) 1), 3);
                    Function0 drawable2 = this.onClick;
                    if (drawable2 != null) {
                        drawable2.invoke();
                    }
                }
            }
        } else {
            int repeatCount = keyEvent.getRepeatCount();
            // Count 0 is the first key down and 1 is the first auto-repeat; later repeats do
            // nothing.
            if (repeatCount != 0) {
                if (repeatCount == 1) {
                    Function0 drawable22 = this.onLongPress;
                    // With no onLongPress the repeat is ignored and isPressed stays false, so the
                    // later key up still clicks.
                    if (drawable22 != null) {
                        isPressed.setValue(Boolean.TRUE);
                        MediaDownloadUi.launchDefault(coroutineScope2, null, new KeyLongPressTask(interactionSource, pressInteraction, null, (byte) 4), 3);
                        drawable22.invoke();
                    }
                }
            } else {
                MediaDownloadUi.launchDefault(coroutineScope2, null, new KeyPressTask(interactionSource, pressInteraction, null, (byte) 0), 3);
            }
        }
        return Boolean.TRUE;
    }
}
