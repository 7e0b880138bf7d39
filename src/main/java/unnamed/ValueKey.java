package unnamed;

/** A key that holds the one node its element hands out (ValueKeyHolder creates no node of its own). */
public final class ValueKey {
    public final BaseController node;

    public ValueKey(BaseController node) {
        this.node = node;
    }
}
