/*
 * Adapts a list, an index and a callback into a two-argument function that renders either a list
 * section or a row of action buttons through a composer. invoke casts its first argument to
 * Composer, unboxes the second as Integer without using it, then branches on the kind fixed at
 * construction and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListCallAdapter implements Function2 {
    public final byte kind;
    public final List items;
    public final int index;
    public final Function1 callback;


    /**
     * Selects kind 0, a list section; the four-argument constructor selects kind 1 and ignores i2.
     */
    public ListCallAdapter(int index, Function1 action, List list) {
        this.kind = 0;
        this.items = list;
        this.callback = action;
        this.index = index;
    }

    public ListCallAdapter(int i, int i2, Function1 action, List list) {
        this.kind = 1;
        this.items = list;
        this.index = i;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Object result = Unit.INSTANCE;
        Function1 action = this.callback;
        int index = this.index;
        List items = this.items;
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException before anything renders.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // Forces the low bit: index 4 passes 5, index 3 passes 3.
                ListSection.render(items, action, composer, Duration.fromInt(index | 1));
                break;
            // The constructors set kind only to 0 or 1, so this branch handles kind 1.
            default:
                // Kind 1 passes the index directly and a fixed 1.
                ActionButtons.render(items, index, action, composer, Duration.fromInt(1));
                break;
        }
        return result;
    }
}
