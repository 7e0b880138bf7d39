package unnamed;

/**
 * The base of the first commit's copy of a job with a parent link (kotlinx.coroutines' JobSupport as
 * ChainedSegment, its JobImpl copy, reads it): the link to the parent, kept in a volatile field read
 * through Unsafe at NEXT_OFFSET, set when the job is started under a parent; isDone() (whether the
 * job handles its children's failures) and isTerminal() (whether cancelling completes it) are the
 * subclass's.
 */
public abstract class BaseChainNode {
    public static final long NEXT_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BaseChainNode.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The link to the parent (a ChainLink), null without one. */
    public volatile Object next;
    public final boolean active;

    public BaseChainNode(boolean active) {
        this.active = active;
    }

    /** Starts the job under parent (none when null): the parent takes it on as a child. */
    public final void initialize(ChainSeed parent) {
        if (parent != null) {
            this.next = parent.attachChild(this);
        }
    }

    public abstract boolean isDone();

    public abstract boolean isTerminal();
}
