/*
 * Wraps an AlignmentLine as an immutable value. Two wrappers are equal when
 * MediaDownloadUi.equalsNullSafe finds their lines equal. The hash is the line's own hash, and
 * toString prints the line inside Value(...).
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public final class AlignmentLineValue {
    public final AlignmentLine alignmentLine;

    public AlignmentLineValue(AlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlignmentLineValue)) {
            return false;
        }
        AlignmentLineValue alignmentLineValue = (AlignmentLineValue) o;
        if (!MediaDownloadUi.equalsNullSafe(this.alignmentLine, alignmentLineValue.alignmentLine)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignmentLine.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + this.alignmentLine + ')';
    }
}
