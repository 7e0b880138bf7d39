package unnamed;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// SortComparator cases 4-25 and the default, moved unchanged: no file builds these kinds (0-3 are its own FOCUS_TREE/BOUNDS_ASC/BOUNDS_DESC/SIZE_ORDER, 26 and 27 are built and stay).
final class SortComparatorCases {
    public final byte kind;

    SortComparatorCases(byte kind) {
        this.kind = kind;
    }

    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        int minusOne = -1;
        int one = 1;
        switch (kind) {
            case 4:
                return Integer.valueOf(((we) left).b).compareTo(((we) right).b);
            case 5:
                return Integer.valueOf(((we) left).b).compareTo(((we) right).b);
            case 6:
            {
                String name = ((Channel2) left).name;
                Locale locale = Locale.ROOT;
                // Lowercasing with Locale.ROOT makes the order case-insensitive and independent of
                // the device locale. A null name throws NullPointerException.
                Comparable lowerName = name.toLowerCase(locale);
                lowerName.getClass();
                String otherLowerName = ((Channel2) right).name.toLowerCase(locale);
                otherLowerName.getClass();
                return lowerName.compareTo(otherLowerName);
            }
            case 7:
                // false sorts before true, so items whose e is set come before items where it is
                // null. Kind 8 does the same with d.
                return Boolean.valueOf(((MovieItem2) left).rating == null).compareTo(((MovieItem2) right).rating != null ? false : one != 0);
            case 8:
                return Boolean.valueOf(((MovieItem2) left).year == null).compareTo(((MovieItem2) right).year != null ? false : one != 0);
            case 9:
                return ComparisonsKt.compareValues((String) ((Pair) left).getFirst(), (String) ((Pair) right).getFirst());
            case 10:
                // The arguments are swapped, so kind 10 sorts in descending order.
                return ComparisonsKt.compareValues((uc3) ((Pair) right).getSecond(), (uc3) ((Pair) left).getSecond());
            case 11:
            {
                // A missing state counts as -1; because the comparison is descending, such entries
                // sort last.
                Integer missing = -1;
                uc3 rightState = pc0.d((lc0) right);
                Integer rightOrdinal = rightState != null ? Integer.valueOf(rightState.ordinal()) : missing;
                uc3 leftState = pc0.d((lc0) left);
                return ((Comparable) rightOrdinal).compareTo(leftState != null ? (Object) Integer.valueOf(leftState.ordinal()) : (Object) missing);
            }
            case 12:
                return ComparisonsKt.compareValues((Integer) ((Pair) left).getFirst(), (Integer) ((Pair) right).getFirst());
            case 13:
            {
                vm2 leftEntry = (vm2) left;
                // Rank is 0 when g is set, 1 when only h is set, and 2 otherwise; g wins when both
                // are set.
                Integer leftRank = leftEntry.g ? 0 : leftEntry.h ? 1 : 2;
                vm2 rightEntry = (vm2) right;
                if (rightEntry.g) {
                    one = 0;
                } else if (!rightEntry.h) {
                    one = 2;
                }
                return ((Comparable) leftRank).compareTo((Object) Integer.valueOf(one));
            }
            case 14:
                // Larger n comes first; kinds 15 and 20 do the same.
                return Long.valueOf(((DownloadItem) right).addedAt).compareTo(((DownloadItem) left).addedAt);
            case 15:
                return Long.valueOf(((DownloadItem) right).addedAt).compareTo(((DownloadItem) left).addedAt);
            case 16:
                return Long.valueOf(((FollowDevice) right).at).compareTo(((FollowDevice) left).at);
            case 17:
                return Integer.valueOf(((ca2) left).ordinal()).compareTo(((ca2) right).ordinal());
            case 18:
                return Integer.valueOf(((ca2) left).ordinal()).compareTo(((ca2) right).ordinal());
            case 19:
                return Long.valueOf(((EpgEntry) right).start).compareTo(((EpgEntry) left).start);
            case 20:
                return Long.valueOf(((DownloadItem) right).addedAt).compareTo(((DownloadItem) left).addedAt);
            case 21:
                if (left == null) {
                    Set values = re3.a;
                    throw null;
                }
                throw new ClassCastException();
            case 22:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 23:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 24:
                return ComparisonsKt.compareValues(((yj4) left).a, ((yj4) right).a);
            case 25:
                return ComparisonsKt.compareValues(((ak4) left).a, ((ak4) right).a);
            default:
                return ComparisonsKt.compareValues(((i95) left).a, ((i95) right).a);
        }
    }
}
