package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value read when it is needed, by kind. Kind 0: the bytes FilmPlayer has loaded of the film
 * it opened (BufferedLoadControl's meter). Kind 8: an ElementDescriptor's hash (the served
 * descriptor hash of its name, type arguments and elements). Other kinds belong to their callers' files.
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
        if (kind == 8) {
            ElementDescriptor descriptor = (ElementDescriptor) owner;
            return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.typeArguments);
        }
        throw new IllegalStateException("RenderFailListener kind " + kind);
    }
}
