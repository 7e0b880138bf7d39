/*
 * A no-argument action that reads or writes one Compose MutableState, chosen by opcode. Most
 * opcodes set a fixed value: ScanState.None, true, false, null, or 0, 1 or 2. Others read the
 * value back, toggle a boolean, insist on a non-null NodeCoordinates, or run a stored Function0.
 * Opcodes 6, 7, 18 and 19 return the state's value, and all others return Unit.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
public final class StateResetAction implements Function0 {
    /**
     * The value type must fit the opcode: a Boolean for 6, 16 and 18, a NodeCoordinates for 7, and
     * a Function0 for 22, or the casts fail.
     */
    public final MutableState state;
    public final byte opcode;

    public StateResetAction(MutableState ut, byte b) {
        this.opcode = b;
        this.state = ut;
    }

    @Override
    public final Object invoke() {
        Boolean bool;
        NodeCoordinates nodeCoordinates;
        Object settings2;
        switch (this.opcode) {
            case (byte) 0:
                // Opcodes 0, 1 and 2 all reset the state to ScanState.None.
                this.state.setValue(ScanState.None);
                return Unit.INSTANCE;
            case (byte) 1:
                this.state.setValue(ScanState.None);
                return Unit.INSTANCE;
            case (byte) 2:
                this.state.setValue(ScanState.None);
                return Unit.INSTANCE;
            case (byte) 3:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case (byte) 4:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case (byte) 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case (byte) 6:
                bool = (Boolean) this.state.getValue();
                // Unboxing makes a null state fail with NullPointerException instead of returning
                // null.
                bool.booleanValue();
                return bool;
            case (byte) 7:
                nodeCoordinates = (NodeCoordinates) this.state.getValue();
                // An empty state is logged with this message, and then Logger2.fail is called.
                if (nodeCoordinates == null) {
                    Logger3.log("Required value was null.");
                    Logger2.fail();
                }
                return nodeCoordinates;
            case (byte) 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case (byte) 9:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case (byte) 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case (byte) 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case (byte) 12:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case (byte) 13:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case (byte) 14:
                // Opcodes 14, 17 and 15 store 0, 1 and 2 respectively.
                this.state.setValue(Integer.valueOf(0));
                return Unit.INSTANCE;
            case (byte) 15:
                this.state.setValue(Integer.valueOf(2));
                return Unit.INSTANCE;
            case (byte) 16:
                MutableState mutableState = this.state;
                // Flips the stored Boolean, so true becomes false; a null value fails on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case (byte) 17:
                this.state.setValue(Integer.valueOf(1));
                return Unit.INSTANCE;
            case (byte) 18:
                bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                return bool;
            case (byte) 19:
                settings2 = this.state.getValue();
                return settings2;
            case (byte) 20:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case (byte) 21:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case (byte) 22:
                ((Function0) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            default:
                Object defaults = null;
                // The default case, reached by any opcode above 22 or below 0, clears the state to
                // null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
