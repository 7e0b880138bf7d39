package unnamed;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders by the delegate comparator first, then by whether an entry has a conflict.
 */
public final class PriorityComparator implements Comparator {
    public final HashMap cache;
    public final SortComparator delegate;
    public final SoundInfo context;

    public PriorityComparator(SortComparator delegateComparator, SoundInfo context, HashMap cache) {
        this.delegate = delegateComparator;
        this.context = context;
        this.cache = cache;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // 1. First compare using the delegate comparator
        int baseResult = this.delegate.compare(o1, o2);
        if (baseResult != 0) {
            return baseResult;
        }

        // 2. Then compare by conflict status
        SortEntry entry1 = (SortEntry) o1;
        SoundInfo soundInfo = this.context;
        HashMap hashMap = this.cache;

        Integer mainComparisonResult = 1;
        // priority2 holds the status of o1 and priority1 holds that of o2.
        Integer priority2 = TitleMatcher.hasConflict(soundInfo, hashMap, entry1)
                ? mainComparisonResult
                : 0;

        Integer priority1 = TitleMatcher.hasConflict(soundInfo, hashMap, (SortEntry) o2)
                ? mainComparisonResult
                : 0;

        // Entries without a conflict (0) sort before entries with one (1).
        return ((Comparable) priority2).compareTo(priority1);
    }
}
