/*
 * A two-argument suspend lambda whose kind byte selects one of two paired actions on owner: kind 0
 * creates a kq1 and stores it in owner.M, kind 1 wraps the stored one in lq1 and clears owner.M.
 * When owner.B is set, each action also hands a new i, built from owner.B, the state and the kind,
 * to ly1.N on owner.x0().
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ToggleSuspendLambda extends dj4 implements Function2 {
    public final byte kind;
    public final q owner;

    public ToggleSuspendLambda(q owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both kinds take the same path: build a fresh copy through n, then run r on it
                // with sw4.a.
                return ((ToggleSuspendLambda) n((Continuation) obj2, (vd0) obj)).r(sw4.a);
            default:
                return ((ToggleSuspendLambda) n((Continuation) obj2, (vd0) obj)).r(sw4.a);
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        byte kind = this.kind;
        q owner = this.owner;
        switch (kind) {
            case 0:
                return new ToggleSuspendLambda(owner, continuation, (byte) 0);
            default:
                // Any kind other than 0 is copied as 1.
                return new ToggleSuspendLambda(owner, continuation, (byte) 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        sw4 unit = sw4.a;
        q owner = this.owner;
        switch (this.kind) {
            case 0:
                fl3.x(obj);
                // Kind 0 does nothing if owner.M is already set, and kind 1 does nothing if it is
                // null, so repeated calls of one kind act only once.
                if (owner.M == null) {
                    kq1 state = new kq1();
                    xs2 source = owner.B;
                    if (source != null) {
                        ly1.N(owner.x0(), null, new i(source, state, null, (byte) 0), 3);
                    }
                    // owner.M is set even when owner.B is null and ly1.N is skipped.
                    owner.M = state;
                    break;
                }
                break;
            default:
                fl3.x(obj);
                kq1 state2 = owner.M;
                if (state2 != null) {
                    lq1 endState = new lq1(state2);
                    xs2 source2 = owner.B;
                    if (source2 != null) {
                        ly1.N(owner.x0(), null, new i(source2, endState, null, (byte) 1), 3);
                    }
                    owner.M = null;
                    break;
                }
                break;
        }
        return unit;
    }
}
