package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Row children's layout modifiers as the screens call them. */
public final class ItemLayout {
    private ItemLayout() {
    }

    /** A row child taking weight's share of the row's free space, filling it. */
    public static Modifier weighted(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
