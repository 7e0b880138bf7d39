package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The live list's search button (ChannelScreen): arranging ends (its order kept, saveOrder) and the
 * search opens, or closes with its text cleared.
 */
public final class SearchToggleAction implements Function0 {
    public final MarqueeHub appState;
    public final MutableState orderDraft;
    public final MutableState savedOrder;
    public final State channelsState;
    public final MutableState movedIdState;
    public final MutableState searchState;
    public final MutableState queryState;

    public SearchToggleAction(MarqueeHub appState, MutableState orderDraft, MutableState savedOrder, State channelsState, MutableState movedIdState,
            MutableState searchState, MutableState queryState) {
        this.appState = appState;
        this.orderDraft = orderDraft;
        this.savedOrder = savedOrder;
        this.channelsState = channelsState;
        this.movedIdState = movedIdState;
        this.searchState = searchState;
        this.queryState = queryState;
    }

    @Override
    public Object invoke() {
        ChannelScreen.saveOrder(appState, orderDraft, savedOrder, channelsState, movedIdState);
        boolean searching = Boolean.TRUE.equals(searchState.getValue());
        searchState.setValue(!searching);
        if (searching) {
            queryState.setValue("");
        }
        return Unit.INSTANCE;
    }
}
