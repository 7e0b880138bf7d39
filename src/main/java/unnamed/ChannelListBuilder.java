package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The live screen's channel list (ChannelScreen, portrait): a ChannelScreen.channelRow a channel of
 * the shown list, the playing one marked. A click hides the keyboard and plays the channel
 * (selectChannel); a long click opens the channel's dialog (dialogState: the channel and its
 * programme on now); while arranging (orderDraft set) the arrows move the channel (moveChannel).
 */
public final class ChannelListBuilder implements Function1 {
    public final List channels;
    public final Function0 onBack;
    public final StreamController controller;
    public final SoftwareKeyboardController keyboard;
    public final MutableState selectedIdState;
    public final MutableState zapReturn;
    public final MarqueeHub appState;
    public final FilmPlayer player;
    public final MutableState orderDraft;
    public final List ordered;
    public final MutableState movedIdState;
    public final MutableState searchState;
    public final State recordingsState;
    public final Object listScroll;
    public final LazyListState listState;
    public final State nowState;
    public final State categoryState;
    public final MutableState dialogState;

    public ChannelListBuilder(List channels, Function0 onBack, StreamController controller, SoftwareKeyboardController keyboard, MutableState selectedIdState,
            MutableState zapReturn, MarqueeHub appState, FilmPlayer player, MutableState orderDraft, List ordered, MutableState movedIdState,
            MutableState searchState, State recordingsState, Object listScroll, LazyListState listState, State nowState, State categoryState,
            MutableState dialogState) {
        this.channels = channels;
        this.onBack = onBack;
        this.controller = controller;
        this.keyboard = keyboard;
        this.selectedIdState = selectedIdState;
        this.zapReturn = zapReturn;
        this.appState = appState;
        this.player = player;
        this.orderDraft = orderDraft;
        this.ordered = ordered;
        this.movedIdState = movedIdState;
        this.searchState = searchState;
        this.recordingsState = recordingsState;
        this.listScroll = listScroll;
        this.listState = listState;
        this.nowState = nowState;
        this.categoryState = categoryState;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(channels.size(), null, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-1902372731, true, new Row()));
        return Unit.INSTANCE;
    }

    /** One row: (item scope, index, composer, changed). */
    private final class Row implements Function4 {
        @Override
        public Object invoke(Object itemScope, Object index, Object composerObject, Object changed) {
            Composer composer = (Composer) composerObject;
            Channel2 channel = (Channel2) channels.get((Integer) index);
            long id = channel.id;
            Channel2 current = controller.current();
            boolean arranging = orderDraft.getValue() != null;
            Long moved = (Long) movedIdState.getValue();
            Function0 onClick = () -> {
                if (keyboard != null) {
                    keyboard.hide();
                }
                ChannelScreen.selectChannel(controller, player, selectedIdState, zapReturn, appState, channel);
                return Unit.INSTANCE;
            };
            Function0 onLongClick = () -> {
                dialogState.setValue(new Pair(channel, channel.nowTitle));
                return Unit.INSTANCE;
            };
            Function0 onMoveUp = () -> {
                ChannelScreen.moveChannel(channels, listState, ordered, orderDraft, movedIdState, id, -1);
                return Unit.INSTANCE;
            };
            Function0 onMoveDown = () -> {
                ChannelScreen.moveChannel(channels, listState, ordered, orderDraft, movedIdState, id, 1);
                return Unit.INSTANCE;
            };
            // defaults 0x20 leaves isFocused out, 0x400 the modifier.
            ChannelScreen.channelRow(channel, ((Number) nowState.getValue()).longValue(), current != null && current.id == id, onClick, onLongClick,
                    false, arranging, moved != null && moved == id, onMoveUp, onMoveDown, null, composer, 0, 0x420);
            return Unit.INSTANCE;
        }
    }
}
