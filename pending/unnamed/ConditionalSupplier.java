/*
 * A zero-argument function over a FilmPlayer whose kind byte picks the answer: kind 0 returns the
 * player's pending frame state string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalSupplier implements Function0 {
    public final byte kind;
    public final FilmPlayer owner;

    public ConditionalSupplier(FilmPlayer filmPlayer, byte kind) {
        this.kind = kind;
        this.owner = filmPlayer;
    }

    @Override // unnamed.Drawable2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String value = (String) this.owner.pendingFrameState.getValue();
                return value;
            default:
                Session session = this.owner.warmUpCache;
                // Any other kind returns true when warmUpCache is null or not open, and false only
                // for an open session.
                return Boolean.valueOf(!(session != null && session.isOpen()));
        }
    }
}
