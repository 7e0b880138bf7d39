/*
 * Holds a row and a quality that must not be null, with equality defined by both fields.
 */
package unnamed;

/**
 * Pairs a source row with its selected quality.
 */
public final class LighterCopy {

    public final ContentRow row;
    public final QualityLevel quality;

    public LighterCopy(ContentRow row, QualityLevel quality) {
        // throw null raises a NullPointerException, so a null quality is rejected at construction.
        if (quality == null) throw null;
        this.row = row;
        this.quality = quality;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Quality is compared by reference, while the row uses equals.
        return (other instanceof LighterCopy) &&
                this.row.equals(((LighterCopy) other).row) &&
                this.quality == ((LighterCopy) other).quality;
    }

    public int hashCode() {
        // Combines the two fields' hash codes with the usual multiplier of 31.
        return (31 * this.row.hashCode()) + this.quality.hashCode();
    }

    public String toString() {
        return "LighterCopy(row=" + this.row + ", quality=" + this.quality + ')';
    }
}
