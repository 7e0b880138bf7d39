package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens playback at a chosen episode. Kind 1 retargets a float animation. The four fields
 * hold different types per kind, as the casts below show.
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

    public ScrollToItemAction(Float items, FloatAnimationState itemIds, Float channel, FloatSpec target) {
        this.kind = 1;
        this.items = items;
        this.itemIds = itemIds;
        this.channel = channel;
        this.target = target;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        sw4 unit = sw4.a;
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
                    // This is a linear search by episode id. It leaves index at the first match,
                    // or at -1 when nothing matches, including for an empty list.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((EpisodeEntry) iterator.next()).id == start.episode.id) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        // The index is found in items but applied to itemIds, so both lists must
                        // keep the same order. With no match, nothing is navigated.
                        navigator.navigate(new PlaybackRequest(list1, index, start.resume ? ResumeMode.RESUME : ResumeMode.BEGINNING));
                    }
                    return unit;
                }
            default:
                {
                    Float f = (Float) items;
                    FloatAnimationState state = (FloatAnimationState) itemIds;
                    Float f1 = (Float) channel;
                    FloatSpec spec = (FloatSpec) target;
                    // The animation restarts only when the start or target value differs, compared
                    // with Float.equals. Repeating the same values leaves a running animation
                    // untouched.
                    if (!f.equals(state.initialValue) || !f1.equals(state.targetValue)) {
                        state.initialValue = f;
                        state.targetValue = f1;
                        state.animation = new TargetAnimation(spec, Accessibility.floatConverter, f, f1, null);
                        state.owner.running.setValue(Boolean.TRUE);
                        state.isFinished = false;
                        state.isPending = true;
                    }
                    return unit;
                }
        }
    }
}
