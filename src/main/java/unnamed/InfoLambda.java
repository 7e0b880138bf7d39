package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The continue-watching dialog's Details (ContentScreensKt, SectionItemHelper.ItemActionsDialog's onOpen): the dialog
 * closes and the chosen entry's details open, the film's for a film and, for an episode, its series' (as EpisodeAction
 * opens a watched entry). The dialog's target is not needed: the entry is the selection itself.
 */
public final class InfoLambda implements Function1 {
    public final DownloadsNavigator navigator;
    public final MutableState selectedItem;

    public InfoLambda(DownloadsNavigator navigator, MutableState selectedItem) {
        this.navigator = navigator;
        this.selectedItem = selectedItem;
    }

    @Override
    public Object invoke(Object target) {
        HistoryEntry entry = (HistoryEntry) selectedItem.getValue();
        selectedItem.setValue(null);
        if (entry != null) {
            new EpisodeAction(navigator, entry, (byte) 0).invoke();
        }
        return Unit.INSTANCE;
    }
}
