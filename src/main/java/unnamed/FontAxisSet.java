package unnamed;

/** The variation axes a font is built with. */
public final class FontAxisSet {
    public final FontAxis[] axes;

    public FontAxisSet(FontAxis[] axes) {
        this.axes = axes;
    }
}
