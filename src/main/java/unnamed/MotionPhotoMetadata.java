package unnamed;

import java.util.Collection;

/**
 * What a motion photo's XMP tells: the photo's presentation time in the video (unset:
 * -9223372036854775807) and the items (image, video) the file is made of, in file order.
 */
public final class MotionPhotoMetadata {
    public final long photoPresentationTimestampUs;
    public final Collection items;
    public final byte kind;

    public MotionPhotoMetadata(long photoPresentationTimestampUs, Collection items, byte kind) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = items;
        this.kind = kind;
    }
}
