package unnamed;

/** The node a NodeElement3 creates: its holder (which points back at it), the three models, and whether it is attached. */
public final class NodeController extends BaseController {
    public NodeHolder holder;
    public RenderModel renderModel;
    public StateModel stateModel;
    public TextConfig textConfig;
    public boolean attached;

    public NodeController(NodeHolder holder, RenderModel renderModel, StateModel stateModel, TextConfig textConfig) {
        this.holder = holder;
        this.renderModel = renderModel;
        this.stateModel = stateModel;
        this.textConfig = textConfig;
        holder.owner = this;
    }

    @Override
    public void onAttach() {
        attached = true;
        holder.state = AttachState.Attached;
    }

    @Override
    public void onDetach() {
        attached = false;
        holder.state = AttachState.Detached;
    }
}
