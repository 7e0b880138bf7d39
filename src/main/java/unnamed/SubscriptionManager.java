/*
 * Contract for components that check whether they handle a payload, fetch for it by suspending,
 * and expose a Deferred source.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
public interface SubscriptionManager
{
    boolean canHandle(final EventPayload payload);
    
    Object fetch(final EventPayload payload, final Continuation continuation);
    
    Deferred getSource();
}
