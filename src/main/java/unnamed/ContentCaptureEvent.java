/*
 * Immutable holder for one event: an id, a timestamp, a ViewLifecycleEvent type and an optional
 * StructureCompat. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    /**
     * Has no getter but still takes part in equals, hashCode and toString.
     */
    public final long timestamp;
    public final ViewLifecycleEvent type;
    public final StructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ViewLifecycleEvent type, StructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    public final int getId() {
        return this.id;
    }

    public final StructureCompat getStructureCompat() {
        return this.structureCompat;
    }

    public final ViewLifecycleEvent getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) other;
        // The type is compared by identity and structureCompat through a null-safe equality. Two
        // events that both lack a structure are therefore equal when their other fields match.
        return this.id == contentCaptureEvent.id && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && MediaDownloadUi.equalsNullSafe(this.structureCompat, contentCaptureEvent.structureCompat);
    }

    @Override
    public final int hashCode() {
        // Folds id, then timestamp, then type into a 31-based hash before adding the structure's
        // hash. A null structure contributes 0, consistent with the null-safe equals.
        int hashCode = (this.type.hashCode() + HashCodes.combineLong(Integer.hashCode(this.id) * 31, 31, this.timestamp)) * 31;
        StructureCompat structureCompat = this.structureCompat;
        return hashCode + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
