package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The type scale's presets under the screens' names (TextColors has them all), which the screens read as TextStyles.BODY
 * and so on. They sit apart from TextStyles so that reading one starts only them: Typography's presets are made with
 * TextStyles' copy, so presets kept in TextStyles came out null whenever Typography or TextColors started first.
 */
public interface TextStylePresets {
    public static final TextStyle BODY = TextColors.body;
    public static final TextStyle TITLE = TextColors.title;
    public static final TextStyle SUBTITLE = TextColors.subtitleStyle;
    public static final TextStyle CAPTION = TextColors.caption;
    /** Lower-case second names of the same presets (ActivationScreens, PlayerUtils). */
    public static final TextStyle DEFAULT = TextColors.body, body = TextColors.body, title = TextColors.title,
            headline = TextColors.headline, caption = TextColors.caption;
}
