/*
 * Maps a channel name to a number taken from that name's ChannelStats in the shared map, with the
 * number picked by the tag. Tag 0 gives a negated, scaled average; tags 1 and 2 give the secondary
 * and tertiary fields; any other tag gives the primary field.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class StringStatsMapper implements Function1 {
    public final byte $ignoredTag;
    public final HashMap statsByName;

    public StringStatsMapper(HashMap map, byte ignoredTag) {
        this.$ignoredTag = ignoredTag;
        this.statsByName = map;
    }

    /**
     * The matcher is not used, and the tag is fixed at 0, which selects the average branch.
     */
    public StringStatsMapper(EpgChannelMatcher epgChannelMatcher, HashMap map) {
        this.$ignoredTag = 0;
        this.statsByName = map;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$ignoredTag;
        HashMap map = this.statsByName;
        String str = (String) obj;
        switch (b) {
            case 0: {
                str.getClass();
                ChannelStats stats = (ChannelStats) MapUtils.getValue(str, map);
                int count = stats.count;
                // The average is sum * 4 / count in integer division, then negated: sum 7 and
                // count 2 give 28 / 2 = 14, so -14. A count of 0 falls back to 4, which gives -4
                // and avoids dividing by zero.
                return -(count != 0 ? stats.sum * 4 / count : 4);
            }
            case 1: {
                str.getClass();
                return ((ChannelStats) MapUtils.getValue(str, map)).secondary;
            }
            case 2: {
                str.getClass();
                return ((ChannelStats) MapUtils.getValue(str, map)).tertiary;
            }
            default: {
                str.getClass();
                return ((ChannelStats) MapUtils.getValue(str, map)).primary;
            }
        }
    }
}
