package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * The base of the first commit's modifier elements: the served ModifierNodeElement over
 * BaseController nodes. The copies name its two members create/createNode and
 * update/updateNode/handle; each form leads to the next, so a copy overrides the one it names.
 */
public abstract class ModifierElementBase extends ModifierNodeElement<BaseController> {
    @Override
    public BaseController create() {
        return createNode();
    }

    public BaseController createNode() {
        throw new IllegalStateException(getClass().getName() + " creates no node");
    }

    @Override
    public void update(BaseController node) {
        if (node instanceof BaseRenderNode) {
            update((BaseRenderNode) node);
        } else {
            updateNode(node);
        }
    }

    /** The form of update the copies whose nodes are BaseRenderNodes override. */
    public void update(BaseRenderNode node) {
        updateNode((BaseController) node);
    }

    public void updateNode(BaseController node) {
        if (node instanceof BaseRenderNode) {
            updateNode((BaseRenderNode) node);
        } else {
            handle(node);
        }
    }

    /** The form of updateNode the copies whose nodes are BaseRenderNodes override. */
    public void updateNode(BaseRenderNode node) {
        handle(node);
    }

    /** The update of an element whose node keeps no values of it. */
    public void handle(BaseController node) {
    }
}
