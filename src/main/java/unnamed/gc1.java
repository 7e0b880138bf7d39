package unnamed;

import java.util.Arrays;

public final class gc1 implements ec1 {
    public final float[] a;
    public final float[] b;

    /**
     * Rejects arrays of different lengths or length zero. The arrays are stored without copying,
     * so later writes by the caller change equals and hashCode.
     */
    public gc1(float[] fromSp, float[] toDp) {
        if (fromSp.length != toDp.length || fromSp.length == 0) {
            Log3.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.a = fromSp;
        this.b = toDp;
    }

    @Override
    public final float a(float f) {
        // a maps from b-values to a-values, and b maps the other way, by swapping the table order.
        return CoroutineRunner.interpolate(f, this.b, this.a);
    }

    @Override
    public final float b(float f) {
        return CoroutineRunner.interpolate(f, this.a, this.b);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof gc1)) {
            return false;
        }
        gc1 other = (gc1) obj;
        // Compares array contents, not array identity.
        return Arrays.equals(this.a, other.a) && Arrays.equals(this.b, other.b);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.b) + (Arrays.hashCode(this.a) * 31);
    }

    public final String toString() {
        String string = Arrays.toString(this.a);
        String string2 = Arrays.toString(this.b);
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }
}
