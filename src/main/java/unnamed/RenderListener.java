package unnamed;

/**
 * Told of each render event (NoOpRenderListener ignores them).
 */
public interface RenderListener {
    void onRender(Event event);
}
