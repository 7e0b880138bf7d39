package unnamed;

/** What a NodeController is built around: the controller that owns it now and its attach state. */
public final class NodeHolder {
    public NodeController owner;
    public AttachState state = AttachState.Detached;
}
