package unnamed;

import java.util.List;

public final class ResetAction implements Drawable2 {
    public final byte $capability$delegate;
    public final MutableState2 $selectedCategoryId;

    public ResetAction(MutableState2 mutableState2, byte b) {
        this.$capability$delegate = b;
        this.$selectedCategoryId = mutableState2;
    }

    /**
     * Both tags clear the selected category to null. No other state changes.
     */
    @Override
    public final Object execute() {
        byte b = this.$capability$delegate;
        UnitResult unit = UnitResult.INSTANCE;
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
