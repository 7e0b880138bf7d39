/*
 * Value holder for five rounded-corner shapes, from extra small to extra large, all taken from
 * ShapeTokens at construction. It provides equality, hashing and a Shapes(...) string over those
 * five fields.
 */
package unnamed;


import androidx.compose.foundation.shape.RoundedCornerShape;
public final class ShapeScheme {
    public final RoundedCornerShape extraLarge;
    public final RoundedCornerShape extraSmall;
    public final RoundedCornerShape large;
    public final RoundedCornerShape medium;
    public final RoundedCornerShape small;

    /**
     * The constructor takes no arguments, so every instance holds the same token shapes.
     */
    public ShapeScheme() {
        RoundedCornerShape extraSmall = ShapeTokens.extraSmall;
        RoundedCornerShape small = ShapeTokens.small;
        RoundedCornerShape medium = ShapeTokens.medium;
        RoundedCornerShape large = ShapeTokens.large;
        RoundedCornerShape extraLarge = ShapeTokens.extraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeScheme)) {
            return false;
        }
        ShapeScheme shapeScheme = (ShapeScheme) obj;
        // Fields are compared in declaration order with a null-tolerant check, stopping at the
        // first mismatch.
        return MediaDownloadUi.equalsNullSafe(this.extraSmall, shapeScheme.extraSmall) && MediaDownloadUi.equalsNullSafe(this.small, shapeScheme.small) && MediaDownloadUi.equalsNullSafe(this.medium, shapeScheme.medium) && MediaDownloadUi.equalsNullSafe(this.large, shapeScheme.large) && MediaDownloadUi.equalsNullSafe(this.extraLarge, shapeScheme.extraLarge);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes from extraSmall to extraLarge with multiplier 31, as
        // ((((es*31+s)*31+m)*31+l)*31+el), wrapping on overflow.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ')';
    }
}
