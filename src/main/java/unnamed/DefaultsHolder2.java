/*
 * Shared animation defaults built once at class load: a NaN offset, a converter made of two
 * ModelMapper kinds, a packed pair of 0.01f values and a spring using that pair as its threshold.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

public abstract class DefaultsHolder2 {
    public static final Point2 ZERO_OFFSET = new Point2(Float.NaN, Float.NaN);
    public static final TwoWayConverter defaultTextUnit;
    public static final long defaultSizeBits;

    public static final SpringSpec defaultSpacing;

    static {
        defaultTextUnit = VectorConvertersKt.TwoWayConverter(new ModelMapper((byte) 4), new ModelMapper((byte) 5));

        long a = Float.floatToRawIntBits(0.01f);
        long b = Float.floatToRawIntBits(0.01f);
        // The first value fills the high 32 bits; masking the second keeps its bits in the low
        // half.
        defaultSizeBits = (a << 32) | (b & 0xFFFFFFFFL);

        // The spring with this Offset as its visibility threshold (no bounce, medium stiffness)
        defaultSpacing = new SpringSpec(1.0f, 1500.0f, new Offset(defaultSizeBits));
    }
}
