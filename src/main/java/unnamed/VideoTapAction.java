package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * A tap on the live picture (ChannelScreen): with nothing playing, the channel shown instead (the
 * selected one) is played as a tap on its row would; else the overlay hides when it shows, or shows
 * and starts its wait again.
 */
public final class VideoTapAction implements Function0 {
    public final StreamController controller;
    public final State fallbackState;
    public final FilmPlayer player;
    public final MutableState selectedIdState;
    public final MutableState zapReturn;
    public final MarqueeHub appState;
    public final MutableState overlayVisibleState;
    public final MutableIntState overlayTicks;

    public VideoTapAction(StreamController controller, State fallbackState, FilmPlayer player, MutableState selectedIdState, MutableState zapReturn,
            MarqueeHub appState, MutableState overlayVisibleState, MutableIntState overlayTicks) {
        this.controller = controller;
        this.fallbackState = fallbackState;
        this.player = player;
        this.selectedIdState = selectedIdState;
        this.zapReturn = zapReturn;
        this.appState = appState;
        this.overlayVisibleState = overlayVisibleState;
        this.overlayTicks = overlayTicks;
    }

    @Override
    public Object invoke() {
        if (controller.current() == null) {
            Channel2 shown = (Channel2) fallbackState.getValue();
            if (shown != null) {
                ChannelScreen.selectChannel(controller, player, selectedIdState, zapReturn, appState, shown);
            }
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(overlayVisibleState.getValue())) {
            overlayVisibleState.setValue(Boolean.FALSE);
        } else {
            ChannelScreen.toggleFlag(overlayVisibleState, overlayTicks);
        }
        return Unit.INSTANCE;
    }
}
