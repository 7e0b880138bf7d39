/*
 * Picks one guide key per known channel. The constructor indexes the channels by id and by
 * country|name. Candidate guide keys per channel accumulate in timesById through addTime and the
 * provider rules in loadSchedule. matchChannels then filters, groups and ranks those candidates
 * against per-key programme statistics and returns one key per channel, or "x:none:" when reliable
 * candidates disagree by script. Title and start-time similarity decide which candidates belong
 * together. matchedIds is cleared and refilled by each matchChannels call.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Comparator;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class EpgChannelMatcher {
    public static final TitleNormalizer NORMALIZER = new TitleNormalizer();
    /**
     * For channels whose country|name key is in this set, candidates marked true in markedById are
     * dropped, and the grouping and narrowing step of matchChannels is skipped.
     */
    public static final Set<String> SKIP_TOKENS = SetsKt.setOf("in|gold star");
    public static final List<ProviderRule> PROVIDERS = CollectionsKt.listOf(new ProviderRule());
    /**
     * Maps a country|name key to a guide key that, when selected, narrows the selection to itself
     * and the keys similar to it. Filled in the static block.
     */
    public static final LinkedHashMap<String, String> PREFERRED_IDS;
    public static final Regex SUFFIX_PATTERN;
    public static final Regex LIVE_WORD_PATTERN;
    public static final Regex NON_WORD_PATTERN;
    public static final Regex LIVE_PREFIX_PATTERN;
    public static final Set<String> MOVIE_KEYWORDS;
    public static final Set<String> NO_DATA_KEYWORDS;
    public static final Set<String> STOP_WORDS;
    public final Function1 resolver;
    /**
     * In input order; a later entry with a duplicate id replaces the earlier one.
     */
    public final LinkedHashMap<Long, ChannelEntry> byId;
    /**
     * Lists ids per country|name, taking only channels that have a known country and that
     * ChannelNameParser.isAndPicture rejects.
     */
    public final LinkedHashMap<String, List<Long>> byName;
    /**
     * Candidate guide keys per channel id; duplicate keys collapse.
     */
    public final HashMap<Long, Set<String>> timesById = new HashMap<>();
    /**
     * Per guide key marked flag; a key with no entry counts as false when compared with the
     * channel's marked flag.
     */
    public final HashMap<String, Boolean> markedById = new HashMap<>();
    public final HashSet<Long> matchedIds = new HashSet<>();

    public EpgChannelMatcher(List<ChannelEntry> list, Function1 resolver) {
        this.resolver = resolver;
        int capacity = MapUtils.mapCapacity(CollectionSize.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap<Long, ChannelEntry> linkedHashMap = new LinkedHashMap<>(capacity);
        Iterator<ChannelEntry> listIterator = list.iterator();
        while (true) {
            if (!listIterator.hasNext()) {
                break;
            }
            ChannelEntry next = listIterator.next();
            linkedHashMap.put(next.id, next);
        }
        this.byId = linkedHashMap;

        // Only channels with a known country that the parser does not exclude
        ArrayList<ChannelEntry> named = new ArrayList<>();
        Iterator<ChannelEntry> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ChannelEntry channelEntry = it.next();
            String str = channelEntry.info.country;
            // The literal "??" counts as unknown, like null, and keeps the channel out of byName.
            if (str != null && !str.equals("??")) {
                if (!ChannelNameParser.isAndPicture(channelEntry.info)) {
                    named.add(channelEntry);
                }
            }
        }

        // Build byName map
        LinkedHashMap<String, List<Long>> byNameMap = new LinkedHashMap<>();
        int namedCount = named.size();
        for (int i = 0; i < namedCount; i++) {
            ChannelEntry channelEntry = named.get(i);
            ParsedChannel info = channelEntry.info;
            // Channels sharing country and name collect under one key. For example, country in and
            // name 2 gold star give "in|2 gold star", which loadSchedule looks up.
            String key = info.country + "|" + info.name;
            List<Long> arrayList = byNameMap.get(key);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                byNameMap.put(key, arrayList);
            }
            arrayList.add(Long.valueOf(channelEntry.id));
        }
        this.byName = byNameMap;
    }

    /**
     * Every entry is compared with the first one. Titles must match after normalizing, contain one another
     * when the other normalized title has at least 4 chars, or share at least a third of their
     * tokens. Start times must also lie within 600 of each other.
     */
    public static boolean allSimilar(List<ChannelStats> entries) {
        // Kotlin's first throws on an empty list, so every caller passes a non-empty list. The
        // first entry is also compared with itself, which always passes.
        ChannelStats first = (ChannelStats) CollectionsKt.first(entries);
        for (ChannelStats entry : entries) {
            String name1 = entry.title;
            String name2 = first.title;
            String norm1 = TitleNormalizer.normalize(name1);
            String norm2 = TitleNormalizer.normalize(name2);

            if (!norm1.equals(norm2) &&
                !(norm1.length() >= 4 && StringsKt.contains(norm2, norm1, false)) &&
                !(norm2.length() >= 4 && StringsKt.contains(norm1, norm2, false))) {
                Set<String> tokens1 = TitleNormalizer.tokens(name1);
                Set<String> tokens2 = TitleNormalizer.tokens(name2);
                if (tokens1.isEmpty() || tokens2.isEmpty()) {
                    return false;
                }
                int overlapSize = CollectionsKt.intersect(tokens1, tokens2).size();
                LinkedHashSet<String> union = new LinkedHashSet<>(tokens1);
                CollectionsKt.addAll(union, tokens2);
                int unionSize = union.size();
                // The overlap must be at least a third of the union. For example, 2 shared tokens
                // in a union of 6 pass (6 is not below 6), while 2 in a union of 7 fail.
                if (overlapSize * 3 < unionSize) {
                    return false;
                }
            }

            // A missing start counts as 0, so two entries without starts pass the 600 window.
            long time1 = entry.firstStart != null ? entry.firstStart.longValue() : 0L;
            long time2 = first.firstStart != null ? first.firstStart.longValue() : 0L;
            if (Math.abs(time1 - time2) > 600L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null counts as empty and passes. Only letters above U+024F fail, so Latin letters through
     * Latin Extended-B, digits and punctuation all pass.
     */
    public static boolean isAscii(String text) {
        if (text == null) {
            text = "";
        }
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isLetter(ch) && ch > '\u024f') {
                return false;
            }
        }
        return true;
    }

    /**
     * Reliable means a title is present, the entry is not flagged, and the normalized title is not
     * a generic keyword. The first start must be no later than now + 600, where a missing start
     * counts as Long.MAX_VALUE and fails. At most half the samples may be missing: 4 of 8 passes,
     * 5 of 8 fails, and 0 samples fails.
     */
    public static boolean isReliable(ChannelStats info, long now) {
        if (info.title == null || info.flagged || MOVIE_KEYWORDS.contains(TitleNormalizer.normalize(info.title))) {
            return false;
        }
        long firstStart = info.firstStart != null ? info.firstStart.longValue() : Long.MAX_VALUE;
        if (firstStart <= now + 600) {
            int total = info.sampleCount;
            return total != 0 && info.missingCount * 2 <= total;
        }
        return false;
    }

    /**
     * Two reliable entries with similar titles match at once. Otherwise each non-null title of a
     * counts once if any non-null title of b is similar to it, and two such titles make a match.
     */
    public static boolean isSimilarPair(ChannelStats a, ChannelStats b, long now) {
        if (isReliable(a, now) && isReliable(b, now) && TitleNormalizer.similar(a.title, b.title)) {
            return true;
        }
        List<String> bTokens = CollectionsKt.filterNotNull(b.titles);
        List<String> aTokens = CollectionsKt.filterNotNull(a.titles);
        int commonCount = 0;
        if (!aTokens.isEmpty()) {
            for (String aToken : aTokens) {
                if (!bTokens.isEmpty()) {
                    boolean found = false;
                    for (String bToken : bTokens) {
                        if (TitleNormalizer.similar(bToken, aToken)) {
                            commonCount++;
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        if (commonCount < 0) {
                            Errors2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
        }
        return commonCount >= 2;
    }

    /**
     * Returns the stored set itself, or an empty set for a channel with no candidates.
     */
    public final Set getTimes(long channelId) {
        Set<String> times = timesById.get(channelId);
        return times != null ? times : SetsKt.emptySet();
    }

    public final HashSet<Long> getMatchedIds() {
        return matchedIds;
    }

    /**
     * Ids unknown to the constructor and channels that ChannelNameParser.isAndPicture accepts are
     * ignored.
     */
    public final void addTime(long channelId, String time) {
        ChannelEntry channelInfo = byId.get(channelId);
        if (channelInfo != null) {
            if (!ChannelNameParser.isAndPicture(channelInfo.info)) {
                Set<String> set = timesById.get(channelId);
                if (set == null) {
                    set = new HashSet<>(2);
                    timesById.put(channelId, set);
                }
                set.add(time);
            }
        }
    }

    /**
     * Returns channel id to chosen guide key or "x:none:"; a channel with no surviving key is left
     * out. availableEntries gives stats per guide key. sources may add the channel's own stats to
     * the similarity check, but those stats are never chosen.
     */
    public final HashMap<Long, String> matchChannels(HashMap<String, ChannelStats> availableEntries, long now, Map<Long, ChannelStats> sources) {
        Boolean marked0;
        // Sentinel that the verdict is compared with to detect the ambiguous case.
        Object windowBounds = IndexSelection.AMBIGUOUS;
        HashMap<Long, String> results = new HashMap<>();
        matchedIds.clear();

        for (Map.Entry<Long, Set<String>> entry : timesById.entrySet()) {
            long channelId = entry.getKey();
            Set<String> entryKeys = entry.getValue();

            ChannelEntry channelInfo = byId.get(channelId);
            if (channelInfo == null) {
                continue;
            }

            ParsedChannel qq = channelInfo.info;
            boolean andPicture = qq.marked;
            String nameKey = qq.country + "|" + qq.name;
            boolean skipIfMarked = SKIP_TOKENS.contains(nameKey);

            List<String> candidates = new ArrayList<>();
            for (String key : entryKeys) {
                ChannelStats info = availableEntries.get(key);
                if (info == null) continue;
                // A candidate needs at least 3 programmes and data reaching at least 7200 past
                // now.
                if (info.programCount < 3) continue;
                if (info.lastEnd < now + 7200) continue;
                if (skipIfMarked) {
                    marked0 = markedById.get(key);
                    if (CoroutineUtilsKt.areEqual(marked0, Boolean.TRUE)) continue;
                }
                candidates.add(key);
            }

            ArrayList<String> selected = new ArrayList<>();
            ArrayList<ChannelStats> groupBest = new ArrayList<>();
            LinkedHashMap<String, List<String>> byNormKey = new LinkedHashMap<>();
            for (String key : candidates) {
                // Groups by TitleNormalizer.groupKey of the guide key itself, not of its title.
                String normKey = TitleNormalizer.groupKey(key);
                List<String> list = byNormKey.get(normKey);
                if (list == null) {
                    list = new ArrayList<>();
                    byNormKey.put(normKey, list);
                }
                list.add(key);
            }
            for (List<String> group : byNormKey.values()) {
                List<String> unflagged = new ArrayList<>();
                for (String key : group) {
                    ChannelStats info = (ChannelStats) MapUtils.getValue(key, availableEntries);
                    if (!info.flagged) {
                        unflagged.add(key);
                    }
                }
                // Flagged entries are left out of the similarity test unless every entry of the
                // group is flagged.
                List<String> pool = unflagged.isEmpty() ? group : unflagged;

                ArrayList<ChannelStats> poolEntries = new ArrayList<>();
                for (String key : pool) {
                    poolEntries.add((ChannelStats) MapUtils.getValue(key, availableEntries));
                }
                // If the pool is consistent, the whole group is selected, flagged keys included.
                boolean goodSimilarity = allSimilar(poolEntries);
                if (goodSimilarity) {
                    selected.addAll(group);
                    continue;
                }

                List<String> andMarkedPool = new ArrayList<>();
                List<String> notAndMarked = new ArrayList<>();
                for (String key : pool) {
                    // Splits the pool by whether the key's marked flag equals the channel's own
                    // marked flag.
                    if (CoroutineUtilsKt.areEqual(markedById.get(key), Boolean.TRUE) == andPicture) {
                        andMarkedPool.add(key);
                    } else {
                        notAndMarked.add(key);
                    }
                }

                List<ChannelStats> andMarkedEntries = new ArrayList<>();
                for (String key : andMarkedPool) {
                    andMarkedEntries.add((ChannelStats) MapUtils.getValue(key, availableEntries));
                }
                List<ChannelStats> notAndMarkedEntries = new ArrayList<>();
                for (String key : notAndMarked) {
                    notAndMarkedEntries.add((ChannelStats) MapUtils.getValue(key, availableEntries));
                }

                boolean andGroupSimilar = !andMarkedEntries.isEmpty() && allSimilar(andMarkedEntries);
                boolean notAndGroupSimilar = !notAndMarkedEntries.isEmpty() && allSimilar(notAndMarkedEntries);

                // When both halves are consistent on their own, the first entry of the matching
                // half becomes a reference that every selected key must resemble below.
                if (andGroupSimilar && notAndGroupSimilar) {
                    groupBest.add((ChannelStats) CollectionsKt.first(andMarkedEntries));
                }
                // Only a marked channel takes the matching half, so an unmarked channel selects
                // nothing from an inconsistent group.
                if (andPicture && andGroupSimilar) {
                    selected.addAll(andMarkedPool);
                }
            }

            // Keep only keys that are similar to every group's best entry
            int writeIndex = 0;
            for (int i = 0; i < selected.size(); i++) {
                String key = selected.get(i);
                boolean keep = true;
                if (!groupBest.isEmpty()) {
                    for (ChannelStats best : groupBest) {
                        ChannelStats info = (ChannelStats) MapUtils.getValue(key, availableEntries);
                        if (!allSimilar(CollectionsKt.listOf(new ChannelStats[]{best, info}))) {
                            keep = false;
                            break;
                        }
                    }
                }
                if (keep) {
                    if (writeIndex != i) {
                        selected.set(writeIndex, key);
                    }
                    writeIndex++;
                }
            }
            // Removes the tail from the last index down to writeIndex. For example, 5 keys with 3
            // kept remove index 4, then index 3.
            if (writeIndex < selected.size()) {
                int start = writeIndex;
                int lastIdx = selected.size() - 1;
                if (start <= lastIdx) {
                    while (true) {
                        selected.remove(lastIdx);
                        if (lastIdx == start) break;
                        lastIdx--;
                    }
                }
            }

            // Ranks keys by six selectors in turn, each later one breaking ties of the earlier
            // ones; the chosen key is the largest under this order.
            Comparator channelComparator = ComparisonsKt.compareBy(
                new StringStatsMapper(this, availableEntries),
                new SelectorLambda(this, (byte) 23),
                new SelectorLambda(this, channelInfo, (byte) 10),
                new StringStatsMapper(availableEntries, (byte) 1),
                new StringStatsMapper(availableEntries, (byte) 2),
                new StringStatsMapper(availableEntries, (byte) 3)
            );

            String preferredNameKey = qq.country + "|" + qq.name;
            String preferredId = PREFERRED_IDS.get(preferredNameKey);
            boolean narrowedToSimilar = false;
            Object bestKey = null;

            // A selected preferred key narrows the list to itself and the keys similar to it under
            // isSimilarPair, and grouping below is skipped.
            if (preferredId != null && selected.contains(preferredId)) {
                ChannelStats preferredEntry = (ChannelStats) MapUtils.getValue(preferredId, availableEntries);
                ArrayList<String> keep = new ArrayList<>();
                for (String key : selected) {
                    if (CoroutineUtilsKt.areEqual(key, preferredId) ||
                        isSimilarPair(preferredEntry, (ChannelStats) MapUtils.getValue(key, availableEntries), now)) {
                        keep.add(key);
                    }
                }
                selected = keep;
                bestKey = null;
            } else if (!skipIfMarked && preferredId == null) {
                LinkedHashMap<String, List<String>> normGroups = new LinkedHashMap<>();
                for (String key : selected) {
                    String normKey = TitleNormalizer.groupKey(key);
                    List<String> list = normGroups.get(normKey);
                    if (list == null) {
                        list = new ArrayList<>();
                        normGroups.put(normKey, list);
                    }
                    list.add(key);
                }

                ArrayList<String> groupBestList = new ArrayList<>();
                for (List<String> group : normGroups.values()) {
                    // Sorting first means that among equal-ranked keys the smallest string wins,
                    // because the best key changes only when another is strictly greater.
                    Iterator groupIterator = CollectionsKt.sorted(group).iterator();
                    if (!groupIterator.hasNext()) {
                        if (true) throw new NoSuchElementException();
                        return null;
                    }
                    Object bestG = groupIterator.next();
                    while (groupIterator.hasNext()) {
                        Object other = groupIterator.next();
                        if (channelComparator.compare(bestG, other) < 0) {
                            bestG = other;
                        }
                    }
                    groupBestList.add((String) bestG);
                }

                ArrayList<ChannelStats> groupBestEntries = new ArrayList<>();
                for (String k : groupBestList) {
                    groupBestEntries.add((ChannelStats) MapUtils.getValue(k, availableEntries));
                }
                // The channel's source stats take part in the comparison as the last element, but
                // only indices of groupBestEntries can be selected.
                List<ChannelStats> combined = CollectionsKt.plus(groupBestEntries, CollectionsKt.listOfNotNull(sources.get(channelId)));
                Object verdict;
                // With fewer than two entries there is nothing to compare, no verdict is made, and
                // the full selection stays.
                if (combined.size() >= 2) {
                    HashSet<Object> similarIdx = new HashSet<>();
                    Iterator firstIndices = CollectionsKt.getIndices(groupBestEntries).iterator();
                    nextFirst:
                    while (firstIndices.hasNext()) {
                        Object index = firstIndices.next();
                        int i = ((Number) index).intValue();
                        Iterator secondIndices = CollectionsKt.getIndices(combined).iterator();
                        while (secondIndices.hasNext()) {
                            int i2 = ((IntIterator) secondIndices).nextInt();
                            // Index i is kept if its entry is similar to any other entry, the
                            // source stats included. For example, best entries A and B plus source
                            // S, with only A similar to S, keep index 0 alone.
                            if (i2 != i && isSimilarPair(combined.get(i), combined.get(i2), now)) {
                                similarIdx.add(index);
                                continue nextFirst;
                            }
                        }
                    }
                    // When no pair agreed, only a script mix among the reliable best entries
                    // yields a verdict. Otherwise there is no verdict and the full selection
                    // stays.
                    if (similarIdx.isEmpty()) {
                        ArrayList<ChannelStats> reliableList = new ArrayList<>();
                        for (ChannelStats candidate : groupBestEntries) {
                            if (isReliable(candidate, now)) {
                                reliableList.add(candidate);
                            }
                        }
                        verdict = null;
                        // Reliable entries written in different scripts make the match ambiguous
                        Iterator aIter = CollectionsKt.getIndices(reliableList).iterator();
                        search:
                        while (aIter.hasNext()) {
                            int a = ((IntIterator) aIter).nextInt();
                            Iterator bIter = RangesKt.until(a + 1, reliableList.size()).iterator();
                            while (bIter.hasNext()) {
                                int b = ((IntIterator) bIter).nextInt();
                                if (isAscii(reliableList.get(a).title) != isAscii(reliableList.get(b).title)) {
                                    verdict = windowBounds;
                                    break search;
                                }
                            }
                        }
                    } else {
                        verdict = new IndexSelection(similarIdx);
                    }
                } else {
                    verdict = null;
                }

                // The ambiguous verdict stores "x:none:" and moves to the next channel. An index
                // set replaces the selection with those groups' best keys.
                if (verdict != null) {
                    if (verdict.equals(windowBounds)) {
                        results.put(channelId, "x:none:");
                        continue;
                    }
                    if (!(verdict instanceof IndexSelection)) {
                        if (true) throw new NoWhenBranchMatchedException();
                        return null;
                    }
                    Iterable selectedIndices = ((IndexSelection) verdict).indices;
                    ArrayList<String> selectedKeys = new ArrayList<>(CollectionSize.collectionSizeOrDefault(selectedIndices, 10));
                    for (Object idx : selectedIndices) {
                        selectedKeys.add(groupBestList.get(((Number) idx).intValue()));
                    }
                    selected = selectedKeys;
                    narrowedToSimilar = true;
                }
            }

            // The final pick is the same sorted maximum over what remains. An empty selection
            // leaves bestKey null, and the channel gets no result.
            Iterator<String> iter = CollectionsKt.sorted(selected).iterator();
            if (iter.hasNext()) {
                bestKey = iter.next();
                while (iter.hasNext()) {
                    String k = iter.next();
                    if (channelComparator.compare(bestKey, k) < 0) {
                        bestKey = k;
                    }
                }
            }

            if (bestKey == null) {
                continue;
            }

            // A strict channel also needs the chosen entry to have samples with at most half
            // missing, the same rule as isReliable, or it gets no result.
            if (channelInfo.strict) {
                ChannelStats bestEntry = (ChannelStats) MapUtils.getValue((String) bestKey, availableEntries);
                int f = bestEntry.sampleCount;
                if (f == 0 || bestEntry.missingCount * 2 > f) {
                    continue;
                }
            }
            results.put(channelId, (String) bestKey);

            // Only channels whose selection was narrowed to similar best keys are recorded.
            if (narrowedToSimilar) {
                matchedIds.add(channelId);
            }
        }
        return results;
    }

    public final void loadSchedule(GuideSource source, LimitedInputStream reader, long now, HashMap<String, ProgrammeBucket> availableEntries, Function1 placeholder) throws IOException, ParserConfigurationException, SAXException {
        HashSet<String> matchedSet = new HashSet<>();
        HashMap mapLong = new HashMap<>();
        // For a source named "tata", each provider rule adds that source's key for "ts1072" as a
        // candidate of the "in|2 gold star" channels. It also marks that key false and adds the
        // raw id to matchedSet before parsing.
        for (ProviderRule rule : PROVIDERS) {
            if (!"tata".equals(source.name)) {
                continue;
            }
            List<Long> channelsForName = byName.get("in|2 gold star");
            if (channelsForName == null) {
                continue;
            }
            String targetId = source.channelKey("ts1072");
            for (long chId : channelsForName) {
                Set<String> setStr = timesById.get(Long.valueOf(chId));
                if (setStr == null) {
                    setStr = new HashSet<>(2);
                    timesById.put(Long.valueOf(chId), setStr);
                }
                setStr.add(targetId);
            }
            markedById.put(targetId, Boolean.FALSE);
            matchedSet.add("ts1072");
        }
        Regex pattern = FeedParser.LIVE_PATTERN;
        // The parse window runs from 21600 before now to source.horizon after now.
        long extraLook = 21600L;
        // matchedSet and mapLong are shared by the channel sink, the id filter and the schedule
        // collector. The IST-shift callback is used only when the source sets istShift.
        FeedParser.parseFeed(
            reader,
            new GuideChannelSink(source, this, matchedSet, mapLong, (byte) 4),
            new ChannelIdFilter(matchedSet, (byte) 0),
            now - extraLook,
            now + source.horizon,
            source.istShift ? new JoinCallback(1, NORMALIZER, TitleNormalizer.class, "utcMarkedIstShift", "utcMarkedIstShift(Ljava/lang/String;)J", 0, (byte) 3) : new ChannelIdFilter((byte) 13),
            new ScheduleCollector(source, availableEntries, placeholder, now, mapLong)
        );
    }

    /** Keeps an existing link as one of the channel's candidates (as addTime). */
    public final void addExistingLink(long channelId, String guideKey) {
        addTime(channelId, guideKey);
    }

    /** The channel's candidate guide keys. */
    public final Set candidatesFor(long channelId) {
        return getTimes(channelId);
    }

    /** The channels the matcher was given. */
    public final Set<Long> knownChannels() {
        return byId.keySet();
    }

    /**
     * The links to store: the matches, plus "x:none:" for the channels whose stored "x:none:" still
     * holds (same name) and got no match, unless every wanted source was read (restrict) and the
     * matcher knew the channel.
     */
    public static Map<Long, String> chooseLinks(Map<Long, String> matches, Set<Long> stored, Set<Long> known, boolean restrict) {
        LinkedHashMap<Long, String> links = new LinkedHashMap<>(matches);
        for (Long channelId : stored) {
            // For example, a stored channel 7 with no match gets "x:none:" when restrict is false,
            // or when restrict is true and the matcher did not know channel 7.
            if (!links.containsKey(channelId) && (!restrict || !known.contains(channelId))) {
                links.put(channelId, "x:none:");
            }
        }
        return links;
    }

    /** The source id of a guide key "x:source:channel" (GuideSource.channelKey), "none" for "x:none:"; null for any other form. */
    public static String sourceIdOf(String key) {
        if (key == null || !key.startsWith("x:")) return null;
        // The search for the second colon starts at index 2. So "x:tata:ts1072" gives "tata",
        // "x:none:" gives "none", and "x:abc" has no second colon and gives null.
        int end = key.indexOf(':', 2);
        return end < 0 ? null : key.substring(2, end);
    }

    static {
        // The same single entry is put once per provider rule, so with one rule the map holds
        // "in|2 gold star" to "x:tata:ts1072".
        int capacity = MapUtils.mapCapacity(CollectionSize.collectionSizeOrDefault(PROVIDERS, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap<String, String> preferred = new LinkedHashMap<>(capacity);
        Iterator iterator = PROVIDERS.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            preferred.put("in|2 gold star", "x:tata:ts1072");
        }
        PREFERRED_IDS = preferred;

        // Matches repeat markers, four-digit years from 1900 to 2099, resolution tags, and a
        // leading "live -" or "live:".
        SUFFIX_PATTERN = new Regex("\\((?:r|rpt|repeat)\\)|\\brepeat\\b|\\b(?:19|20)\\d\\d\\b|\\b(?:hd|fhd|uhd|4k)\\b|^\\s*live\\s*[-:]\\s*");
        LIVE_WORD_PATTERN = new Regex("^\\s*live\\b");
        NON_WORD_PATTERN = new Regex("[^\\p{L}\\p{M}\\p{N}]+");
        LIVE_PREFIX_PATTERN = new Regex("^live\\s*[-:]\\s*");

        // isReliable rejects an entry whose normalized title equals any of these words.
        MOVIE_KEYWORDS = ArraysKt.toSet(new String[]{"movie", "film", "movies", "featurefilm", "hindimovie", "tba", "tobeannounced",
                "noinformation", "\u092e\u0942\u0935\u0940", "\u092b\u093c\u093f\u0932\u094d\u092e",
                "\u092b\u093f\u0932\u094d\u092e", "sportsprogramme", "sportsprogram", "programme", "program"});
        NO_DATA_KEYWORDS = ArraysKt.toSet(new String[]{"nodata", "noinformation", "noinformationavailable"});
        STOP_WORDS = ArraysKt.toSet(new String[]{"the", "and", "live", "with", "from", "for"});
    }
}
