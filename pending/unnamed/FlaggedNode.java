package unnamed;

public final class FlaggedNode extends ContextElementBase
{
    public static final FlagKey KEY;
    public boolean flagged;

    static {
        // KEY is built once when the class loads and is shared by every instance.
        KEY = new FlagKey((byte) 13);
    }

    public FlaggedNode(final ContextKey contextKey) {
        super(contextKey);
    }
}
