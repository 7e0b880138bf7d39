package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The platform open helper that SwitchTask2 case 6 builds: creation and upgrades go to the callback,
 * and the database last opened is kept in the holder.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    /** The schema side of an open helper. */
    public interface Callback {
        int getVersion();

        void onCreate(SQLiteDatabase db);

        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public final Holder dbRef;
    public final Callback callback;

    public OpenHelper(Context context, String name, Holder dbRef, Callback callback) {
        super(context, name, null, callback.getVersion());
        this.dbRef = dbRef;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        dbRef.value = new Content(db);
    }
}
