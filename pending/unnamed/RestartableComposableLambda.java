/*
 * Wraps a composable block so that each call with two, three, four, five or seven arguments runs
 * inside a restart group keyed by key. Each typed invoke method starts the group and records the
 * current recompose scope through trackWrite. It then ORs a changed-or-same flag for this lambda
 * into the caller's bits, checks the block's arity and calls it, and ends the group. If the
 * composer hands back a scope, that scope gets a block that replays the same call. The generic
 * invoke and applyN overrides cast the Composer, unbox the number and forward to the typed
 * methods.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RestartableComposableLambda implements BinaryFunction, Function3, Function4, FiveArgFunction, ArityFunctionL, ArityFunctionM, SevenArgFunction, ArityFunctionO, ArityFunctionA, ArityFunctionB, ArityFunctionC, ArityFunctionD, ArityFunctionE, ArityFunctionF, ArityFunctionG, ArityFunctionH, ArityFunctionI, ArityFunctionJ, ArityFunctionK {
    /**
     * Holds the last recompose scope recorded by trackWrite; further distinct live scopes go to
     * trackedScopes.
     */
    public Disposable scope;
    public ArrayList trackedScopes;
    public final int key;
    /**
     * When false, trackWrite does nothing and no scope is recorded.
     */
    public final boolean tracked;
    /**
     * The block is not final and can be replaced; each call reads it once into a local before the
     * arity check and the call.
     */
    public ComposableBase block;

    public RestartableComposableLambda(int key, boolean tracked, ComposableBase block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object apply7(Object p0, Boolean p1, Object p2, Object p3, Object p4, Composer composer, Integer changed) {
        // The boxed changed is unboxed here, so a null Integer throws before the restart group
        // starts.
        return invokeSevenArgs(p0, p1, p2, p3, p4, composer, changed.intValue());
    }

    public final Object invokeWithComposer(Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        trackWrite(composer);
        // ORs bits(2, n) into the caller's bits when the composer reports this lambda as changed,
        // else bits(1, n); n is the number of arguments before the composer: 0 here, 1, 2 and 3 in
        // the shorter forms and 5 in the seven-argument form.
        int dirty = changed | (composer.changed(this) ? Composable.bits(2, 0) : Composable.bits(1, 0));
        ComposableBase block = this.block;
        Assertions.checkArity(2, block);
        Object result = ((BinaryFunction) block).apply2(composer, dirty);
        Disposable endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The replay re-enters through invoke(Composer, int) on this same instance, so
            // recomposition reruns this restart group.
            endScope.block = new ComposableReference(2, this, RestartableComposableLambda.class, "invoke",
                    "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8);
        }
        return result;
    }

    public final Object invokeWithValue(Object p0, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        trackWrite(composer);
        int dirty = (composer.changed(this) ? Composable.bits(2, 1) : Composable.bits(1, 1)) | changed;
        ComposableBase block = this.block;
        Assertions.checkArity(3, block);
        Object result = ((Function3) block).invoke(p0, composer, dirty);
        Disposable endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The replay block keeps the caller's changed, not dirty, so this lambda's own flag is
            // computed afresh when the call reruns.
            endScope.block = new ValueUpdateBlock((byte) 1, changed, this, p0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return invokeWithValue(p0, (Composer) p1, ((Number) p2).intValue());
    }

    @Override
    public final Object apply2(Object p0, Object p1) {
        return invokeWithComposer((Composer) p0, ((Number) p1).intValue());
    }

    @Override
    public final Object apply5(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return invokeFiveArgs(p0, p1, p2, (Composer) p3, ((Number) p4).intValue());
    }

    public final Object invokeSevenArgs(Object p0, Boolean p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        trackWrite(composer);
        int dirty = changed | (composer.changed(this) ? Composable.bits(2, 5) : Composable.bits(1, 5));
        ComposableBase block = this.block;
        Assertions.checkArity(7, block);
        Object result = ((SevenArgFunction) block).apply7(p0, p1, p2, p3, p4, composer, dirty);
        Disposable endScope = composer.endRestartGroup();
        if (endScope != null) {
            // Stores all five values with the caller's changed, so recomposition repeats the
            // identical call.
            endScope.block = new ParamInvokeLambda(this, p0, p1, p2, p3, p4, changed);
        }
        return result;
    }

    public final Object invokeFourArgs(Object p0, Object p1, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        trackWrite(composer);
        int dirty = (composer.changed(this) ? Composable.bits(2, 2) : Composable.bits(1, 2)) | changed;
        ComposableBase block = this.block;
        Assertions.checkArity(4, block);
        Object result = ((Function4) block).invoke(p0, p1, composer, dirty);
        Disposable endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new InvokeFourArgsBlock(this, p0, p1, changed, (byte) 0);
        }
        return result;
    }

    public final Object invokeFiveArgs(Object p0, Object p1, Object p2, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        trackWrite(composer);
        int dirty = (composer.changed(this) ? Composable.bits(2, 3) : Composable.bits(1, 3)) | changed;
        ComposableBase block = this.block;
        Assertions.checkArity(5, block);
        Object result = ((FiveArgFunction) block).apply5(p0, p1, p2, composer, dirty);
        Disposable endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new SwitchingLambda(this, p0, p1, p2, changed, (byte) 0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return invokeFourArgs(p0, p1, (Composer) p2, ((Number) p3).intValue());
    }

    /**
     * Records the composer's current recompose scope; further distinct valid scopes are kept in
     * trackedScopes, reusing entries that are gone, invalid or equal.
     */
    public final void trackWrite(Composer composer) {
        if (this.tracked) {
            Disposable current = composer.getRecomposeScope();
            if (current != null) {
                // Every scope seen while tracking gets bit 0 of its flags set, whether or not it
                // is then stored.
                current.flags |= 1;
                Disposable scope = this.scope;
                // A null, invalid, identical or equal-key stored scope is replaced further down;
                // only a second distinct live scope reaches the list.
                if (scope != null && scope.isValid() && scope != current && !MediaDownloadUi.equalsNullSafe(scope.key, current.key)) {
                    ArrayList trackedScopes = this.trackedScopes;
                    // The list is created on first need with current as its only entry, and scope
                    // stays as it was.
                    if (trackedScopes == null) {
                        (this.trackedScopes = new ArrayList<>()).add(current);
                        return;
                    }
                    int size = trackedScopes.size();
                    for (int i = 0; i < size; i++) {
                        Disposable other = (Disposable) trackedScopes.get(i);
                        // The first stale or matching entry is overwritten, so repeats of one
                        // scope do not grow the list; if none matches, current is appended.
                        if (other == null || !other.isValid() || other == current || MediaDownloadUi.equalsNullSafe(other.key, current.key)) {
                            trackedScopes.set(i, current);
                            return;
                        }
                    }
                    trackedScopes.add(current);
                    return;
                }
                this.scope = current;
            }
        }
    }
}
