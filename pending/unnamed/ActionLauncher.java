/*
 * Wraps a call to CategoryOrderScreen.moveCategory as a no-argument function. The constructor
 * captures the item, hub, states, entries, context, coroutine scope and pager state. invoke
 * forwards all of them, plus the item's values as a set and two newly built callbacks. The variant
 * byte, fixed at construction, is the only thing that differs between the two branches.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;
import android.content.Context;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Runs CategoryOrderScreen.moveCategory with this launcher's state. variant 0 passes 0 to
 * MoveAction and ItemAction, and any other variant passes 1.
 */
public final class ActionLauncher implements Function0 {
    public final MarqueeHub store;
    public final Item state;
    public final MutableState pending;
    public final List entries;
    public final boolean expanded;
    public final MutableState selection;
    public final MutableState visible;
    public final Context context;
    public final CoroutineScope callbacks;
    public final PagerState navigator;
    public final MutableState focus;
    /**
     * Only 0 is matched explicitly in invoke, so every other value, negatives included, takes the
     * default branch.
     */
    public final byte variant;

    public ActionLauncher(Item item, MarqueeHub marqueeHub, MutableState pending, List entryInfo, boolean expanded, MutableState selection, Context context, MutableState visible, CoroutineScope callbacks, PagerState navigator, MutableState focus, byte variant) {
        this.variant = variant;
        this.state = item;
        this.store = marqueeHub;
        this.pending = pending;
        this.entries = entryInfo;
        this.expanded = expanded;
        this.selection = selection;
        this.context = context;
        this.visible = visible;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.focus = focus;
    }

    @Override
    public final Object invoke() {
        // Function0 must return an object, so both branches return Unit and discard anything
        // moveCategory produces.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Item state = this.state;
                // The item's values are turned into a fresh set on every invocation.
                CategoryOrderScreen.moveCategory(this.entries, this.store, this.expanded, this.selection, this.pending, this.context, this.visible, this.callbacks, this.navigator, this.focus, state, RangeMath.toSet(state.values), new MoveAction(this.store, state, this.pending, (byte) 0), new ItemAction(state, (byte) 0));
                return unit;
            default:
                Item state2 = this.state;
                // Same argument order as the variant 0 branch. MoveAction and ItemAction share the
                // item and always receive the same variant byte, so the two callbacks cannot
                // disagree on the variant.
                CategoryOrderScreen.moveCategory(this.entries, this.store, this.expanded, this.selection, this.pending, this.context, this.visible, this.callbacks, this.navigator, this.focus, state2, RangeMath.toSet(state2.values), new MoveAction(this.store, state2, this.pending, (byte) 1), new ItemAction(state2, (byte) 1));
                return unit;
        }
    }
}
