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
}
