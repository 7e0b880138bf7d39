/*
 * Bundles several small UI actions into one no-argument callback whose four untyped fields change
 * meaning with kind. Kind 0 builds a catch-up Episode from a guide entry and asks the navigator to
 * play it from the beginning. Kind 1 toggles a selection key and passes the key and result to a
 * callback. Kind 2 stores a cast id in a long cell and launches a pager scroll task. Every other
 * kind, including 4 from the typed constructor, launches an EpisodeLoadJob on the given scope.
 * Every branch returns Unit.VALUE.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// TaskRunnable's kinds 0, 1, 2 and 4 (with kind 4's constructor), moved unchanged: no file builds them (only kind 3 is built, by MovieItemContent).
public final class TaskRunnableCases implements Function0 {

    public final byte kind;

    public final Object scope;

    public final Object source;

    public final Object target;

    public final Object handler;

    public TaskRunnableCases(Object scope, Object source, Object target, Object handler, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.source = source;
        this.target = target;
        this.handler = handler;
    }

    /**
     * Fixes kind 4 and maps the navigator to handler, the channel to source and the queries to
     * target, the slots the default branch casts.
     */
    public TaskRunnableCases(CoroutineScope coroutineScope, DownloadsNavigator downloadsNavigator, Channel2 channel, XtreamDatabaseQueries queries) {
        this.kind = (byte) 4;
        this.scope = coroutineScope;
        this.handler = downloadsNavigator;
        this.source = channel;
        this.target = queries;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.VALUE;
        Object target = this.target;
        Object source = this.source;
        Object handler = this.handler;
        Object scope = this.scope;
        switch (kind) {
            case 0:
                Channel2 channel = (Channel2) source;
                GuideEntry entry = (GuideEntry) scope;
                long end = entry.endTime;
                long start = entry.startTime;
                // Length is (end - start) / 60, clamped to at least 1. For example, start 1000 and
                // end 4600 give 3600 / 60 = 60, while equal times give 0, which becomes 1.
                int minutes = (int) ((end - start) / 60);
                if (minutes < 1) {
                    minutes = 1;
                }
                // The subtitle joins the target string, a middle dot, the formatted start date and
                // the start time; start is also passed as the episode's boxed start value.
                Episode episode = new Episode("catchup", channel.id, entry.title, ((String) target) + " \u00b7 " + GuideScreens.formatDate(start) + " " + PlayerOverlayKt.formatTime(start), null, channel.logo, null, null, null, Long.valueOf(start), Integer.valueOf(minutes), 448);
                ((DownloadsNavigator) handler).play(new PlayRequest(Errors2.listOfOne(episode), 0, StartPosition.BEGINNING));
                return unit;
            case 1:
                BinaryFunction callback = (BinaryFunction) scope;
                SelectionKey key = (SelectionKey) source;
                // toggleSelection receives the current set, the state and the key, and its result
                // goes to the callback together with that key.
                callback.apply2(key, GuideScreens.toggleSelection((Set) target, (State) handler, key));
                return unit;
            case 2:
                ((LongCell) target).setLongValue(((CastDto) scope).id);
                // The cast id is written to the cell before the pager task is launched on the
                // source scope.
                MediaDownloadUi.launch((CoroutineScope) source, null, new PagerScrollTask((PagerModel) handler, null, (byte) 2), 3);
                return unit;
            default:
                // Any kind other than 0 to 2 lands here, so a generic-constructor instance with
                // other field types would fail on these casts.
                MediaDownloadUi.launch((CoroutineScope) scope, null, new EpisodeLoadJob((DownloadsNavigator) handler, (Channel2) source, (XtreamDatabaseQueries) target, null, (byte) 3), 3);
                return unit;
        }
    }
}
