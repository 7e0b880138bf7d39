package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.marquee.player.data.db.MarqueeDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatalogDatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The seven steps MarqueeHub adds. */
    private static SchemaMigration[] steps() {
        return new SchemaMigration[]{MarqueeDatabase.MIGRATION_1, MarqueeDatabase.MIGRATION_2, MarqueeDatabase.MIGRATION_3,
                MarqueeDatabase.MIGRATION_4, MarqueeDatabase.MIGRATION_5, MarqueeDatabase.MIGRATION_6, MarqueeDatabase.MIGRATION_7};
    }

    private MarqueeDatabase open(String name) {
        return Room.databaseBuilder(context, MarqueeDatabase.class, name)
                .addMigrations(steps())
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .build();
    }

    private static long count(DatabaseConnection c, String sql) {
        ResultSetWrapper s = c.prepareStatement(sql);
        try {
            assertTrue(s.step());
            return s.getLong(0);
        } finally {
            s.close();
        }
    }

    private static void insertChannel(DatabaseConnection c, long id, String name) {
        ResultSetWrapper s = c.prepareStatement("INSERT INTO channel (id, rawName, name, number, categoryId, hasArchive, archiveDays, position) VALUES (?, ?, ?, ?, ?, 0, 0, ?)");
        s.bindLong(1, id);
        s.bindText(2, name);
        s.bindText(3, name);
        s.bindLong(4, id);
        s.bindText(5, "7");
        s.bindLong(6, id);
        s.step();
        s.close();
    }

    /** Makes a file at the given version with the schema-8 tables and one channel. */
    private void seed(String name, int version, String extraSql) {
        MarqueeDatabase db = open(name);
        SqliteConnection c = db.getConnection();
        insertChannel(c, 42, "News One");
        if (extraSql != null) {
            Reflect.execSql(c, extraSql);
        }
        c.database.setVersion(version);
        db.close();
    }

    @Test
    public void freshFileIsCreatedAtVersion8WithAValidSchemaAndKeepsRows() throws Exception {
        MarqueeDatabase db = open("marquee.db");
        SqliteConnection c = db.getConnection();
        assertEquals(8, c.database.getVersion());
        assertTrue(c.database.isWriteAheadLoggingEnabled());
        assertEquals(12, count(c, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name IN ('category','channel','movie','series','programme','favorite','recent_channel','hidden_category','progress','guide_link','guide_staging','lock_now')"));
        assertTrue(new MarqueeDatabaseOpenDelegate(db).validateSchema(c).isValid);

        insertChannel(c, 5, "Sport 5");
        ResultSetWrapper s = c.prepareStatement("SELECT name, quality, number FROM channel WHERE id = ?");
        s.bindLong(1, 5);
        assertTrue(s.step());
        assertEquals("Sport 5", s.getText(0));
        assertTrue(s.isNull(1));
        assertEquals(5, s.getLong(2));
        assertFalse(s.step());
        s.close();

        // clearing is refused on the main thread, as Room refuses it
        try {
            db.clearAllTables();
            fail("cleared on the main thread");
        } catch (IllegalStateException expected) {
        }
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(db::clearAllTables).get();
        worker.shutdown();
        assertEquals(0, count(c, "SELECT COUNT(*) FROM channel"));
        db.close();
        // another profile has its own file
        assertFalse(context.getDatabasePath("marquee-2.db").exists());
    }

    @Test
    public void versionOneFileMovesThroughTheSevenStepsTo8KeepingItsRows() {
        seed("marquee-3.db", 1, null);
        MarqueeDatabase db = open("marquee-3.db");
        SqliteConnection c = db.getConnection();
        assertEquals(8, c.database.getVersion());
        assertEquals(1, count(c, "SELECT COUNT(*) FROM channel WHERE id = 42 AND name = 'News One'"));
        db.close();
    }

    @Test
    public void aStepThatLeavesTheSchemaShortIsRefusedByTheCheck() {
        seed("marquee-4.db", 7, "DROP TABLE lock_now");
        try {
            open("marquee-4.db").getConnection();
            fail("opened a file without lock_now");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Migration didn't properly handle: lock_now("));
        }
    }

    @Test
    public void aVersionWithNoStepsIsRefused() {
        seed("marquee-5.db", 3, null);
        MarqueeDatabase db = Room.databaseBuilder(context, MarqueeDatabase.class, "marquee-5.db").build();
        try {
            db.getConnection();
            fail("opened without migrations");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("A migration from 3 to 8 was required"));
        }
    }

    @Test
    public void aChangeToOneTableReachesItsObserversOnly() {
        MarqueeDatabase db = open("marquee-6.db");
        List<Set<String>> favourites = new ArrayList<>();
        List<Set<String>> channels = new ArrayList<>();
        db.invalidationTracker().addObserver(new TableChangeTracker.Observer("favorite") {
            @Override
            public void onInvalidated(Set<String> tables) {
                favourites.add(tables);
            }
        });
        db.invalidationTracker().addObserver(new TableChangeTracker.Observer("channel", "programme") {
            @Override
            public void onInvalidated(Set<String> tables) {
                channels.add(tables);
            }
        });
        ResultSetWrapper s = db.getConnection().prepareStatement("INSERT INTO favorite (kind, itemId, addedAt) VALUES (?, ?, ?)");
        s.bindText(1, "live");
        s.bindLong(2, 42);
        s.bindLong(3, 1000);
        s.step();
        s.close();
        assertEquals(1, favourites.size());
        assertEquals(Set.of("favorite"), favourites.get(0));
        assertTrue(channels.isEmpty());

        db.runInTransaction(() -> insertChannel(db.getConnection(), 9, "Kids 9"));
        assertEquals(1, favourites.size());
        assertEquals(1, channels.size());
        assertEquals(Set.of("channel"), channels.get(0));
        db.close();
    }

    private static void exec(DatabaseConnection c, String sql, Object... args) {
        ResultSetWrapper s = c.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                s.bindNull(i + 1);
            } else if (args[i] instanceof String) {
                s.bindText(i + 1, (String) args[i]);
            } else {
                s.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        s.step();
        s.close();
    }

    /** The DAO's read blocks run through Room's blocking path, off the main thread. */
    private static Object read(RoomDatabase db, int opcode) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(() -> Alignment2.runSync(db, true, false, new DatabaseOperation((byte) opcode))).get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void storedRowsComeBackThroughTheDaoReads() throws Exception {
        MarqueeDatabase db = open("marquee-7.db");
        SqliteConnection c = db.getConnection();
        exec(c, "INSERT INTO category (kind, id, prefix, name, position) VALUES (?, ?, ?, ?, ?)", "live", "7", "EN", "News", 0);
        exec(c, "INSERT INTO category (kind, id, prefix, name, position) VALUES (?, ?, ?, ?, ?)", "movie", "3", null, "Action", 1);
        insertChannel(c, 42, "News One");
        insertChannel(c, 43, "News Two");
        exec(c, "INSERT INTO favorite (kind, itemId, addedAt, position) VALUES (?, ?, ?, ?)", "live", 42, 1000, 2);
        exec(c, "INSERT INTO favorite (kind, itemId, addedAt, position) VALUES (?, ?, ?, ?)", "live", 99, 2000, 3);
        exec(c, "INSERT INTO recent_channel (channelId, watchedAt) VALUES (?, ?)", 43, 500);
        exec(c, "INSERT INTO recent_channel (channelId, watchedAt) VALUES (?, ?)", 42, 400);
        exec(c, "INSERT INTO recent_channel (channelId, watchedAt) VALUES (?, ?)", 77, 900);
        exec(c, "INSERT INTO hidden_category (kind, id) VALUES (?, ?)", "movie", "3");

        List<?> categories = (List<?>) read(db, 3);
        assertEquals(2, categories.size());
        assertTrue(categories.contains(new Category(0, "live", "7", "EN", "News")));
        assertTrue(categories.contains(new Category(1, "movie", "3", null, "Action")));
        assertEquals(List.of(new HiddenCategory("movie", "3")), read(db, 2));
        assertEquals(3, ((List<?>) read(db, 4)).size());
        assertTrue(((List<?>) read(db, 4)).contains(new RecentChannel(43, 500)));
        // a favourite whose channel is gone is left out of the named list, kept in the plain one
        assertEquals(List.of(new NamedFavorite(2, 42, 1000, "live", "News One")), read(db, 5));
        assertEquals(2, ((List<?>) read(db, 19)).size());
        // the newest recent channel that still exists
        assertEquals(43L, read(db, 6));
        // the recently watched channels that still exist, latest first (observeRecentChannels' query)
        List<?> recent = (List<?>) new RecentChannelsQuery(1000L, 12).invoke(c);
        assertEquals(List.of(43L, 42L), recent.stream().map(ch -> ((Channel2) ch).id).toList());
        db.close();
    }

    /** A channel watched again keeps one row, at its latest time (RecentChannelAction 0); only the 30 latest are kept. */
    @Test
    public void watchedChannelsKeepOneRowEachAndTheLatestThirty() throws Exception {
        MarqueeDatabase db = open("marquee-recent.db");
        MediaRepository repository = new MediaRepository(db);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> {
                for (long id = 1; id <= 31; id++) {
                    Alignment2.runSync(db, false, true, new RecentChannelAction(repository, new RecentChannel(id, 100 + id), (byte) 0));
                }
                Alignment2.runSync(db, false, true, new RecentChannelAction(repository, new RecentChannel(1, 500), (byte) 0));
                return Alignment2.runSync(db, false, true, new DatabaseOperation((byte) 17));
            }).get();
        } finally {
            worker.shutdown();
        }
        List<?> rows = (List<?>) read(db, 4);
        assertEquals(30, rows.size());
        assertTrue(rows.contains(new RecentChannel(1, 500)));
        assertFalse(rows.contains(new RecentChannel(2, 102)));
        db.close();
    }

    /** HideCategories' "Hide all", one tile's "show" and "Show all" through the repository. */
    @Test
    public void categoriesAreHiddenAllAtOnceAndShownOneByOne() throws Exception {
        MarqueeDatabase db = open("marquee-hide.db");
        SqliteConnection c = db.getConnection();
        exec(c, "INSERT INTO category (kind, id, prefix, name, position) VALUES (?, ?, ?, ?, ?)", "movie", "3", null, "Action", 0);
        exec(c, "INSERT INTO category (kind, id, prefix, name, position) VALUES (?, ?, ?, ?, ?)", "movie", "4", null, "Drama", 1);
        exec(c, "INSERT INTO category (kind, id, prefix, name, position) VALUES (?, ?, ?, ?, ?)", "live", "7", null, "News", 2);
        MediaRepository repository = new MediaRepository(db);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> repository.setAllHidden("movie", true)).get();
            assertEquals(2, count(c, "SELECT COUNT(*) FROM hidden_category WHERE kind = 'movie'"));
            worker.submit(() -> repository.setCategoryHidden("movie", "3", false)).get();
            assertEquals(List.of(new HiddenCategory("movie", "4")), read(db, 2));
            worker.submit(() -> repository.setAllHidden("movie", false)).get();
            assertEquals(0, count(c, "SELECT COUNT(*) FROM hidden_category"));
        } finally {
            worker.shutdown();
        }
        db.close();
    }
}
