/*
 * Runs one of two operations against a DatabaseConnection with a captured RecentChannel, chosen by
 * the kind byte. Kind 0 executes the repository's recentChannelQueries binder and returns Unit.
 * Any other kind runs the seriesStore entity binder and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RecentChannelAction implements Function1 {
    public final byte kind;
    public final MediaRepository database;
    public final RecentChannel transaction;

    public RecentChannelAction(MediaRepository database, RecentChannel recentChannel, byte b) {
        this.kind = b;
        this.database = database;
        this.transaction = recentChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        RecentChannel recentChannel = this.transaction;
        MediaRepository mediaRepository = this.database;
        switch (b) {
            case 0:
                DatabaseConnection database = (DatabaseConnection) obj;
                // Calling getClass() throws a NullPointerException on a null connection before any
                // binder runs.
                database.getClass();
                mediaRepository.recentChannelQueries.execute(database, recentChannel);
                return Unit.INSTANCE;
            default:
                DatabaseConnection database2 = (DatabaseConnection) obj;
                database2.getClass();
                return mediaRepository.seriesStore.executeForResult(database2, recentChannel);
        }
    }
}
