package unnamed;

import java.util.Arrays;

public final class FontScaleConverterTable implements FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Rejects arrays of different lengths or length zero. The arrays are stored without copying,
     * so later writes by the caller change equals and hashCode.
     */
    public FontScaleConverterTable(float[] fromSp, float[] toDp) {
        if (fromSp.length != toDp.length || fromSp.length == 0) {
            Log3.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSp;
        this.toDpValues = toDp;
    }

    @Override
    public final float convertDpToSp(float f) {
        // Maps from toDpValues to fromSpValues, and convertSpToDp the other way, by swapping the table
        // order.
        return CoroutineRunner.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return CoroutineRunner.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverterTable)) {
            return false;
        }
        FontScaleConverterTable other = (FontScaleConverterTable) obj;
        // Compares array contents, not array identity.
        return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String string = Arrays.toString(this.fromSpValues);
        String string2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }
}
