/*
 * Immutable selection anchor made of a text direction, a character offset and a selectable id,
 * with value equality, hashing and a readable toString over all three fields.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

final public class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AnchorInfo)) {
            return false;
        } else {
            AnchorInfo other = (AnchorInfo) object;
            // Direction is compared by reference, which is correct for enum constants.
            if (this.direction != other.direction) {
                return false;
            } else if (this.offset != other.offset) {
                return false;
            } else {
                return this.selectableId == other.selectableId;
            }
        }
    }

    /**
     * Fields are combined with multiplier 31 in the order equals checks them, so objects that
     * compare equal produce equal hashes. For example, offset 2 adds 2 after the direction hash is
     * multiplied by 31.
     */
    public int hashCode() {
        int result = this.direction.hashCode();
        result = result * 31 + this.offset;
        result = result * 31 + Long.hashCode(this.selectableId);
        return result;
    }

    public String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
