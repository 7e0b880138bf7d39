package unnamed;

/**
 * The name some of the first commit's element copies give their node base (createNode/updateNode
 * hand one on): a BaseController, so those nodes are served Modifier.Nodes too.
 */
public abstract class BaseRenderNode extends BaseController {
}
