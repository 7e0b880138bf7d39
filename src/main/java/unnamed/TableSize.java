/*
 * Immutable value holding a row count and a column count, compared field by field and printed in a
 * CollectionInfo(...) form.
 */
package unnamed;

public final class TableSize {
    public final int columnCount;
    public final int rowCount;

    /**
     * Takes rows first, then columns, though the fields are declared the other way round.
     */
    public TableSize(int i, int i2) {
        this.rowCount = i;
        this.columnCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableSize)) {
            return false;
        }
        TableSize tableSize = (TableSize) obj;
        return this.rowCount == tableSize.rowCount && this.columnCount == tableSize.columnCount;
    }

    public final int hashCode() {
        // Equals 31 * rowCount + columnCount; for 2 rows and 3 columns that is 65.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    public final String toString() {
        return Strings.joinInts(this.rowCount, this.columnCount, "CollectionInfo(rowCount=", ", columnCount=", ")");
    }
}
