/*
 * Lets one class serve as several pointer-input handlers: kind picks which gesture loop invoke
 * starts, and payload supplies the object that loop works on. Every branch passes the continuation
 * on and returns COROUTINE_SUSPENDED when the callee suspends, otherwise Unit, so the caller can
 * suspend and resume through it.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class PointerEventHandler implements PointerInputEventHandler {
    /**
     * Selects the branch taken in invoke; fixed at construction together with payload.
     */
    public final byte kind;
    public final Object payload;

    /**
     * payload must match the cast for its kind. Kinds 0 to 4 take MutableState, PointerTarget,
     * PaddedNode, ScreenViewModel and StateHolder. Any other kind takes GestureOwner. A mismatch
     * throws ClassCastException.
     */
    public PointerEventHandler(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        byte kind = this.kind;
        Object payload = this.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        switch(kind) {
            case 0:
                MutableState state = (MutableState)payload;
                Object stateResult = GestureUtils.awaitEachGesture(scope, new GestureBlock((byte)1, null, state), continuation);
                // A suspended marker must be returned unchanged so the caller suspends; any other
                // result is discarded in favour of Unit.
                return stateResult == suspended ? stateResult : unit;
            case 1:
                PointerTarget target = (PointerTarget)payload;
                PointerBlock block = new PointerBlock(target, null, (byte)1);
                // Requires scope to be a PointerInputNode, or the cast throws ClassCastException.
                Object pointerResult = ((PointerInputNode)scope).awaitPointerEventScope(block, continuation);
                return pointerResult == suspended ? pointerResult : unit;
            case 2:
                PaddedNode node = (PaddedNode)payload;
                Object nodeResult = GestureUtils.awaitEachGesture(scope, new GestureHandler(node, null), continuation);
                return nodeResult == suspended ? nodeResult : unit;
            case 3:
                ScreenViewModel viewModel = (ScreenViewModel)payload;
                // Wraps the view model's tryShowContextMenu as a one-argument callback that the
                // gesture block can call.
                JoinCallback showMenu = new JoinCallback(1, viewModel, ScreenViewModel.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte)7);
                Object menuResult = GestureUtils.awaitEachGesture(scope, new GestureBlock((byte)2, null, showMenu), continuation);
                if(menuResult != suspended) {
                    menuResult = unit;
                }

                return menuResult == suspended ? menuResult : unit;
            case 4:
                StateHolder holder = (StateHolder)payload;
                HolderAnchor anchor = holder.anchor;
                HolderSettings settings = holder.settings;
                PointerInputNode pointerNode = (PointerInputNode)scope;
                pointerNode.getClass();
                // Reads the pointer configuration from the layout node behind scope, so the
                // gesture context uses that node's settings.
                PointerConfig config = NodeLookup.requireLayoutNode(pointerNode).pointerConfig;
                GestureContext gestureContext = new GestureContext();
                gestureContext.pointerConfig = config;
                Object gestureResult = GestureUtils.awaitEachGesture(scope, new GestureHandler(gestureContext, anchor, settings, null), continuation);
                return gestureResult == suspended ? gestureResult : unit;
            default:
                GestureOwner owner = (GestureOwner)payload;
                // Runs a SuspendTask holding scope and owner through coroutineScope rather than a
                // gesture loop.
                Object scopeResult = MediaDownloadUi.coroutineScope(new SuspendTask(scope, owner, null, (byte)6), continuation);
                return scopeResult == suspended ? scopeResult : unit;
        }
    }
}
