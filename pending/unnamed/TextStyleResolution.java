package unnamed;
import androidx.compose.ui.text.TextStyle;

/**
 * Text style default resolution, moved out of UiHelpers.
 */
public abstract class TextStyleResolution {

  // Fills every unspecified span and paragraph attribute with its default for the given direction.
  public static final TextStyle resolveTextStyle(TextStyle style, Direction direction) {
    Object defaultStyle = TextStyle.DEFAULT;
    SpanAttributes span = style.span;
    ForegroundSpec defaultForeground = SpanDefaults.DEFAULT_FOREGROUND;
    ForegroundSpec foreground = span.foreground;
    ForegroundSpec resolvedForeground =
        foreground.equals(SentinelValue.UNSPECIFIED_FOREGROUND) ? SpanDefaults.DEFAULT_FOREGROUND : foreground;
    long fontSize = span.fontSize;
    UnitType[] unitTypes = PoolFactory.UNIT_TYPES;
    // A size whose unit bits are all zero is unspecified and takes the default. Letter spacing and
    // line height use the same test.
    long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_FONT_SIZE : fontSize;
    WeightSpec weight = span.fontWeight;
    WeightSpec resolvedWeight = weight == null ? WeightSpec.NORMAL : weight;
    SlantSpec slant = span.fontStyle;
    int slantValue = slant != null ? slant.value : 0;
    SlantSpec resolvedSlant = new SlantSpec(slantValue);
    SynthesisSpec synthesis = span.fontSynthesis;
    int synthesisValue = synthesis != null ? synthesis.value : 65535;
    SynthesisSpec resolvedSynthesis = new SynthesisSpec(synthesisValue);
    FamilySpec family = span.fontFamily;
    FamilySpec resolvedFamily = family == null ? FamilySpec.DEFAULT : family;
    String features = span.fontFeatureSettings;
    String resolvedFeatures = features == null ? "" : features;
    long letterSpacing = span.letterSpacing;
    long resolvedLetterSpacing =
        (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
    ShiftSpec shift = span.baselineShift;
    float noShift = 0.0F;
    float shiftAmount;
    if (shift != null) {
      shiftAmount = shift.amount;
    } else {
      shiftAmount = 0.0F;
    }
    // A NaN shift amount is replaced by zero.
    float resolvedShiftAmount = !Float.isNaN(shiftAmount) ? shiftAmount : noShift;
    ShiftSpec resolvedShift = new ShiftSpec(resolvedShiftAmount);
    TransformSpec transform = span.geometricTransform;
    TransformSpec resolvedTransform = transform == null ? TransformSpec.NONE : transform;
    LocaleSpec locales = span.localeList;
    // A missing locale list takes the platform's current locales.
    if (locales == null) {
      LocaleSpec emptyLocales = LocaleSpec.EMPTY;
      locales = PlatformLocales.INSTANCE.current();
    }
    long background = span.background;
    // A background equal to 16 takes the default background.
    long resolvedBackground = background == 16L ? SpanDefaults.DEFAULT_BACKGROUND : background;
    DecorationSpec decoration = span.decoration;
    DecorationSpec resolvedDecoration = decoration == null ? DecorationSpec.NONE : decoration;
    ShadowSpec shadow = span.shadow;
    ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
    ShapeStyle drawStyle = span.drawStyle;
    ShapeStyle resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
    SpanAttributes resolvedSpan = new SpanAttributes(resolvedForeground, resolvedFontSize, resolvedWeight,
        resolvedSlant, resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing, resolvedShift,
        resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);

    ParagraphAttributes paragraph = style.paragraph;
    int unspecified = ParagraphDefaults.UNSPECIFIED;
    int textAlign = paragraph.textAlign;
    int fallbackDirection = 5;
    // An align of 0 becomes 5.
    if (textAlign == 0) {
      textAlign = 5;
    }
    int textDirection = paragraph.textDirection;
    // Direction 3 resolves to 4 for the first Direction constant and 5 for the second. Direction 0
    // resolves to 1 and 2. Any other ordinal ends with null.
    if (textDirection == 3) {
      int ordinal = direction.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          Log3.unreachable();
          return null;
        }
      } else {
        fallbackDirection = 4;
      }
      textDirection = fallbackDirection;
    } else if (textDirection == 0) {
      int ordinal = direction.ordinal();
      if (ordinal == 0) {
        textDirection = 1;
      } else {
        if (ordinal != 1) {
          Log3.unreachable();
          return null;
        }
        fallbackDirection = 2;
        textDirection = fallbackDirection;
      }
    }
    long lineHeight = paragraph.lineHeight;
    long resolvedLineHeight =
        (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
    IndentSpec indent = paragraph.textIndent;
    IndentSpec resolvedIndent = indent == null ? IndentSpec.NONE : indent;
    PlatformParagraph platformParagraph = paragraph.platformStyle;
    LineHeightSpec lineHeightStyle = paragraph.lineHeightStyle;
    int lineBreak = paragraph.lineBreak;
    int resolvedLineBreak = lineBreak == 0 ? LineBreakSpec.SIMPLE : lineBreak;
    int hyphens = paragraph.hyphens;
    // Hyphens 0 becomes 1, just as line break 0 becomes SIMPLE.
    int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
    MotionSpec motion = paragraph.textMotion;
    MotionSpec resolvedMotion = motion == null ? MotionSpec.STATIC : motion;
    ParagraphAttributes resolvedParagraph = new ParagraphAttributes(textAlign, textDirection, resolvedLineHeight,
        resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
    PlatformStyle platform = style.platform;
    return new TextStyle(resolvedSpan, resolvedParagraph, platform);
  }
}
