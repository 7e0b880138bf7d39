/*
 * Image result that holds an optional image, its request and a Throwable, with value equality over
 * all three.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
public final class ErrorResult implements ImageResult {

    public final ImageBitmap image;
    public final FocusRequest request;
    public final Throwable throwable;

    public ErrorResult(ImageBitmap image, FocusRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public ImageBitmap getImage() {
        return this.image;
    }

    @Override
    public FocusRequest getRequest() {
        return this.request;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * image and request compare null-safely, but throwable is compared by a direct equals call, so
     * this object's throwable must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) obj;
                if (MediaDownloadUi.equalsNullSafe(this.image, errorResult.image)
                        && MediaDownloadUi.equalsNullSafe(this.request, errorResult.request)
                        && this.throwable.equals(errorResult.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier chain: (imageHash * 31 + request hash) * 31 + throwable hash, where a
     * null image counts as 0. request and throwable are dereferenced directly and must be
     * non-null.
     */
    @Override
    public int hashCode() {
        int imageHash;
        if (this.image == null) {
            imageHash = 0;
        } else {
            imageHash = this.image.hashCode();
        }
        int requestHash = (imageHash * 31);
        int throwableHash = (requestHash + this.request.hashCode());
        return (throwableHash * 31) + this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ')';
    }

}
