package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights under the names the guide cards read (GuideIcons' 13sp card text: the title weight, Medium). */
public final class FontWeights {
    public static final FontWeight titleWeight = TypeScale.titleMediumWeight;
    /** The player chips' stressed text (not told: SemiBold). */
    public static final FontWeight emphasis = FontWeight.Companion.getSemiBold();
    /** The home's stressed words (the first commit names that style `bold`): Bold. */
    public static final FontWeight bold = FontWeight.Companion.getBold();
    /** The big titles (the TV home's app name, the guide's 26sp title), heavier than bold (not told: ExtraBold). */
    public static final FontWeight heavy = FontWeight.Companion.getExtraBold();

    private FontWeights() {
    }
}
