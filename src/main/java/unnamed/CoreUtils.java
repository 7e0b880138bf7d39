package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/** The app's own holder of small core helpers; each member is a call of the served function it stands for. */
public final class CoreUtils {
    private CoreUtils() {}

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A text size packed as Compose's TextUnit: type (0x1_0000_0000 sp, 0x2_0000_0000 em) and the value's float bits. */
    public static long textUnit(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(float value) {
        return textUnit(0x100000000L, value);
    }

    public static long em(double value) {
        return textUnit(0x200000000L, (float) value);
    }

    /** The modifier with its composed parts resolved for this composition (a layout node's modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Padding at the sides (horizontal) and at top and bottom (vertical), in dp; mask bit 1 leaves horizontal at 0, bit 2 vertical. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return MediaDownloadUi.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
