/*
 * Reads and converts colors packed into a single long, whose low six bits index
 * ColorSpaces.colorSpaces. When that index is zero the channels are 8-bit fields in the upper 32
 * bits, with alpha at bit 56, red at 48, green at 40 and blue at 32. Otherwise red, green and blue
 * are half-floats at bits 48, 32 and 16, and alpha is a 10-bit field at bit 6. Each channel getter
 * tests the index first to pick the layout, and convert, withAlpha and colorToString are built on
 * those getters and getColorSpace. Color2 instances only box a packed value for equality, hashing
 * and printing.
 */
package unnamed;


import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.collection.MutableIntObjectMap;
public final class Color2 {
    public static final int $stable;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    /**
     * The packed color this instance wraps; equals, hashCode and toString all work from it alone.
     */
    public final long packedValue;

    static {
        $stable = 0;
        Black = MathUtils.colorOf(4278190080L);
        MathUtils.colorOf(4282664004L);
        MathUtils.colorOf(4287137928L);
        MathUtils.colorOf(4291611852L);
        White = MathUtils.colorOf(4294967295L);
        Red = MathUtils.colorOf(4294901760L);
        MathUtils.colorOf(4278255360L);
        Blue = MathUtils.colorOf(4278190335L);
        MathUtils.colorOf(4294967040L);
        MathUtils.colorOf(4278255615L);
        MathUtils.colorOf(4294902015L);
        Transparent = MathUtils.colorFromInt(0);
        float[] whitePoint = ColorSpaces.whitePoint;
        // All four channels are zero, but the value is built in the ColorSpaces.unspecified space,
        // so its low six bits differ from Transparent's.
        Unspecified = MathUtils.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified);
    }

    /** Second names the screens read (P7); declared after the block above, which sets what they copy. */
    public static final long transparent = Transparent, white = White, black = Black;
    /** The default fill of a vector icon's paths (ImageVector paths are black and tinted when drawn): GuideIcons' stroke. */
    public static final long Foreground = Black;

    /** Other files' names for the channel getters, colorToString and getColorSpace. */
    public static float red(long j) {
        return getRed(j);
    }

    public static float green(long j) {
        return getGreen(j);
    }

    public static float blue(long j) {
        return getBlue(j);
    }

    public static float alpha(long j) {
        return getAlpha(j);
    }

    public static String format(long j) {
        return colorToString(j);
    }

    public static ColorSpace colorSpaceOf(long j) {
        return getColorSpace(j);
    }

    public Color2(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Looks up or builds a ColorConnector from the color's own space to the target and lets it
     * repack the value; a color already in the target space still goes through the connector.
     */
    public static final long convert(long j, ColorSpace target) {
        ColorSpace colorSpace = getColorSpace(j);
        int id = colorSpace.getId$ui_graphics();
        int targetId = target.getId$ui_graphics();
        ColorConnector converter;
        // A negative id on either side skips the cache, because OR-ing the ids gives a negative
        // result whenever either one is negative.
        if ((id | targetId) < 0) {
            converter = Assertions.connect(colorSpace, target);
        } else {
            MutableIntObjectMap cache = ConnectorCache.cache;
            // The source id fills the low bits and the target id is shifted up by six; for example
            // source 1 and target 2 give key 1 | 128 = 129.
            int key = id | targetId << 6;
            Object cached = cache.get(key);
            // The first request for a pair builds and stores its connector, and later conversions
            // between the same two spaces reuse it.
            if (cached == null) {
                cached = Assertions.connect(colorSpace, target);
                cache.set(key, cached);
            }
            converter = (ColorConnector) cached;
        }
        return converter.convert(j);
    }

    /**
     * Keeps red, green, blue and the color space and only replaces alpha, so the result stays in
     * the same space and layout as the input.
     */
    public static long withAlpha(long j, float alpha) {
        return MathUtils.color(getRed(j), getGreen(j), getBlue(j), alpha, getColorSpace(j));
    }

    /**
     * Example: in space 0, a top byte of 128 gives 128 / 255, about 0.502; in any other space, a
     * 10-bit field of 1023 gives exactly 1.0.
     */
    public static final float getAlpha(long j) {
        float value;
        float max;
        if ((0x3fL & j) == 0L) {
            value = (float) Unsigned.toDouble(j >>> 56 & 0xffL);
            max = 255.0f;
        } else {
            // The alpha field sits just above the six color-space bits and runs through bit 15.
            value = (float) Unsigned.toDouble(j >>> 6 & 0x3ffL);
            max = 1023.0f;
        }
        return value / max;
    }

    /**
     * Decodes the half-float at bits 16 to 31 into a float by moving its sign, exponent and
     * mantissa into float positions; only space 0 uses the 8-bit byte at bit 32 instead.
     */
    public static final float getBlue(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) Unsigned.toDouble(j >>> 32 & 0xffL) / 255.0f;
        }
        // The half keeps the sign in bit 15, a 5-bit exponent in bits 10 to 14 and a 10-bit
        // mantissa below.
        short half = (short) (int) (j >>> 16 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // An exponent of zero is a subnormal or a zero. A subnormal is turned into a float through
        // a bit pattern and a subtraction of HalfFloats.bias(), then the sign is applied. A zero
        // falls through with its sign kept, so it yields 0.0 or -0.0.
        if (exponent == 0) {
            if (mantissa != 0) {
                float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.bias();
                if (sign == 0) {
                    return intBitsToFloat;
                }
                return -intBitsToFloat;
            }
            exponent = 0;
            bits = 0;
        } else {
            // The 10-bit mantissa moves up 13 places to fill the top of the float's 23-bit
            // mantissa.
            bits = mantissa << 13;
            // An all-ones exponent (infinity or NaN) maps to the float's all-ones exponent 255,
            // and for a NaN bit 22 is set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // 112 re-biases the exponent from the half's bias of 15 to the float's 127. For
                // example, half 0x3C00 has exponent 15 and mantissa 0, which becomes 127 with no
                // mantissa bits, giving 1.0f.
                exponent += 112;
            }
        }
        // Shifting the sign left 16 moves it from bit 15 to bit 31, the float's sign position.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * The low six bits are used directly as an array index, so the packed value must carry an
     * index that ColorSpaces.colorSpaces holds.
     */
    public static final ColorSpace getColorSpace(long j) {
        float[] whitePoint = ColorSpaces.whitePoint;
        return ColorSpaces.colorSpaces[(int) (j & 0x3fL)];
    }

    /**
     * Same decoding as getBlue, but the 8-bit byte sits at bit 40 and the half-float at bits 32 to
     * 47.
     */
    public static final float getGreen(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) Unsigned.toDouble(j >>> 40 & 0xffL) / 255.0f;
        }
        short half = (short) (int) (j >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.bias();
                if (sign == 0) {
                    return intBitsToFloat;
                }
                return -intBitsToFloat;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Same decoding as getBlue, but for space 0 it reads the byte at bit 48, and otherwise the
     * half-float in the top 16 bits.
     */
    public static final float getRed(long j) {
        if ((0x3fL & j) == 0L) {
            return (float) Unsigned.toDouble(j >>> 48 & 0xffL) / 255.0f;
        }
        short half = (short) (int) (j >>> 48 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.bias();
                if (sign == 0) {
                    return intBitsToFloat;
                }
                return -intBitsToFloat;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Decodes each channel through the getters, so the printed numbers are floats in every layout.
     * The four channels are appended after "Color(", and the space's name and the closing bracket
     * are passed to Strings.build.
     */
    public static String colorToString(long j) {
        float red = getRed(j);
        float green = getGreen(j);
        float blue = getBlue(j);
        float alpha = getAlpha(j);
        String name = getColorSpace(j).getName();
        return Strings.build(new StringBuilder("Color(").append(red).append(", ").append(green).append(", ").append(blue).append(", ")
                .append(alpha).append(", "), name, ")");
    }

    /**
     * Two instances are equal only if their packed longs match bit for bit, so the same visible
     * color in two spaces compares unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Color2) && this.packedValue == ((Color2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return colorToString(this.packedValue);
    }

    public static final long TRANSPARENT = Transparent;
    public static final long WHITE = White;

    /**
     * Static reads the decompiled copies make only to load this class (ColorStyleValue, ThemeColors);
     * the value itself is never used.
     */
    public static final int companionMarker = 0;
    public static final int ColorSpaceIndex = 0;
}
