package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

/** The settings rows' item decoration and navigator local under the name SettingsSections reads them by (= Surfaces). */
public final class SettingRow {
    public static final ProvidableCompositionLocal localNavigator = Surfaces.tonalShadow;

    public static Modifier decorateItem(Modifier modifier, DownloadManager2 focusMemory, String itemId, boolean first, Composer composer, int changed, int defaults) {
        return Surfaces.decorateItem(modifier, focusMemory, itemId, first, composer, changed, defaults);
    }

    public static Modifier withShimmer(Modifier modifier, boolean shimmer, Composer composer) {
        return Surfaces.withShimmer(modifier, shimmer, composer);
    }

    private SettingRow() {
    }

    /** A text button (Buttons.textButton), under the name the settings rows call it by. */
    public static void textButton(String label, Function0 onClick, Modifier modifier, Object icon, boolean autoFocus, int style,
                                  Composer composer, int changed, int defaults) {
        Buttons.textButton(label, onClick, modifier, icon, autoFocus, style, composer, changed, defaults);
    }
}
