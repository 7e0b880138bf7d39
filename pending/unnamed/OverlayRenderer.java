package unnamed;

public final class OverlayRenderer implements he1 {
    public final ji3 scrollState;
    public final rd1 onDismiss;
    public final ki3 layoutConfig;
    public final o70 theme;
    public final int flags;
    public final byte mode;

    public OverlayRenderer(ji3 scrollState, rd1 onDismiss, ki3 layoutConfig, o70 theme, int flags, int mode) {
        this.scrollState = scrollState;
        this.onDismiss = onDismiss;
        this.layoutConfig = layoutConfig;
        this.theme = theme;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        af1 composer1 = (af1) composer;
        ((Integer) flags).getClass();
        // Bit 0 of the stored flags is always set before gp3.s. The flags argument of h is only
        // cast.
        int changed = gp3.s(this.flags | 1);
        gb.a(scrollState, onDismiss, layoutConfig, this.theme, composer1, changed, mode);
        return sw4.a;
    }
}
