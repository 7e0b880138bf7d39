/*
 * Click action that finds the chosen episode's position and asks the navigator to start playback
 * there. invoke scans items for the first episode whose id matches the target's episode id. If one
 * is found, it navigates with a PlaybackRequest carrying itemIds, that position and a resume mode
 * taken from the target.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens playback at a chosen episode (kind 1, a float animation retarget built by nothing,
 * is held out in ScrollToItemActionCases). The four fields hold the kind's values, as the casts below show.
 */
public final class ScrollToItemAction implements Function0 {
    public final byte kind;
    public final Object items;
    public final Object itemIds;
    public final Object channel;
    public final Object target;

    public ScrollToItemAction(List items, DownloadsNavigator channel, List itemIds, SeriesStart target) {
        this.kind = 0;
        this.items = items;
        this.channel = channel;
        this.itemIds = itemIds;
        this.target = target;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        Object target = this.target;
        Object channel = this.channel;
        Object itemIds = this.itemIds;
        Object items = this.items;
        switch (kind) {
            case 0:
                {
                    List list = (List) items;
                    DownloadsNavigator navigator = (DownloadsNavigator) channel;
                    List list1 = (List) itemIds;
                    SeriesStart start = (SeriesStart) target;
                    Iterator iterator = list.iterator();
                    // For example, ids 5, 8, 9 with target 8 give index 1, and no match gives -1
                    // with no navigation.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((EpisodeInfo) iterator.next()).id == start.episode.id) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        // The index counts positions in items but is sent with itemIds, so the two
                        // lists must line up by position.
                        navigator.navigate(new PlaybackRequest(list1, index, start.resume ? ResumeMode.RESUME : ResumeMode.BEGINNING));
                    }
                    return unit;
                }
            default:
                // The only constructor sets kind 0, so instances it builds never reach this
                // branch.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
