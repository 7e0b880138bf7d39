/*
 * Modifier element that carries a holder and render, state and text models into a NodeController.
 * create builds a new controller; update moves an existing one onto this element's holder and
 * models. Equality compares the four references by identity, and hashCode combines their hashes.
 */
package unnamed;

final class NodeElement3 extends ModifierElementBase {

    public final NodeHolder holder;

    public final RenderModel renderModel;

    public final StateModel stateModel;

    public final TextConfig textConfig;

    public NodeElement3(NodeHolder nodeHolder, RenderModel renderModel, StateModel stateModel, TextConfig textConfig) {
        this.holder = nodeHolder;
        this.renderModel = renderModel;
        this.stateModel = stateModel;
        this.textConfig = textConfig;
    }

    @Override
    public final BaseController create() {
        StateModel stateModel = this.stateModel;
        return new NodeController(this.holder, this.renderModel, stateModel, this.textConfig);
    }

    @Override
    public final void update(BaseController baseController) {
        NodeController nodeController = (NodeController) baseController;
        NodeHolder nodeHolder = nodeController.holder;
        // The old holder drops its owner before the switch, so two holders never both point at
        // this controller.
        nodeHolder.owner = null;
        NodeHolder holder = this.holder;
        nodeController.holder = holder;
        holder.owner = nodeController;
        // The new holder's state follows whether the controller is attached at that moment.
        holder.state = nodeController.attached ? AttachState.Attached : AttachState.Detached;
        nodeController.renderModel = this.renderModel;
        nodeController.stateModel = this.stateModel;
        nodeController.textConfig = this.textConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            if (obj instanceof NodeElement3) {
                NodeElement3 nodeElement3 = (NodeElement3) obj;
                // Identity, not equals, on each field; equal elements therefore share the same
                // objects and so the same hash.
                if (this.holder == nodeElement3.holder && this.renderModel == nodeElement3.renderModel && this.stateModel == nodeElement3.stateModel && this.textConfig == nodeElement3.textConfig) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to ((holder*31 + render)*31 + state)*31 + text, all in int arithmetic that may
        // wrap.
        return this.textConfig.hashCode() + ((this.stateModel.hashCode() + ((this.renderModel.hashCode() + (this.holder.hashCode() * 31)) * 31)) * 31);
    }
}
