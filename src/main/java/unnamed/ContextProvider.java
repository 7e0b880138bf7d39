package unnamed;

import android.content.Context;

/**
 * Supplies the app's image loader: the application (MarqueeApp) implements it and
 * ComponentStoreProvider asks it once for the shared ComponentStore.
 */
public interface ContextProvider {
    ComponentStore newImageLoader(Context context);

    /** ComponentStoreProvider's name for the same call. */
    default ComponentStore provide(Context context) {
        return newImageLoader(context);
    }
}
