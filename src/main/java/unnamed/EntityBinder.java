package unnamed;

/**
 * The DAO's upsert adapters (Room's EntityUpsertAdapter). The first commit holds none of their
 * statements; only kind 1's is written, from its caller (RecentChannelAction: a RecentChannel,
 * the schema's recent_channel row, inserted or, for a channel already there, its watchedAt
 * updated).
 */
public final class EntityBinder {
    public final byte kind;

    public EntityBinder(byte kind) {
        this.kind = kind;
    }

    /**
     * Upserts entity with this kind's statements (values bound as parameters) and returns its row
     * id: channelId, the table's INTEGER primary key.
     */
    public final Object executeForResult(DatabaseConnection database, Object entity) {
        if (this.kind != 1) {
            throw new IllegalStateException("No upsert statement for kind " + this.kind);
        }
        RecentChannel recentChannel = (RecentChannel) entity;
        ResultSetWrapper update = database.prepareStatement("UPDATE `recent_channel` SET `watchedAt` = ? WHERE `channelId` = ?");
        try {
            update.bindLong(1, recentChannel.watchedAt);
            update.bindLong(2, recentChannel.channelId);
            update.step();
        } finally {
            update.close();
        }
        ResultSetWrapper insert = database.prepareStatement("INSERT OR IGNORE INTO `recent_channel` (`channelId`,`watchedAt`) VALUES (?,?)");
        try {
            insert.bindLong(1, recentChannel.channelId);
            insert.bindLong(2, recentChannel.watchedAt);
            insert.step();
        } finally {
            insert.close();
        }
        return Long.valueOf(recentChannel.channelId);
    }
}
