/*
 * Abstract Comparator base whose reverseOrder wraps this comparator in a ReversedComparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class BaseComparator implements Comparator {
    public BaseComparator() {}

    public BaseComparator reverseOrder() {
        return new ReversedComparator(this);
    }

    public BaseComparator(int i) {}
}
