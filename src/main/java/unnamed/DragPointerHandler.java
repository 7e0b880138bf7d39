/*
 * Pointer input handler that starts tap detection on its scope and reports whether detection
 * suspended. Kind 0 uses the standard Compose tap detector. It passes a DelayedStateUpdate over
 * the stored scope and first state as the press callback, and a StateLambda over second as the tap
 * callback. Kind 1 calls TapGestures.detectTaps with a PointerStateLambda over the input scope and
 * all three states.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/**
 * One handler serves two gestures, chosen by kind. The scope constructor sets kind 0 and stores a
 * CoroutineScope in input. The three-state constructor sets kind 1 and stores a MutableState
 * there.
 */
public final class DragPointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final MutableState first;
    public final MutableState second;
    public final Object input;

    public DragPointerHandler(CoroutineScope input, MutableState first, MutableState second) {
        this.kind = 0;
        this.input = input;
        this.first = first;
        this.second = second;
    }

    public DragPointerHandler(MutableState first, MutableState second, MutableState input) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.input = input;
    }

    @Override
    public Object invoke(PointerInputScope inputScope, Continuation continuation) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        // Any result other than this marker is replaced by Unit, so callers see either suspension
        // or completion.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object input = this.input;
        switch (kind) {
            case 0:
                {
                    // Built with a null continuation, it carries the scope that the first
                    // constructor stored in input.
                    DelayedStateUpdate update = new DelayedStateUpdate((CoroutineScope) input, first, (Continuation) null);
                    StateLambda secondAdapter = new StateLambda(second, (byte) 2);
                    Function3 policy = TapGestures.defaultPolicy;
                    ThrottledDensity throttle = new ThrottledDensity(inputScope);
                    // The two nulls leave double-tap and long-press unhandled.
                    Object result = TapGestureDetectorKt.detectTapGestures(inputScope, null, null, update, secondAdapter, continuation);
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            default:
                {
                    // This cast holds only for kind 1, where input was given as a MutableState.
                    MutableState state = (MutableState) input;
                    // PointerStateLambda receives the input scope, then first, then second, then
                    // the state from input, in that order.
                    Object result = TapGestures.detectTaps(inputScope, null, null, new PointerStateLambda(inputScope, first, second, state, (byte) 0), continuation, 7);
                    return result == suspended ? result : unit;
                }
        }
    }
}
