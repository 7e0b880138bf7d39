// Stand-in for media3's timeline (the media engine is a device here, see ExoPlayerAdapter): one
// window and one period per media entry; an entry is its own period uid.
package unnamed;

import java.util.List;

public final class PlaybackTimeline {
    public final List<Object> entries;

    public PlaybackTimeline(List<Object> entries) {
        this.entries = entries;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        window.mediaItem = (MediaEntry) entries.get(index);
        return window;
    }

    public int indexOfPeriod(Object uid) {
        return entries.indexOf(uid);
    }

    public int periodCount() {
        return entries.size();
    }
}
