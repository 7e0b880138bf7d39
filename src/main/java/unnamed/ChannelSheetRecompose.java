package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.channelSheet, the channel sheet, with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class ChannelSheetRecompose implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final List channels;
    public final Long currentId;
    public final long now;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final int changed;

    public ChannelSheetRecompose(String title, List channels, Long currentId, long now, Function1 onSelect, Function0 onClose, int changed) {
        this.title = title;
        this.channels = channels;
        this.currentId = currentId;
        this.now = now;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelScreen.channelSheet(title, channels, currentId, now, onSelect, onClose, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
