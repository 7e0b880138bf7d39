// Stand-in for the registry of media source factories media3 keeps per stream type (the media
// engine is a device here, see ExoPlayerAdapter). The stand-in player opens progressive streams
// and HLS playlists by URL; those are the types it registers: 2 HLS, 4 files and MPEG-TS.
package unnamed;

import java.util.HashMap;

public final class FormatRegistry {
    public final HashMap factories = new HashMap();
    public final ActivityRegistry dataSources;

    public FormatRegistry(ActivityRegistry dataSources) {
        this.dataSources = dataSources;
    }

    public Object load(int streamType) {
        if (streamType == 2 || streamType == 4) {
            factories.put(streamType, dataSources);
        }
        return factories.get(streamType);
    }
}
