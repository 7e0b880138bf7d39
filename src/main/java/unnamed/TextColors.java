package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The app's text styles under the names the screens use, each one of the type scale's presets
 * (Typography): body text, captions, titles, headlines and labels.
 */
public final class TextColors {
    private TextColors() {
    }

    public static final TextStyle body = Typography.bodyMedium;
    public static final TextStyle BODY = Typography.bodyMedium;
    public static final TextStyle bodyStyle = Typography.bodyMedium;
    public static final TextStyle bodyLook = Typography.bodyMedium;
    public static final TextStyle regular = Typography.bodyMedium;
    public static final TextStyle Default = Typography.bodyMedium;
    public static final TextStyle defaultStyle = Typography.bodyMedium;

    public static final TextStyle caption = Typography.bodySmall;
    public static final TextStyle CAPTION = Typography.bodySmall;
    public static final TextStyle captionStyle = Typography.bodySmall;
    public static final TextStyle captionLook = Typography.bodySmall;
    public static final TextStyle small = Typography.bodySmall;
    public static final TextStyle SMALL = Typography.bodySmall;
    public static final TextStyle bodySmall = Typography.bodySmall;

    public static final TextStyle large = Typography.bodyLarge;
    public static final TextStyle LARGE = Typography.bodyLarge;
    public static final TextStyle bodyLarge = Typography.bodyLarge;
    public static final TextStyle emphasis = Typography.bodyLarge;

    public static final TextStyle title = Typography.titleMedium;
    public static final TextStyle TITLE = Typography.titleMedium;
    public static final TextStyle titleStyle = Typography.titleMedium;
    public static final TextStyle panelTitleStyle = Typography.titleMedium;
    public static final TextStyle sectionTitle = Typography.titleMedium;
    public static final TextStyle medium = Typography.titleMedium;
    public static final TextStyle MEDIUM = Typography.titleMedium;
    public static final TextStyle mediumStrong = Typography.titleMedium;

    public static final TextStyle titleSmall = Typography.titleSmall;
    public static final TextStyle subtitleStyle = Typography.titleSmall;

    public static final TextStyle avatarStyle = Typography.titleLarge;

    public static final TextStyle headline = Typography.headlineSmall;
    public static final TextStyle HEADLINE = Typography.headlineSmall;
    public static final TextStyle heading = Typography.headlineSmall;

    public static final TextStyle label = Typography.labelMedium;
    public static final TextStyle LABEL = Typography.labelMedium;
    public static final TextStyle labelStyle = Typography.labelMedium;
    public static final TextStyle chipStyle = Typography.labelMedium;
    public static final TextStyle badgeStyle = Typography.labelMedium;

    public static final TextStyle labelSmall = Typography.labelSmall;
    public static final TextStyle overline = Typography.labelSmall;

    /** A note beside the main text (the Premium panel's licence note): the caption preset. */
    public static final TextStyle mutedColor = Typography.bodySmall;

    /** The film player's touch controls: the title (titleMedium), the line under it and the times (bodySmall). */
    public static final TextStyle primary = Typography.titleMedium;
    public static final TextStyle secondary = Typography.bodySmall;
    public static final TextStyle muted = Typography.bodySmall;
}
