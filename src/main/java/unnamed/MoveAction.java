package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A channel row's Move up (kind 0) or Move down (kind 1) button: runs the row's move action; a row
 * that can't move that way has none, and the button then does nothing.
 */
public final class MoveAction implements Function0 {
    public final Function0 action;
    public final byte kind;

    public MoveAction(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
