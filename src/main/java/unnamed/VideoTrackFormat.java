/*
 * Immutable width, height and bitrate triple with two matching sets of accessors, field-by-field
 * equality, a 31-based hash and a VideoTrack(...) string.
 */
package unnamed;

public final class VideoTrackFormat {
    public final int width;
    public final int height;
    public final int bitrate;

    public VideoTrackFormat(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.bitrate = i3;
    }

    /**
     * Each getter returns the same field as the short-named method below.
     */
    public final int getBitrate() {
        return this.bitrate;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /** The quality menus' names for the three values (QualityLabels, PlayerOverlayKt). */
    public final int width() {
        return this.width;
    }

    public final int height() {
        return this.height;
    }

    public final int bitrate() {
        return this.bitrate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoTrackFormat)) {
            return false;
        }
        VideoTrackFormat videoTrackFormat = (VideoTrackFormat) obj;
        // All three ints must match; the first difference returns false.
        if (this.width != videoTrackFormat.width) {
            return false;
        }
        if (this.height != videoTrackFormat.height || this.bitrate != videoTrackFormat.bitrate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Width's hash is multiplied by 31, hashStep folds in height, and bitrate's hash is added
        // last without another multiply.
        int widthHash = Integer.hashCode(this.width) * 31;
        int mixed = StringBuilderUtil.hashStep(this.height, widthHash, 31);
        return Integer.hashCode(this.bitrate) + mixed;
    }

    @Override
    public final String toString() {
        // buildPrefix lays out width and height with their labels, then wrap appends the bitrate
        // and the closing parenthesis.
        return StringUtils.wrap(StringBuilderUtil.buildPrefix(this.width, this.height, "VideoTrack(width=", ", height=", ", bitrate="), this.bitrate, ")");
    }
}
