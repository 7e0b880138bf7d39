/*
 * Immutable record of one download. It holds what the download is (kind, id, title, optional
 * artwork, extension and series placement), its status and byte counts, an optional message and
 * when it was added. copy builds a changed item, with mask bits choosing which of state, byte
 * counts and message keep their old values. progress turns the byte counts into a fraction from 0
 * to 1, and key gives the kind:id string that addresses the item. equals and hashCode cover the
 * fourteen constructor fields but not the two alias fields, which always mirror id and addedAt.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.ranges.RangesKt;

public final class DownloadItem {
    public final String kind;
    public final long id;
    public final String title;
    @Nullable
    public final String subtitle;
    @Nullable
    public final String image;
    @Nullable
    public final String ext;
    @Nullable
    public final Long seriesId;
    @Nullable
    public final Integer season;
    @Nullable
    public final Integer episode;
    public final DownloadStatus state;
    public final long doneBytes;
    public final long totalBytes;
    @Nullable
    public final String message;
    public final long addedAt;
    /** The downloaded film's or episode's id under the name the details screens read it by. */
    public final long mediaId;
    /** The details screens' name for addedAt (the latest failed download is the one they report). */
    public final long updatedAt;

    public DownloadItem(String kind, long id, String title, String subtitle, String image, String ext, Long seriesId, Integer season, Integer episode, DownloadStatus state, long doneBytes, long totalBytes, String message, long addedAt) {
        // kind, title and state must not be null, because getClass() throws NullPointerException
        // on null; the @Nullable fields may stay null.
        kind.getClass();
        title.getClass();
        state.getClass();
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.ext = ext;
        this.seriesId = seriesId;
        this.season = season;
        this.episode = episode;
        this.state = state;
        this.doneBytes = doneBytes;
        this.totalBytes = totalBytes;
        this.message = message;
        this.addedAt = addedAt;
        // mediaId and updatedAt are fixed here from the arguments, so they always equal id and
        // addedAt.
        this.mediaId = id;
        this.updatedAt = addedAt;
    }

    /** The item's id, as the settings screen's download clearing asks for it. */
    public final long id() {
        return id;
    }

    // Bits in mask keep the item's own state (0x200), doneBytes (0x400), totalBytes (0x800) and message (0x1000)
    public static DownloadItem copy(DownloadItem item, DownloadStatus state, long doneBytes, long totalBytes, String message, int mask) {
        String kind = item.kind;
        long id = item.id;
        String title = item.title;
        String subtitle = item.subtitle;
        String image = item.image;
        String ext = item.ext;
        Long seriesId = item.seriesId;
        Integer season = item.season;
        Integer episode = item.episode;
        DownloadStatus newState;
        // A set bit keeps the old value and ignores the argument: mask 0x200 | 0x1000 keeps state
        // and message but takes the new doneBytes and totalBytes.
        if ((mask & 0x200) != 0) {
            newState = item.state;
        } else {
            newState = state;
        }
        long newDoneBytes = (mask & 0x400) != 0 ? item.doneBytes : doneBytes;
        if ((mask & 0x800) != 0) {
            totalBytes = item.totalBytes;
        }
        String newMessage = (mask & 0x1000) != 0 ? item.message : message;
        long addedAt = item.addedAt;
        // These null checks repeat the constructor's; identity, descriptive fields and addedAt
        // always come from item, never from the arguments.
        item.getClass();
        kind.getClass();
        title.getClass();
        newState.getClass();
        // The result is a new object, and item itself is left unchanged.
        return new DownloadItem(kind, id, title, subtitle, image, ext, seriesId, season, episode, newState, newDoneBytes, totalBytes, newMessage, addedAt);
    }

    /**
     * Forwards unchanged to copy, with the mask included.
     */
    public static DownloadItem copy$default(DownloadItem item, DownloadStatus state, long doneBytes, long totalBytes, String message, int mask) {
        return copy(item, state, doneBytes, totalBytes, message, mask);
    }

    public final float progress() {
        long total = this.totalBytes;
        // A total of zero or less gives 0; otherwise the ratio is clamped, so 150 of 100 reports
        // 1.0 and 25 of 100 reports 0.25.
        return total > 0L ? RangesKt.coerceIn((float) this.doneBytes / (float) total, 0.0F, 1.0F) : 0.0F;
    }

    public final String key() {
        // kind "a" and id 42 give "a:42"; items with the same kind and id share a key whatever
        // their state or progress.
        return this.kind + ":" + this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DownloadItem)) {
            return false;
        } else {
            DownloadItem other = (DownloadItem) obj;
            if (!MediaDownloadUi.equalsNullSafe(this.kind, other.kind)) {
                return false;
            } else if (this.id != other.id) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.title, other.title)) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.subtitle, other.subtitle)) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.image, other.image)) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.ext, other.ext)) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.seriesId, other.seriesId)) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.season, other.season)) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.episode, other.episode)) {
                return false;
            } else if (this.state != other.state) {
                return false;
            } else if (this.doneBytes != other.doneBytes) {
                return false;
            } else if (this.totalBytes != other.totalBytes) {
                return false;
            } else if (!MediaDownloadUi.equalsNullSafe(this.message, other.message)) {
                return false;
            } else {
                return this.addedAt == other.addedAt;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain over the same fields as equals, and each null field adds
        // 0.
        int result = StringHash.combine(LongHash.combine(this.kind.hashCode() * 31, 31, this.id), 31, this.title);
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        result = (result + (ext != null ? ext.hashCode() : 0)) * 31;
        result = (result + (seriesId != null ? seriesId.hashCode() : 0)) * 31;
        result = (result + (season != null ? season.hashCode() : 0)) * 31;
        result = (result + (episode != null ? episode.hashCode() : 0)) * 31;
        result = LongHash.combine(LongHash.combine((this.state.hashCode() + result) * 31, 31, this.doneBytes), 31, this.totalBytes);
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        // addedAt is added last without a further multiply, which closes the chain.
        return java.lang.Long.hashCode(this.addedAt) + result;
    }

    @Override
    public final String toString() {
        return "DownloadItem(kind=" + this.kind + ", id=" + this.id + ", title=" + this.title
                + ", subtitle=" + this.subtitle + ", image=" + this.image + ", ext=" + this.ext
                + ", seriesId=" + this.seriesId + ", season=" + this.season + ", episode=" + this.episode
                + ", state=" + this.state + ", doneBytes=" + this.doneBytes + ", totalBytes=" + this.totalBytes
                + ", message=" + this.message + ", addedAt=" + this.addedAt + ")";
    }
}
