/*
 * Base for nodes that share consumed insets through a node tree under one traversal key. Attaching
 * visits ancestors with an InsetsCallback and then runs the subclass's updateConsumedInsets.
 * Detaching saves the current state and visits descendants. Resetting returns insetsState to the
 * shared scratch value.
 */
package unnamed;

public abstract class ConsumedInsetsProvider extends BaseController implements KeyedNode {

    public InsetsValue lastInsetsState;
    public InsetsValue insetsState;

    /**
     * Both fields start as the same AppHelperInternals.scratchBuffer instance.
     */
    public ConsumedInsetsProvider() {
        InsetsValue s55Var = AppHelperInternals.scratchBuffer;
        this.insetsState = s55Var;
        this.lastInsetsState = s55Var;
    }


    @Override
    public void onAttach() {
        ComposerUpdates.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, (byte) 1));
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        // This is copied before the descendant visit, so lastInsetsState already holds the
        // outgoing state while those callbacks run.
        this.lastInsetsState = this.insetsState;
        ComposerUpdates.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, (byte) 0));
    }

    @Override
    public Object traverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public abstract void updateConsumedInsets();

    @Override
    public void onReset() {
        this.insetsState = AppHelperInternals.scratchBuffer;
    }

}
