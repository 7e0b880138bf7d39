package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights under the names the guide cards read (GuideIcons' 13sp card text: the title weight, Medium). */
public final class FontWeights {
    public static final FontWeight titleWeight = TypeScale.titleMediumWeight;
    /** The player chips' stressed text (not told: SemiBold). */
    public static final FontWeight emphasis = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
