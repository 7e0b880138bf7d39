/*
 * Adds one lazy-list row per element of the given list. The invoke argument is the LazyListScope,
 * and each row's content is a TrackRowContent built from every constructor value, under a
 * ListItemAction content type.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Two unrelated behaviours share one object, chosen by kind: 0 places layout children, 1 adds list
 * items (kind 0, built only by MeasurePolicyImpl, now stands in PlaybackActionTaskCases). The untyped
 * fields change meaning with kind.
 */
public final class PlaybackActionTask implements Function1 {

    public final byte kind;

    public final Object items;

    public final Object owner;

    public final Object label;

    public final Object filter;

    public final Object mapper;

    public final Object handler;

    public final Object sink;

    public final int height;

    /**
     * Fixes kind 1 and maps list to items, rowState to owner, filmPlayer to filter, marqueeHub to
     * mapper, callback to handler, state to sink and text to label.
     */
    public PlaybackActionTask(List list, int height, TrackKind rowState, FilmPlayer filmPlayer, MarqueeHub marqueeHub, Function0 callback, MutableState state, String text) {
        this.kind = (byte) 1;
        this.items = list;
        this.height = height;
        this.owner = rowState;
        this.filter = filmPlayer;
        this.mapper = marqueeHub;
        this.handler = callback;
        this.sink = state;
        this.label = text;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.VALUE;
        Object label = this.label;
        Object sink = this.sink;
        Object handler = this.handler;
        Object mapper = this.mapper;
        Object filter = this.filter;
        Object owner = this.owner;
        Object items = this.items;
        switch (kind) {
            // Every kind takes this branch, since the switch has only a default.
            default:
                List list = (List) items;
                TrackKind rowState = (TrackKind) owner;
                FilmPlayer filmPlayer = (FilmPlayer) filter;
                MarqueeHub marqueeHub = (MarqueeHub) mapper;
                Function0 callback = (Function0) handler;
                MutableState state = (MutableState) sink;
                String text = (String) label;
                LazyListScope listScope = (LazyListScope) arg;
                // Throws a NullPointerException when the argument is null.
                listScope.getClass();
                // The row count is the list size read at this call.
                int size = list.size();
                ListItemAction contentType = new ListItemAction(list, (byte) 5);
                TrackRowContent content = new TrackRowContent(list, this.height, rowState, filmPlayer, marqueeHub, callback, state, text);
                // Null keys leave rows identified by position, and the row content is wrapped in a
                // ComposableLambdaImpl.
                listScope.items(size, null, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, content));
                return unit;
        }
    }
}
