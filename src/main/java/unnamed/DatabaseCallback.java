package unnamed;

import androidx.room.RoomDatabase;

/**
 * MarqueeDatabase's callback on creating and opening the file; it adds nothing to what the open
 * delegate does.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
}
