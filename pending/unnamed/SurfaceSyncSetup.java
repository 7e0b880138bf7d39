/*
 * Coroutine block that joins a SurfaceView's window into a SurfaceSyncGroup. When the view has a
 * root surface control, it creates a group, adds that control, publishes the group through
 * groupState and forces a redraw. apply2 builds a fresh copy through create, bound to the given
 * continuation, and runs its body at once. The body never suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncSetup extends SuspendBlock implements BinaryFunction {
    public final SurfaceView surfaceView;
    public final MutableState groupState;

    public SurfaceSyncSetup(SurfaceView surfaceView, MutableState groupState, CoroutineContinuation continuation) {
        super(2, continuation);
        this.surfaceView = surfaceView;
        this.groupState = groupState;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call runs on a new instance tied to the supplied continuation, so the fields of
        // this instance serve only as a template copied by create.
        SurfaceSyncSetup block = (SurfaceSyncSetup) create((CoroutineContinuation) p2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object receiver) {
        return new SurfaceSyncSetup(this.surfaceView, this.groupState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        SurfaceView surfaceView = this.surfaceView;
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        // getRootSurfaceControl returns null while the view is not attached to a window; then
        // nothing is set up and Unit is returned.
        if (rootSurfaceControl != null) {
            SurfaceSyncGroup syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
            // add returns false when the control cannot join the group; groupState then stays
            // unchanged and the block returns null instead of Unit.
            if (syncGroup.add(rootSurfaceControl, new TaggedRunnable((byte) 1))) {
                this.groupState.setValue(syncGroup);
                // The group is stored before the redraw. The invalidate and an empty transaction
                // applied on the next draw then make sure a draw of the root surface follows.
                surfaceView.invalidate();
                rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
                return UnitValue.INSTANCE;
            }
            ErrorLog.log("Failed to add rootSurfaceControl to SurfaceSyncGroup");
            return null;
        }
        return UnitValue.INSTANCE;
    }
}
