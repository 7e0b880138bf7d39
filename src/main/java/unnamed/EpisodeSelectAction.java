package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * A "Continue watching" card's long press (ItemContentLambda kind 3, here kind 3): the entry becomes
 * the selected one, whose actions the row's owner then offers.
 */
public final class EpisodeSelectAction implements Function0 {
    public final HistoryEntry entry;
    public final MutableState selected;
    public final byte kind;

    public EpisodeSelectAction(HistoryEntry entry, MutableState selected, byte kind) {
        this.entry = entry;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(entry);
        return kotlin.Unit.INSTANCE;
    }
}
