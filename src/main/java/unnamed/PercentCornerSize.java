/*
 * Corner size given as a percentage of a shape's size. The constructor sends values outside 0 to
 * 100 to Checks.fail. toPx scales the float read from the packed size, and equality and hashing
 * both follow the percent.
 */
package unnamed;


import androidx.compose.ui.unit.Density;
public final class PercentCornerSize implements CornerSizeFunction {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        if (percent < 0.0f || percent > 100.0f) {
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        float size = LongUtils.toFloatValue(shapeSize);
        // Example: a percent of 25 and a size of 200 give 0.25 × 200 = 50 pixels.
        return this.percent / 100.0f * size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare makes 0.0 and -0.0 differ and NaN equal itself, which matches
        // Float.hashCode.
        if (Float.compare(this.percent, ((PercentCornerSize) other).percent) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
