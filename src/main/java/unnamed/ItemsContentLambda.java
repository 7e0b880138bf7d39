/*
 * Captures the arguments for CategoryFilterUi.searchFieldBlock once and replays them on each
 * apply2 call. The first argument is cast to Composer and passed along. The key is always
 * FlowRunner.key(27649), whatever the second argument holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemsContentLambda implements BinaryFunction {
    public final boolean initialSelectedOption;
    public final short changedFlags;
    public final List items;
    public final List contentType;
    public final Object initialQuery;
    public final Function1 searchResults;
    public final Function1 selectedOptionIndex;
    public final Function1 onClick;
    public final Function0 active;
    public final Function0 onCancel;

    public ItemsContentLambda(List list, List list2, Object obj, Function1 function1, Function1 function12, Function1 function13, Function0 supplier, Function0 supplier2, boolean z, int i, int i2) {
        this.items = list;
        this.contentType = list2;
        this.initialQuery = obj;
        this.searchResults = function1;
        this.selectedOptionIndex = function12;
        this.onClick = function13;
        this.active = supplier;
        this.onCancel = supplier2;
        this.initialSelectedOption = z;
        // Stored as a short, so only the low 16 bits of i2 are kept.
        this.changedFlags = (short) i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CategoryFilterUi.searchFieldBlock(this.items, this.contentType, this.initialQuery, this.searchResults, this.selectedOptionIndex, this.onClick, this.active, this.onCancel, this.initialSelectedOption, (Composer) obj, FlowRunner.key(27649), this.changedFlags);
        return Unit.INSTANCE;
    }
}
