package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.text.Regex;

/**
 * One extra guide source (EpgSourceRegistry.SOURCES): an XMLTV file, the countries whose channels
 * it covers, its priority, how long a read stays good, and the name rules the channel matcher
 * applies to its channels. The last constructor value marks, bit by bit, which of the source's
 * settings keep their default; a cleared bit 7 makes the source a primary one (read again when a
 * higher-priority source covers its channels), a cleared bit 12 marks its times as IST written as
 * UTC, a cleared bit 13 lets its channel names be tried without their country suffix.
 */
public final class GuideSource {
    public final String id;
    public final String url;
    /** The countries (ChannelNameParser codes) whose channels the source covers. */
    public final Set<String> channelNames;
    public final int priority;
    /** A source is due when its schedule ends within this many seconds. */
    public final long maxAgeSec;
    /** A read source is not fetched again before this many seconds. */
    public final long minGapSec;
    /** How long a read counts as covering when its schedule tells nothing. */
    public final long fallbackSec;
    /** (pattern, replacement) pairs applied in order to each channel name. */
    public final List substitutions;
    /** Words of the source's channel names that are not part of the name. */
    public final Set<String> keywords;
    /** Channels whose name matches are ignored. */
    public final Regex skipPattern;
    public final boolean isPrimary;
    public final boolean istShift;
    public final boolean useStrippedName;
    /** An explicit country for every channel; null = from the name's suffix. */
    public final String countryCode;
    /** Programmes are read up to now + horizon (seconds). */
    public final long horizon;
    public final String name;

    public GuideSource(String id, String url, Set<String> channelNames, int priority, long maxAgeSec, long minGapSec,
                       long fallbackSec, List substitutions, Set<String> keywords, Regex skipPattern, int defaults) {
        this.id = id;
        this.url = url;
        this.channelNames = channelNames;
        this.priority = priority;
        this.maxAgeSec = maxAgeSec;
        this.minGapSec = minGapSec;
        this.fallbackSec = fallbackSec;
        this.substitutions = substitutions == null ? Collections.emptyList() : substitutions;
        this.keywords = keywords == null ? Collections.emptySet() : keywords;
        this.skipPattern = skipPattern;
        this.isPrimary = (defaults & 128) == 0;
        this.istShift = (defaults & 4096) == 0;
        this.useStrippedName = (defaults & 8192) == 0;
        this.countryCode = null;
        this.horizon = maxAgeSec;
        this.name = id;
    }

    /** A guide id of this source: "x:" + id + ":" + the channel's id in the source's file. */
    public String channelKey(String channelId) {
        return "x:" + id + ":" + channelId;
    }

    @Override
    public String toString() {
        return "GuideSource(" + id + ")";
    }
}
