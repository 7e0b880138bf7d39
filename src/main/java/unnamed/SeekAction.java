/*
 * A no-argument action that moves the player by a fixed step taken from the settings. Mode 0 seeks
 * backward and any other mode seeks forward.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeekAction implements Function0 {
    public final byte mode;
    public final Function1 player;
    public final PlayerSettings config;

    public SeekAction(Function1 player, PlayerSettings config, byte mode) {
        this.mode = mode;
        this.player = player;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Seconds are turned into a millisecond offset and negated for a backward seek.
                // For example, skipBackSeconds of 10 passes -10000L.
                this.player.invoke(-this.config.skipBackSeconds * 1000L);
                return Unit.INSTANCE;
            }
            default: {
                this.player.invoke(this.config.skipForwardSeconds * 1000L);
                return Unit.INSTANCE;
            }
        }
    }
}
