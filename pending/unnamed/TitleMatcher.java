/*
 * Helpers that compare entries through their titles. normalizeTitle shortens a display title.
 * isSameEntry decides whether two entries with different ids match, using their index, extra id
 * and code. parseEntry extracts a SoundInfo, a language plus a dubbed flag, from the secondary and
 * primary titles. lookupCached memoizes parseEntry by entry id in a caller-owned HashMap, and
 * hasConflict compares a given SoundInfo with an entry's cached one. All text matching goes
 * through SearchEngine's word splitting, diacritic stripping and keyword tables.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public abstract class TitleMatcher {

    /**
     * Matches a four-digit number starting with 19 or 20 that is not part of a longer digit run:
     * in "Show 2019" it finds 2019, and in "12019" it finds nothing.
     */
    public static final Regex YEAR_PATTERN = new Regex("(?<!\\d)(?:19|20)\\d{2}(?!\\d)");

    /**
     * Keeps only the head from TitleSplitter and removes leading whitespace. A result over 26
     * chars is cut to 26, stripped of trailing whitespace and ended with an ellipsis, so the
     * output is at most 27 chars. A 30-char head becomes its first 26 chars plus "…".
     */
    public static String normalizeTitle(String rawTitle) {
        String mainTitle = TitleSplitter.split(rawTitle).head;
        String trimmedStart = StringUtils2.trimStart(mainTitle).toString();

        if (trimmedStart.length() <= 26) {
            return trimmedStart;
        }

        String substr = StringUtils2.take(26, trimmedStart);
        CharSequence trimmedEnd = StringUtils2.trimEnd(substr);
        return StringUtils.concat(trimmedEnd.toString(), "…");
    }

    public static final boolean hasConflict(SoundInfo sound1, HashMap soundCache, ChannelEntry entry) {
        boolean dub1, dub2;

        // The entry side goes through the cache, so its titles are parsed at most once per id for
        // a given map.
        SoundInfo sound2 = lookupCached(soundCache, entry);

        // sound flags
        dub2 = sound2 != null && sound2.dubbed;
        dub1 = sound1 != null && sound1.dubbed;
        String lang2 = sound2 != null ? sound2.language : null;
        String lang1 = sound1 != null ? sound1.language : null;

        if (dub2 && dub1) {
            // both dubbed: differ only when both languages are known and unequal
            return lang2 != null && lang1 != null && !lang2.equals(lang1);
        } else if (dub2 || dub1) // exactly one is dubbed
            return true;
        else if (lang2 != null) // neither is dubbed: compare languages
            return !lang2.equals(lang1);

        // Reached only when neither side is dubbed and the entry's language is null. A language
        // known only for sound1 is therefore no conflict, whereas an entry language L against a
        // null sound1 language is one.
        return false;
    }

    /**
     * Uses containsKey rather than a null check on get, so a null parse result is cached too and
     * never parsed again. The long id is boxed to a Long key.
     */
    public static final SoundInfo lookupCached(HashMap soundCache, ChannelEntry entry) {
        long key = entry.id;
        if (soundCache.containsKey(key)) {
            return (SoundInfo)soundCache.get(key);
        } else {
            SoundInfo soundInfo = parseEntry(entry);
            soundCache.put(key, soundInfo);
            return soundInfo;
        }
    }

    /**
     * Tries the primary title first and reads the secondary title only when that yields null.
     */
    public static Resolution resolveLanguage(ChannelEntry entry) {
        String primaryTitle = entry.primaryTitle;

        Resolution primaryResult = ByteBox.parseResolution(primaryTitle);

        if (primaryResult == null) {
            String secondaryTitle = entry.secondaryTitle;
            return ByteBox.parseResolution(secondaryTitle);
        }

        return primaryResult;
    }

    /**
     * Entries sharing an id never match. Indices 4 and 6 differ by 2, which rules out a match.
     * When both extraIds exist, they decide alone. Otherwise both entries need the same non-blank
     * code, and if either index is missing, that code must be at least 6 chars long.
     */
    public static boolean isSameEntry(ChannelEntry entry1, ChannelEntry entry2) {
        Integer i1 = entry1.index;
        Integer i2 = entry2.index;
        if (entry1.id == entry2.id) return false;

        if (i1 != null && i2 != null) {
            int distance = Math.abs(i1.intValue() - i2.intValue());
            if (distance > 1) {
                return false;
            }
        }

        Long ext1 = entry1.extraId;
        if (ext1 != null) {
            Long ext2 = entry2.extraId;
            if (ext2 != null) {
                return ext1.equals(ext2);
            }
        }
        String code = entry1.code;
        if (code == null) return false;
        if (StringUtils2.isBlank(code)) {
            code = null;
        }
        if (code == null || !code.equals(entry2.code)) return false;

        if (i1 == null || i2 == null) {
            if (code.length() < 6) return false;
        }
        return true;
    }

    /**
     * Builds one result from each title and merges them. The secondary title gives a dubbed result
     * when any split part passes dubbedPredicate; otherwise it gives a language from keyword
     * lookups. The primary title gives a result from bracketed groups and a trailing dubbed tag.
     * The merge prefers the primary language, and the result is dubbed when either side is.
     */
    public static SoundInfo parseEntry(ChannelEntry entry) {
        Regex bracketPattern = SearchEngine.bracketPattern;
        String secondaryTitle = entry.secondaryTitle;
        MutableMap mutableMap = SearchEngine.languageKeywords;
        SoundInfo sound1;

        secondaryParsed: {
            if (secondaryTitle != null && !StringUtils2.isBlank(secondaryTitle)) {
                notMarkedDubbed: {
                    if (!StringUtils2.isBlank(secondaryTitle)) {
                        SplitTitle split = TitleSplitter.split(secondaryTitle);
                        // Head and tail from the split are checked separately, and null parts are
                        // dropped.
                        ArrayList words = ArrayUtil.filterNotNull(new String[]{split.head, split.tail});
                        if (!words.isEmpty()) {
                            Iterator iter = words.iterator();
                            Predicate predicate;
                            ArrayList list;
                            // Leaves notMarkedDubbed once any part passes the predicate. Running
                            // out of parts falls through to the keyword search below.
                            do {
                                if (!iter.hasNext()) {
                                    break notMarkedDubbed;
                                }

                                String word = (String) iter.next();
                                predicate = SearchEngine.dubbedPredicate;
                                ArrayList allWords = SearchEngine.splitWords(word);
                                int collectionSizeOrDefault = CollectionSize.collectionSizeOrDefault(allWords, 10);
                                list = new ArrayList(collectionSizeOrDefault);
                                Iterator wordIterator = allWords.iterator();

                                while (wordIterator.hasNext()) {
                                    String item = (String) wordIterator.next();
                                    list.add(SearchEngine.stripDiacritics(item));
                                }
                            } while (!(Boolean) predicate.evaluate(list));

                            // The title is marked as dubbed: look for a language next to the DUB/DUBBED word
                            String dubLanguage;
                            dubLanguageFound: {
                                if (!StringUtils2.isBlank(secondaryTitle)) {
                                    SplitTitle split1 = TitleSplitter.split(secondaryTitle);
                                    ArrayList splitWords = ArrayUtil.filterNotNull(new String[]{split1.head, split1.tail});
                                    Iterator iterator = splitWords.iterator();

                                    nextPart:
                                    while (iterator.hasNext()) {
                                        String splitWord = (String) iterator.next();
                                        ArrayList words1 = SearchEngine.splitWords(splitWord);
                                        int collectionSizeOrDefault1 = CollectionSize.collectionSizeOrDefault(words1, 10);
                                        ArrayList list1 = new ArrayList(collectionSizeOrDefault1);
                                        Iterator wordIterator = words1.iterator();

                                        while (wordIterator.hasNext()) {
                                            String item = (String) wordIterator.next();
                                            list1.add(SearchEngine.stripDiacritics(item));
                                        }

                                        Iterator itemIterator = list1.iterator();
                                        // Only the first DUBBED or DUB word in a part counts as
                                        // the marker.
                                        int dubIndex = -1;
                                        int i = 0;
                                        while (itemIterator.hasNext()) {
                                            String item = (String) itemIterator.next();
                                            if (CoroutineUtilsKt.equalsNullSafe(item, "DUBBED") || CoroutineUtilsKt.equalsNullSafe(item, "DUB")) {
                                                dubIndex = i;
                                                break;
                                            }
                                            ++i;
                                        }

                                        if (dubIndex >= 0) {
                                            // nearest word before the marker first, then the words after it
                                            Iterator beforeIterator = new ReversedIterable(list1.subList(0, dubIndex)).iterator();
                                            dubLanguage = null;
                                            while (beforeIterator.hasNext()) {
                                                dubLanguage = (String) mutableMap.get((String) beforeIterator.next());
                                                if (dubLanguage != null) {
                                                    break;
                                                }
                                            }

                                            if (dubLanguage == null) {
                                                // Words after the marker are tried in order. If
                                                // neither side yields a language, the next part is
                                                // searched.
                                                Iterator afterIterator = list1.subList(dubIndex + 1, list1.size()).iterator();
                                                while (afterIterator.hasNext()) {
                                                    dubLanguage = (String) mutableMap.get((String) afterIterator.next());
                                                    if (dubLanguage != null) {
                                                        break;
                                                    }
                                                }

                                                if (dubLanguage == null) {
                                                    continue nextPart;
                                                }
                                            }

                                            break dubLanguageFound;
                                        }
                                    }
                                }

                                // Reached when no part holds a marker with a known language beside
                                // it, so the result is dubbed with no language. This also happens
                                // when dubbedPredicate matched but no DUB or DUBBED word is
                                // present.
                                dubLanguage = null;
                            }

                            sound1 = new SoundInfo(dubLanguage, true);
                            break secondaryParsed;
                        }
                    }
                }

                String lang;
                keywordFound: {
                    if (!StringUtils2.isBlank(secondaryTitle)) {
                        SplitTitle splitResult = TitleSplitter.split(secondaryTitle);
                        ArrayList langWords = ArrayUtil.filterNotNull(new String[]{splitResult.head, splitResult.tail});
                        Iterator iter2 = langWords.iterator();

                        while (iter2.hasNext()) {
                            String word = (String) iter2.next();
                            ArrayList words = SearchEngine.splitWords(word);
                            int size = CollectionSize.collectionSizeOrDefault(words, 10);
                            ArrayList normalized = new ArrayList(size);
                            Iterator strip = words.iterator();
                            while (strip.hasNext()) {
                                String item = (String) strip.next();
                                normalized.add(SearchEngine.stripDiacritics(item));
                            }

                            // a matching category ends the keyword search
                            List categories = SearchEngine.categories;
                            boolean categoryMatched = false;
                            if (!categories.isEmpty()) {
                                Iterator categoryIterator = categories.iterator();
                                while (categoryIterator.hasNext()) {
                                    Pair category = (Pair) categoryIterator.next();
                                    Function1 action = (Function1) category.first;
                                    if ((Boolean) action.invoke(normalized)) {
                                        categoryMatched = true;
                                        break;
                                    }
                                }
                            }
                            // Breaking here leaves lang null at the end of keywordFound, yet the
                            // joined search below still runs.
                            if (categoryMatched) {
                                break;
                            }

                            Iterator wordIterator = normalized.iterator();
                            while (wordIterator.hasNext()) {
                                // The first word that is a languageKeywords key ends the search;
                                // parts are scanned head first, then tail.
                                lang = (String) mutableMap.get((String) wordIterator.next());
                                if (lang != null) {
                                    break keywordFound;
                                }
                            }
                        }
                    }

                    lang = null;
                }

                // fall back to keywords spelled across adjacent words
                joinedFound: {
                    if (lang == null) {
                        // Works on the whole secondary title with + and & spelled out, so "A+B"
                        // splits as A, PLUS, B before joining.
                        ArrayList joinedWords = SearchEngine.splitWords(StringReplacer.replace(StringReplacer.replace(secondaryTitle, "+", " PLUS "), "&", " AND "));
                        int size = CollectionSize.collectionSizeOrDefault(joinedWords, 10);
                        ArrayList normalizedJoined = new ArrayList(size);
                        Iterator strip = joinedWords.iterator();
                        while (strip.hasNext()) {
                            String item = (String) strip.next();
                            normalizedJoined.add(SearchEngine.stripDiacritics(item));
                        }

                        int count = normalizedJoined.size();
                        // For each start word, appends the following words one by one and looks up
                        // each concatenation in joinedKeywords. With words A, B, C it tries A, AB,
                        // ABC, then B, BC, then C. A start stops early once its joined string
                        // reaches maxJoinedLength.
                        for (int start = 0; start < count; start++) {
                            int end = normalizedJoined.size();
                            String joined = "";
                            for (int position = start; position < end; position++) {
                                joined = joined + normalizedJoined.get(position);
                                lang = (String) SearchEngine.joinedKeywords.get(joined);
                                if (lang != null) {
                                    break joinedFound;
                                }
                                if (joined.length() >= SearchEngine.maxJoinedLength) {
                                    break;
                                }
                            }
                        }

                        lang = null;
                    }
                }

                if (lang != null) {
                    sound1 = new SoundInfo(lang, false);
                } else {
                    sound1 = null;
                }
            } else {
                sound1 = null;
            }
        }

        Regex bracketPattern1 = SearchEngine.bracketPattern;
        String primaryTitle = entry.primaryTitle;
        Set dubbedTags = SearchEngine.dubbedTags;
        SoundInfo sound2;
        primaryParsed: {
            if (primaryTitle != null && !StringUtils2.isBlank(primaryTitle)) {
                // Bracket matches accepted by the filter become word groups, and they are examined
                // before the trailing-tag group added below.
                MatchSequence matches = SearchEngine.bracketPattern.findAll(primaryTitle, 0);
                Predicate matchPredicate = new Predicate((byte) 23);
                MatchSequence filteredMatches = new MatchSequence(matches, matchPredicate);
                ArrayList tokenGroups = new ArrayList();

                Iterator matchIterator = filteredMatches.iterator();
                while (matchIterator.hasNext()) {
                    tokenGroups.add(matchIterator.next());
                }

                ArrayList splitWords = SearchEngine.splitWords(primaryTitle);
                int collectionSizeOrDefault = CollectionSize.collectionSizeOrDefault(splitWords, 10);
                ArrayList strippedWords = new ArrayList(collectionSizeOrDefault);
                Iterator wordIterator = splitWords.iterator();

                while (wordIterator.hasNext()) {
                    String word = (String) wordIterator.next();
                    strippedWords.add(SearchEngine.stripDiacritics(word));
                }

                // index of the last dubbed tag in the title
                int lastTagIndex = -1;
                // Calling previous() and then nextIndex() yields the index of the element just
                // returned, so this finds the last dubbed tag.
                ListIterator iter = strippedWords.listIterator(strippedWords.size());
                while (iter.hasPrevious()) {
                    if (dubbedTags.contains((String) iter.previous())) {
                        lastTagIndex = iter.nextIndex();
                        break;
                    }
                }
                // Adds the range from the word before that tag to the end. This happens only when
                // the tag has a word before it and is one of the last two words. With [X, Y, Z,
                // DUB], the tag at index 3 adds [Z, DUB], while a tag at index 0 adds nothing.
                if (lastTagIndex >= 1 && lastTagIndex >= strippedWords.size() - 2) {
                    tokenGroups.add(strippedWords.subList(lastTagIndex - 1, strippedWords.size()));
                }

                Iterator groupIterator = tokenGroups.iterator();
                while (groupIterator.hasNext()) {
                    List words = (List) groupIterator.next();
                    Iterator tagIterator = words.iterator();
                    // Ends as the index of the first dubbed tag in the group, or -1 when there is
                    // none.
                    int tagIndex = 0;
                    while (true) {
                        if (!tagIterator.hasNext()) {
                            tagIndex = -1;
                            break;
                        }
                        if (dubbedTags.contains((String) tagIterator.next())) {
                            break;
                        }
                        tagIndex++;
                    }

                    if (tagIndex >= 0) {
                        List beforeTag = words.subList(0, tagIndex);
                        // Drops the tag and reverses the words before it, so the nearest preceding
                        // word is tried first, followed by the words after the tag. [A, B, DUB, C]
                        // is searched as B, A, C.
                        words = ListUtil.plus(new ReversedIterable(beforeTag), words.subList(tagIndex + 1, words.size()));
                    }

                    Iterator languageIterator = words.iterator();
                    String language;
                    do {
                        if (!languageIterator.hasNext()) {
                            language = null;
                            break;
                        }
                        String word = (String) languageIterator.next();
                        // For each word, languageKeywords is checked before languageNames.
                        language = (String) SearchEngine.languageKeywords.get(word);
                        if (language == null) {
                            language = (String) SearchEngine.languageNames.get(word);
                        }
                    } while (language == null);

                    // A group counts when it yields a language or holds a tag, and the first such
                    // group decides. A group with neither is skipped.
                    if (language != null || tagIndex >= 0) {
                        sound2 = new SoundInfo(language, tagIndex >= 0);
                        break primaryParsed;
                    }
                }
            }
            sound2 = null;
        }

        if (sound2 == null) {
            return sound1;
        } else {
            // The primary language takes precedence, and the secondary one fills in only when it
            // is null. Dubbed is the OR of both sides, so a primary (null, true) merged with a
            // secondary (L, false) gives (L, true).
            String langResult = sound2.language;

            if (langResult == null) {
                langResult = sound1 != null ? sound1.language : null;
            }

            boolean isDubbed;
            if (!sound2.dubbed && (sound1 == null || !sound1.dubbed)) {
                isDubbed = false;
            } else {
                isDubbed = true;
            }

            return new SoundInfo(langResult, isDubbed);
        }
    }
}
