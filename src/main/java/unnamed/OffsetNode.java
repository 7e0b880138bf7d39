package unnamed;

/** The node an OffsetElement creates and updates: the offset in dp and whether it follows the layout direction. */
public final class OffsetNode extends BaseController {
    public float x;
    public float y;
    public boolean rtlAware;
}
