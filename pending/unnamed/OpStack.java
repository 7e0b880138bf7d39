/*
 * A growable list of ops whose arguments sit in shared int and object arrays, each op taking
 * intSize ints and objSize objects after the previous op's. push grows the arrays and appends; run
 * executes the ops in order through one StepContext that advances the offsets, then clears for
 * reuse.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class OpStack extends CollectionUtils {
    public SizedWindowBase[] ops = new SizedWindowBase[16];
    public int[] intArgs = new int[16];
    public Object[] objectArgs = new Object[16];
    public int size;
    public int totalStackSize;
    public int totalObjectCount;

    public final void clear() {
        this.size = 0;
        this.totalStackSize = 0;
        // Object slots are nulled so finished ops don't keep their arguments reachable; int slots
        // are left as they are.
        Arrays.fill(this.objectArgs, 0, this.totalObjectCount, null);
        this.totalObjectCount = 0;
    }

    public final void run(Frame frame, StepOutput step, ExecutionContext exec, Function1 callback) {
        if (this.size != 0) {
            StepContext ctx = new StepContext(0);
            ctx.stack = this;
            OpStack thisOpStack = (OpStack) ctx.stack;

            while (true) {
                SizedWindowBase op = thisOpStack.ops[ctx.index];
                Node node = op.nodeFor(ctx);
                try {
                    op.execute(ctx, frame, step, exec, callback);
                } catch (Throwable throwable) {
                    // A failing op is reported with its node before the throwable is rethrown
                    // unchanged.
                    MediaUtils2Copies.reportError(throwable, callback, step, node);
                    throw throwable;
                }

                // The index is read back after execute, and offsets advance by that op's sizes: an
                // op with intSize 2 moves intOffset from 0 to 2, where the next op's ints begin.
                int opIndex = ctx.index;
                if (opIndex >= thisOpStack.size) { break; }

                SizedWindowBase nextOp = thisOpStack.ops[opIndex];
                ctx.intOffset += nextOp.intSize;
                ctx.objOffset += nextOp.objSize;
                ctx.index = opIndex + 1;

                if (ctx.index >= thisOpStack.size) { break; }
            }
        }

        this.clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void push(SizedWindowBase op) {
        int opCount = this.size;
        if (opCount == this.ops.length) {
            // Ops grow by their current length but never by more than 1024: 16 becomes 32, 2048
            // becomes 3072.
            int growth = opCount > 1024 ? 1024 : opCount;
            SizedWindowBase[] newOps = new SizedWindowBase[opCount + growth];
            System.arraycopy(this.ops, 0, newOps, 0, opCount);
            this.ops = newOps;
        }

        int newIntCount = this.totalStackSize + op.intSize;
        int[] intArr = this.intArgs;
        if (newIntCount > intArr.length) {
            int oldLen = intArr.length;
            // Ints double up to 1024 and then grow by 1024, but at least to the needed count:
            // length 16 with 40 needed grows to 40, not 32.
            int newLen = oldLen > 1024 ? (oldLen + 1024) : (oldLen * 2);
            if (newLen < newIntCount) {
                newLen = newIntCount;
            }
            int[] newIntArgs = new int[newLen];
            ArrayUtil.copyInts(0, 0, oldLen, intArr, newIntArgs);
            this.intArgs = newIntArgs;
        }

        int newObjectCount = this.totalObjectCount + op.objSize;
        Object[] objectArgs = this.objectArgs;
        if (newObjectCount > objectArgs.length) {
            int currentLength = objectArgs.length;
            // Objects grow like the ops array, raised to the needed count when one step is not
            // enough.
            int growth = currentLength > 1024 ? 1024 : currentLength;
            int desiredSize = currentLength + growth;
            if (desiredSize < newObjectCount) {
                desiredSize = newObjectCount;
            }
            Object[] grownObjectArgs = new Object[desiredSize];
            System.arraycopy(objectArgs, 0, grownObjectArgs, 0, currentLength);
            this.objectArgs = grownObjectArgs;
        }

        ops[size++] = op;
        this.totalStackSize += op.intSize;
        this.totalObjectCount += op.objSize;
    }
}
