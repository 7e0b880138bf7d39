package unnamed;

import androidx.room.RoomDatabase;

/**
 * The open delegate of MarqueeDatabase at schema version 8: the tables, their check and the
 * opening steps are RoomSchemaCallback's; the identity hash is the one createAllTables writes.
 */
public final class MarqueeDatabaseOpenDelegate extends RoomSchemaCallback {
    public final RoomDatabase database;

    public MarqueeDatabaseOpenDelegate(RoomDatabase database) {
        super(8, "20741e49a372d5bf4e9daa1c3287ce52", "20741e49a372d5bf4e9daa1c3287ce52");
        this.database = database;
    }
}
