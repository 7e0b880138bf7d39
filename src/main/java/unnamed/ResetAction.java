/*
 * Parameterless action that sets the held MutableState to null and returns Unit. Case 0 and the
 * default branch run the same steps, so the stored tag byte does not change what invoke does.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ResetAction implements Function0 {
    public final byte $capability$delegate;
    public final MutableState $selectedCategoryId;

    public ResetAction(MutableState mutableState2, byte b) {
        this.$capability$delegate = b;
        this.$selectedCategoryId = mutableState2;
    }

    @Override
    public final Object invoke() {
        byte b = this.$capability$delegate;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                List list = HomeScreensKt.tabTitles;
                this.$selectedCategoryId.setValue(null);
                return unit;
            default:
                List list2 = HomeScreensKt.tabTitles;
                this.$selectedCategoryId.setValue(null);
                return unit;
        }
    }
}
