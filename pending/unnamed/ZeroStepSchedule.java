/*
 * A SizedWindowBase subclass whose apply ignores every argument except output and writes 0 to it;
 * DEFAULT is built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroStepSchedule extends SizedWindowBase {
    public static final ZeroStepSchedule DEFAULT = new ZeroStepSchedule(0, 0, 3);

    @Override
    public final void apply(StepContext context, StepState state, StepOutput output, ExecutionContext executionContext, StepTrace trace) {
        output.write(0);
    }

    public ZeroStepSchedule(int first, int second, int third) {
        super(first, second, third);
    }
}
