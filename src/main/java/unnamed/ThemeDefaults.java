package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default values of the theme's composition locals and remembered states, by kind (the theme's
 * cases of CompositionLocalDefaultFactory): 12 the colour scheme (ThemeColors' defaults), 13 the navigator, which every screen must be given;
 * 14 a list's remembered focus key, none at first; 15 the player settings' defaults; 16 the
 * phone/touch flag, off.
 */
public final class ThemeDefaults implements Function0 {
    public final byte kind;

    public ThemeDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return ThemeColors.defaultColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911);
            case 13:
                throw new IllegalStateException("No navigator");
            case 14:
                return MathUtil.stateOf(null);
            case 15:
                return new PlayerSettings();
            default:
                return Boolean.FALSE;
        }
    }
}
