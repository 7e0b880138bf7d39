/*
 * Holds one of three composable content bodies, chosen by the kind byte that each constructor
 * fixes. Kinds 0 and 2 lay out a scrollable "added" section from a SectionState, and kind 1 lays
 * out a channel guide list for a StreamController. The fields are untyped slots whose meaning
 * depends on kind, so invoke casts each one back to the type its constructor accepted. Every
 * branch takes a scope, a Composer and an int of flags, and calls skipToGroupEnd instead of its
 * body when shouldExecute returns false.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;
import java.util.HashMap;
import java.util.List;

public final class ContentLambda5 implements Function3 {
    /**
     * Set only by the constructors: the first sets 2, the second 1 and the third 0. The default
     * branch of invoke therefore handles kind 2.
     */
    public final byte kind;
    /**
     * The slots after kind carry different objects per kind. For example, extra is a
     * DownloadManager2 for kind 2, a title String for kind 0 and a MutableState for kind 1.
     */
    public final Object owner;
    public final List items;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final Object onSelect;
    public final Object onAction;
    public final Object holder;
    public final Object cache;
    public final MutableIntState counter;

    /**
     * Kind 2 constructor. It takes no title because invoke supplies the fixed title "movie" for
     * this kind.
     */
    public ContentLambda5(SectionState owner, List items, List secondary, List tertiary, DownloadManager2 extra, Function1 onSelect, ItemActionsHolder holder, MutableIntState counter, HashMap cache, Function1 onAction) {
        this.kind = (byte) 2;
        this.owner = owner;
        this.items = items;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.onSelect = onSelect;
        this.holder = holder;
        this.counter = counter;
        this.cache = cache;
        this.onAction = onAction;
    }

    /**
     * Kind 1 constructor. tertiary holds the state used to find the selected id, extra holds the
     * ChannelGroup state, and onSelect holds a list state whose non-null value marks the list as
     * loaded. onAction holds a Number state read as a time, and holder and cache are handed to the
     * selection action.
     */
    public ContentLambda5(List items, StreamController owner, PlayerSettings secondary, MutableState tertiary, MutableState extra, MutableState onSelect, MutableState onAction, MutableState holder, MutableState cache, MutableIntState counter) {
        this.kind = (byte) 1;
        this.items = items;
        this.owner = owner;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.holder = holder;
        this.cache = cache;
        this.counter = counter;
    }

    /**
     * Kind 0 constructor. extra holds the section title, and the download manager is read from the
     * SectionState at invoke time instead of being stored.
     */
    public ContentLambda5(SectionState owner, List items, List secondary, String extra, List tertiary, Function1 onSelect, ItemActionsHolder holder, MutableIntState counter, HashMap cache, Function1 onAction) {
        this.kind = (byte) 0;
        this.owner = owner;
        this.items = items;
        this.secondary = secondary;
        this.extra = extra;
        this.tertiary = tertiary;
        this.onSelect = onSelect;
        this.holder = holder;
        this.counter = counter;
        this.cache = cache;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte b = this.kind;
        Object onAction = this.onAction;
        Object onSelect = this.onSelect;
        Object holder = this.holder;
        Object extra = this.extra;
        Object cache = this.cache;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        MutableIntState counter = this.counter;
        List items = this.items;
        Object owner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                SectionScope scope = (SectionScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SectionState state = (SectionState) owner;
                    PagerState pagerState = state.pagerState;
                    DownloadManager2 downloadManager2 = state.downloads;
                    int count = counter.h();
                    // The section is flagged empty only when both items and secondary are empty; a
                    // non-empty secondary list alone keeps it populated.
                    boolean noItems = items.isEmpty() && ((List) secondary).isEmpty();
                    Function1 f = HomeScreensKt.cachedComposable((HashMap) cache, (Function1) onAction, "added");
                    long tint = SectionDefaults.TINT;
                    // Kind 0 passes its stored title and the state's download manager. The default
                    // branch passes "movie" and its stored manager, and its first flags argument
                    // differs (221190 against 221184).
                    HomeScreensKt.ScrollableSection((String) extra, (List) tertiary, pagerState, downloadManager2, "added", tint, noItems, (Function1) onSelect, (ItemActionsHolder) holder, f, count, null, composer, 221184, 0, 2048);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                StreamController controller = (StreamController) owner;
                PlayerSettings settings = (PlayerSettings) secondary;
                MutableState tertiaryState = (MutableState) tertiary;
                State groupState = (MutableState) extra;
                State listState = (MutableState) onSelect;
                State timeState = (State) onAction;
                MutableState holderState = (MutableState) holder;
                MutableState cacheState = (MutableState) cache;
                StateHolder2 stateHolder2 = (StateHolder2) arg1;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                stateHolder2.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ChannelGroup group = (ChannelGroup) groupState.getValue();
                    // loaded is true as soon as the state holds any list, even an empty one.
                    Boolean loaded = (List) listState.getValue() != null;
                    SlotCursor cursor = composer.G;
                    int current = cursor.current;
                    // Reuse the key stored in the current slot when it still matches
                    Object key = MediaDownloadUi.matchKey(current < cursor.end ? cursor.slotAt(current, cursor.slots) : null, group, loaded);
                    // Keying the movable group by channel group and loaded flag makes a change in
                    // either count as different content, so values remembered inside are not
                    // carried across. The group is closed by endReplaceGroup after GuideList.
                    composer.startMovableGroup(1513482156, key == null ? new GroupKey(group, loaded) : key);
                    String title = ChannelListKt.groupTitle((ChannelGroup) groupState.getValue());
                    Channel2 connection = controller.currentConnection();
                    // connectionId stays null when there is no current connection.
                    Long connectionId = connection != null ? Long.valueOf(connection.id) : null;
                    List list = this.items;
                    Long selectedId = GuideScreens.findSelectedId(tertiaryState, controller, list);
                    long time = ((Number) timeState.getValue()).longValue();
                    boolean preview = settings.previewWhileBrowsing;
                    boolean controllerChanged = composer.changed(controller);
                    Object channelAction = composer.rememberedValue();
                    Object empty = ScreenDefaults.Default;
                    // A new action is built only when the controller changed or the slot still
                    // holds the Default sentinel on first composition. Otherwise the stored
                    // instance is reused, so GuideList receives a stable callback.
                    if (controllerChanged || channelAction == empty) {
                        channelAction = new ControllerAction(controller, (byte) 26);
                        composer.updateRememberedValue(channelAction);
                    }
                    Function1 onChannel = (Function1) channelAction;
                    boolean changed = composer.changed(tertiaryState) | composer.changed(controller) | composer.changedInstance(list);
                    Object selectAction = composer.rememberedValue();
                    MutableState resetState;
                    // The select action is rebuilt when the selected-id state, the controller or
                    // the list instance changes. resetState is assigned cacheState on both paths,
                    // so the dismiss action below always wraps the cache state.
                    if (!changed && selectAction != empty) {
                        resetState = cacheState;
                    } else {
                        ChannelSelectAction action = new ChannelSelectAction(controller, tertiaryState, list, holderState, resetState = cacheState, this.counter);
                        composer.updateRememberedValue(action);
                        selectAction = action;
                    }
                    Function1 onSelectChannel = (Function1) selectAction;
                    Object dismissAction = composer.rememberedValue();
                    // Nothing is checked for change here, so the dismiss action is created once,
                    // on first composition, and kept afterwards.
                    if (dismissAction == empty) {
                        dismissAction = new StateAction(resetState, (byte) 21);
                        composer.updateRememberedValue(dismissAction);
                    }
                    GuideScreens.GuideList(title, list, connectionId, selectedId, time, preview, onChannel, onSelectChannel, (Function0) dismissAction, composer, 100663296);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SectionScope scope = (SectionScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SectionState state = (SectionState) owner;
                    PagerState pagerState = state.pagerState;
                    int count = counter.h();
                    boolean noItems = items.isEmpty() && ((List) secondary).isEmpty();
                    Function1 callback = CategoryScreens.cachedComposable((HashMap) cache, (Function1) onAction, "added");
                    HomeScreensKt.ScrollableSection("movie", (List) tertiary, pagerState, (DownloadManager2) extra, "added", SectionDefaults.TINT, noItems, (Function1) onSelect, (ItemActionsHolder) holder, callback, count, null, composer, 221190, 0, 2048);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
