package unnamed;

import java.util.Objects;

/**
 * A live channel as the channel lists show it: the channel row, the programme on now (title,
 * start, end) and its favourite and lock flags, in the column order of the lists' queries.
 * The screens read some fields under a second name (favourite, logo, title...); those hold the
 * same value.
 */
public final class Channel2 {
    public final long id;
    public final String rawName;
    public final String name;
    public final String quality;
    public final int number;
    public final String icon;
    public final String epgId;
    public final String guideId;
    public final String epgDropped;
    public final String categoryId;
    public final boolean hasArchive;
    public final int archiveDays;
    public final String nowTitle;
    public final Long nowStart;
    public final Long nowEnd;
    public final boolean favorite;
    public final boolean locked;
    /** Locked while the whole-app lock is on, so blocked implies locked. */
    public final boolean blocked;
    /** The channel rows' name for locked: a dot marks it, as the category chips mark theirs. */
    public final boolean flagged;

    public final boolean favourite;
    public final boolean isFavourite;
    public final String logo;
    /** The provider's own name of the channel (rawName), the lists' other name for it beside the tidied one. */
    public final String alias;
    public final String logoUrl;
    public final String image;
    public final String title;
    public final String epgTitle;
    public final Long epgStart;
    public final Long epgEnd;
    public final boolean hasCatchUp;

    public Channel2(long id, String rawName, String name, String quality, int number, String icon,
                    String epgId, String guideId, String epgDropped, String categoryId,
                    boolean hasArchive, int archiveDays, String nowTitle, Long nowStart, Long nowEnd,
                    boolean favorite, boolean locked, boolean blocked) {
        this.id = id;
        this.rawName = rawName;
        this.name = name;
        this.quality = quality;
        this.number = number;
        this.icon = icon;
        this.epgId = epgId;
        this.guideId = guideId;
        this.epgDropped = epgDropped;
        this.categoryId = categoryId;
        this.hasArchive = hasArchive;
        this.archiveDays = archiveDays;
        this.nowTitle = nowTitle;
        this.nowStart = nowStart;
        this.nowEnd = nowEnd;
        this.favorite = favorite;
        this.locked = locked;
        this.blocked = blocked;
        this.flagged = locked;
        this.favourite = favorite;
        this.isFavourite = favorite;
        this.logo = icon;
        this.alias = rawName;
        this.logoUrl = icon;
        this.image = icon;
        this.title = name;
        this.epgTitle = nowTitle;
        this.epgStart = nowStart;
        this.epgEnd = nowEnd;
        this.hasCatchUp = hasArchive;
    }

    /** The same channel with its favourite flag set to {@code favourite} (ChannelScreen's favourite override). */
    public static Channel2 withFavourite(Channel2 channel, boolean favourite) {
        return new Channel2(channel.id, channel.rawName, channel.name, channel.quality, channel.number,
                channel.icon, channel.epgId, channel.guideId, channel.epgDropped, channel.categoryId,
                channel.hasArchive, channel.archiveDays, channel.nowTitle, channel.nowStart, channel.nowEnd,
                favourite, channel.locked, channel.blocked);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Channel2)) return false;
        Channel2 o = (Channel2) other;
        return id == o.id && number == o.number && hasArchive == o.hasArchive
                && archiveDays == o.archiveDays && favorite == o.favorite && locked == o.locked
                && blocked == o.blocked && Objects.equals(rawName, o.rawName)
                && Objects.equals(name, o.name) && Objects.equals(quality, o.quality)
                && Objects.equals(icon, o.icon) && Objects.equals(epgId, o.epgId)
                && Objects.equals(guideId, o.guideId) && Objects.equals(epgDropped, o.epgDropped)
                && Objects.equals(categoryId, o.categoryId) && Objects.equals(nowTitle, o.nowTitle)
                && Objects.equals(nowStart, o.nowStart) && Objects.equals(nowEnd, o.nowEnd);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, rawName, name, quality, number, icon, epgId, guideId, epgDropped,
                categoryId, hasArchive, archiveDays, nowTitle, nowStart, nowEnd, favorite, locked,
                blocked);
    }

    @Override
    public String toString() {
        return "Channel2(id=" + id + ", name=" + name + ", number=" + number + ")";
    }
}
