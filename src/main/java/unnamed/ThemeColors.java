/*
 * Provides the theme's color scheme through a composition local and derives colors from it.
 * resolveContentColor compares a color against the scheme's paired slots to find the color drawn
 * on top of it. createBorderStyle uses it to fill in any content colors the caller left to
 * defaults. defaultColors builds a full scheme in which a bit mask decides which slots take
 * PlaybackFlags defaults instead of the passed values.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeColors {

    /**
     * The default comes from ThemeDefaults kind 12; every read below casts the consumed value to
     * Color2Holder.
     */
    public static final ProvidableCompositionLocal LocalColors = ThemeLocals.local(new ThemeDefaults((byte) 12), (byte) 1);
    /** The player controls' name for LocalColors. */
    public static final ProvidableCompositionLocal local = LocalColors;

    /** The app's palette in force (the screens' ThemeColors.current()). */
    public static AppColors current() {
        return AppColors.current();
    }

    public static final long resolveContentColor(long color, Composer composer) {
        // The start and end replace-group calls must stay paired around every consume call,
        // including the fallback read of LocalContentColor.
        composer.startReplaceGroup(1837505952);
        Color2Holder colorScheme = (Color2Holder) composer.consume(LocalColors);
        long first = ((Color2) colorScheme.a.getValue()).packedValue;
        int colorSpaceIndex = Color2.ColorSpaceIndex;
        // The first matching pair wins, so when two slots hold the same color the one tested
        // earlier decides; when none match, the result is Color2.Unspecified.
        long onDisabled = ColorEquality.isSame(color, first) ? ((Color2) colorScheme.b.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.f.getValue()).packedValue) ? ((Color2) colorScheme.g.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.j.getValue()).packedValue) ? ((Color2) colorScheme.k.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.n.getValue()).packedValue) ? ((Color2) colorScheme.o.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.w.getValue()).packedValue) ? ((Color2) colorScheme.x.getValue()).packedValue : ColorEquality.isSame(color, colorScheme.a()) ? ((Color2) colorScheme.q.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.r.getValue()).packedValue) ? ((Color2) colorScheme.s.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.c.getValue()).packedValue) ? ((Color2) colorScheme.d.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.h.getValue()).packedValue) ? ((Color2) colorScheme.i.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.l.getValue()).packedValue) ? ((Color2) colorScheme.m.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.y.getValue()).packedValue) ? ((Color2) colorScheme.z.getValue()).packedValue : ColorEquality.isSame(color, ((Color2) colorScheme.u.getValue()).packedValue) ? ((Color2) colorScheme.v.getValue()).packedValue : Color2.Unspecified;
        // Falls back to the current content color when no pair matched
        long contentColor = onDisabled != 16 ? onDisabled : ((Color2) composer.consume(ContentColors.LocalContentColor)).packedValue;
        // Closing the group before returning keeps the composer's group stack balanced for the
        // caller.
        composer.endReplaceGroup();
        return contentColor;
    }

    /**
     * Each set bit in defaultsMask replaces one argument with its PlaybackFlags default: bit 0 for
     * color0, bit 1 for override1, bits 13 to 18 for override13 to override18, and bit 26 for
     * override26. For example, mask 0x2001 takes defaults for slots 0 and 13 and keeps every other
     * passed override. Slots with no parameter always take their defaults.
     */
    public static Color2Holder defaultColors(long color0, long override1, long override13, long override14, long override15, long override16, long override17, long override18, long override26, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            color0 = PlaybackFlags.defaultColor0();
        }
        long color1 = (defaultsMask & 2) != 0 ? PlaybackFlags.defaultColor1() : override1;
        long color2 = PlaybackFlags.defaultColor2();
        long color3 = PlaybackFlags.defaultColor3();
        long color4 = PlaybackFlags.defaultColor4();
        long color5 = PlaybackFlags.defaultColor5();
        long color6 = PlaybackFlags.defaultColor6();
        long color7 = PlaybackFlags.defaultColor7();
        long color8 = PlaybackFlags.defaultColor8();
        long color9 = PlaybackFlags.defaultColor9();
        long color10 = PlaybackFlags.defaultColor10();
        long color11 = PlaybackFlags.defaultColor11();
        long color12 = PlaybackFlags.defaultColor12();
        long color13 = (defaultsMask & 0x2000) != 0 ? PlaybackFlags.defaultColor13() : override13;
        long color14 = (defaultsMask & 0x4000) != 0 ? PlaybackFlags.defaultColor14() : override14;
        long color15 = (0x8000 & defaultsMask) != 0 ? PlaybackFlags.defaultColor15() : override15;
        long color16 = (0x10000 & defaultsMask) != 0 ? PlaybackFlags.defaultColor16() : override16;
        long color17 = (0x20000 & defaultsMask) != 0 ? PlaybackFlags.defaultColor17() : override17;
        long color18 = (0x40000 & defaultsMask) != 0 ? PlaybackFlags.defaultColor18() : override18;
        long color20 = PlaybackFlags.defaultColor20();
        long color21 = PlaybackFlags.defaultColor21();
        long color22 = PlaybackFlags.defaultColor22();
        long color23 = PlaybackFlags.defaultColor23();
        long color24 = PlaybackFlags.defaultColor24();
        long color25 = PlaybackFlags.defaultColor25();
        // 0x4000000 is bit 26, matching the slot number in the same way bits 13 to 18 do above.
        long color26 = (defaultsMask & 0x4000000) != 0 ? PlaybackFlags.defaultColor26() : override26;
        long color27 = PlaybackFlags.defaultColor27();
        long color28 = PlaybackFlags.defaultColor28();
        // The first color is passed again for slot 19
        return new Color2Holder(color0, color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12, color13, color14, color15, color16, color17, color18, color0, color20, color21, color22, color23, color24, color25, color26, color27, color28);
    }

    /**
     * Each bit in defaults makes one argument come from the theme: 1 the primary color, 2 its
     * content color, 4 the accent, 8 its content color, 16 copies the second color into the third,
     * and 32 the third's content color. Colors are settled before their content colors, so with
     * defaults 3 the content color is resolved from the primary, not from the passed color.
     */
    public static BorderStyle createBorderStyle(long color, long contentColor, long secondColor, long secondContentColor,
            long thirdColor, long thirdContentColor, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            color = ((Color2Holder) composer.consume(ThemeColors.LocalColors)).primary();
        }
        long resolvedContentColor = (defaults & 2) != 0 ? ThemeColors.resolveContentColor(color, composer) : contentColor;
        if ((defaults & 4) != 0) {
            secondColor = ((Color2) ((Color2Holder) composer.consume(ThemeColors.LocalColors)).accent.getValue()).packedValue;
        }
        long resolvedSecondContentColor = (defaults & 8) != 0 ? ThemeColors.resolveContentColor(secondColor, composer) : secondContentColor;
        if ((defaults & 16) != 0) {
            // secondColor is copied after its own default step, so with bits 4 and 16 both set,
            // the third color is the accent too.
            thirdColor = secondColor;
        }
        long resolvedThirdContentColor = (defaults & 32) != 0 ? ThemeColors.resolveContentColor(thirdColor, composer) : thirdContentColor;
        ProvidableCompositionLocal colors = ThemeColors.LocalColors;
        // The two disabled colors ignore all arguments and bits: muted at alpha 0.4 and onMuted,
        // both read straight from LocalColors.
        long disabledColor = Color2.withAlpha(((Color2) ((Color2Holder) composer.consume(colors)).muted.getValue()).packedValue, 0.4F);
        long disabledContentColor = ((Color2) ((Color2Holder) composer.consume(colors)).onMuted.getValue()).packedValue;
        return new BorderStyle(color, resolvedContentColor, secondColor, resolvedSecondContentColor, thirdColor,
                resolvedThirdContentColor, disabledColor, disabledContentColor);
    }
}
