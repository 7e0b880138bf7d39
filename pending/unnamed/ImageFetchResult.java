package unnamed;

public final class ImageFetchResult implements FetchResult
{
    public final ExceptionHandler2 image;
    public final boolean isSampled;
    public final DataSource dataSource;
    
    public ImageFetchResult(final ExceptionHandler2 image, final boolean isSampled, final DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }
    
    public final DataSource getDataSource() {
        return this.dataSource;
    }
    
    public final ExceptionHandler2 getImage() {
        return this.image;
    }
    
    public final boolean isSampled() {
        return this.isSampled;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ImageFetchResult) {
                final ImageFetchResult imageFetchResult = (ImageFetchResult)o;
                // image is compared with equals but dataSource by reference, so two equal but
                // distinct DataSource objects make the results unequal.
                if (!this.image.equals(imageFetchResult.image) || this.isSampled != imageFetchResult.isSampled || this.dataSource != imageFetchResult.dataSource) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // image must be non-null for equals and hashCode, and dataSource for hashCode.
        return this.dataSource.hashCode() + HashCodes.combine(this.image.hashCode() * 31, 31, this.isSampled);
    }
    
    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
