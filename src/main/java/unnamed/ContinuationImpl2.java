/*
 * Serves as the resumable frame for the owning Flow's collect: on resume it stores the result and
 * sets the top bit of resultLabel, then calls collect with a null collector and itself so that
 * collection continues from its saved state.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
public final class ContinuationImpl2 extends BaseContinuation {
    public Object result;
    public int resultLabel;
    public final Flow owner;

    public ContinuationImpl2(Flow flowSource, Continuation asyncSource) {
        super(asyncSource);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
