/*
 * Immutable value record for one channel, with value equality, hashing and a text form written
 * field by field. equals compares all twelve fields; the nullable strings count null as equal to
 * null, but rawName and name are compared with equals directly. hashCode folds the same fields in
 * the same order with multiplier 31, and toString prints them all plus a fixed guideId=null entry.
 */
package unnamed;

public final class ChannelEntity {
    public final String categoryId;
    public final String epgDropped;
    public final String epgId;
    public final boolean hasArchive;
    public final String icon;
    public final long id;
    public final String name;
    public final int number;
    public final int position;
    public final String quality;
    public final String rawName;
    public final int archiveDays;

    /**
     * The argument order differs from the field declaration order. rawName and name must be
     * non-null, or equals and hashCode throw.
     */
    public ChannelEntity(long id, String rawName, String name, String quality, int number,
                         String icon, String epgId, String categoryId, boolean hasArchive,
                         int archiveDays, int position, String epgDropped) {
        this.id = id;
        this.rawName = rawName;
        this.name = name;
        this.quality = quality;
        this.number = number;
        this.icon = icon;
        this.epgId = epgId;
        this.categoryId = categoryId;
        this.hasArchive = hasArchive;
        this.archiveDays = archiveDays;
        this.position = position;
        this.epgDropped = epgDropped;
    }

    public final int getArchiveDays() {
        return this.archiveDays;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getEpgDropped() {
        return this.epgDropped;
    }

    public final String getEpgId() {
        return this.epgId;
    }

    public final boolean getHasArchive() {
        return this.hasArchive;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNumber() {
        return this.number;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final String getRawName() {
        return this.rawName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelEntity)) {
            return false;
        }
        ChannelEntity channelEntity = (ChannelEntity) obj;
        // Fields are checked in constructor order, and the first mismatch ends the check. A null
        // rawName or name in this object throws here instead of returning false.
        if (this.id == channelEntity.id && this.rawName.equals(channelEntity.rawName) && this.name.equals(channelEntity.name) && MediaDownloadUi.equalsNullSafe(this.quality, channelEntity.quality) && this.number == channelEntity.number && MediaDownloadUi.equalsNullSafe(this.icon, channelEntity.icon) && MediaDownloadUi.equalsNullSafe(this.epgId, channelEntity.epgId) && MediaDownloadUi.equalsNullSafe(this.categoryId, channelEntity.categoryId) && this.hasArchive == channelEntity.hasArchive && this.archiveDays == channelEntity.archiveDays && this.position == channelEntity.position) {
            if (MediaDownloadUi.equalsNullSafe(this.epgDropped, channelEntity.epgDropped)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCombine adds a string's hash and then multiplies. Example: id 1 with rawName and
        // name both "a" (hash 97) gives (31+97)*31 = 3968, then (3968+97)*31 = 126015.
        int hashCode = IoUtils.hashCombine(IoUtils.hashCombine(Long.hashCode(this.id) * 31, 31, this.rawName), 31, this.name);
        String str = this.quality;
        // Null strings add 0, so equal objects, null fields included, hash alike as equals
        // requires.
        int hashCode2 = Strings.hashInt(this.number, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.icon;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.epgId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.categoryId;
        int hashCode5 = Strings.hashInt(this.archiveDays, DataClassHelpers.hashBoolean((hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.hasArchive), 31);
        // 961 = 31 * 31: the always-null guideId adds nothing but one more multiplication.
        int a = Strings.hashInt(this.position, hashCode5, 961);
        String str5 = this.epgDropped;
        return a + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Starts the text as "ChannelEntity(id=<id>, rawName=<rawName>", and the appends that
        // follow keep constructor order.
        StringBuilder sb = DataClassHelpers.builderWithLong(this.id, "ChannelEntity(id=", ", rawName=", this.rawName);
        Strings.appendTwoFields(sb, ", name=", this.name, ", quality=", this.quality);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", icon=");
        sb.append(this.icon);
        Strings.appendTwoFields(sb, ", epgId=", this.epgId, ", categoryId=", this.categoryId);
        sb.append(", hasArchive=");
        sb.append(this.hasArchive);
        sb.append(", archiveDays=");
        sb.append(this.archiveDays);
        sb.append(", position=");
        sb.append(this.position);
        // guideId has no field and is always printed as null.
        sb.append(", guideId=null, epgDropped=");
        sb.append(this.epgDropped);
        sb.append(")");
        return sb.toString();
    }
}
