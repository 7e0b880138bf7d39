package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A category chosen in the live list's category bar (ChannelScreen): arranging ends (its order kept,
 * saveOrder), then the category opens; a locked one asks for the PIN first (openCategory).
 */
public final class CategorySelectAction implements Function1 {
    public final MarqueeHub appState;
    public final MutableState orderDraft;
    public final MutableState savedOrder;
    public final State channelsState;
    public final MutableState movedIdState;
    public final MutableState categoryState;
    public final List categoryItems;

    public CategorySelectAction(MarqueeHub appState, MutableState orderDraft, MutableState savedOrder, State channelsState, MutableState movedIdState,
            MutableState categoryState, List categoryItems) {
        this.appState = appState;
        this.orderDraft = orderDraft;
        this.savedOrder = savedOrder;
        this.channelsState = channelsState;
        this.movedIdState = movedIdState;
        this.categoryState = categoryState;
        this.categoryItems = categoryItems;
    }

    @Override
    public Object invoke(Object category) {
        ChannelScreen.saveOrder(appState, orderDraft, savedOrder, channelsState, movedIdState);
        ChannelScreen.openCategory(categoryItems, (ChannelKey) category, () -> {
            categoryState.setValue(category);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
