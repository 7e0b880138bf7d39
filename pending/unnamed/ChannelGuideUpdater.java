/*
 * A Runnable whose work depends on mode. Mode 0 syncs live channels: it reads counts, saves the
 * category order, writes the provider's channels to the database chunk by chunk and checks the
 * counts. It then finds guide ids shared by channels whose names disagree with them, moves those
 * ids into epgDropped and finally calls clearAll. The nameIndex HashMap links the two phases: it
 * is filled while rows are written and read back when names are matched. Any other mode passes a
 * pair's integer and resource key, with load info and a callback, to the guide worker's scheduler.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChannelGuideUpdater implements Runnable {
    /**
     * Every field but mode is typed Object because its meaning depends on mode. In mode 0, job is
     * the SyncManager, channels the category list, provider the ChannelProvider and nameIndex the
     * map from channel id to guide id. In other modes they are the GuideWorker, a Pair, the
     * LoadInfo and the ResultCallback.
     */
    public final byte mode;
    public final Object channels;
    public final Object job;
    public final Object provider;
    public final Object nameIndex;

    public ChannelGuideUpdater(Object job, Object channels, Object provider, Object nameIndex, byte mode) {
        this.mode = mode;
        this.job = job;
        this.channels = channels;
        this.provider = provider;
        this.nameIndex = nameIndex;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Object nameIndex = this.nameIndex;
        Object provider = this.provider;
        Object channels = this.channels;
        Object job = this.job;
        switch (mode) {
            case 0:
                SyncManager syncManager = (SyncManager) job;
                List list = (List) channels;
                ChannelProvider channelProvider = (ChannelProvider) provider;
                HashMap epgIdsById = (HashMap) nameIndex;
                XtreamDatabaseQueries xtreamDatabaseQueries = syncManager.dao;
                // This count is read before anything is written. Together with countRows, the
                // written total and the category list's size, it goes to validateCounts.
                int intValue = ((Number) ComposeUtils.runInTransaction(xtreamDatabaseQueries.driver, true, false, new DbQueryMapper((byte) 0))).intValue();
                int countRows = xtreamDatabaseQueries.countRows("live");
                // The category order is saved before any channel row is written.
                syncManager.saveCategoryOrder("live", list);
                Repository repository = xtreamDatabaseQueries.driver;
                ComposeUtils.runInTransaction(repository, false, true, new DatabaseOperation((byte) 27));
                channelProvider.getClass();
                ProviderCursor providerCursor = new ProviderCursor(channelProvider);
                ComposeHelpers.checkPositiveSizeStep(500, 500);
                CursorIterator cursorIterator = new CursorIterator(providerCursor);
                // i sums the sizes of all chunks, so it ends as the number of provider rows handed
                // to the upserts.
                int i = 0;
                // Provider rows are stored in chunks of 500.
                for (Iterator chunks = !cursorIterator.hasNext() ? EmptyIterators.EMPTY : FocusSearch.createStore(new ChunkedIterator(500, 500, cursorIterator, null)); chunks.hasNext(); ) {
                    List chunk = (List) chunks.next();
                    i += chunk.size();
                    Iterable<BufferedItem> iterable = chunk;
                    for (BufferedItem bufferedItem : iterable) {
                        RawChannel rawChannel = (RawChannel) bufferedItem.value;
                        String epgId = rawChannel.epgId;
                        // The scan below sets epgId to null when it reaches the end without
                        // finding an upper-case letter. For example, id 7 with "BBC.uk" is put
                        // under 7, while "bbc.uk" puts nothing. Channels without a guide id are
                        // never added.
                        if (epgId != null) {
                            // Guide ids with an upper-case letter are remembered in their original case.
                            int index = 0;
                            while (true) {
                                if (index >= epgId.length()) {
                                    epgId = null;
                                } else if (!Character.isUpperCase(epgId.charAt(index))) {
                                    index++;
                                    continue;
                                }
                                if (epgId != null) {
                                    epgIdsById.put(rawChannel.id, epgId);
                                }
                                break;
                            }
                        }
                    }
                    Iterable<BufferedItem> iterable2 = iterable;
                    ArrayList entities = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
                    for (BufferedItem bufferedItem2 : iterable2) {
                        int position = bufferedItem2.index;
                        RawChannel rawChannel2 = (RawChannel) bufferedItem2.value;
                        KeyParserHolder keyParserHolder = NameSplitter.parser;
                        String rawName = rawChannel2.name;
                        String channelName = rawChannel2.name;
                        String epgId = rawChannel2.epgId;
                        SplitName split = NameSplitter.split(rawName);
                        Set set = ChannelNameParser.andPictureNames;
                        // isAndPicture decides which of the two guide-id columns the lower-cased
                        // id is written to.
                        boolean isAndPicture = ChannelNameParser.isAndPicture(ChannelNameParser.parseChannel(channelName, null, null, null));
                        long id = rawChannel2.id;
                        String prefix = split.prefix;
                        String title = split.title;
                        Integer num = rawChannel2.number;
                        // A missing provider number falls back to the 1-based position: a channel
                        // at position 4 with no number gets number 5.
                        int number = num != null ? num.intValue() : position + 1;
                        String icon = rawChannel2.icon;
                        // The lower-cased id is filled in exactly one of the two columns. Ordinary
                        // channels get it in the seventh argument, with null in the last. Channels
                        // that isAndPicture accepts get it in the last argument, with null in the
                        // seventh, and there a null id becomes "" rather than null.
                        String lowerCase = (isAndPicture || epgId == null) ? null : epgId.toLowerCase(Locale.ROOT);
                        String lowerCase2;
                        if (isAndPicture) {
                            String lower = epgId != null ? epgId.toLowerCase(Locale.ROOT) : null;
                            lowerCase2 = lower == null ? "" : lower;
                        } else {
                            lowerCase2 = null;
                        }
                        entities.add(new ChannelEntity(id, channelName, prefix, title, number, icon, lowerCase, rawChannel2.category, rawChannel2.adult, rawChannel2.archiveDays, position, lowerCase2));
                    }
                    // Each chunk's entities are written through its own runInTransaction call on
                    // the same repository.
                    ComposeUtils.runInTransaction(repository, false, true, new ChannelUpsert(xtreamDatabaseQueries, entities, (byte) 3));
                }
                // Runs only after every chunk has been written. It compares the counts read before
                // writing with the written total i and the number of categories.
                SyncManager.validateCounts(intValue, i, countRows, list.size());
                // When no identities come back, the whole guide-id check is skipped, but clearAll
                // at the end still runs.
                List<ChannelIdentity> identities = (List) ComposeUtils.runInTransaction(repository, true, false, new DbQueryMapper((byte) 4));
                if (!identities.isEmpty()) {
                    ArrayList namedChannels = new ArrayList(CollectionSizes.sizeOrDefault(identities, 10));
                    for (ChannelIdentity channelIdentity : identities) {
                        long channelId = channelIdentity.channelId;
                        String channelName = channelIdentity.name;
                        String originalEpgId = (String) epgIdsById.get(Long.valueOf(channelId));
                        // Uses the original-case guide id remembered while writing. When there is
                        // none, the identity's fallbackName becomes the NamedChannel's epgId.
                        namedChannels.add(new NamedChannel(channelId, channelName, originalEpgId == null ? channelIdentity.fallbackName : originalEpgId));
                    }
                    Set set2 = ChannelNameParser.andPictureNames;
                    Set genericWords = ChannelNameParser.genericWords;
                    HashSet droppedIds = new HashSet();
                    ArrayList withEpgId = new ArrayList();
                    for (Object item : namedChannels) {
                        String epgId = ((NamedChannel) item).epgId;
                        // Null and blank guide ids take no part in the check.
                        if (epgId != null && !StringUtils2.isBlank(epgId)) {
                            withEpgId.add(item);
                        }
                    }
                    // Grouping by the lower-cased id puts "BBC.uk" and "bbc.uk" in one group. The
                    // LinkedHashMap keeps groups in the order their ids were first met.
                    LinkedHashMap byEpgId = new LinkedHashMap();
                    for (Object item : withEpgId) {
                        String lowerEpgId = ((NamedChannel) item).epgId.toLowerCase(Locale.ROOT);
                        Object group = byEpgId.get(lowerEpgId);
                        if (group == null) {
                            group = new ArrayList();
                            byEpgId.put(lowerEpgId, group);
                        }
                        ((List) group).add(item);
                    }
                    // A guide id shared by differently named channels is dropped from those whose names don't match it.
                    for (Map.Entry entry : (Set<Map.Entry>) byEpgId.entrySet()) {
                        // A group is checked only if it has at least two members and passes three
                        // filters. Each filter needs at least two distinct values: the lower-cased
                        // name prefixes, then the first tokens of the stripped names, then the
                        // joined stripped names without "india" and generic words. A group that
                        // fails any filter keeps all its ids.
                        String key = (String) entry.getKey();
                        List group = (List) entry.getValue();
                        if (group.size() >= 2) {
                            ArrayList prefixes = new ArrayList(CollectionSizes.sizeOrDefault(group, 10));
                            Iterator it = group.iterator();
                            while (it.hasNext()) {
                                String channelName = ((NamedChannel) it.next()).name;
                                prefixes.add(NameSplitter.split(channelName).prefix.toLowerCase(Locale.ROOT));
                            }
                            if (CollectionUtils.distinct(prefixes).size() >= 2) {
                                // The map capacity is raised to at least 16 for small groups.
                                int capacity = MapUtils.mapCapacity(CollectionSizes.sizeOrDefault(group, 10));
                                if (capacity < 16) {
                                    capacity = 16;
                                }
                                LinkedHashMap namesById = new LinkedHashMap(capacity);
                                for (NamedChannel namedChannel : (List<NamedChannel>) group) {
                                    Long channelId = namedChannel.id;
                                    // The name is normalized before the prefix and suffix patterns
                                    // run and again after, so the stored name in namesById is
                                    // normalized after stripping.
                                    String name = ChannelNameParser.normalizeName(namedChannel.name);
                                    // Strips up to two leading prefixes and one trailing suffix.
                                    for (int pass = 0; pass < 2; pass++) {
                                        RegexMatch prefixMatch = KeyParserHolder.find(ChannelNameParser.prefixPattern, name);
                                        if (prefixMatch != null) {
                                            name = name.substring(prefixMatch.range().last + 1);
                                        }
                                    }
                                    RegexMatch suffixMatch = KeyParserHolder.find(ChannelNameParser.suffixPattern, name);
                                    if (suffixMatch != null) {
                                        name = name.substring(0, suffixMatch.range().first);
                                    }
                                    namesById.put(channelId, ChannelNameParser.normalizeName(name));
                                }
                                // tokensById holds each channel's tokens from the true-flag
                                // tokenizing, with language words removed. Its first tokens feed
                                // the second filter, and its full lists are compared with the
                                // key's tokens further down.
                                LinkedHashMap tokensById = new LinkedHashMap(MapUtils.mapCapacity(namesById.size()));
                                EmptySets emptySet = EmptySets.EMPTY;
                                Iterator entryIterator = ((Iterable) namesById.entrySet()).iterator();
                                while (entryIterator.hasNext()) {
                                    Map.Entry nameEntry = (Map.Entry) entryIterator.next();
                                    tokensById.put(nameEntry.getKey(), ChannelNameParser.removeLanguages(ChannelNameParser.tokenizeName((String) nameEntry.getValue(), emptySet, true)));
                                }
                                Iterable tokenLists = (Iterable) tokensById.values();
                                ArrayList firstTokens = new ArrayList(CollectionSizes.sizeOrDefault(tokenLists, 10));
                                for (List tokens : (Iterable<List>) tokenLists) {
                                    firstTokens.add(CollectionUtils.first(tokens));
                                }
                                // Channels whose stripped names all start with the same token keep
                                // their ids.
                                if (CollectionUtils.distinct(firstTokens).size() >= 2) {
                                    Iterable names = (Iterable) namesById.values();
                                    ArrayList joinedNames = new ArrayList(CollectionSizes.sizeOrDefault(names, 10));
                                    for (String name : (Iterable<String>) names) {
                                        List tokens = ChannelNameParser.removeLanguages(ChannelNameParser.tokenizeName(name, emptySet, true));
                                        ArrayList kept = new ArrayList();
                                        for (Object token : tokens) {
                                            String word = (String) token;
                                            if (!MediaDownloadUi.equalsNullSafe(word, "india") && !genericWords.contains(word)) {
                                                kept.add(token);
                                            }
                                        }
                                        joinedNames.add(CollectionUtils.joinToString(kept, "", null, null, null, 62));
                                    }
                                    // The third filter passes only if at least two different
                                    // joined names remain after "india" and genericWords tokens
                                    // are dropped.
                                    if (CollectionUtils.distinct(joinedNames).size() >= 2) {
                                        // key starts as the lower-cased group id. The first member
                                        // id that holds an upper-case letter replaces it, so the
                                        // matching below uses original case when any member has
                                        // it.
                                        String upperCaseEpgId = null;
                                        Iterator groupIterator = group.iterator();
                                        search:
                                        while (groupIterator.hasNext()) {
                                            String candidate = ((NamedChannel) groupIterator.next()).epgId;
                                            if (candidate != null) {
                                                for (int index = 0; index < candidate.length(); index++) {
                                                    if (Character.isUpperCase(candidate.charAt(index))) {
                                                        upperCaseEpgId = candidate;
                                                        break search;
                                                    }
                                                }
                                            }
                                        }
                                        if (upperCaseEpgId != null) {
                                            key = upperCaseEpgId;
                                        }
                                        Map map = ChannelNameParser.lowerCodeToCountry;
                                        String replaceChar = StringUtils2.replaceChar(key, '.', "");
                                        Locale locale = Locale.ROOT;
                                        String lowerCase4 = replaceChar.toLowerCase(locale);
                                        // When the key, with its dots removed and lower-cased, is
                                        // found in lowerCodeToCountry, the key's trailing dots are
                                        // stripped before it is tokenized.
                                        if (map.containsKey(lowerCase4)) {
                                            key = StringUtils2.stripTrailing(key, '.');
                                        }
                                        // keyTokens comes from the true flag and keyJoined from
                                        // the false flag, mirroring the two ways each channel name
                                        // is tokenized below.
                                        List keyTokens = ChannelNameParser.removeLanguages(ChannelNameParser.tokenizeName(ChannelNameParser.normalizeName(key), emptySet, true));
                                        String keyJoined = CollectionUtils.joinToString(ChannelNameParser.removeLanguages(ChannelNameParser.tokenizeName(ChannelNameParser.normalizeName(key), emptySet, false)), "", null, null, null, 62);
                                        // The labelled loop lets a match found deep inside jump
                                        // straight to the next channel, leaving that channel's id
                                        // in place.
                                        entries:
                                        for (Map.Entry tokenEntry : (Set<Map.Entry>) tokensById.entrySet()) {
                                            long longValue = ((Number) tokenEntry.getKey()).longValue();
                                            List value = (List) tokenEntry.getValue();
                                            // A channel keeps its id at once when any of three
                                            // tests holds. Its first token equals the key's first
                                            // token, or its true-flag tokens joined equal the
                                            // key's joined tokens, or its false-flag tokens joined
                                            // equal keyJoined.
                                            if (!CollectionUtils.first(value).equals(CollectionUtils.first(keyTokens))
                                                    && !CollectionUtils.joinToString(value, "", null, null, null, 62).equals(CollectionUtils.joinToString(keyTokens, "", null, null, null, 62))
                                                    && !CollectionUtils.joinToString(ChannelNameParser.removeLanguages(ChannelNameParser.tokenizeName((String) MapUtils.getValue(longValue, namesById), emptySet, false)), "", null, null, null, 62).equals(keyJoined)) {
                                                String channelName = (String) MapUtils.getValue(longValue, namesById);
                                                // Builds four forms of the key from its normalized
                                                // lower-case text. The first drops every
                                                // nonAlnumPattern match, the second then drops
                                                // qualityPattern matches, the third turns "sports"
                                                // into "sport", and the fourth drops "tv". Duplicate
                                                // forms collapse in the set.
                                                String[] keyForms = new String[4];
                                                String lowerKey = ChannelNameParser.normalizeName(key).toLowerCase(locale);
                                                String alnumKey = keyForms[0] = ChannelNameParser.nonAlnumPattern.replace(lowerKey, "");
                                                String baseKey = ChannelNameParser.qualityPattern.replace(alnumKey, "");
                                                keyForms[1] = baseKey;
                                                keyForms[2] = StringPrefixUtil.replaceToken(baseKey, "sports", "sport");
                                                keyForms[3] = StringPrefixUtil.replaceToken(baseKey, "tv", "");
                                                Set mutableSetOf = ArrayUtils.toSet(keyForms);
                                                List looseTokens = ChannelNameParser.removeLanguages(ChannelNameParser.tokenizeName(channelName, emptySet, false));
                                                ArrayList looseKept = new ArrayList();
                                                for (Object token : looseTokens) {
                                                    if (!MediaDownloadUi.equalsNullSafe((String) token, "india")) {
                                                        looseKept.add(token);
                                                    }
                                                }
                                                List strictTokens = ChannelNameParser.removeLanguages(ChannelNameParser.tokenizeName(channelName, emptySet, true));
                                                ArrayList strictKept = new ArrayList();
                                                for (Object token : strictTokens) {
                                                    if (!MediaDownloadUi.equalsNullSafe((String) token, "india")) {
                                                        strictKept.add(token);
                                                    }
                                                }
                                                // The two joined strings differ only in the tokenize
                                                // flag. Both have "india" removed, and a third form
                                                // also drops generic words.
                                                String joinToString2 = CollectionUtils.joinToString(looseKept, "", null, null, null, 62);
                                                String joinToString3 = CollectionUtils.joinToString(strictKept, "", null, null, null, 62);
                                                ArrayList specificKept = new ArrayList();
                                                for (Object token : looseKept) {
                                                    if (!genericWords.contains((String) token)) {
                                                        specificKept.add(token);
                                                    }
                                                }
                                                // Three name forms go into a set, so identical forms
                                                // are compared once.
                                                Iterable mutableSetOf2 = (Iterable) ArrayUtils.toSet(new String[]{joinToString2, joinToString3, CollectionUtils.joinToString(specificKept, "", null, null, null, 62)});
                                                if (!(mutableSetOf2 instanceof Collection) || !((Collection) mutableSetOf2).isEmpty()) {
                                                    for (String nameForm : (Iterable<String>) mutableSetOf2) {
                                                        // Name forms shorter than 3 characters are never
                                                        // compared.
                                                        if (nameForm.length() >= 3) {
                                                            Iterable keyFormSet = (Iterable) mutableSetOf;
                                                            if (keyFormSet instanceof Collection && ((Collection) keyFormSet).isEmpty()) {
                                                                continue;
                                                            }
                                                            for (String keyForm : (Iterable<String>) keyFormSet) {
                                                                // A single match between any name form and any key
                                                                // form keeps the channel's id. A match is equality,
                                                                // startsWithToken(keyForm, nameForm), or, for key
                                                                // forms of 4 characters or more,
                                                                // containsWord(nameForm, keyForm).
                                                                if (MediaDownloadUi.equalsNullSafe(keyForm, nameForm) || StringUtils2.startsWithToken(keyForm, nameForm, false) || (keyForm.length() >= 4 && StringPrefixUtil.containsWord(nameForm, keyForm, false))) {
                                                                    continue entries;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached only when the channel failed the three
                                                // quick tests and no name form matched any key form.
                                                droppedIds.add(longValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Ids are updated in chunks of 500, each chunk as one statement with one
                    // placeholder per id. For example, 1200 dropped ids give three UPDATE
                    // statements of 500, 500 and 200.
                    ArrayList chunked = CollectionUtils.chunked(droppedIds, 500);
                    Iterator chunkIterator = chunked.iterator();
                    while (chunkIterator.hasNext()) {
                        List idChunk = (List) chunkIterator.next();
                        StringBuilder sb = new StringBuilder();
                        // In standard SQL, each SET right-hand side reads the row's old values. So
                        // epgDropped receives the guide id even though the same statement sets
                        // epgId to NULL.
                        sb.append("UPDATE channel SET epgDropped = epgId, epgId = NULL WHERE id IN (");
                        ComposeUtilsKt.appendPlaceholders(sb, idChunk.size());
                        sb.append(")");
                        String sql = sb.toString();
                        ComposeUtils.runInTransaction(repository, false, true, new ChannelClear(sql, idChunk, (byte) 0));
                    }
                    // The log line is written only when at least one id was dropped.
                    if (!droppedIds.isEmpty()) {
                        Log.i("Marquee", "Guide ids: " + droppedIds.size() + " channels had another channel's guide id and show none from the provider");
                    }
                }
                // clearAll is the last step of mode 0 and runs whether or not any identities were
                // found.
                xtreamDatabaseQueries.clearAll();
                return;
            default:
                // The pair's first value is the Integer and its second the ResourceKey given to
                // the owner's scheduler, together with the load info and the callback.
                GuideWorker guideWorker = (GuideWorker) job;
                Pair pair = (Pair) channels;
                LoadInfo loadInfo = (LoadInfo) provider;
                ResultCallback resultCallback = (ResultCallback) nameIndex;
                guideWorker.owner.scheduler.dispatch((Integer) pair.first, (ResourceKey) pair.second, loadInfo, resultCallback);
                return;
        }
    }
}
