/*
 * Immutable width and height pair compared by value, where -1 in either dimension means
 * unspecified and any other negative value is rejected by the constructor.
 */
package unnamed;

public final class Size2 {
    public static final Size2 UNSPECIFIED = new Size2(-1, -1);
    public final int width;
    public final int height;

    static {
        new Size2(0, 0);
        Constants.keyFor(0);
        Constants.keyFor(1);
    }

    public Size2(int width, int height) {
        // Each dimension must be -1 or at least 0, so (-1, 5) passes and (3, -2) fails.
        Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size2) {
            Size2 size2 = (Size2) obj;
            if (this.width == size2.width && this.height == size2.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int width = this.width;
        // Rotates width by 16 bits, then XORs in height: width 1 and height 2 give 65536 ^ 2 =
        // 65538.
        return height ^ (width >>> 16 | width << 16);
    }

    @Override
    public final String toString() {
        // Gives, for example, "1920x1080"; UNSPECIFIED prints "-1x-1".
        return this.width + "x" + this.height;
    }
}
