package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * CategoryRoute's screen (MainActivity, ScreenContentLambda case 5): the hub's category order store
 * and catalogue, drawn by CategoryOrderList.
 */
public final class CategoryOrderScreen {
    private CategoryOrderScreen() {
    }

    public static void CategoryOrderContent(Composer composer, int changed) {
        MarqueeHub hub = AppTheme.getMarqueeApp(composer);
        CategoryOrderList.Content(hub.getCategoryOrder(), hub.getCatalogDao(), composer, 0);
    }

    /** The page a category kind's order applies to, as the hint names it: "movie" gives Movies, "series" Series. */
    public static String pageLabel(String kind) {
        if ("live".equals(kind)) {
            return "Channels";
        }
        return "movie".equals(kind) ? "Movies" : "Series";
    }

    /** The hint line above the order list, in the muted body style. */
    public static void hintText(String text, Composer composer, int changed) {
        TextComposable.text(text, null, Theme.colors().textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TextColors.body, composer, changed & 14, 0, 65530);
    }

    /** A category's title on the move sheet: its name. */
    public static String titleOf(Item category) {
        return category.name;
    }

    /**
     * The category move sheet (the first commit's CategoryMoveContent) for [category], the [index]th of [count] in
     * the order, with the move-all button when [categoryCount] (the categories sharing its group) is given.
     */
    public static void categoryMoveSheet(Item category, int index, int count, Integer categoryCount, Function0 onMoveToTop,
            Function0 onMoveToBottom, Function0 onMoveAllToTop, Function0 onMoveWithArrows, Function0 onCancel,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1385016425);
        new CategoryMoveContent(category, index, count, onMoveToTop, onMoveToBottom, categoryCount, onMoveAllToTop,
                onMoveWithArrows, onCancel).apply2(composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryMoveContent(category, index, count, categoryCount, onMoveToTop, onMoveToBottom,
                    onMoveAllToTop, onMoveWithArrows, onCancel, 0));
        }
    }
}
