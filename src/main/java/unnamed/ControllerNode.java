package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node a NodeElement creates: the graphics-layer block it hands to its coordinator, and its
 * host node (itself) with whether it is attached.
 */
public final class ControllerNode extends BaseController {
    public Function1 callback;
    public final ControllerNode host = this;
    public boolean attached;

    public ControllerNode(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
