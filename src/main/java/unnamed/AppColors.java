package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's colour palette (Compose colours, packed as longs). The screens read it through
 * {@link #current()} (also Theme.colors()); {@link #LOCAL} lets a subtree be given another one.
 * The second names that the screens use for the same colour (muted, mutedText, secondaryText...)
 * are fields holding that colour.
 */
public final class AppColors {

    /** The dark palette the app draws with. */
    public static final AppColors DEFAULT = new AppColors(
            ColorKt.Color(0xFF0E1116),
            ColorKt.Color(0xFF1A1F27),
            ColorKt.Color(0xFF252B35),
            ColorKt.Color(0xFF323A47),
            ColorKt.Color(0xFF4F9DFF),
            ColorKt.Color(0xFFFFFFFF),
            ColorKt.Color(0xFFFFB020),
            ColorKt.Color(0xFF1A1200),
            ColorKt.Color(0xFF7FC8A9),
            ColorKt.Color(0xFFECEFF4),
            ColorKt.Color(0xFFB4BCC8),
            ColorKt.Color(0xFFECEFF4),
            ColorKt.Color(0xFFB4BCC8),
            ColorKt.Color(0xFF7D8694),
            ColorKt.Color(0xFFFF5A5F),
            ColorKt.Color(0xFF3CCB7F),
            ColorKt.Color(0xFFFFB020),
            ColorKt.Color(0xFF3A4250),
            ColorKt.Color(0xFFE53935),
            ColorKt.Color(0xFF252B35),
            ColorKt.Color(0xFF323A47),
            ColorKt.Color(0xFFECEFF4),
            ColorKt.Color(0xFFFFB020),
            ColorKt.Color(0xFF1A1200),
            ColorKt.Color(0xFF3A4250));

    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> DEFAULT);

    /** Screen background. */
    public final long background;
    /** Cards, rows and panels. */
    public final long surface;
    /** Chips, badges and tracks at rest. */
    public final long surfaceVariant;
    /** A focused row or card. */
    public final long surfaceFocused;
    /** The brand colour. */
    public final long primary;
    /** Text on primary. */
    public final long onPrimary;
    /** Focus, selection and progress. */
    public final long accent;
    /** Text on accent. */
    public final long onAccent;
    /** Second brand colour. */
    public final long secondary;
    /** Main text on surfaces. */
    public final long onSurface;
    /** Secondary text on surfaces. */
    public final long onSurfaceVariant;
    /** Main text. */
    public final long textPrimary;
    /** Secondary text. */
    public final long textSecondary;
    /** Hints and faint text. */
    public final long textMuted;
    /** The connection form's letter for the typing prompt's colour (textMuted), beside the letters below. */
    public final long g;
    /** Errors and the red status. */
    public final long error;
    /** The green status. */
    public final long success;
    /** The amber status. */
    public final long warning;
    /** Borders. */
    public final long outline;
    /** The live badge. */
    public final long live;
    /** A button at rest. */
    public final long buttonContainer;
    /** A focused button. */
    public final long buttonFocusedContainer;
    /** A button's text at rest. */
    public final long buttonContent;
    /** A focused chip. */
    public final long chipFocusedContainer;
    /** A focused chip's text. */
    public final long chipFocusedContent;
    /** A progress track. */
    public final long trackColor;

    public final long accentColor;
    public final long selectedColor;
    public final long highlight;
    public final long textAccent;
    public final long secondaryText;
    public final long label;
    public final long caption;
    public final long muted;
    public final long mutedText;
    public final long mutedTextColor;
    public final long mutedColor;
    public final long subtleText;
    public final long hint;
    public final long hintText;
    public final long faintText;
    public final long dim;
    public final long dimText;
    public final long tertiaryText;
    public final long primaryText;
    public final long content;
    public final long text;
    public final long textColor;
    public final long chipText;
    public final long surfaceColor;
    public final long container;
    public final long rowColor;
    public final long cardColor;
    public final long danger;
    public final long errorText;
    public final long primaryColor;
    public final long secondaryColor;
    public final long border;
    public final long liveBackground;
    public final long buttonFocused;
    /** The obfuscated letters the screens read (gl2.c()/AppTheme2.c(), by use): c surface, e text, f secondary text, i error, p warning, k/l/m button container/focused container/content. */
    public final long c, e, f, i, k, l, m, p;

    public AppColors(long background, long surface, long surfaceVariant, long surfaceFocused,
                     long primary, long onPrimary, long accent, long onAccent, long secondary,
                     long onSurface, long onSurfaceVariant, long textPrimary, long textSecondary,
                     long textMuted, long error, long success, long warning, long outline, long live,
                     long buttonContainer, long buttonFocusedContainer, long buttonContent,
                     long chipFocusedContainer, long chipFocusedContent, long trackColor) {
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceFocused = surfaceFocused;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.accent = accent;
        this.onAccent = onAccent;
        this.secondary = secondary;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.g = textMuted;
        this.error = error;
        this.success = success;
        this.warning = warning;
        this.outline = outline;
        this.live = live;
        this.buttonContainer = buttonContainer;
        this.buttonFocusedContainer = buttonFocusedContainer;
        this.buttonContent = buttonContent;
        this.chipFocusedContainer = chipFocusedContainer;
        this.chipFocusedContent = chipFocusedContent;
        this.trackColor = trackColor;
        this.accentColor = accent;
        this.selectedColor = accent;
        this.highlight = accent;
        this.textAccent = accent;
        this.secondaryText = textSecondary;
        this.label = textSecondary;
        this.caption = textSecondary;
        this.muted = textMuted;
        this.mutedText = textMuted;
        this.mutedTextColor = textMuted;
        this.mutedColor = textMuted;
        this.subtleText = textMuted;
        this.hint = textMuted;
        this.hintText = textMuted;
        this.faintText = textMuted;
        this.dim = textMuted;
        this.dimText = textMuted;
        this.tertiaryText = textMuted;
        this.primaryText = textPrimary;
        this.content = textPrimary;
        this.text = textPrimary;
        this.textColor = textPrimary;
        this.chipText = textPrimary;
        this.surfaceColor = surface;
        this.container = surface;
        this.rowColor = surface;
        this.cardColor = surface;
        this.danger = error;
        this.errorText = error;
        this.primaryColor = primary;
        this.secondaryColor = secondary;
        this.border = outline;
        this.liveBackground = live;
        this.buttonFocused = buttonFocusedContainer;
        this.c = surface;
        this.e = textPrimary;
        this.f = textSecondary;
        this.i = error;
        this.k = buttonContainer;
        this.l = buttonFocusedContainer;
        this.m = buttonContent;
        this.p = warning;
    }

    /** The palette in force (the app has one; a screen that provides LOCAL reads it with current(composer)). */
    public static AppColors current() {
        return DEFAULT;
    }

    public static AppColors current(Composer composer) {
        return (AppColors) composer.consume(LOCAL);
    }

    /** The live screen's favourite-button tints: the palette's accent and muted colours. */
    public static long accent() {
        return current().accent;
    }

    public static long muted() {
        return current().muted;
    }
}
