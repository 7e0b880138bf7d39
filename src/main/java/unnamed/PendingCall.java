package unnamed;

import java.util.function.Function;

/** A function and the argument it is to be applied to (SwitchTask2's default case). */
public final class PendingCall {
    public final Function function;
    public final Object argument;

    public PendingCall(Function function, Object argument) {
        this.function = function;
        this.argument = argument;
    }
}
