package unnamed;

/** A node a NodeContainer (LifecycleBinding) takes on as its delegate. */
public abstract class AttachableNode extends BaseController {
}
