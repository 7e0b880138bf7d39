/*
 * Compares two objects in one of two ways chosen by kind. Kind 26 orders VideoTrackFormat objects
 * by pixel area. Kind 27 orders EpgEntry objects by start. Any other kind throws
 * IllegalStateException naming that kind.
 */
package unnamed;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        int minusOne = -1;
        int one = 1;
        switch (kind) {
            case 26:
            {
                // Larger area first; formats without a positive size count as zero.
                Comparable leftArea = 0L;
                VideoTrackFormat rightFormat = (VideoTrackFormat) right;
                int width = rightFormat.width;
                int height;
                Comparable rightArea;
                // The product is computed in long so large dimensions don't overflow int.
                if (width > 0 && (height = rightFormat.height) > 0) {
                    rightArea = (long) width * height;
                } else {
                    rightArea = leftArea;
                }
                VideoTrackFormat leftFormat = (VideoTrackFormat) left;
                int width1 = leftFormat.width;
                if (width1 > 0) {
                    int height1 = leftFormat.height;
                    if (height1 > 0) {
                        leftArea = (long) width1 * height1;
                    }
                }
                // Comparing right to left gives descending order. For example, with left 1280×720
                // (921600) and right 1920×1080 (2073600) the result is positive, so the 1920×1080
                // format sorts first.
                return rightArea.compareTo(leftArea);
            }
            case 27:
                // Orders entries by ascending start, so the earlier entry sorts first.
                return Long.valueOf(((EpgEntry) left).start).compareTo(((EpgEntry) right).start);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
