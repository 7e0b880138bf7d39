/*
 * Packs several unrelated one-argument callbacks into one Function1. The $opcode byte chosen at
 * construction selects which branch convert runs, and this$0 holds the object that branch acts on.
 * The key branches return whether a key event was handled. The other branches act on this$0 or on
 * the argument and return Unit, or a new settings copy. this$0 is public and not final, and the
 * no-argument constructor leaves it null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;

public final class Dispatcher implements Function1 {
    public Object this$0;
    public final byte $opcode;

    public Dispatcher(Object obj, byte b) {
        this.$opcode = b;
        this.this$0 = obj;
    }

    /**
     * Selects the toggle branch with no target, so convert ignores the boolean it receives until
     * this$0 is assigned.
     */
    public Dispatcher() {
        this.$opcode = (byte) 6;
    }

    @Override
    public final Object convert(Object obj) {
        // Every opcode above 7 falls through to the default matrix branch.
        switch (this.$opcode) {
            case 0: {
                Message.applyMeasure((Message) obj, (LayoutNode2) this.this$0, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                ((CallbackHolder) this.this$0).release();
                return Unit.INSTANCE;
            }
            case 2: {
                KeyEvent keyEvent = KeyEventWrapper.nativeOf(obj);
                keyEvent.getClass();
                // Any key other than the two compared here is reported unhandled. Both of these
                // keys are reported handled for every action, but only action 2 fires the
                // listener.
                if (!Rating.matches(ComposeUtils.keyOf(keyEvent.getKeyCode()), Rating.rating) && !Rating.matches(ComposeUtils.keyOf(keyEvent.getKeyCode()), Rating.resolution)) {
                    return false;
                }
                if (MathUtils.keyAction(keyEvent) != 2) {
                    return true;
                }
                Listener listener = (Listener) this.this$0;
                // A null listener still counts the key as handled.
                if (listener != null) {
                    ((DefaultListener) listener).invoke();
                }
                return true;
            }
            case 3: {
                KeyEvent keyEvent2 = KeyEventWrapper.nativeOf(obj);
                keyEvent2.getClass();
                if (!Rating.matches(ComposeUtils.keyOf(keyEvent2.getKeyCode()), Rating.cc) && !Rating.matches(ComposeUtils.keyOf(keyEvent2.getKeyCode()), Rating.star)) {
                    return false;
                }
                // Same shape as opcode 2, but with different keys, action 1 as the trigger, and a
                // non-null Function0 expected in this$0.
                if (MathUtils.keyAction(keyEvent2) != 1) {
                    return true;
                }
                ((Function0) this.this$0).onKey();
                return true;
            }
            case 4: {
                PlayerSettings playerSettings = (PlayerSettings) obj;
                playerSettings.getClass();
                // Builds a new settings object through copy$default that carries the source's
                // current value. copy$default decides which of the listed arguments take effect
                // from the int mask near the end.
                return PlayerSettings.copy$default(playerSettings, 0, 0, null, null, null, false, 0, false, false, null, false, false, false, false,
                        null, false, false, null, null, null, null, null, null, false, 0, null, null, null, null,
                        ((SettingsSource) this.this$0).value, false, null, -1073741825, 1);
            }
            case 5: {
                // The throwable is ignored, and the continuation is resumed normally either way.
                Throwable th = (Throwable) obj;
                ((ResultContinuation) this.this$0).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToggleTarget toggleTarget = (ToggleTarget) this.this$0;
                if (toggleTarget != null) {
                    toggleTarget.checked = booleanValue;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable th2 = (Throwable) obj;
                Job3 job3 = (Job3) this.this$0;
                ResultContinuation resultContinuation = job3.continuation;
                // Clearing the field afterwards means a repeated call finds null and skips
                // resuming, so this path resumes the continuation at most once.
                if (resultContinuation != null) {
                    resultContinuation.resumeWithException(th2);
                }
                job3.continuation = null;
                return Unit.INSTANCE;
            }
            default: {
                float[] values = ((MatrixHolder) obj).values;
                NodeCoordinates nodeCoordinates = (NodeCoordinates) this.this$0;
                // Detached coordinates leave the matrix values untouched.
                if (nodeCoordinates.isAttached()) {
                    Assertions.requireNode(nodeCoordinates).transformFrom(nodeCoordinates, values);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
