/*
 * Function1 over a list whose kind chooses the action. Kind 0 treats the argument as a placement
 * scope and places every Placeable at offset 0,0 with z-index 0, in list order. Other kinds fetch
 * the item at the given index, discard it and return null.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class ItemsApplier implements Function1 {
    public final byte kind;
    public final ArrayList items;

    public ItemsApplier(ArrayList items, byte b) {
        this.kind = b;
        this.items = items;
    }

    @Override
    public final Object invoke(Object placementScope) {
        byte b = this.kind;
        ArrayList items = this.items;
        switch (b) {
            case 0: {
                Placeable.PlacementScope placer = (Placeable.PlacementScope) placementScope;
                // For an empty list, last is -1 and nothing is placed; three items are placed at
                // indices 0, 1 and 2.
                int last = items.size() - 1;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        placer.place((Placeable) items.get(index), 0, 0, 0f);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // An index outside the list still throws IndexOutOfBoundsException here.
                items.get(((Number) placementScope).intValue());
                return null;
            default:
                items.get(((Number) placementScope).intValue());
                return null;
        }
    }
}
