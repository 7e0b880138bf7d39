/*
 * Builds, once at class load, the list of eight guide sources in array order; each gets an id, a
 * compressed XML feed location, a one-region set, a small int, three longs, three optional extras
 * and a final int.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;

public abstract class EpgSourceRegistry {
    public static final List<GuideSource> SOURCES;

    static {
        GuideSource[] guideSources = new GuideSource[8];
        // Matches at the start of a name either SS followed by a space or dot, or, without
        // consuming it, one of the listed words ending at a word boundary.
        Regex keyParserHolder = new Regex("^(?:SS[ .]|(?=(?:BLITZ|GRANDSTAND|PSL|RUGBY|CRICKET|GOLF|TENNIS|MOTORSPORT|MAXIMO)\\b))");

        guideSources[0] = new GuideSource("tata", "https://tvepg-mirror.example/tvepg/tataplay/epg.xml.gz", SetUtils.setOf("in"), 5, 259200L,
                108000L, 21600L, null, null, null, 9984);
        guideSources[1] = new GuideSource("jio", "https://tvepg-mirror.example/tvepg/jiotv/epg.xml.gz", SetUtils.setOf("in"), 4, 172800L, 43200L,
                21600L, null, null, null, 9984);
        guideSources[2] = new GuideSource("iptvin", "https://iptv-epg.org/files/epg-in.xml.gz", SetUtils.setOf("in"), 3, 345600L, 86400L, 72000L,
                null, null, null, 16256);
        guideSources[3] = new GuideSource("in4", "https://epgshare01.online/epgshare01/epg_ripper_IN4.xml.gz", SetUtils.setOf("in"), 2, 172800L,
                36000L, 21600L, null, null, null, 8064);
        guideSources[4] = new GuideSource("uk1", "https://epgshare01.online/epgshare01/epg_ripper_UK1.xml.gz", SetUtils.setOf("uk"), 2, 259200L,
                86400L, 72000L, null, null, null, 16256);
        guideSources[5] = new GuideSource("my1", "https://epgshare01.online/epgshare01/epg_ripper_MY1.xml.gz", SetUtils.setOf("my"), 2, 172800L,
                86400L, 72000L, null, null, null, 16256);
        // The only source carrying a list, holding one pair of that pattern and a prefix string.
        guideSources[6] = new GuideSource("za1", "https://epgshare01.online/epgshare01/epg_ripper_ZA1.xml.gz", SetUtils.setOf("za"), 2, 259200L,
                86400L, 72000L, CollectionUtils.listOf(new Pair(keyParserHolder, "SuperSport ")), null, null, 16000);
        // The only source with a set of seven words and a regex anchored at the end of the name.
        guideSources[7] = new GuideSource("bein", "https://epgshare01.online/epgshare01/epg_ripper_BEIN1.xml.gz", SetUtils.setOf("ar"), 2, 259200L,
                86400L, 72000L, null, ArrayUtil.toSet(new String[]{"digital", "mono", "en", "d", "com", "logos", "new"}),
                new Regex("_AR[.]bein$"), 14720);

        SOURCES = CollectionUtils.asList(guideSources);
    }
}
