package unnamed;

import android.content.Context;

/** What SwitchTask2 case 6 needs to open a database: context, file name, schema callback and the WAL choice. */
public final class HelperConfig {
    public final Context context;
    public final String name;
    public final OpenHelper.Callback callback;
    public boolean useWriteAheadLogging;

    public HelperConfig(Context context, String name, OpenHelper.Callback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
