package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The phone player's channel sheet pick: the channel plays (ChannelScreen.selectChannel, the PIN
 * asked first for a locked one) and the sheet closes.
 */
public final class SheetSelectAction implements Function1 {
    public final StreamController controller;
    public final FilmPlayer player;
    public final MutableState selectedIdState;
    public final MutableState zapReturn;
    public final MarqueeHub appState;
    public final MutableState overlayModeState;

    public SheetSelectAction(StreamController controller, FilmPlayer player, MutableState selectedIdState, MutableState zapReturn,
            MarqueeHub appState, MutableState overlayModeState) {
        this.controller = controller;
        this.player = player;
        this.selectedIdState = selectedIdState;
        this.zapReturn = zapReturn;
        this.appState = appState;
        this.overlayModeState = overlayModeState;
    }

    @Override
    public Object invoke(Object channel) {
        ChannelScreen.selectChannel(controller, player, selectedIdState, zapReturn, appState, (Channel2) channel);
        overlayModeState.setValue(OverlayMode.None);
        return Unit.INSTANCE;
    }
}
