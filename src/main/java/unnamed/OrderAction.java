package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Ends arranging the live channel list (ChannelScreen.saveOrder: the draft order is kept when it
 * differs from the order in effect). Kind 0 is back while arranging, 1 the Done button, 2 the save
 * when the screen leaves; all three end arranging the same way.
 */
public final class OrderAction implements Function0 {
    public final MarqueeHub appState;
    public final MutableState orderDraft;
    public final MutableState savedOrder;
    public final State channelsState;
    public final MutableState movedIdState;
    public final byte kind;

    public OrderAction(MarqueeHub appState, MutableState orderDraft, MutableState savedOrder, State channelsState,
            MutableState movedIdState, byte kind) {
        this.appState = appState;
        this.orderDraft = orderDraft;
        this.savedOrder = savedOrder;
        this.channelsState = channelsState;
        this.movedIdState = movedIdState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChannelScreen.saveOrder(appState, orderDraft, savedOrder, channelsState, movedIdState);
        return Unit.INSTANCE;
    }
}
