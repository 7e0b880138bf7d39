/*
 * Keeps the suspended state of SuggestionRepository.awaitRefresh across a suspension: the entry
 * map, its iterator and a long index, along with result and label. Resuming records the result,
 * sets the sign bit of label and re-enters awaitRefresh with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MapIteratorContinuation extends BaseContinuation {
    public LinkedHashMap entries;
    public Iterator iterator;
    public long index;
    public Object result;
    public int label;
    public final SuggestionRepository owner;

    public MapIteratorContinuation(SuggestionRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRefresh(null, this);
    }

}
