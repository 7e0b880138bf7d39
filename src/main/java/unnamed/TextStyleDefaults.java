package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The base every Typography preset is derived from: the served default text style. */
public final class TextStyleDefaults {
    public static final TextStyle defaultStyle = TextStyle.Companion.getDefault();

    private TextStyleDefaults() {
    }
}
