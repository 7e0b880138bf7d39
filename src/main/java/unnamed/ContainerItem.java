package unnamed;

/**
 * One item of a motion photo's container directory (MediaSniffers' XMP reader): its length and
 * padding in bytes (0 when not given; the video item of a micro video carries its offset as the
 * length) and its MIME type.
 */
public final class ContainerItem {
    public final long length;
    public final long padding;
    public final String mime;

    public ContainerItem(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
