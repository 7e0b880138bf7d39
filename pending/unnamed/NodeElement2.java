package unnamed;

/**
 * Its node is one CallbackNode built from target and returned by every getNode call.
 */
public final class NodeElement2 extends ModifierElement {

    public final CallbackNode node;

    public NodeElement2(UnaryFunction target) {
        super(new NodeLambda((byte) 12));
        this.node = new CallbackNode(target);
    }

    @Override
    public StateReader getNode() {
        return node;
    }
}
