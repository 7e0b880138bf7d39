package unnamed;

import androidx.compose.ui.Modifier;

/** The channel screens' name for the size modifiers (foundation.layout SizeKt through Sizing); sizes in dp. */
public final class SizeModifiers {
    public static final Modifier FILL_MAX_SIZE = Sizing.fillMaxSize;
    public static final Modifier FILL_MAX = Sizing.fillMaxSize;

    private SizeModifiers() {
    }

    public static Modifier width(Modifier modifier, float width) {
        return Sizing.width(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return Sizing.height(modifier, height);
    }

    public static Modifier fillSize(Modifier modifier) {
        return modifier.then(Sizing.fillMaxSize);
    }

    public static Modifier fillWidth(Modifier modifier) {
        return Sizing.fillWidth(modifier);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return Sizing.fillMaxHeight(modifier, fraction);
    }

    /** The full-width modifier of the given fraction. */
    public static Modifier a(float fraction) {
        return Sizing.fillMaxWidth(Modifier.Companion, fraction);
    }
}
