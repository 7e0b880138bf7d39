/*
 * Abstract Room database for the player's data. Subclasses supply the DAO, and catalogDao only
 * forwards to it. Seven migrations step the schema from version 1 to 8, one version at a time. The
 * MIGRATION_1 to MIGRATION_7 names refer to the same objects, and CALLBACK holds one shared
 * callback.
 */
package tv.marquee.player.data.db;

import androidx.room.RoomDatabase;

import unnamed.DatabaseCallback;
import unnamed.MediaRepository;
import unnamed.SchemaMigration;

public abstract class MarqueeDatabase extends RoomDatabase {
    public abstract MediaRepository getMarqueeDao();

    public final MediaRepository catalogDao() {
        return getMarqueeDao();
    }

    /**
     * Each migration gets its from and to versions and a distinct byte value, counting up from 0.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, (byte) 0);

    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, (byte) 1);

    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, (byte) 2);

    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, (byte) 3);

    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, (byte) 4);

    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, (byte) 5);

    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, (byte) 6);

    /**
     * Aliases, not copies: MIGRATION_1 and MIGRATION_1_2 are the same instance.
     */
    public static final SchemaMigration MIGRATION_1 = MIGRATION_1_2;

    public static final SchemaMigration MIGRATION_2 = MIGRATION_2_3;

    public static final SchemaMigration MIGRATION_3 = MIGRATION_3_4;

    public static final SchemaMigration MIGRATION_4 = MIGRATION_4_5;

    public static final SchemaMigration MIGRATION_5 = MIGRATION_5_6;

    public static final SchemaMigration MIGRATION_6 = MIGRATION_6_7;

    public static final SchemaMigration MIGRATION_7 = MIGRATION_7_8;

    public static final DatabaseCallback CALLBACK = new DatabaseCallback();
}
