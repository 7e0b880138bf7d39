/*
 * Defines four shared step operations that store, read and replace values in an output table while
 * keeping a parallel state stack in step. An opcode byte fixed at construction picks the branch of
 * execute, which pulls its arguments from the context's object and int slots; target reports which
 * Node the step applies to. The replace branches hand the displaced value back through
 * input.release or dispose it, and move a Value2 key from the retained set to the released set
 * before storing it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BaseOperation extends SizedWindowBase {
    public static final BaseOperation PUT = new BaseOperation(1, 2, (byte) 0);
    public static final BaseOperation GET = new BaseOperation(1, 1, (byte) 1);
    public static final BaseOperation COMPUTE = new BaseOperation(1, 2, (byte) 2);
    public static final BaseOperation COMPUTE_DEFAULT = new BaseOperation(1, 1, (byte) 3);

    public final byte opcode;

    /**
     * Each branch of execute reads one int slot, and the second argument equals how many object
     * slots it reads: two for PUT and COMPUTE, one for GET and COMPUTE_DEFAULT.
     */
    public BaseOperation(int min, int max, byte opcode) {
        super(min, max);
        this.opcode = opcode;
    }

    @Override
    public final void execute(StepContext context, StepState state, StepOutput output, StepInput input, StepTrace trace) {
        switch (opcode) {
            case 0: {
                Object value = ((Function0) context.getObject(0)).getValue();
                Node target = (Node) context.getObject(1);
                int slot = context.getInt(0);
                output.put(output.anchorIndex(target), value);
                // The produced value is written to the output first, then inserted into state at
                // the slot and descended into with down; the GET branch mirrors this by calling up
                // before it adds.
                state.insert(slot, value);
                state.down(value);
                break;
            }
            case 1: {
                Node target = (Node) context.getObject(0);
                int slot = context.getInt(0);
                state.up();
                state.add(slot, output.get(output.anchorIndex(target)));
                break;
            }
            case 2: {
                Object key = context.getObject(0);
                Node target = (Node) context.getObject(1);
                int slot = context.getInt(0);
                if (key instanceof Value2) {
                    input.retained.remove((Value2) key);
                    input.released.add((Value2) key);
                }
                Object result = output.replace(output.anchorIndex(target), slot, key);
                if (result instanceof Value2) {
                    input.release((Value2) result);
                } else if (result instanceof Disposable disposable) {
                    disposable.dispose();
                }
                break;
            }
            default: {
                Object key = context.getObject(0);
                int slot = context.getInt(0);
                if (key instanceof Value2) {
                    input.retained.remove((Value2) key);
                    input.released.add((Value2) key);
                }
                // Same replace as COMPUTE but anchored at output.currentGroup, so no Node argument
                // is read and target falls back to the base implementation.
                Object result = output.replace(output.currentGroup, slot, key);
                if (result instanceof Value2) {
                    input.release((Value2) result);
                } else if (result instanceof Disposable disposable) {
                    disposable.dispose();
                }
                break;
            }
        }
    }

    @Override
    public Node target(StepContext context) {
        return switch (opcode) {
            case 0 -> (Node) context.getObject(1);
            case 1 -> (Node) context.getObject(0);
            default -> super.target(context);
        };
    }
}
