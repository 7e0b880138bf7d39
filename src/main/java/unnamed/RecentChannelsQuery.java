package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The DAO's observed query of recently watched channels (observeRecentChannels): the last [count]
 * channels watched, latest first, each as the channel lists show it at the time [id] (DatabaseQuery
 * kind 3's channels; one whose category is hidden or locked is left out).
 */
public final class RecentChannelsQuery implements Function1 {
    public final long id;
    public final int count;

    public RecentChannelsQuery(long id, int count) {
        this.id = id;
        this.count = count;
    }

    @Override
    public Object invoke(Object connection) {
        DatabaseConnection db = (DatabaseConnection) connection;
        HashMap<Long, Object> byId = new HashMap<>();
        for (Object channel : (List) new DatabaseQuery(this.id, (byte) 3).invoke(db)) {
            byId.put(((Channel2) channel).id, channel);
        }
        ArrayList<Object> recent = new ArrayList<>();
        ResultSetWrapper statement = db.prepare("SELECT channelId FROM recent_channel ORDER BY watchedAt DESC LIMIT ?");
        try {
            statement.bindLong(1, this.count);
            while (statement.step()) {
                Object channel = byId.get(statement.getLong(0));
                if (channel != null) {
                    recent.add(channel);
                }
            }
        } finally {
            statement.close();
        }
        return recent;
    }
}
