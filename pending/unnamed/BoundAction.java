/*
 * Binds one list index to a two-argument composable call, so it can be passed as a function that
 * takes a composer and a changed-flags value. The kind byte picks which interval list and block
 * type the target supplies. Either way, the content runs with the index made local to its
 * interval, or the group is skipped.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class BoundAction implements BinaryFunction {
    public final byte kind;
    public final Wrapper2 target;
    public final int index;

    @Override
    public final Object apply2(Object composer, Object i1) {
        Object changed;
        switch (this.kind) {
            case 0: {
                var p0 = (ScopeTarget) this.target;
                // Bit 0 of i1, and whether its low two bits equal 2, decide whether this group
                // runs or is skipped.
                if (((Composer) composer).shouldExecute(((Number) i1).intValue() & 1, (((Number) i1).intValue() & 3) != 2)) {
                    // The interval found for the global index gives a local offset: for index 7 in
                    // an interval starting at 5, the block receives 2.
                    var group = p0.provider.intervals.get(this.index);
                    (((ComposeBlock2) group.block).lambda).invokeFourArgs(Keys.KEY, this.index - group.startGroup, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }

                changed = Unit.INSTANCE;
                break;
            }
            default: {
                // Same as kind 0, but it uses the item intervals and passes wrapper.itemScope.
                var wrapper = (ItemScopeTarget) this.target;
                if (((Composer) composer).shouldExecute(((Number) i1).intValue() & 1, (((Number) i1).intValue() & 3) != 2)) {
                    var group2 = wrapper.provider.itemIntervals.get(this.index);
                    ((ItemContent) group2.block).content.invokeFourArgs(wrapper.itemScope, this.index - group2.startGroup, (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }

                changed = Unit.INSTANCE;
                break;
            }
        }

        // Either branch yields Unit, so callers get no value back.
        return changed;
    }

    public BoundAction(Wrapper2 target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

}
