/*
 * Holds one image result together with whether it was sampled, its data origin and an optional
 * disk cache key, and compares results by value over all four fields.
 */
package unnamed;

import unnamed.DataOrigin;
import androidx.compose.ui.graphics.ImageBitmap;
public final class ExecuteResult {
    public final ImageBitmap image;
    public final boolean isSampled;
    public final DataOrigin dataSource;
    public final String diskCacheKey;

    public ExecuteResult(ImageBitmap imageResource, boolean isSampled, DataOrigin dataSource, String diskCacheKey) {
        this.image = imageResource;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult other = (ExecuteResult) obj;
        if (!CoroutineUtilsKt.areEqual(this.image, other.image)) {
            return false;
        }
        boolean sampled = this.isSampled;
        boolean otherSampled = other.isSampled;
        if (sampled != otherSampled) {
            return false;
        }
        // dataSource is compared by reference, while image and diskCacheKey go through areEqual.
        if (this.dataSource != other.dataSource) {
            return false;
        }
        return CoroutineUtilsKt.areEqual(this.diskCacheKey, other.diskCacheKey);
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order image, isSampled, dataSource, diskCacheKey, with a multiply by
        // 31 between steps. A null diskCacheKey adds 0, but image and dataSource must be non-null
        // here, since their hashCode is called directly.
        int hashCode = HashUtil.mixBoolean(this.image.hashCode() * 31, 31, this.isSampled);
        int hashCode2 = this.dataSource.hashCode();
        String str = this.diskCacheKey;
        return (str == null ? 0 : str.hashCode()) + ((hashCode2 + hashCode) * 31);
    }

    @Override
    public final String toString() {
        return "ExecuteResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ", diskCacheKey=" + this.diskCacheKey + ")";
    }
}
