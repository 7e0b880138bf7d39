package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value read when it is needed, by kind. Kind 0: the bytes FilmPlayer has loaded of the film
 * it opened (BufferedLoadControl's meter). Other kinds belong to their callers' files.
 */
public final class RenderFailListener implements Function0 {
    public final Object owner;
    public final byte kind;

    public RenderFailListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object currentValue() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ((FilmPlayer) owner).loadedBytes;
        }
        throw new IllegalStateException("RenderFailListener kind " + kind);
    }
}
