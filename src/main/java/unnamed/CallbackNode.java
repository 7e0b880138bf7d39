package unnamed;

import kotlin.jvm.functions.Function1;

/** The node CallbackNodeElement creates and updates: it keeps the element's callback. */
public final class CallbackNode extends BaseRenderNode {
    public Function1 callback;
}
