package unnamed;

import androidx.compose.runtime.Composer;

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
}
