package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** An open database, as the Holder that OpenHelper fills keeps it. */
public final class Content {
    public final SQLiteDatabase database;

    public Content(SQLiteDatabase database) {
        this.database = database;
    }
}
