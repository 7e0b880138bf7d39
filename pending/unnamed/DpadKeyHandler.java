/*
 * Turns key events that match a previous or next key into a direction, -1 or 1, and passes it to
 * listener. Each direction works only while its enabled flag is set, and pre-key events are never
 * consumed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class DpadKeyHandler extends BaseController implements KeyInputNode {

    public Function1 listener;
    public boolean backwardEnabled;
    public boolean forwardEnabled;

    @Override
    public boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Calling getClass() here only forces a NullPointerException on a null event.
        keyEvent.getClass();
        return false;
    }

    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        int n = -1;
        // Backward is checked first. If neither enabled direction matches the packed key code, the
        // event is left unconsumed.
        if (this.backwardEnabled && Rating.matches(ComposeUtils.packIntToLong(keyEvent.getKeyCode()), Rating.previousKey)) {
            n = -1;
        } else if (!this.forwardEnabled || !Rating.matches(ComposeUtils.packIntToLong(keyEvent.getKeyCode()), Rating.nextKey)) {
            return false;
        } else {
            n = 1;
        }
        // listener fires only for event type 2 with a repeat count of 0, yet every matching event
        // returns true and is consumed.
        if (MathUtils.eventType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
            this.listener.invoke(n);
        }
        return true;
    }
}
