package unnamed;

import tv.marquee.player.data.db.MarqueeDatabase;

/**
 * Test-only MarqueeDatabase over the app's own open delegate (MarqueeDatabaseOpenDelegate, schema
 * 8) and DAO, while MarqueeDatabase_Impl is held out of the build (its clearAllTables waits for
 * MultiSuspendLambda).
 */
public abstract class CatalogSchemaDatabase extends MarqueeDatabase {
}
