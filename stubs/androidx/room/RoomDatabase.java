/*
 * Stand-in for androidx.room.RoomDatabase (room-runtime is an AAR that no registry here serves),
 * over android.database.sqlite: real SQLite under Robolectric. It is what the project's own
 * `Repository` stands for. The database file is opened on first use, through the project's own
 * pieces: the open delegate that the generated NAME_Impl creates (RoomSchemaCallback: creates the
 * tables on a fresh file, validates the schema, prepares the connection), the migrations kept in
 * the project's MigrationRegistry, run in order from the file's version to the delegate's, and
 * the invalidation tracker that NAME_Impl creates. A version with no path of migrations, a
 * schema that does not validate, or a file of a newer version is refused, as Room refuses them.
 */
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import unnamed.ConnectionPool;
import unnamed.DatabaseConnection;
import unnamed.MigrationRegistry;
import unnamed.RoomSchemaCallback;
import unnamed.SchemaMigration;
import unnamed.SqliteConnection;
import unnamed.SqliteStatement;
import unnamed.TableChangeTracker;
import unnamed.ValidationResult;

public abstract class RoomDatabase {

    public enum JournalMode {
        AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING
    }

    /** Told when the database file is first created and each time it is opened. */
    public abstract static class Callback {
        public void onCreate(DatabaseConnection connection) {
        }

        public void onOpen(DatabaseConnection connection) {
        }
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final MigrationRegistry migrations = new MigrationRegistry((byte) 3);
        private final List<Callback> callbacks = new ArrayList<>();
        private JournalMode journalMode = JournalMode.AUTOMATIC;
        private boolean allowMainThreadQueries;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(SchemaMigration... steps) {
            for (SchemaMigration step : steps) {
                migrations.addMigration(step);
            }
            return this;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder<T> setJournalMode(JournalMode mode) {
            journalMode = mode;
            return this;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public T build() {
            T db;
            try {
                Class<?> impl = Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader());
                db = klass.cast(impl.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            ((RoomDatabase) db).init(this);
            return db;
        }
    }

    /** Room's connection manager as the first commit reads it: the pool that lends the connection. */
    public static final class ConnectionManager {
        public final ConnectionPool pool;

        ConnectionManager(ConnectionPool pool) {
            this.pool = pool;
        }
    }

    public ConnectionManager connectionManager;
    private Context context;
    private String name;
    private MigrationRegistry migrations;
    private List<Callback> callbacks;
    private JournalMode journalMode;
    private boolean allowMainThreadQueries;
    private RoomSchemaCallback openDelegate;
    private TableChangeTracker invalidationTracker;
    private SQLiteDatabase sqlite;
    private SqliteConnection connection;

    private void init(Builder<?> builder) {
        context = builder.context.getApplicationContext() != null ? builder.context.getApplicationContext() : builder.context;
        name = builder.name;
        migrations = builder.migrations;
        callbacks = new ArrayList<>(builder.callbacks);
        journalMode = builder.journalMode;
        allowMainThreadQueries = builder.allowMainThreadQueries;
        openDelegate = createOpenDelegate();
        invalidationTracker = createInvalidationTracker();
        connectionManager = new ConnectionManager(new ConnectionPool(this));
    }

    public abstract void clearAllTables();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract TableChangeTracker createInvalidationTracker();

    public abstract RoomSchemaCallback createOpenDelegate();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverterClasses();

    public TableChangeTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public TableChangeTracker invalidationTracker() {
        return invalidationTracker;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** This stand-in keeps no suspending transactions, so there is none to be inside of. */
    public void assertNotSuspendingTransaction() {
    }

    public synchronized boolean isOpenInternal() {
        return sqlite != null && sqlite.isOpen();
    }

    public boolean isInTransaction() {
        return isOpenInternal() && sqlite.inTransaction();
    }

    /** The open connection, opening (and creating or migrating) the file on first use. */
    public synchronized SqliteConnection getConnection() {
        if (sqlite == null) {
            open();
        }
        return connection;
    }

    public void runInTransaction(Runnable body) {
        runInTransaction(body, true);
    }

    public <V> V runInTransaction(Callable<V> body) {
        Object[] result = new Object[1];
        runInTransaction(() -> {
            try {
                result[0] = body.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, true);
        @SuppressWarnings("unchecked") V value = (V) result[0];
        return value;
    }

    /** Runs body in a transaction; at the end of the outermost one, observers hear of changes when notify is set. */
    public void runInTransaction(Runnable body, boolean notify) {
        SQLiteDatabase db = getConnection().database;
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (notify && !db.inTransaction()) {
            invalidationTracker.refreshVersions();
        }
    }

    /** Empties the given tables in one transaction, then tells their observers. */
    public void performClear(boolean hasForeignKeys, String... tableNames) {
        assertNotMainThread();
        SqliteConnection c = getConnection();
        runInTransaction(() -> {
            if (hasForeignKeys) {
                exec(c, "PRAGMA defer_foreign_keys = TRUE");
            }
            for (String table : tableNames) {
                exec(c, "DELETE FROM `" + table.replace("`", "``") + "`");
            }
        });
    }

    public synchronized void close() {
        if (sqlite != null) {
            sqlite.close();
            sqlite = null;
            connection = null;
        }
    }

    private void afterWrite() {
        SQLiteDatabase db = sqlite;
        if (db != null && !db.inTransaction()) {
            invalidationTracker.refreshVersions();
        }
    }

    private static void exec(SqliteConnection c, String sql) {
        SqliteStatement statement = c.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    private void open() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).getPath(), null);
        if (journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
            db.enableWriteAheadLogging();
        } else if (journalMode == JournalMode.TRUNCATE) {
            db.disableWriteAheadLogging();
        }
        SqliteConnection c = new SqliteConnection(db, this::afterWrite);
        RoomSchemaCallback delegate = openDelegate;
        boolean created = false;
        db.beginTransaction();
        try {
            int version = db.getVersion();
            if (version == 0) {
                delegate.createAllTables(c);
                check(delegate.validateSchema(c), "Pre-packaged database has an invalid schema: ");
                created = true;
            } else if (version < delegate.version) {
                List<SchemaMigration> path = migrationPath(version, delegate.version);
                if (path == null) {
                    throw new IllegalStateException("A migration from " + version + " to " + delegate.version
                            + " was required but not found. Please provide the necessary Migration path.");
                }
                delegate.onPreMigrate(c);
                for (SchemaMigration step : path) {
                    step.migrate(c);
                }
                check(delegate.validateSchema(c), "Migration didn't properly handle: ");
            } else if (version > delegate.version) {
                delegate.onDowngrade(c);
            }
            if (version != delegate.version) {
                exec(c, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqliteStatement identity = c.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
                identity.bindText(1, delegate.identityHash);
                identity.step();
                identity.close();
                db.setVersion(delegate.version);
            }
            if (created) {
                delegate.onCreate(c);
                for (Callback callback : callbacks) {
                    callback.onCreate(c);
                }
            }
            checkIdentity(c, delegate);
            delegate.onOpen(c);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        sqlite = db;
        connection = c;
        for (Callback callback : callbacks) {
            callback.onOpen(c);
        }
    }

    private static void check(ValidationResult result, String message) {
        if (!result.isValid) {
            throw new IllegalStateException(message + result.expectedFoundMsg);
        }
    }

    private static void checkIdentity(SqliteConnection c, RoomSchemaCallback delegate) {
        String found = null;
        SqliteStatement read = c.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            if (read.step()) {
                found = read.getText(0);
            }
        } finally {
            read.close();
        }
        if (!delegate.identityHash.equals(found) && !delegate.legacyIdentityHash.equals(found)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                    + delegate.identityHash + ", found: " + found);
        }
    }

    /** The steps from start to end, each taking the furthest reach toward end, as Room finds them. */
    @SuppressWarnings("unchecked")
    private List<SchemaMigration> migrationPath(int start, int end) {
        List<SchemaMigration> path = new ArrayList<>();
        int at = start;
        while (at < end) {
            TreeMap<Integer, SchemaMigration> targets = (TreeMap<Integer, SchemaMigration>) migrations.entries.get(Integer.valueOf(at));
            if (targets == null) {
                return null;
            }
            SchemaMigration next = null;
            for (Integer target : targets.descendingKeySet()) {
                if (target <= end && target > at) {
                    next = targets.get(target);
                    at = target;
                    break;
                }
            }
            if (next == null) {
                return null;
            }
            path.add(next);
        }
        return Collections.unmodifiableList(path);
    }
}
