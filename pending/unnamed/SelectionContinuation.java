/*
 * Callback run with a Boolean that moves a list selection to a neighbour of an item. In kind 1,
 * for a movie, it first records the flag for the movie's id in the state map, then reselects when
 * the flag is false and the schedule equals the default. In kind 0, for a channel, it reselects
 * when the flag is false and either the mode is the default or the state holds true. Reselecting
 * sets the selected id to the item after the target, or to the one before it, and marks the change
 * as true.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SelectionContinuation implements Function1 {
    public final MutableState state;
    public final MutableState changedState;
    public final MutableState selectedIdState;
    public final Object target;
    public final List items;
    public final Object source;
    /**
     * Holds 0 or 1, fixed by the constructor, and decides how source, target, state and items are
     * read in invoke.
     */
    public final byte kind;

    public SelectionContinuation(ChannelMode channelMode, List list, MutableState mutableState2, Channel2 channel2, MutableState mutableState22, MutableState mutableState23) {
        this.kind = (byte) 0;
        this.source = channelMode;
        this.items = list;
        this.state = mutableState2;
        this.target = channel2;
        this.selectedIdState = mutableState22;
        this.changedState = mutableState23;
    }

    public SelectionContinuation(MovieItem2 movieItem2, ScheduleState scheduleState, List list, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23) {
        this.kind = (byte) 1;
        this.source = movieItem2;
        this.target = scheduleState;
        this.items = list;
        this.state = mutableState2;
        this.selectedIdState = mutableState22;
        this.changedState = mutableState23;
    }

    @Override
    public final Object invoke(Object obj) {
        Map singletonMap;
        if (this.kind != 0) {
            Boolean flag = (Boolean) obj;
            boolean booleanValue = flag.booleanValue();
            ListStyle style = ChannelListKt.listStyle;
            Map current = (Map) this.state.getValue();
            long id = ((MovieItem2) this.source).id;
            Long key = Long.valueOf(id);
            current.getClass();
            // A new map object is built in both branches instead of changing the current one, so
            // the state receives a distinct object; an empty map becomes a singleton map.
            if (current.isEmpty()) {
                singletonMap = Collections.singletonMap(key, flag);
                singletonMap.getClass();
            } else {
                AbstractMap linkedMap = new LinkedHashMap(current);
                linkedMap.put(key, flag);
                singletonMap = linkedMap;
            }
            this.state.setValue(singletonMap);
            if (!booleanValue && MediaDownloadUi.equalsNullSafe((ScheduleState) this.target, DefaultScheduleState.INSTANCE)) {
                int i2 = -1;
                int index = 0;
                // Finds the index of the movie by id, leaving -1 when it is absent.
                for (MovieItem2 movieItem : (List<MovieItem2>) this.items) {
                    if (movieItem.id == id) {
                        i2 = index;
                        break;
                    }
                    index++;
                }
                // select the following item, or the preceding one when there is none
                MovieItem2 next = (MovieItem2) CollectionUtils.getOrNull(i2 + 1, this.items);
                // With ids [5, 7, 9] and target 9 at index 2, index 3 yields null and index 1
                // gives 7; a target missing from the list leaves -1, so index 0, the first item,
                // is chosen.
                if (next == null) {
                    i2--;
                    next = (MovieItem2) CollectionUtils.getOrNull(i2, this.items);
                }
                // A null result from both lookups clears the selection to null.
                this.selectedIdState.setValue(next != null ? Long.valueOf(next.id) : null);
                this.changedState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        } else {
            if (!((Boolean) obj).booleanValue()) {
                if (!MediaDownloadUi.equalsNullSafe((ChannelMode) this.source, DefaultChannelMode.INSTANCE)) {
                    ListStyle style = ChannelListKt.listStyle;
                    // For a non-default mode, a false state leaves the selection untouched.
                    if (!((Boolean) this.state.getValue()).booleanValue()) {
                        return Unit.INSTANCE;
                    }
                }
                Channel2 channel2 = (Channel2) this.target;
                int i4 = -1;
                int index = 0;
                for (Channel2 channel : (List<Channel2>) this.items) {
                    // Channels are matched by id, not by object equality.
                    if (channel.id == channel2.id) {
                        i4 = index;
                        break;
                    }
                    index++;
                }
                // select the following channel, or the preceding one when there is none
                Channel2 next = (Channel2) CollectionUtils.getOrNull(i4 + 1, this.items);
                if (next == null) {
                    i4--;
                    next = (Channel2) CollectionUtils.getOrNull(i4, this.items);
                }
                Long nextId = next != null ? Long.valueOf(next.id) : null;
                ListStyle style2 = ChannelListKt.listStyle;
                this.selectedIdState.setValue(nextId);
                this.changedState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
