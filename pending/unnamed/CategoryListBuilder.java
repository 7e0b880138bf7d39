/*
 * Builds the rows of a lazy list on the receiver passed to invoke. A null category list adds only
 * the loading item. Otherwise, when the hiddenCategories state holds a non-empty list, it adds a
 * header and one row per category, or a message if there are no categories; in all other cases it
 * adds a different message. Two rows may then follow: a "hidden" row when hiddenCategories is
 * non-empty, and a "reset" row when there are two or more categories. The constructor only stores
 * captured state for these content lambdas.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;
import android.content.Context;

import java.util.HashMap;
import java.util.List;

public final class CategoryListBuilder implements Function1 {
    public final List categories;
    public final Context context;
    public final PagerState sheet;
    public final MutableState hiddenCategories;
    public final MutableState labelState;
    public final boolean isCompact;
    /**
     * One map passed to every CategoryRowContent, so all category rows share it.
     */
    public final HashMap rowStates;
    public final MarqueeHub callbacks;
    public final CoroutineScope config;
    public final MutableState selectedItems;
    public final MutableState pendingItems;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState emptyState;
    /**
     * Used only by the hidden row, together with rowSpec and modifiers.
     */
    public final int columnCount;
    public final DownloadManager2 rowSpec;
    public final DownloadsNavigator modifiers;
    public final MutableState resetState;

    public CategoryListBuilder(List categories, MutableState hiddenCategories, MutableState labelState, boolean isCompact, HashMap rowStates, MarqueeHub callbacks, CoroutineScope config, PagerState sheet, MutableState selectedItems, MutableState pendingItems, MutableState errorState, MutableState loadingState, MutableState emptyState, int columnCount, DownloadManager2 rowSpec, DownloadsNavigator modifiers, Context context, MutableState resetState) {
        this.categories = categories;
        this.hiddenCategories = hiddenCategories;
        this.labelState = labelState;
        this.isCompact = isCompact;
        this.rowStates = rowStates;
        this.callbacks = callbacks;
        this.config = config;
        this.sheet = sheet;
        this.selectedItems = selectedItems;
        this.pendingItems = pendingItems;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        this.columnCount = columnCount;
        this.rowSpec = rowSpec;
        this.modifiers = modifiers;
        this.context = context;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke(Object p1) {
        Value3 receiver = (Value3) p1;
        List categories = this.categories;
        MutableState hiddenCategories = this.hiddenCategories;
        MutableState labelState = this.labelState;
        boolean isCompact = this.isCompact;
        MarqueeHub callbacks = this.callbacks;
        // A null list still falls through to the hidden and reset checks below; the reset row is
        // skipped because its size counts as 0.
        if (categories == null) {
            Value3.itemDefault(receiver, (Object) null, CurveMath.loadingItem, 3);
        } else {
            List hidden = (List) hiddenCategories.getValue();
            // The empty-categories message (variant 1) is reachable only when the hidden list is
            // non-empty; a null or empty hidden list always gives message variant 0, whatever
            // categories holds.
            if (hidden != null && !hidden.isEmpty()) {
                if (categories.isEmpty()) {
                    CategoriesMessageContent emptyContent = new CategoriesMessageContent(labelState, (byte) 1);
                    Value3.itemDefault(receiver, (Object) null, new ComposableLambdaImpl(503956493, true, emptyContent), 3);
                } else {
                    CategoriesHeaderContent header = new CategoriesHeaderContent(categories, isCompact, labelState, (byte) 0);
                    receiver.item("top", "note", new ComposableLambdaImpl(1504599404, true, header));
                    int index = 0;
                    for (Object element : categories) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow past Integer.MAX_VALUE
                        // elements; nextIndex is taken first so the loop's counter advances
                        // independently of the check.
                        if (index < 0) {
                            Errors2.throwIndexOverflow();
                            throw null;
                        }
                        Item item = (Item) element;
                        // Keys come from the item id, e.g. id "42" gives "category:42", so two
                        // items with the same id get the same key.
                        String key = IoUtils.joinStrings("category:", item.id);
                        CategoryRowContent row = new CategoryRowContent(item, this.rowStates, index, isCompact, categories, callbacks, labelState, this.config, this.sheet, this.selectedItems, this.pendingItems, this.errorState, this.loadingState, this.emptyState);
                        receiver.item(key, "category", new ComposableLambdaImpl(331411427, true, row));
                        index = nextIndex;
                    }
                }
            } else {
                CategoriesMessageContent noHiddenContent = new CategoriesMessageContent(labelState, (byte) 0);
                Value3.itemDefault(receiver, (Object) null, new ComposableLambdaImpl(469132556, true, noHiddenContent), 3);
            }
        }
        // The state is read again here rather than reusing the earlier value, and this check runs
        // even when categories is null.
        List list = (List) hiddenCategories.getValue();
        if (list != null && !list.isEmpty()) {
            HiddenRowContent hiddenRow = new HiddenRowContent((byte) 1, this.columnCount, this.rowSpec, this.modifiers);
            receiver.item("hidden", "row", new ComposableLambdaImpl(-1173924654, true, hiddenRow));
        }
        // Example: two categories add the reset row; one, none or a null list do not.
        if ((categories != null ? categories.size() : 0) > 1) {
            ResetRowContent resetRow = new ResetRowContent(isCompact, callbacks, labelState, this.context, this.resetState);
            receiver.item("reset", "row", new ComposableLambdaImpl(26160379, true, resetRow));
        }
        return Unit.INSTANCE;
    }
}
