/*
 * Forwards each int it accepts to owner.n, cast to q11, as I(1, 19, value), skipping it while that
 * object's i0 flag is set.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IndexConsumer implements IntConsumer {
    public final pg owner;

    public IndexConsumer(pg owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(int value) {
        q11 player = (q11) owner.n;
        if (!player.i0) {
            player.I(1, 19, value);
        }
    }
}
