/*
 * Value pair recording when a channel was watched; two pairs are equal only when both the channel
 * id and the watch time match.
 */
package unnamed;

public final class RecentChannel {
    public final long channelId;
    public final long watchedAt;

    public RecentChannel(long channelId, long watchedAt) {
        this.channelId = channelId;
        this.watchedAt = watchedAt;
    }

    public final long getChannelId() {
        return this.channelId;
    }

    public final long getWatchedAt() {
        return this.watchedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentChannel)) {
            return false;
        }
        RecentChannel other = (RecentChannel) o;
        if (this.channelId != other.channelId) {
            return false;
        }
        return this.watchedAt == other.watchedAt;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the channel id's hash plus the time's hash. For channelId 5 and
        // watchedAt 7, Long.hashCode returns the values themselves, giving 5 * 31 + 7 = 162.
        return Long.hashCode(this.watchedAt) + (Long.hashCode(this.channelId) * 31);
    }

    @Override
    public final String toString() {
        // The labels passed to the helpers name the entity RecentChannelEntity rather than the
        // class name.
        StringBuilder builder = IoUtils.buildLongText(this.channelId, "RecentChannelEntity(channelId=", ", watchedAt=");
        return Strings.appendLongTail(this.watchedAt, ")", builder);
    }
}
