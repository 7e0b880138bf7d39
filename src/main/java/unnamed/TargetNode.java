package unnamed;

/** A modifier node that is told when it was invalidated (SwitchTask2 case 23). */
public abstract class TargetNode extends BaseController {
    public abstract void onInvalidated();
}
