package unnamed;

import androidx.compose.ui.Modifier;

/** The size modifiers under the name SettingsScreenLambda calls them by (= Sizing). */
public final class Sizes {
    public static final Modifier fillMaxSize = Sizing.fillMaxSize;

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return Sizing.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return Sizing.width(modifier, width);
    }

    public static Modifier size(Modifier modifier, float size) {
        return Sizing.size(modifier, size);
    }

    private Sizes() {
    }
}
