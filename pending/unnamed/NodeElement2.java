/*
 * Wraps the given callback in one CallbackNode, built in the constructor, which getNode returns on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeElement2 extends ModifierElement {

    public final CallbackNode node;

    public NodeElement2(Function1 target) {
        super(new NodeLambda((byte) 12));
        this.node = new CallbackNode(target);
    }

    @Override
    public StateReader getNode() {
        return node;
    }
}
