/*
 * Batches structural edits of the composer's slot table into ops on the writer's OpStack. Skips
 * and nodes wait until flushPending emits them as a group-size op and an insert-objects op.
 * Removes at one index are merged, and flushRemoves emits them after flushing pending work, so ops
 * keep their order. seek emits a forward seek from seekOffset to the table's start or end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;

public final class TableWriter {
    public boolean isDirty;
    /**
     * Table position that the emitted seek ops have reached; seek only ever moves it forward.
     */
    public int seekOffset;
    public int pendingCount;
    /**
     * Count of nodes waiting for a remove or move op; flushRemoves emits it and resets it to 0.
     */
    public int removeCount;
    public final Composer composer;
    public OpWriter writer;
    public final GroupTracker groups;
    public boolean started;
    public final ArrayList pendingNodes;
    public int removeIndex;
    public int moveFrom;
    public int moveTo;

    public TableWriter(Composer composer, OpWriter writer) {
        this.composer = composer;
        this.writer = writer;
        this.groups = new GroupTracker();
        this.started = true;
        this.pendingNodes = new ArrayList<>();
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * A skip first cancels the most recently pending node if one exists; only when none is pending
     * does it add to pendingCount.
     */
    public final void skipGroup() {
        flushRemoves();
        ArrayList arrayList = this.pendingNodes;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
            return;
        }
        this.pendingCount++;
    }

    public final void flushPending() {
        int pendingCount = this.pendingCount;
        if (pendingCount > 0) {
            OpStack stack = this.writer.stack;
            stack.push(GroupSizeOp.INSTANCE);
            // An op's int arguments begin at intsSize minus the just-pushed op's offset, so this
            // writes the count into the op's first slot.
            stack.ints[stack.intsSize - stack.ops[stack.opsSize - 1].offset] = pendingCount;
            this.pendingCount = 0;
        }
        ArrayList arrayList = this.pendingNodes;
        if (!arrayList.isEmpty()) {
            OpWriter opWriter = this.writer;
            int size = arrayList.size();
            Object[] objects = new Object[size];
            for (int i = 0; i < size; i++) {
                objects[i] = arrayList.get(i);
            }
            if (size != 0) {
                OpStack opStack = opWriter.stack;
                opStack.push(InsertObjectsOp.INSTANCE);
                CoroutineRunner.writeObjects(opStack, 0, objects);
            }
            arrayList.clear();
        }
    }

    public final void flushRemoves() {
        int to = this.removeCount;
        if (to > 0) {
            int i = this.removeIndex;
            if (i >= 0) {
                // Pending skips and nodes are flushed first, so the emitted ops stay in the order
                // they were requested.
                flushPending();
                OpStack stack = this.writer.stack;
                stack.push(RemoveRangeOp.INSTANCE);
                int intDataIdx = stack.intsSize - stack.ops[stack.opsSize - 1].offset;
                int[] ints = stack.ints;
                ints[intDataIdx] = i;
                ints[intDataIdx + 1] = to;
                this.removeIndex = -1;
            } else {
                int i2 = this.moveTo;
                int i3 = this.moveFrom;
                flushPending();
                OpStack stack2 = this.writer.stack;
                stack2.push(MoveRangeOp.INSTANCE);
                int intDataIdx2 = stack2.intsSize - stack2.ops[stack2.opsSize - 1].offset;
                int[] ints2 = stack2.ints;
                ints2[intDataIdx2 + 1] = i2;
                // The move op's ints are from, to and count, in that order.
                ints2[intDataIdx2] = i3;
                ints2[intDataIdx2 + 2] = to;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.removeCount = 0;
        }
    }

    public final void seek(boolean warmUp) {
        SlotTable table = this.composer.slotTable;
        int itemToIndex;
        if (warmUp) {
            itemToIndex = table.end;
        } else {
            itemToIndex = table.start;
        }
        // Example: seekOffset 4 and a target of 10 emit a seek of 6 and set seekOffset to 10; a
        // target below 4 only logs and emits nothing.
        int distance = itemToIndex - this.seekOffset;
        if (distance < 0) {
            Logs.log("Tried to seek backward");
        }
        if (distance > 0) {
            OpStack stack = this.writer.stack;
            stack.push(SeekOp.INSTANCE);
            stack.ints[stack.intsSize - stack.ops[stack.opsSize - 1].offset] = distance;
            this.seekOffset = itemToIndex;
        }
    }

    public final void removeNodes(int index, int to) {
        if (to > 0) {
            // A negative index is only logged and is still recorded below.
            if (!(index >= 0)) {
                Logs.log("Invalid remove index " + index);
            }
            // Removing again at the same index merges the counts: removeNodes(3, 2) then
            // removeNodes(3, 4) become one remove of 6 at index 3, while any other index flushes
            // the earlier remove first.
            if (this.removeIndex == index) {
                this.removeCount += to;
                return;
            }
            flushRemoves();
            this.removeIndex = index;
            this.removeCount = to;
        }
    }
}
