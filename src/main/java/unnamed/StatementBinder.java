package unnamed;

/**
 * The DAO's insert adapters (Room's EntityInsertAdapter), one per kind of row. The first commit
 * holds none of their insert statements; only kind 10's is written, from its caller
 * (RecentChannelAction: a RecentChannel into the schema's recent_channel table, one row per
 * channel, so a channel watched again replaces its row). LambdaFunction's kinds stay held out
 * until their SQL is known.
 */
public final class StatementBinder {
    public final byte kind;

    public StatementBinder(byte kind) {
        this.kind = kind;
    }

    /** Inserts entity with this kind's statement; values are bound as parameters. */
    public final void execute(DatabaseConnection database, Object entity) {
        if (this.kind != 10) {
            throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
        RecentChannel recentChannel = (RecentChannel) entity;
        ResultSetWrapper statement = database.prepareStatement("INSERT OR REPLACE INTO `recent_channel` (`channelId`,`watchedAt`) VALUES (?,?)");
        try {
            statement.bindLong(1, recentChannel.channelId);
            statement.bindLong(2, recentChannel.watchedAt);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
