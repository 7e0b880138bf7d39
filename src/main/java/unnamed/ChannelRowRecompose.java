package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.channelRow, one row of the channel list, with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class ChannelRowRecompose implements Function2<Composer, Integer, Unit> {
    public final Channel2 channel;
    public final long now;
    public final boolean isPlaying;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean isFocused;
    public final boolean arranging;
    public final boolean isMoving;
    public final Function0 onMoveUp;
    public final Function0 onMoveDown;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ChannelRowRecompose(Channel2 channel, long now, boolean isPlaying, Function0 onClick, Function0 onLongClick, boolean isFocused, boolean arranging, boolean isMoving, Function0 onMoveUp, Function0 onMoveDown, Modifier modifier, int changed, int defaults) {
        this.channel = channel;
        this.now = now;
        this.isPlaying = isPlaying;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isFocused = isFocused;
        this.arranging = arranging;
        this.isMoving = isMoving;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelScreen.channelRow(channel, now, isPlaying, onClick, onLongClick, isFocused, arranging, isMoving, onMoveUp, onMoveDown, modifier, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
