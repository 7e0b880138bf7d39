/*
 * Immutable value holding a fetched image, whether it was sampled, and its data origin, with
 * value-style equals, hashCode and toString.
 */
package unnamed;

import unnamed.DataOrigin;
import androidx.compose.ui.graphics.ImageBitmap;
public final class ImageFetchResult implements FetchResult
{
    public final ImageBitmap image;
    public final boolean isSampled;
    public final DataOrigin dataSource;
    
    public ImageFetchResult(final ImageBitmap image, final boolean isSampled, final DataOrigin dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }
    
    public final DataOrigin getDataSource() {
        return this.dataSource;
    }
    
    public final ImageBitmap getImage() {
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
                // distinct DataOrigin objects make the results unequal.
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
        // Combines the image hash with isSampled, then adds the origin's hash. This stays
        // consistent with equals, because results whose origins are the same reference also have
        // equal origin hashes.
        return this.dataSource.hashCode() + HashUtils.combineBoolean(this.image.hashCode() * 31, 31, this.isSampled);
    }
    
    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
