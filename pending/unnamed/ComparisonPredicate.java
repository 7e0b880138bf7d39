/*
 * A no-argument predicate over a ScrollBounds that reads it fresh on each invoke. Kind 0 reports
 * whether offset.current() is below limit.current(), and any other kind whether offset.current()
 * is above zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class ComparisonPredicate implements Function0 {
    public final byte kind;
    public final ScrollBounds state;

    public ComparisonPredicate(ScrollBounds state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean flagFalse = false;
        ScrollBounds state = this.state;
        switch (kind) {
            case 0:
                return state.offset.current() < state.limit.current() ? true : flagFalse;
            default:
                return state.offset.current() > 0.0F ? true : flagFalse;
        }
    }
}
