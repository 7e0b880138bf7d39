/*
 * Dispatches on the kind byte fixed at construction: it records a flag match into a ButtonState,
 * sets an Activity's requested orientation, places a layout node at a negative half offset, or
 * inserts a collection into a list at an index. The action int serves as the matched value, the
 * orientation, the offset or the index, depending on the kind.
 */
package unnamed;

import android.app.Activity;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1 {
    public final byte kind;
    public final int action;
    public final Object subscriber;

    public DispatchAction(Object obj, int i, byte b) {
        this.kind = b;
        this.subscriber = obj;
        this.action = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ButtonState buttonState = (ButtonState) this.subscriber;
                boolean matched = ((Flag) obj).matches(this.action);
                buttonState.value = matched;
                return Boolean.valueOf(matched);
            case 1:
                Activity activity = (Activity) this.subscriber;
                ((Function1) obj).getClass();
                activity.setRequestedOrientation(this.action);
                return new ActivityHandle(activity, (byte) 6);
            case 2:
                LayoutNode2 layoutNode2 = (LayoutNode2) this.subscriber;
                PlacementHost host = (PlacementHost) obj;
                host.getClass();
                // Negated then halved for both coordinates: action 10 places the node at (-5, -5);
                // action 7 gives -7 / 2 = -3, because integer division truncates toward zero.
                int i = -this.action;
                PlacementHost.placeAt(host, layoutNode2, i / 2, i / 2);
                return UnitValue.INSTANCE;
            default:
                Collection collection = (Collection) this.subscriber;
                int i2 = this.action;
                // Any kind other than 0 to 2 lands here, and the two-argument constructor sets
                // kind 3 for this path.
                return ((List) obj).addAll(i2, collection);
        }
    }

    public DispatchAction(int i, Collection collection) {
        this.kind = 3;
        this.action = i;
        this.subscriber = collection;
    }
}
