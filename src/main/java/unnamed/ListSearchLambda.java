/*
 * Composable lambda that, for switchId 2, renders the stored list as a CarouselRow and rejects any
 * other id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

public final class ListSearchLambda implements BinaryFunction {
    public final byte switchId;
    public final List list;

    public ListSearchLambda(List list, int unusedIndex, byte switchId) {
        this.switchId = switchId;
        this.list = list;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        List list = this.list;
        switch (switchId) {
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ContentScreensKt.CarouselRow(list, composer, FlowRunner.updateChangedFlags(1));
                return unit;
            }
            default:
                // The message carries the id, so switchId 0 gives "kind 0".
                throw new IllegalStateException("kind " + switchId);
        }
    }
}
