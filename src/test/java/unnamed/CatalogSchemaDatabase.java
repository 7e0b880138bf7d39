package unnamed;

import androidx.room.RoomDatabase;

/**
 * Test-only database over the app's own open delegate (MarqueeDatabaseOpenDelegate, schema 8)
 * while MarqueeDatabase itself is held out of the build with its DAO.
 */
public abstract class CatalogSchemaDatabase extends RoomDatabase {
}
