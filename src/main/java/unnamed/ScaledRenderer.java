package unnamed;

/**
 * A vector image's renderer as ViewActionFunction drives it: whether it must re-render, who is
 * told when it must, what it draws and the scale it draws at.
 */
public final class ScaledRenderer {
    public boolean dirty = true;
    public RenderInvalidator invalidator;
    public DrawContent content;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
}
