// Stand-in for the deque of timestamps media3-side code keeps (the media engine is a device here,
// see ExoPlayerAdapter): kotlin's ArrayDeque with its count as a field.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class SampleDeque implements Iterable<Object> {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    public int count;

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void addLast(Object item) {
        items.addLast(item);
        count = items.size();
    }

    public Object removeFirst() {
        Object item = items.removeFirst();
        count = items.size();
        return item;
    }

    public void clear() {
        items.clear();
        count = 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
