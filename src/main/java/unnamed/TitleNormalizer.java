package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * How EpgChannelMatcher compares programme titles and groups guide keys, and the time shift of
 * guides that write Indian times as UTC.
 */
public final class TitleNormalizer {
    /**
     * Lower case without repeat markers, years, quality tags and a leading "live -", letters and
     * digits only: "Live: The News (R)" gives "thenews". Null gives "".
     */
    public static String normalize(String title) {
        if (title == null) return "";
        String stripped = EpgChannelMatcher.SUFFIX_PATTERN.replace(title.toLowerCase(Locale.ROOT), " ");
        return EpgChannelMatcher.NON_WORD_PATTERN.replace(stripped, "");
    }

    /** The title's words, lower case, without the SUFFIX_PATTERN parts and the stop words. */
    public static Set<String> tokens(String title) {
        Set<String> words = new LinkedHashSet<>();
        if (title == null) return words;
        String stripped = EpgChannelMatcher.SUFFIX_PATTERN.replace(title.toLowerCase(Locale.ROOT), " ");
        for (String word : EpgChannelMatcher.NON_WORD_PATTERN.split(stripped, 0)) {
            if (!word.isEmpty() && !EpgChannelMatcher.STOP_WORDS.contains(word)) words.add(word);
        }
        return words;
    }

    /**
     * allSimilar's title rule for two titles: equal once normalized, one containing the other when
     * that one has at least 4 characters, or sharing at least a third of their words. A missing
     * or empty title is similar to nothing.
     */
    public static boolean similar(String a, String b) {
        String na = normalize(a);
        String nb = normalize(b);
        if (na.isEmpty() || nb.isEmpty()) return false;
        if (na.equals(nb) || na.length() >= 4 && nb.contains(na) || nb.length() >= 4 && na.contains(nb)) return true;
        Set<String> ta = tokens(a);
        Set<String> tb = tokens(b);
        if (ta.isEmpty() || tb.isEmpty()) return false;
        Set<String> shared = new HashSet<>(ta);
        shared.retainAll(tb);
        Set<String> union = new HashSet<>(ta);
        union.addAll(tb);
        return shared.size() * 3 >= union.size();
    }

    /** The group a guide key is judged in: its source ("x:source:channel"), the key itself for another form. */
    public static String groupKey(String key) {
        String source = EpgChannelMatcher.sourceIdOf(key);
        return source != null ? source : key;
    }

    /**
     * The shift, in seconds, for a guide that writes Indian times as UTC: -19800 (5 h 30) when the
     * start time is marked +0000 or carries no offset, else 0.
     */
    public long utcMarkedIstShift(String start) {
        String time = start == null ? "" : start.trim();
        return time.endsWith("+0000") || time.length() == 14 ? -19800L : 0L;
    }
}
