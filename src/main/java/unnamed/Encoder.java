package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Restart blocks of the player overlay's composables that take only the changed flags: kind 7
 * replays PlayerOverlayKt.liveBadge, kinds 8 (the hidden clock) and 9 showClock. (CodecTable's
 * one-byte Encoder kinds 13 to 29 are its savers' save blocks, whose bodies the first commit does
 * not hold: they fail plainly rather than save something made up.)
 */
public final class Encoder implements BinaryFunction {
    public final int changed;
    public final byte kind;

    public Encoder(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    public Encoder(byte kind) {
        this(0, kind);
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        if (kind >= 13) {
            throw new UnsupportedOperationException("the save block of saver kind " + kind + " is not in the first commit");
        }
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        int flags = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 7:
                PlayerOverlayKt.liveBadge(composer, flags);
                break;
            default:
                PlayerOverlayKt.showClock(composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
