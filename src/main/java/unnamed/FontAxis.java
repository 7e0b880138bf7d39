package unnamed;

/** The 'wght' variation axis of a font, pinned to one weight (1 to 1000). */
public final class FontAxis {
    public final String name = "wght";
    public final float value;

    public FontAxis(int weight) {
        this.value = weight;
    }
}
