/*
 * Renders one grid item of a category list: reads the category at the given index, builds a title
 * from its group name and subtitle, and draws a channel guide row. Selection lives in a shared
 * MutableState holding a CacheEntry. When that entry's key matches the category id, an extra
 * modifier element carrying the select and reset callbacks is appended. Four callbacks are kept in
 * the composition, each rebuilt only when the inputs it captures change.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import java.util.List;

public final class SettingsItemContent implements Function4 {
    public final List items;
    public final MarqueeHub store;
    public final String key;
    public final MutableState selection;
    public final DownloadManager2 modifier;
    /**
     * Added to the item index to give the absolute row position passed to withRowEdge.
     */
    public final int baseIndex;
    public final int maxWidth;
    public final Function1 shape;
    public final DownloadsNavigator callbacks;

    public SettingsItemContent(List items, MarqueeHub store, String key, MutableState selection, DownloadManager2 modifier, int baseIndex, int maxWidth, Function1 shape, DownloadsNavigator callbacks) {
        this.items = items;
        this.store = store;
        this.key = key;
        this.selection = selection;
        this.modifier = modifier;
        this.baseIndex = baseIndex;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object $this$item, Object index, Object $composer, Object $dirty) {
        LazyGridItemScope scope = (LazyGridItemScope) $this$item;
        int index2 = ((Number) index).intValue();
        Composer composer = (Composer) $composer;
        int $changed = ((Number) $dirty).intValue();
        // bits 4/32 mark a changed scope/index, 2/16 an unchanged one
        int $dirty2;
        // Caller bits under mask 6 for the scope or 48 for the index are kept as given; the
        // composer is asked only when they are absent.
        if ((6 & $changed) == 0) {
            $dirty2 = (composer.changed(scope) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty2 |= composer.changed(index2) ? 32 : 16;
        }
        // Skips only when dirty & 0x93 equals 146 and the force bit is clear, the same rule as the
        // other item lambdas.
        if (composer.shouldExecute(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            CategoryItem category = (CategoryItem) this.items.get(index2);
            composer.startReplaceGroup(547567408);
            String groupName = category.groupName;
            String categoryId = category.id;
            String summaryText = category.subtitle;
            // e.g. group "News" and subtitle "Local" give "News | Local"; with a null group the
            // subtitle alone becomes the title.
            String title = groupName != null ? StringBuilderUtil.join(groupName, " | ", summaryText) : summaryText;
            String summary = category.groupName;
            String subtitle = category.subtitle;
            int count = category.count;
            boolean watched = category.highlighted;
            Modifier base2$iv = Modifier.Companion;
            MutableState selection = this.selection;
            CacheEntry selected = (CacheEntry) selection.getValue();
            // With no selection, null is passed as the key compared with the category id.
            boolean isSelected = Helpers.equalsNullSafe(selected != null ? selected.key : null, categoryId);
            Predicate selectedPredicate = new Predicate((byte) 17);
            MarqueeHub store = this.store;
            boolean storeChanged = composer.changedInstance(store);
            String key = this.key;
            // The non-short-circuit | makes all three change checks run on every pass.
            boolean invalid = storeChanged | composer.changed(key) | composer.changedInstance(category);
            Object onSelect = composer.rememberedValue();
            Object empty$iv = EmptySlot.Default;
            if (invalid || onSelect == empty$iv) {
                onSelect = new SelectCategoryAction(store, key, category);
                composer.updateRememberedValue(onSelect);
            }
            Function1 selectAction = (Function1) onSelect;
            boolean selectionChanged = composer.changed(selection);
            Object onReset = composer.rememberedValue();
            // The reset handler depends only on the selection state object.
            if (selectionChanged || onReset == empty$iv) {
                onReset = new ResetAction(selection, (byte) 1);
                composer.updateRememberedValue(onReset);
            }
            Function0 resetAction = (Function0) onReset;
            if (isSelected) {
                // Only the selected item gets this element, built from its index, the factor 1.07
                // and the select and reset callbacks.
                base2$iv = Helpers.appendElement(base2$iv, new Alpha(index2, 1.07F, selectedPredicate, selectAction, resetAction));
            }
            // The focus key joins the list key and the category id with a colon, so it is unique
            // per category within one list.
            String focusKey = key + ":" + categoryId;
            // The row position is baseIndex + index, so items of a later section carry on the
            // numbering instead of restarting at zero.
            Modifier rowModifier = HomeScreensKt.withRowEdge(AppTheme.decorateItem(base2$iv, this.modifier, focusKey, false, composer, 0, 4), this.baseIndex + index2, this.maxWidth, this.shape);
            Integer countValue = count;
            DownloadsNavigator callbacks = this.callbacks;
            // The title is part of the check because the navigation action captures it.
            boolean clickInvalid = composer.changedInstance(callbacks) | composer.changed(key) | composer.changedInstance(category) | composer.changed(title);
            Object onClick = composer.rememberedValue();
            if (clickInvalid || onClick == empty$iv) {
                onClick = new CategoryNavigation(callbacks, key, category, title);
                composer.updateRememberedValue(onClick);
            }
            Function0 clickAction = (Function0) onClick;
            boolean secondaryInvalid = composer.changed(selection) | composer.changedInstance(category) | composer.changedInstance(store) | composer.changed(key);
            Object onSecondary = composer.rememberedValue();
            if (secondaryInvalid || onSecondary == empty$iv) {
                // The secondary action is a second CategoryNavigation built from the category,
                // store, key and selection.
                onSecondary = new CategoryNavigation(category, store, key, selection);
                composer.updateRememberedValue(onSecondary);
            }
            GuideIcons.ChannelGuideRow(summary, subtitle, countValue, clickAction, rowModifier, null, (Function0) onSecondary, watched, null, composer, 0, 288);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
