/*
 * Packs many small callbacks into one `Function1` whose branch is picked by `kind`. Each
 * constructor stores its arguments in `first`..`fourth` in a different order, so every `invoke`
 * branch casts those fields to the types its own constructor put there. Most branches update
 * Compose `MutableState` values in reaction to a focus change, an animation frame, a string or a
 * boolean. Others start a text input session, register list items or build a disposer. Pairing a
 * `kind` with the wrong constructor shape fails with a `ClassCastException` at invoke time.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class StateActionTask implements Function1 {
    /**
     * Selects the `invoke` branch; values without a case of their own, including 11, fall through
     * to the default branch.
     */
    public final byte kind;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * Stores `obj` in `fourth` and the three states in `first`, `second`, `third`.
     */
    public StateActionTask(Object obj, MutableState state, MutableState state2, MutableState state3, byte b) {
        this.kind = b;
        this.fourth = obj;
        this.first = state;
        this.second = state2;
        this.third = state3;
    }

    /**
     * Unlike the previous constructor, `obj` goes to `third` and `obj2` to `fourth`, while the two
     * states fill `first` and `second`.
     */
    public StateActionTask(Object obj, Object obj2, MutableState state, MutableState state2, byte b) {
        this.kind = b;
        this.third = obj;
        this.fourth = obj2;
        this.first = state;
        this.second = state2;
    }

    /**
     * Stores the four arguments in field order.
     */
    public StateActionTask(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Always kind 5, whose branch rebuilds a `ScreenDisposer` from these four values.
     */
    public StateActionTask(AppState appState, String str, String str2, MutableState state) {
        this.kind = (byte) 5;
        this.second = appState;
        this.third = str;
        this.fourth = str2;
        this.first = state;
    }

    /**
     * Always kind 11, which is handled by the default branch.
     */
    public StateActionTask(Size3 f, MutableState state, MutableState state2, MutableIntState mutableIntState) {
        this.kind = (byte) 11;
        this.third = f;
        this.first = state;
        this.second = state2;
        this.fourth = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            // Acts only when the new string differs from the one held in `first`; the three
            // dependent states are cleared before the new string is stored.
            case 0: {
                String str2 = (String) obj;
                Object obj2 = this.first;
                Object obj3 = this.third;
                Object obj4 = this.fourth;
                Object obj5 = this.second;
                if (!CoroutineUtilsKt.equalsNullSafe(str2, (String) ((MutableState) obj2).getValue())) {
                    ((MutableState) obj5).setValue(null);
                    ((MutableState) obj3).setValue(null);
                    ((MutableState) obj4).setValue(null);
                    ((MutableState) obj2).setValue(str2);
                }
                return Unit.INSTANCE;
            }
            // On gaining focus, `first` is set false and `second` takes the item id, and `third`
            // is cleared only if it pointed at that same id.
            case 1: {
                String id = ((Item) this.fourth).id;
                Object obj6 = this.first;
                if (((Flags2) obj).hasFocus()) {
                    ((MutableState) obj6).setValue(Boolean.FALSE);
                    ((MutableState) this.second).setValue(id);
                    if (CoroutineUtilsKt.equalsNullSafe((String) ((MutableState) this.third).getValue(), id)) {
                        ((MutableState) this.third).setValue(null);
                    }
                }
                return Unit.INSTANCE;
            }
            // Starts an input session only while the field is focused, but returns a
            // `DisposableResult` in either case.
            case 2: {
                InputFieldState controller = (InputFieldState) this.first;
                TextInputHost host = (TextInputHost) this.second;
                EditorValue editorValue = (EditorValue) this.third;
                ImeConfig imeConfig = (ImeConfig) this.fourth;
                if (controller.isFocused()) {
                    EditProcessor processor = controller.processor;
                    ValueCallback onValueChange = controller.onValueChange;
                    ValueCallback onImeAction = controller.onImeAction;
                    SessionRef sessionRef = new SessionRef();
                    InputEventHandler handler = new InputEventHandler(processor, onValueChange, sessionRef);
                    InputService service = host.service;
                    service.startInput(editorValue, imeConfig, handler, onImeAction);
                    // The new session slot is recorded on the host, in the ref the event handler
                    // already holds, and on the controller, so all three refer to the same
                    // session.
                    StateSlot slot = new StateSlot(host, service);
                    host.currentSession.set(slot);
                    sessionRef.value = slot;
                    controller.session = slot;
                }
                return new DisposableResult((byte) 1);
            }
            // Dispatches the change since the last frame; for example a value of 30 after 20 sends
            // 10, and if the handler uses only 9 the 1 left over exceeds 0.5, so the animation
            // stops.
            case 3: {
                FloatHolder previous = (FloatHolder) this.first;
                ScrollHandler handler = (ScrollHandler) this.second;
                FloatHolder velocity = (FloatHolder) this.third;
                CoroutineHost host = (CoroutineHost) this.fourth;
                AnimationFrame frame = (AnimationFrame) obj;
                float floatValue = ((Number) frame.valueState.getValue()).floatValue() - previous.value;
                float a2 = handler.dispatch(floatValue);
                // Updated after dispatch so the next frame's delta starts from this frame's value.
                previous.value = ((Number) frame.valueState.getValue()).floatValue();
                velocity.value = ((Number) ((Function1) frame.typeConverter.convertFromVector).invoke(frame.velocityVector)).floatValue();
                if (Math.abs(floatValue - a2) > 0.5f) {
                    frame.cancelAnimation();
                }
                host.getClass();
                return Unit.INSTANCE;
            }
            case 5:
                return new ScreenDisposer((AppState) this.second, (String) this.third, (String) this.fourth, (MutableState) this.first);
            // Scrolls by the part of the animation not yet consumed; if the consumer leaves a
            // non-negligible rest, the animation stops without adding to the total.
            case 6: {
                FloatHolder consumed = (FloatHolder) this.first;
                ScrollConsumer consumer = (ScrollConsumer) this.second;
                ScrollScopeRef scopeRef = (ScrollScopeRef) this.third;
                FloatPredicate predicate = (FloatPredicate) this.fourth;
                AnimationFrame frame2 = (AnimationFrame) obj;
                float floatValue2 = ((Number) frame2.valueState.getValue()).floatValue() - consumed.value;
                if (!MediaUtils.isNearlyZero(floatValue2)) {
                    if (!MediaUtils.isNearlyZero(floatValue2 - consumer.scrollBy(scopeRef, floatValue2))) {
                        frame2.cancelAnimation();
                        return Unit.INSTANCE;
                    }
                    consumed.value += floatValue2;
                }
                // Checked after every frame, even one with a near-zero delta, so the predicate can
                // end the animation on the running total.
                if (((Boolean) predicate.test(consumed.value)).booleanValue()) {
                    frame2.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            // Registers one item per list element with no keys; both item lambdas capture the
            // list, and the content lambda also gets `third` and the click handler.
            case 7: {
                List list2 = (List) this.first;
                Function1 content = (Function1) this.second;
                Function1 onClick = (Function1) this.fourth;
                Value3 t2 = (Value3) obj;
                int size = list2.size();
                ListItemAction f = new ListItemAction(list2, (byte) 1);
                ListItemContent s = new ListItemContent(list2, content, this.third, onClick, (byte) 1);
                t2.items(size, null, f, new ComposableLambda3(2039820996, true, s));
                return Unit.INSTANCE;
            }
            // `first` always mirrors `isFocused`; when focus is held, the `third` action runs
            // first, and `second` is set true only if the `fourth` action then returns true.
            case 8: {
                Flags2 sa = (Flags2) obj;
                ((MutableState) this.first).setValue(sa.isFocused());
                if (sa.hasFocus()) {
                    ((NoArgAction) this.third).invoke();
                    if (((Boolean) ((NoArgAction) this.fourth).invoke()).booleanValue()) {
                        ((MutableState) this.second).setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            // Sets `first` when the two strings are equal (null counts as equal to null) and
            // `second` otherwise; neither state is ever set false here.
            case 9: {
                String str10 = (String) this.third;
                Object obj9 = this.first;
                String str11 = (String) this.fourth;
                Object obj10 = this.second;
                if (CoroutineUtilsKt.equalsNullSafe(str10, str11)) {
                    ((MutableState) obj9).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) obj10).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            // A true input sets `second` only while the player is playing and `first` holds no
            // string, and then hides the overlay if it was showing controls; a false input always
            // sets `second` false.
            case 10: {
                ExoPlayer player = (ExoPlayer) this.fourth;
                Object obj11 = this.second;
                Object obj12 = this.first;
                Object obj13 = this.third;
                if (((Boolean) obj).booleanValue()) {
                    if (((PlayerAdapter) player).isPlaying() && (String) ((MutableState) obj12).getValue() == null) {
                        ((MutableState) obj11).setValue(Boolean.TRUE);
                        if (((OverlayMode) ((MutableState) obj13).getValue()) == OverlayMode.Controls) {
                            ((MutableState) obj13).setValue(OverlayMode.None);
                        }
                    }
                } else {
                    ((MutableState) obj11).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            // Stores the float, sets `first` false, then hands `second` and `fourth` to
            // `finishSeek`, in that order.
            default: {
                Object obj14 = this.third;
                ((Size3) obj14).setFloatValue((Float) obj);
                ((MutableState) this.first).setValue(Boolean.FALSE);
                PlaybackScreenKt.finishSeek((MutableState) this.second, (MutableIntState) this.fourth);
                return Unit.INSTANCE;
            }
        }
    }
}
