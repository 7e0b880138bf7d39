package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app's theme accessor: the colour palette in force. The screens reach it as Theme and as
 * AppTheme2 (same members). The static object fields stand for the theme object itself, which the
 * screens load before reading a colour.
 */
public class Theme implements ThemeConfig {
    public static final Theme INSTANCE = new Theme();
    public static final Theme instance = INSTANCE;
    public static final Theme config = INSTANCE;
    public static final Theme tokens = INSTANCE;

    /** The app's palette. */
    public static final AppColors defaultColors = AppColors.DEFAULT;
    public static final AppColors DEFAULT_COLORS = AppColors.DEFAULT;
    public static final AppColors PALETTE = AppColors.DEFAULT;
    public static final AppColors defaults = AppColors.DEFAULT;

    /** The composition local that carries the palette. */
    public static final ProvidableCompositionLocal localColors = AppColors.LOCAL;

    protected Theme() {
    }

    public static AppColors colors() {
        return AppColors.current();
    }

    public static AppColors current() {
        return AppColors.current();
    }

    public static AppColors palette() {
        return AppColors.current();
    }

    /** The palette under its obfuscated name (gl2.c()/AppTheme2.c()). */
    public static AppColors c() {
        return AppColors.current();
    }

    public static AppColors colors(Composer composer) {
        return AppColors.current(composer);
    }

    public static long secondaryTextColor() {
        return AppColors.current().textSecondary;
    }

    /** The join-code form's text colours: error, body (muted, as the licence screen's body) and notice (warning). */
    public static TextTones textColors() {
        AppColors c = AppColors.current();
        return new TextTones(c.error, c.muted, c.warning);
    }

    public static long primaryColor() {
        return AppColors.current().primary;
    }
}
