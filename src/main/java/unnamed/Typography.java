/*
 * Builds fifteen text style constants, three each for display, headline, title, body and label.
 * Each is made by the same TextStyles.create call on a shared base style. Only five arguments
 * change between roles: the TypeScale size, weight, font, tracking and line height for that role.
 * Every call passes 0L, null in the same positions, and the same final int. Five upper-case
 * aliases at the end point at existing instances. Java runs static initializers from top to
 * bottom, so the declaration order matters: baseStyle must come before every style, and every
 * alias after its target.
 */
package unnamed;


import androidx.compose.ui.text.TextStyle;
/**
 * Preset text styles built from the type scale values.
 */
public abstract class Typography {
    /**
     * This must stay the first field, since every style below reads it while the class
     * initializes; moved lower, those styles would receive null.
     */
    private static final TextStyle baseStyle = TextStyleDefaults.defaultStyle;

    /**
     * The argument order is the base style, 0L, size, weight, font, tracking, null, null, line
     * height, null, then the fixed int. To add a role, copy one call and change only the five
     * TypeScale references.
     */
    public static final TextStyle displayLarge = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.displayLargeSize,
            TypeScale.displayLargeWeight,
            TypeScale.displayLargeFont,
            TypeScale.displayLargeTracking,
            null,
            null,
            TypeScale.displayLargeLineHeight,
            null,
            16645977);

    /**
     * Only the TypeScale entries differ from displayLarge; the other arguments must stay identical
     * across all fifteen calls.
     */
    public static final TextStyle displayMedium = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.displayMediumSize,
            TypeScale.displayMediumWeight,
            TypeScale.displayMediumFont,
            TypeScale.displayMediumTracking,
            null,
            null,
            TypeScale.displayMediumLineHeight,
            null,
            16645977);

    public static final TextStyle displaySmall = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.displaySmallSize,
            TypeScale.displaySmallWeight,
            TypeScale.displaySmallFont,
            TypeScale.displaySmallTracking,
            null,
            null,
            TypeScale.displaySmallLineHeight,
            null,
            16645977);

    /**
     * The three headline styles read the headline entries of TypeScale; headlineSmall is also
     * exported below as HEADLINE, so changing it changes that alias too.
     */
    public static final TextStyle headlineLarge = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.headlineLargeSize,
            TypeScale.headlineLargeWeight,
            TypeScale.headlineLargeFont,
            TypeScale.headlineLargeTracking,
            null,
            null,
            TypeScale.headlineLargeLineHeight,
            null,
            16645977);

    public static final TextStyle headlineMedium = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.headlineMediumSize,
            TypeScale.headlineMediumWeight,
            TypeScale.headlineMediumFont,
            TypeScale.headlineMediumTracking,
            null,
            null,
            TypeScale.headlineMediumLineHeight,
            null,
            16645977);

    /**
     * HEADLINE refers to this instance, so this field must stay declared above the aliases.
     */
    public static final TextStyle headlineSmall = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.headlineSmallSize,
            TypeScale.headlineSmallWeight,
            TypeScale.headlineSmallFont,
            TypeScale.headlineSmallTracking,
            null,
            null,
            TypeScale.headlineSmallLineHeight,
            null,
            16645977);

    /**
     * The title styles read TypeScale's title entries; titleMedium also serves as TITLE.
     */
    public static final TextStyle titleLarge = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.titleLargeSize,
            TypeScale.titleLargeWeight,
            TypeScale.titleLargeFont,
            TypeScale.titleLargeTracking,
            null,
            null,
            TypeScale.titleLargeLineHeight,
            null,
            16645977);

    /**
     * TITLE points at this instance, so edits here show up under both names.
     */
    public static final TextStyle titleMedium = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.titleMediumSize,
            TypeScale.titleMediumWeight,
            TypeScale.titleMediumFont,
            TypeScale.titleMediumTracking,
            null,
            null,
            TypeScale.titleMediumLineHeight,
            null,
            16645977);

    public static final TextStyle titleSmall = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.titleSmallSize,
            TypeScale.titleSmallWeight,
            TypeScale.titleSmallFont,
            TypeScale.titleSmallTracking,
            null,
            null,
            TypeScale.titleSmallLineHeight,
            null,
            16645977);

    /**
     * The body styles read TypeScale's body entries; bodyMedium and bodySmall also back BODY and
     * CAPTION.
     */
    public static final TextStyle bodyLarge = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.bodyLargeSize,
            TypeScale.bodyLargeWeight,
            TypeScale.bodyLargeFont,
            TypeScale.bodyLargeTracking,
            null,
            null,
            TypeScale.bodyLargeLineHeight,
            null,
            16645977);

    /**
     * BODY is this same instance.
     */
    public static final TextStyle bodyMedium = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.bodyMediumSize,
            TypeScale.bodyMediumWeight,
            TypeScale.bodyMediumFont,
            TypeScale.bodyMediumTracking,
            null,
            null,
            TypeScale.bodyMediumLineHeight,
            null,
            16645977);

    /**
     * CAPTION is this same instance, so captions use the small body scale.
     */
    public static final TextStyle bodySmall = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.bodySmallSize,
            TypeScale.bodySmallWeight,
            TypeScale.bodySmallFont,
            TypeScale.bodySmallTracking,
            null,
            null,
            TypeScale.bodySmallLineHeight,
            null,
            16645977);

    /**
     * The label styles read TypeScale's label entries; labelMedium also backs LABEL.
     */
    public static final TextStyle labelLarge = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.labelLargeSize,
            TypeScale.labelLargeWeight,
            TypeScale.labelLargeFont,
            TypeScale.labelLargeTracking,
            null,
            null,
            TypeScale.labelLargeLineHeight,
            null,
            16645977);

    /**
     * LABEL is this same instance.
     */
    public static final TextStyle labelMedium = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.labelMediumSize,
            TypeScale.labelMediumWeight,
            TypeScale.labelMediumFont,
            TypeScale.labelMediumTracking,
            null,
            null,
            TypeScale.labelMediumLineHeight,
            null,
            16645977);

    /**
     * labelSmall has no alias and is reached only through its own name.
     */
    public static final TextStyle labelSmall = TextStyles.create(
            baseStyle,
            0L,
            TypeScale.labelSmallSize,
            TypeScale.labelSmallWeight,
            TypeScale.labelSmallFont,
            TypeScale.labelSmallTracking,
            null,
            null,
            TypeScale.labelSmallLineHeight,
            null,
            16645977);

    /* The live screen's names (as TextColors maps them): body, caption, label and title text. */
    public static final TextStyle BODY = bodyMedium;
    /**
     * Each alias copies a reference to an instance already built above; declared before its
     * target, it would be null.
     */
    public static final TextStyle CAPTION = bodySmall;
    public static final TextStyle LABEL = labelMedium;
    public static final TextStyle TITLE = titleMedium;
    /**
     * HEADLINE maps to the smallest headline style, not headlineLarge.
     */
    public static final TextStyle HEADLINE = headlineSmall;
}
