package unnamed;

/** Whether a node holder's node is attached (NodeElement3 copies the controller's flag into it). */
public enum AttachState {
    Attached,
    Detached
}
