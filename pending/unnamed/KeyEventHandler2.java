/*
 * Turns key events into scrolls of a fixed amount. A key matching forwardKey scrolls by +amount
 * and one matching backwardKey scrolls by -amount. The coroutine on state is started in scope only
 * when the event type is 2. Matched keys return TRUE and every other key returns FALSE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyEventHandler2 implements Function1 {

    public final float amount;

    public final CoroutineScope scope;

    public final ScrollTarget state;

    public KeyEventHandler2(float amount, CoroutineScope scope, ScrollTarget state) {
        this.amount = amount;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        KeyEvent event = KeyEventWrapper.nativeOf(p1);

        event.getClass();

        // The key code is packed into a long so that Rating.matches can compare it with the stored
        // keys.
        long key = ComposeUtils.packIntToLong(event.getKeyCode());

        float steps = this.amount;
        if (Rating.matches(key, Rating.forwardKey)) {
            // keep the amount as it is
        } else if (Rating.matches(key, Rating.backwardKey)) {
            steps = -steps;
        } else {
            return Boolean.FALSE;
        }

        // A matched key returns TRUE whatever its type, but only type 2 launches the scroll, so
        // one key event leads to at most one scroll.
        if (KeyEvents.getType(event) == 2) {
            FloatValueCoroutine block = new FloatValueCoroutine(this.state, steps, null);
            MediaDownloadUi.startCoroutineWithDefaults(this.scope, null, block, 3);
        }

        return Boolean.TRUE;
    }
}
