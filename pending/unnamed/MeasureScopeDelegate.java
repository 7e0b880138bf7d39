/*
 * Gives subcomposition code a measure scope. subcompose resolves a slot key to that slot's layout
 * nodes by composing, reusing or reactivating them in the shared LayoutState. Every density and
 * layout call is forwarded to the LayoutScope taken from that state. subcompose records each key
 * in the state's ordered slot list at approachIndex, so repeated calls within one pass must come
 * in a stable order for entries to be overwritten in place. Two conversions are computed here
 * directly from the scope's density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasureResult;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureScopeDelegate implements SubcomposeScope, Density
{
    public final LayoutScope scope;
    public final LayoutState state;
    
    /**
     * The scope is read once here, so later changes to state.s are not seen.
     */
    public MeasureScopeDelegate(final LayoutState state) {
        this.state = state;
        this.scope = state.s;
    }
    
    @Override
    public final List subcompose(final TwoArgFunction content, final Object o) {
        final LayoutState state = this.state;
        final LayoutNode rootNode = state.rootNode;
        final KeyedCache reusable = state.reusable;
        final LayoutNode layoutNode = (LayoutNode)reusable.get(o);
        if (layoutNode != null) {
            final int index = ((LayoutSnapshot)rootNode.snapshot()).nodes.indexOf((Object)layoutNode);
            if (index < state.threshold) {
                return layoutNode.children();
            }
        }
        final KeyedCache placeables = state.placeables;
        final KeyedCache activeSlots = state.activeSlots;
        final NodeVector composedSlots = state.composedSlots;
        // This only logs; the method carries on.
        if (composedSlots.size < state.approachIndex) {
            Log2.log("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        final LayoutNode layoutNode2 = (LayoutNode)state.reusable.get(o);
        final int size = composedSlots.size;
        final int approachIndex = state.approachIndex;
        // Appends when the cursor is at the end and otherwise overwrites the entry there: with
        // size 3 and approachIndex 1, entry 1 becomes o and the cursor moves to 2.
        if (size == approachIndex) {
            composedSlots.add(o);
        }
        else {
            final Object[] elements = composedSlots.elements;
            final Object o2 = elements[approachIndex];
            elements[approachIndex] = o;
        }
        ++state.approachIndex;
        // A key that is neither active nor reusable is composed fresh, with false passed to
        // composeInto, and its placeables are recorded.
        if (!activeSlots.contains(o) && layoutNode2 == null) {
            final boolean b = false;
            state.composeInto(o, content, b);
            placeables.put(o, state.placeablesFor(o));
        }
        else {
            // A reusable node is reactivated: it moves to the end of the root's node list, the
            // counter grows, and the key moves from the reusable cache to the active slots before
            // its placeables are recorded.
            if (!activeSlots.contains(o) && layoutNode2 != null) {
                state.moveNode(((LayoutSnapshot)rootNode.snapshot()).nodes.indexOf((Object)layoutNode2), ((LayoutSnapshot)rootNode.snapshot()).nodes.size);
                ++state.counter;
                state.reusable.remove(o);
                activeSlots.put(o, layoutNode2);
                placeables.put(o, state.placeablesFor(o));
                if (rootNode.isReadyForApproach()) {
                    state.flushDeferred();
                }
            }
            final LayoutNode layoutNode3 = (LayoutNode)activeSlots.get(o);
            TaskState taskState;
            if (layoutNode3 != null) {
                taskState = (TaskState)state.nodeStates.get((Object)layoutNode3);
            }
            else {
                taskState = null;
            }
            // An active slot whose task state has started is recomposed with the current content;
            // if it holds a composition handle, it is then disposed with true.
            if (taskState != null && taskState.started) {
                state.composeSlot(layoutNode3, o, false, content);
            }
            final CompositionHandle resultHolder = (taskState != null) ? taskState.resultHolder : null;
            if (resultHolder != null) {
                state.dispose(taskState, true);
            }
        }
        final LayoutNode layoutNode4 = (LayoutNode)activeSlots.get(o);
        // Each child's state flag is set before the snapshot list is returned; a key without an
        // active node yields an empty list.
        if (layoutNode4 != null) {
            final LayoutSnapshot layoutSnapshot = (LayoutSnapshot)layoutNode4.scope.children.snapshotList();
            for (int n = layoutSnapshot.nodes.size, i = 0; i < n; ++i) {
                ((PlaceableHolder)layoutSnapshot.get(i)).state.flag = true;
            }
            return (List)layoutSnapshot;
        }
        return (List)EmptyList.INSTANCE;
    }
    
    @Override
    public final float toDp(final long n) {
        return this.scope.toDp(n);
    }
    
    @Override
    public final MeasureResult layout(final int n, final int n2, final Map map, final Function1 function1, final Function1 function2) {
        return this.scope.layout(n, n2, map, function1, function2);
    }
    
    @Override
    public final int roundToPx(final float n) {
        return this.scope.roundToPx(n);
    }
    
    @Override
    public final long toPxSize(final long n) {
        return this.scope.toPxSize(n);
    }
    
    @Override
    public final float getDensity() {
        return this.scope.density;
    }
    
    @Override
    public final float toSp(final long n) {
        return this.scope.toSp(n);
    }
    
    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.scope.direction;
    }
    
    /**
     * This overload forwards null as the first of the two callbacks.
     */
    @Override
    public final MeasureResult layout(final int n, final int n2, final Map map, final Function1 function1) {
        return this.scope.layout(n, n2, map, (Function1)null, function1);
    }
    
    @Override
    public final float getFontScale() {
        return this.scope.fontScale;
    }
    
    @Override
    public final long toSizeFromDp(final float n) {
        return this.scope.toSizeFromDp(n);
    }
    
    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }
    
    @Override
    public final float toDpFromInt(final int n) {
        return this.scope.toDpFromInt(n);
    }
    
    @Override
    public final long toDpSizeFloat(final float n) {
        return this.scope.toDpSizeFloat(n);
    }
    
    /**
     * Divides by density: 10 px at density 2.5 gives 4 dp.
     */
    @Override
    public final float toDpFromPx(final float n) {
        return n / this.scope.getDensity();
    }
    
    @Override
    public final long toSize(final long n) {
        return this.scope.toSize(n);
    }
    
    /**
     * The inverse of toDpFromPx: 4 dp at density 2.5 gives 10 px.
     */
    @Override
    public final float toPxFromDp(final float n) {
        return this.scope.getDensity() * n;
    }
}
