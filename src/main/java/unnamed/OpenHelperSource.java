package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** An open helper as TaggedWrapper's driver role reads it: its configured name (null = in memory) and its database. */
public interface OpenHelperSource {
    String getDatabaseName();

    SQLiteDatabase getDatabase();
}
