/*
 * Modifier node that links itself to a TextInputSession while it is attached: onAttach stores the
 * node in the session's modifierNode slot, and onDetach hands it back through detachModifierNode.
 * Layout results passed to setLayoutResult go into the lock holder, which starts out holding null.
 */
package unnamed;

public final class TextFieldModifierNode extends BaseRenderNode implements LayoutAwareNode, GlobalPositionedNode {
    public StateHolder layoutResult;
    public final MutableFlag lock;
    public TextInputSession session;
    public VisualTransform transform;

    public TextFieldModifierNode(TextInputSession session, VisualTransform olderVersionHash, StateHolder registryMap) {
        this.session = session;
        this.transform = olderVersionHash;
        this.layoutResult = registryMap;
        this.lock = SearchHelpers.createStateHolder(null);
    }

    @Override
    public final void onAttach() {
        // The session slot must be empty, so a node has to detach before another one attaches to
        // the same session.
        if ((this.session.modifierNode != null ? 1 : 0) != 0) {
            Logger3.fail("Expected textInputModifierNode to be null");
        }
        this.session.modifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.session.detachModifierNode(this);
    }

    @Override
    public final void setLayoutResult(BringIntoViewNode outValue) {
        this.lock.setValue(outValue);
    }
}
