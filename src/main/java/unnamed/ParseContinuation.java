/*
 * Keeps the state of a suspended owner.loadPersisted call. Its fields hold working values between
 * calls.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseContinuation extends BaseContinuation {
    public SuggestionRepository function;
    public Collection collection;
    public Object pendingValue;
    public JSONArray jsonArray;
    public JSONObject jsonObject;
    public Iterator iterator;
    public int bitFlags;
    public final SuggestionRepository owner;

    public ParseContinuation(SuggestionRepository owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // The result is stored in pendingValue and the top bit of bitFlags is set before control
        // re-enters loadPersisted with this same object.
        this.bitFlags |= Integer.MIN_VALUE;
        return this.owner.loadPersisted(this);
    }
}
