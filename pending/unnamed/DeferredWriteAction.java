package unnamed;

public final class DeferredWriteAction implements BinaryFunction {
    public final String name;
    public final String mimeType;
    public final Drawable2 action;
    public final Color3 predicate;
    public final String source;
    public final long offset;
    public final int flags;
    public final byte mode;

    public DeferredWriteAction(String name, String mimeType, Drawable2 action, Color3 predicate, String source, long offset, int flags, int mode) {
        this.name = name;
        this.mimeType = mimeType;
        this.action = action;
        this.predicate = predicate;
        this.source = source;
        this.offset = offset;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object apply2(Object composer, Object i1) {
        var v = (UiComposer) composer;
        // Calls InfoRow again with the captured arguments. Bit 0 is set in flags before
        // updateChangedFlags, and mode is passed as is.
        PlaylistUi.InfoRow(this.name, this.mimeType, this.action, this.predicate, this.source, this.offset, v, FlowRunner.updateChangedFlags(this.flags | 1), this.mode);
        return UnitResult.INSTANCE;
    }

}
