/*
 * Coroutine context element with a mutable flagged boolean, stored under the key passed to its
 * constructor.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class FlaggedNode extends AbstractCoroutineContextElement
{
    public static final FlagKey KEY;
    public boolean flagged;

    static {
        KEY = new FlagKey((byte) 13);
    }

    public FlaggedNode(final CoroutineContext.Key contextKey) {
        super(contextKey);
    }
}
