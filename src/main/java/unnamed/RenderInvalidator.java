package unnamed;

/** Told when a renderer's content changed (ScaledRenderer's invalidator). */
public interface RenderInvalidator {
    void notifyChanged();
}
