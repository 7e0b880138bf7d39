package unnamed;

/** A picture metadata entry (cover art): MIME type, description, picture type and the image bytes. */
public final class CoverArtFrame implements MetadataItem {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public CoverArtFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }
}
