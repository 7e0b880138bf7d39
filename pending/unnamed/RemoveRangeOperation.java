/*
 * Removes the last count slots of the writer's current group. Before removing them, it lets go of
 * what each slot holds: Value2 entries are forgotten through the manager, and ReleasableScope
 * entries are released. It then shifts the writer's slot cursor back by count when the cursor was
 * at or past the group's slot start.
 */
package unnamed;

public final class RemoveRangeOperation extends SizedWindowBase {

    public static final RemoveRangeOperation INSTANCE = new RemoveRangeOperation(1, 0, 2);

    public RemoveRangeOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(StepContext step, StepState state, StepOutput writer, StepInput manager, StepTrace trace) {
        int count = step.getInt(0);
        int group = writer.currentGroup;
        int[] slots = writer.groups;
        int column = writer.findStartInGroup(writer.slotStart(group), slots);
        int[] slots2 = writer.groups;
        int row = writer.findEnd(writer.slotStart(group + 1), slots2);
        // let go of whatever lives in the slots about to be removed
        for (int index = Math.max(column, row - count); index < row; index++) {
            Object data = writer.slots[writer.slotAt(index)];
            if (data instanceof Value2) {
                manager.forget((Value2) data);
            } else if (data instanceof ReleasableScope) {
                ((ReleasableScope) data).release();
            }
        }
        // A non-positive count fails here, after the release loop has already run.
        if (count <= 0) {
            Errors.fail("Check failed");
        }
        int group2 = writer.currentGroup;
        int[] slots3 = writer.groups;
        int column2 = writer.findStartInGroup(writer.slotStart(group2), slots3);
        int[] slots4 = writer.groups;
        // The range is recomputed, and removal starts count slots before the group's end. In the
        // example above that is slot 11.
        int row2 = writer.findEnd(writer.slotStart(group2 + 1), slots4) - count;
        // Fails when the group holds fewer than count slots.
        if (row2 < column2) {
            Errors.fail("Check failed");
        }
        writer.removeRange(row2, count, group2);
        int current = writer.currentSlot;
        // With start 10 and count 3, a cursor of 14 becomes 11. A cursor below 10 is left
        // unchanged.
        if (current >= column2) {
            writer.currentSlot = current - count;
        }
    }
}
