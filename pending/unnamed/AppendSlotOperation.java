/*
 * Appends one data slot at the end of a given node's slots in a slot writer, and keeps the
 * writer's slot cursor pointing at the same data afterwards. If the data is a Value2, the manager
 * is told to remember it rather than forget it.
 */
package unnamed;

public final class AppendSlotOperation extends SizedWindowBase {
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    public AppendSlotOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(StepContext step, StepState state, StepOutput writer, StepInput manager, StepTrace trace) {
        Node node = (Node) step.get(0);
        Object data = step.get(1);
        if (data instanceof Value2) {
            Value2 value = (Value2) data;
            // The value is moved from the forgetting set into the remembering set, so a value
            // dropped earlier in the same pass is kept because it is being stored again.
            manager.forgetting.remove(value);
            manager.remembering.add(value);
        }
        // Appending is only allowed while nothing is being inserted; otherwise Errors.fail is
        // called with the message shown.
        if (writer.insertCount != 0) {
            Errors.fail("Can only append a slot if not current inserting");
        }
        int i = writer.currentSlot;
        int i2 = writer.currentSlotEnd;
        int index = writer.indexOf(node);
        int[] groups = writer.groups;
        // endIndex is where the node's slots end, found from the slot start of the group after it.
        // The cursor is moved there so the single slot created by insertNode lands at that
        // position.
        int endIndex = writer.findEnd(writer.slotStart(index + 1), groups);
        writer.currentSlot = endIndex;
        writer.currentSlotEnd = endIndex;
        writer.insertNode(1, index);
        // the inserted slot shifts positions at or after it
        if (i >= endIndex) {
            // For example, with a saved cursor of 7 and endIndex 5, the restored cursor becomes 8.
            // With a saved cursor of 4 it stays 4.
            i++;
            i2++;
        }
        // The new slot is filled only after the insert, because insertNode has to open the
        // position first.
        writer.slots[endIndex] = data;
        writer.currentSlot = i;
        writer.currentSlotEnd = i2;
    }
}
