/*
 * Immutable triple whose equals compares the intrinsics by reference and the two indexes by value.
 * hashCode and toString are built from the same three fields.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

/**
 * Pairs a ParagraphIntrinsics with the start and end indexes it covers.
 */
public final class ParagraphIntrinsicInfo {
   public final int endIndex;
   public final ParagraphIntrinsics intrinsics;
   public final int startIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics androidParagraphIntrinsics, int i, int i2) {
        this.intrinsics = androidParagraphIntrinsics;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ParagraphIntrinsicInfo)) {
                return false;
            } else {
                ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo)other;
                // Because the intrinsics are compared with !=, two distinct objects with equal
                // content still make the infos unequal.
                if (this.intrinsics != that.intrinsics || this.startIndex != that.startIndex || this.endIndex != that.endIndex) {
                    return false;
                }
            }
        }
      return true;
   }

   @Override
   public final int hashCode() {
      int intrinsicsHash = this.intrinsics.hashCode();
      // The intrinsics hash times 31 is combined with startIndex, and the endIndex hash is added
      // last. A null intrinsics would throw here.
      return Integer.hashCode(this.endIndex) + Strings.combine(this.startIndex, intrinsicsHash * 31, 31);
   }

   @Override
   public final String toString() {
      // appendNumberAndText appends endIndex and then the closing parenthesis.
      return IoUtils.appendNumberAndText(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ")");
   }
}
