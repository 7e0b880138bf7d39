package unnamed;

import kotlin.jvm.functions.Function0;

import tv.marquee.player.data.db.MarqueeDatabase_Impl;

/**
 * A factory lambda; kind picks what it makes from its captured owner. Kind 22 makes the DAO of
 * the database it was given.
 */
public final class SwitchLambda implements Function0 {
    public final Object owner;
    public final byte kind;

    public SwitchLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return new MediaRepository((MarqueeDatabase_Impl) owner);
            default:
                throw new IllegalStateException("SwitchLambda kind " + kind);
        }
    }
}
