package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument rules picked by kind. Kind 8 (FilmPlayer's live sources): whether an endless live
 * stream may be joined up in place after a break; no setting limits it, so every one may. The
 * other files' kinds are added as cases by their owners.
 */
public final class JoinPolicy implements Function1 {
    public final Object owner;
    public final byte kind;

    public JoinPolicy(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 8:
                return Boolean.TRUE;
            default:
                throw new UnsupportedModeException();
        }
    }
}
