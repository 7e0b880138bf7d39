package unnamed;

/** StyleSet's typography: keeps the context it is built from (only what StyleSet calls; plainest form; not told). */
public final class TypographyStore {
    public final StyleContext context;

    public TypographyStore(StyleContext context) {
        this.context = context;
    }
}
