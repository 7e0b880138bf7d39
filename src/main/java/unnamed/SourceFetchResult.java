/*
 * An image fetch result made of a source, an optional MIME type and the origin of the data. equals
 * compares source and MIME type null-safely and the origin by reference, and toString lists all
 * three.
 */
package unnamed;

public final class SourceFetchResult implements FetchResult {
    public final ImageSource source;
    public final String mimeType;
    public final DataOrigin dataSource;

    public SourceFetchResult(ImageSource source, String mimeType, DataOrigin dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SourceFetchResult) {
                SourceFetchResult other = (SourceFetchResult) obj;
                if (MediaDownloadUi.equalsNullSafe(this.source, other.source) && MediaDownloadUi.equalsNullSafe(this.mimeType, other.mimeType) && this.dataSource == other.dataSource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (source * 31 + mime) * 31 + origin, and a null MIME type counts as 0.
        int hashCode = this.source.hashCode() * 31;
        String mimeType = this.mimeType;
        return this.dataSource.hashCode() + ((hashCode + (mimeType == null ? 0 : mimeType.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}
