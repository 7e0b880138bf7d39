package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * All three kinds make the same saveOrder call with the hub and the four states in constructor
 * order, so the kind byte changes nothing that runs. A kind that needs different behaviour needs
 * its own distinct branch.
 */
public final class ActionRunner implements Function0 {

    public final byte kind;

    public final MarqueeHub marqueeHub;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public ActionRunner(MarqueeHub marqueeHub, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, byte kind) {
        this.kind = kind;
        this.marqueeHub = marqueeHub;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState fourthState = this.fourthState;
        MutableState thirdState = this.thirdState;
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        MarqueeHub marqueeHub = this.marqueeHub;
        switch (kind) {
            case 0:
                ChannelScreen.saveOrder(marqueeHub, firstState, secondState, thirdState, fourthState);
                return unit;
            case 1:
                ChannelScreen.saveOrder(marqueeHub, firstState, secondState, thirdState, fourthState);
                return unit;
            default:
                ChannelScreen.saveOrder(marqueeHub, firstState, secondState, thirdState, fourthState);
                return unit;
        }
    }
}
