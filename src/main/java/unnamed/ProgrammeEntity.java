/*
 * Guide programme record with value semantics: equals compares epgId, start, end, title and
 * description, hashCode combines the same five fields in the same order, and toString lists them.
 * epgId and title must be non-null, while description may be null.
 */
package unnamed;

public final class ProgrammeEntity {
    public final String epgId;
    public final long start;
    public final long end;
    public final String title;
    public final String description;

    public ProgrammeEntity(String epgId, long start, long end, String title, String description) {
        // getClass makes a null epgId or title throw NullPointerException before any field is set.
        epgId.getClass();
        title.getClass();
        this.epgId = epgId;
        this.start = start;
        this.end = end;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgrammeEntity)) {
            return false;
        }
        ProgrammeEntity programmeEntity = (ProgrammeEntity) obj;
        if (!MediaDownloadUi.equalsNullSafe(this.epgId, programmeEntity.epgId) || this.start != programmeEntity.start || this.end != programmeEntity.end || !MediaDownloadUi.equalsNullSafe(this.title, programmeEntity.title) || !MediaDownloadUi.equalsNullSafe(this.description, programmeEntity.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains epgId, start, end and title with factor 31, then adds description's
        // hash, or 0 when description is null.
        int hashCombine = IoUtils.hashCombine(Hashing.mixLong(Hashing.mixLong(this.epgId.hashCode() * 31, 31, this.start), 31, this.end), 31, this.title);
        String str = this.description;
        return hashCombine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = ErrorAwareScope.startBuilder(this.start, "ProgrammeEntity(epgId=", this.epgId, ", start=");
        ErrorAwareScope.appendLongAndText(sb, ", end=", this.end, ", title=");
        return sb.append(this.title).append(", description=").append(this.description).append(")").toString();
    }
}
