// Stand-in for media3's default data source factory (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

import android.content.Context;

public final class ActivityRegistry {
    public final Context context;
    public final CacheDataFactory upstream;

    public ActivityRegistry(Context context, CacheDataFactory upstream) {
        this.context = context;
        this.upstream = upstream;
    }

    /** The system clipboard of this context (ClipboardWriter). */
    public android.content.ClipboardManager clipboardManager() {
        return (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
