package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.liveTvScreen, the live TV screen (kinds 0 and 1: its two returns), with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class LiveTvRecompose implements Function2<Composer, Integer, Unit> {
    public final Long initialChannelId;
    public final ChannelKey initialCategory;
    public final Function0 onBack;
    public final Function0 onConsumed;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public LiveTvRecompose(Long initialChannelId, ChannelKey initialCategory, Function0 onBack, Function0 onConsumed, int changed, int defaults, byte kind) {
        this.initialChannelId = initialChannelId;
        this.initialCategory = initialCategory;
        this.onBack = onBack;
        this.onConsumed = onConsumed;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelScreen.liveTvScreen(initialChannelId, initialCategory, onBack, onConsumed, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
