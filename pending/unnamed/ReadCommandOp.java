/*
 * A single shared op that takes a function and a target from its first two object arguments and
 * calls the function on the target; frame, step, exec and callback go unused.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class ReadCommandOp extends SizedWindowBase {
    public static final ReadCommandOp INSTANCE = new ReadCommandOp(0, 2, 1);

    @Override
    public final void execute(StepContext ctx, Frame frame, StepOutput step, ExecutionContext exec,
                        Function1 callback) {
        Function1 action = (Function1) ctx.get(0);
        ActionTarget target = (ActionTarget) ctx.get(1);
        action.invoke(target);
    }

    public ReadCommandOp(int index, int i, int i2) {
        super(index, i, i2);
    }
}
