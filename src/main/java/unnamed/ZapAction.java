package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Steps the live player through the channels by the step given (ChannelScreen.skipLocked: locked
 * channels are skipped). Kind 0 is the landscape swipe handler, 1 the overlay's zap buttons.
 */
public final class ZapAction implements Function1 {
    public final StreamController controller;
    public final List channels;
    public final Context context;
    public final MutableState zapReturn;
    public final MutableState channelsState;
    public final MutableState selectedIdState;
    public final byte kind;

    public ZapAction(StreamController controller, List channels, Context context, MutableState zapReturn,
            MutableState channelsState, MutableState selectedIdState, byte kind) {
        this.controller = controller;
        this.channels = channels;
        this.context = context;
        this.zapReturn = zapReturn;
        this.channelsState = channelsState;
        this.selectedIdState = selectedIdState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        ChannelScreen.skipLocked(controller, channels, context, zapReturn, channelsState, selectedIdState, ((Number) step).intValue());
        return Unit.INSTANCE;
    }
}
