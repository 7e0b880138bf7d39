package unnamed;

import android.content.Context;

import java.io.File;

/** The player's place for film data on the device (its cache folder); closed when the player is released. */
public final class StorageManager {
    public final File folder;
    private boolean closed;

    public StorageManager(Context context) {
        folder = new File(context.getCacheDir(), "films");
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}
