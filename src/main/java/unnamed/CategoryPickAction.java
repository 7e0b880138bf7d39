package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** A category chosen in the live list's category picker (ChannelScreen): the picker closes, then as CategorySelectAction. */
public final class CategoryPickAction implements Function1 {
    public final MutableState pickerState;
    public final CategorySelectAction select;

    public CategoryPickAction(MutableState pickerState, MarqueeHub appState, MutableState orderDraft, MutableState savedOrder, State channelsState,
            MutableState movedIdState, MutableState categoryState, List categoryItems) {
        this.pickerState = pickerState;
        this.select = new CategorySelectAction(appState, orderDraft, savedOrder, channelsState, movedIdState, categoryState, categoryItems);
    }

    @Override
    public Object invoke(Object category) {
        pickerState.setValue(Boolean.FALSE);
        return select.invoke(category);
    }
}
