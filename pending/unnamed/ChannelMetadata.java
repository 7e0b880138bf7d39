/*
 * Holds static lookup tables for classifying channel and title text, all built once when the class
 * initializes. channelLanguages maps space-free channel names to a language, languageKeywords maps
 * uppercase words to a language, and keyword sets and patterns cover dubbed, sports, kids,
 * religious and collection categories. splitWords and stripDiacritics turn raw text into
 * uppercase, mark-free tokens in the same form as these keys. The static block must assign
 * channelLanguages before maxChannelKeyLength, and every field after that is set only when the map
 * is non-empty, so an empty channel table makes class initialization fail.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ChannelMetadata {

    /**
     * Matches one group opened by [ or ( and closed by ] or ), capturing the text inside with
     * nested brackets excluded, so "Movie (HIN)" captures "HIN".
     */
    public static final KeyParserHolder bracketPattern = new KeyParserHolder("[\\[(]([^\\[\\]()]*)[)\\]]");
    /**
     * Uppercase tags, so they compare directly against tokens from splitWords.
     */
    public static final Set dubbedTags = ArrayUtils.toSet(new String[]{"DUB", "DUBBED"});
    /**
     * Three-letter codes paired with language names; the codes are uppercase like the tokens
     * splitWords yields.
     */
    public static final Map languageNames = MapUtils.mapOf(
        new ChannelRule("HIN", "Hindi"),
        new ChannelRule("TAM", "Tamil"),
        new ChannelRule("TEL", "Telugu"),
        new ChannelRule("MAL", "Malayalam"),
        new ChannelRule("KAN", "Kannada")
    );
    public static final MutableMap channelLanguages;
    /**
     * Character count of the longest key in channelLanguages after putChannels has removed spaces;
     * set in the static block.
     */
    public static final int maxChannelKeyLength;
    /**
     * Runs of characters that are neither letters nor digits in any script; splitWords splits on
     * them.
     */
    public static final KeyParserHolder nonAlphanumPattern;
    /**
     * One or more combining marks, which NFD normalization separates from their base letters.
     */
    public static final KeyParserHolder diacriticPattern;
    public static final Set sportsKeywords;
    public static final Set kidsKeywords;
    public static final Set religiousKeywords;
    /**
     * Accepts one or more O, one or more L and an optional plural S, so COLLECTION, COLECTIONS and
     * COOLLECTION all match.
     */
    public static final KeyParserHolder collectionPattern;
    public static final Set collectionKeywords;
    public static final TagPredicate dubbedPredicate;
    /**
     * Ordered name and predicate pairs; dubbedPredicate is the same object as the first entry's
     * predicate.
     */
    public static final List categories;
    public static final Set categoryNames;
    public static final MutableMap languageKeywords;

    /**
     * Stores each channel name after passing it through replace(" ", ""), so "STAR PLUS" becomes
     * the key "STARPLUS"; text looked up here needs its spaces removed the same way. Every name
     * given here is already uppercase.
     */
    public static final void putChannels(MutableMap builder, String language, String... names) {
        for (String name : names) {
            builder.put(StringPrefixUtil.replace(name, " ", ""), language);
        }
    }

    /**
     * Unlike putChannels, keeps each keyword exactly as given, so keys stay single uppercase words
     * that line up with splitWords output.
     */
    public static final void putKeywords(MutableMap builder, String language, String... keywords) {
        for (String keyword : keywords) {
            builder.put(keyword, language);
        }
    }


    /**
     * Decomposes s to NFD and deletes the combining marks, so "Français" becomes "Francais", which
     * uppercases to the FRANCAIS keyword. The getClass calls act as null checks: a null s throws
     * NullPointerException.
     */
    public static String stripDiacritics(String s) {
        s.getClass();
        String normalized = Normalizer.normalize(s, Normalizer.Form.NFD);
        normalized.getClass();
        return diacriticPattern.replace(normalized, "");
    }

    /**
     * Uppercases s with Locale.ROOT, so the result does not follow the device language, then
     * splits on runs of non-letter, non-digit characters and drops empty pieces such as the one
     * before a leading separator. For example "Star-Plus (hin)" yields STAR, PLUS, HIN, so
     * multi-word channel names come back as separate tokens.
     */
    public static ArrayList splitWords(String s) {
        s.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String upper = s.toUpperCase(locale);
        upper.getClass();
        Iterable parts = nonAlphanumPattern.split(upper);
        ArrayList words = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        return words;
    }

    static {
        // Channel names are grouped by language; each call adds its names to this one builder
        // before build() produces channelLanguages.
        MutableMap b = new MutableMap();
        putChannels(b, "Hindi", "STAR PLUS", "STAR BHARAT", "STAR ONE", "STAR UTSAV", "COLORS", "COLORS RISHTEY", "ZEE TV", "ZEE ANMOL", "SONY TV", "SONY ENTERTAINMENT", "SONY SAB", "SONY PAL", "SET", "SAB", "SAB TV", "AND TV", "DANGAL", "LIFE OK");
        putChannels(b, "Pakistani", "HUM TV", "HUM SITARAY", "GEO TV", "GEO ENTERTAINMENT", "GEO KAHANI", "HAR PAL GEO", "ARY", "ARY DIGITAL", "ARY ZINDAGI", "EXPRESS ENTERTAINMENT", "EXPRESS TV", "GREEN ENTERTAINMENT", "GREEN TV", "PTV", "A PLUS");
        putChannels(b, "Tamil", "SUN TV", "STAR VIJAY", "VIJAY TV", "KALAIGNAR", "JAYA TV", "POLIMER", "RAJ TV");
        putChannels(b, "Telugu", "STAR MAA", "MAA TV", "GEMINI", "GEMINI TV", "ETV");
        putChannels(b, "Malayalam", "ASIANET", "MAZHAVIL MANORAMA", "SURYA TV", "FLOWERS TV");
        putChannels(b, "Kannada", "UDAYA", "STAR SUVARNA", "SUVARNA");
        putChannels(b, "Bangla", "STAR JALSHA", "JALSHA");
        putChannels(b, "Marathi", "STAR PRAVAH");
        putChannels(b, "Punjabi", "PTC");
        channelLanguages = b.build();
        // Length of the longest channel key; an empty map is an error
        Iterator iterator = channelLanguages.keySet().iterator();
        // The fields below are assigned only in this branch; the else branch calls
        // throwNoSuchElement, so with no channel keys the class would fail to initialize and none
        // of its statics could be used.
        if (iterator.hasNext()) {
            int i = ((String) iterator.next()).length();
            while (iterator.hasNext()) {
                int next = ((String) iterator.next()).length();
                if (i < next) {
                    i = next;
                }
            }
            // The longest space-free key from the names above has 20 characters, so
            // maxChannelKeyLength is 20.
            maxChannelKeyLength = i;
            // \p{L} and \p{N} cover letters and digits of every script, so words in non-Latin
            // scripts survive splitting intact.
            nonAlphanumPattern = new KeyParserHolder("[^\\p{L}\\p{N}]+");
            diacriticPattern = new KeyParserHolder("\\p{M}+");
            // Keyword sets hold uppercase whole words, matching the tokens produced by splitWords.
            sportsKeywords = ArrayUtils.toSet(new String[]{"SPORT", "SPORTS", "CRICKET", "FOOTBALL", "SOCCER", "FIFA", "UEFA", "IPL", "WWE", "AEW", "UFC", "MMA", "BOXING", "WRESTLING", "NFL", "NBA", "MLB", "NHL", "F1", "FORMULA", "MOTOGP", "RUGBY", "TENNIS", "GOLF", "OLYMPIC", "OLYMPICS", "KABADDI"});
            kidsKeywords = ArrayUtils.toSet(new String[]{"KIDS", "CHILDREN", "CHILDRENS", "CARTOON", "CARTOONS", "ANIMATION", "ANIMATED"});
            religiousKeywords = ArrayUtils.toSet(new String[]{"RELIGIOUS", "ISLAMIC", "QURAN", "DEVOTIONAL", "BHAKTI", "CHRISTIAN", "GOSPEL", "SPIRITUAL"});
            collectionPattern = new KeyParserHolder("CO+L+ECTIONS?");
            collectionKeywords = ArrayUtils.toSet(new String[]{"COMPLETE", "SAGA", "TRILOGY", "FRANCHISE"});
            // Kept as its own field and also reused as the Dubbed entry in categories.
            dubbedPredicate = new TagPredicate((byte) 18);
            categories = Errors2.listOf(new ChannelRule[]{new ChannelRule("Dubbed", dubbedPredicate), new ChannelRule("Sports", new TagPredicate((byte) 19)), new ChannelRule("Kids", new TagPredicate((byte) 20)), new ChannelRule("Religious", new TagPredicate((byte) 21)), new ChannelRule("Collections", new TagPredicate((byte) 22))});
            // Presizes for the category count, five here, falling back to 10 when the size cannot
            // be read.
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(categories, 10));
            Iterator iterator2 = categories.iterator();
            while (iterator2.hasNext()) {
                ChannelRule channelRule = (ChannelRule) iterator2.next();
                arrayList.add((String) channelRule.name);
            }
            // Set of the five category names taken from categories.
            categoryNames = CollectionUtils.toSet(arrayList);
            // Several uppercase words can name one language, for example INDIA and BOLLYWOOD both
            // give Hindi, and country and demonym forms sit alongside language names.
            MutableMap b2 = new MutableMap();
            putKeywords(b2, "English", "ENGLISH", "ENG", "HOLLYWOOD");
            putKeywords(b2, "Hindi", "INDIAN", "INDIA", "HINDI", "BOLLYWOOD");
            putKeywords(b2, "Punjabi", "PUNJABI", "PANJABI");
            putKeywords(b2, "Pakistani", "PAKISTAN", "PAKISTANI", "URDU", "LOLLYWOOD");
            putKeywords(b2, "Tamil", "TAMIL", "KOLLYWOOD");
            putKeywords(b2, "Telugu", "TELUGU", "TOLLYWOOD");
            putKeywords(b2, "Malayalam", "MALAYALAM", "MOLLYWOOD");
            putKeywords(b2, "Kannada", "KANNADA", "SANDALWOOD");
            putKeywords(b2, "Marathi", "MARATHI");
            putKeywords(b2, "Gujarati", "GUJARATI", "GUJRATI", "GUJARATHI");
            putKeywords(b2, "Bangla", "BANGLA", "BENGALI", "BANGLADESH", "BANGLADESHI");
            putKeywords(b2, "Odia", "ODIA", "ORIYA", "ODIYA");
            putKeywords(b2, "Assamese", "ASSAMESE");
            putKeywords(b2, "Bhojpuri", "BHOJPURI");
            putKeywords(b2, "Nepali", "NEPALI", "NEPAL");
            putKeywords(b2, "Sinhala", "SINHALA", "SINHALESE");
            putKeywords(b2, "Turkish", "TURKISH", "TURKEY", "TURK", "TURKCE");
            putKeywords(b2, "Arabic", "ARABIC", "ARAB");
            putKeywords(b2, "Persian", "PERSIAN", "FARSI", "IRANIAN", "IRAN");
            putKeywords(b2, "Afghan", "AFGHAN", "AFGHANI", "PASHTO", "DARI");
            putKeywords(b2, "Kurdish", "KURDISH");
            putKeywords(b2, "Afrikaans", "AFRIKAANS");
            putKeywords(b2, "Burmese", "MYANMAR", "BURMESE");
            putKeywords(b2, "Korean", "KOREAN", "KOREA", "KDRAMA");
            putKeywords(b2, "Japanese", "JAPANESE", "JAPAN");
            putKeywords(b2, "Chinese", "CHINESE", "CHINA", "MANDARIN", "CANTONESE");
            putKeywords(b2, "Thai", "THAI");
            putKeywords(b2, "Filipino", "FILIPINO", "PINOY", "TAGALOG", "PHILIPPINES");
            putKeywords(b2, "Indonesian", "INDONESIAN", "INDONESIA");
            putKeywords(b2, "Malay", "MALAY", "MALAYSIA", "MALAYSIAN");
            putKeywords(b2, "Vietnamese", "VIETNAMESE", "VIETNAM");
            putKeywords(b2, "French", "FRENCH", "FRANCE", "FRANCAIS");
            putKeywords(b2, "Spanish", "SPANISH", "ESPANOL", "SPAIN", "LATINO");
            putKeywords(b2, "Portuguese", "PORTUGUESE", "PORTUGAL", "BRAZIL", "BRASIL", "BRAZILIAN");
            putKeywords(b2, "German", "GERMAN", "GERMANY", "DEUTSCH");
            putKeywords(b2, "Italian", "ITALIAN", "ITALY", "ITALIANO");
            putKeywords(b2, "Dutch", "DUTCH", "NETHERLANDS", "NEDERLANDS");
            putKeywords(b2, "Russian", "RUSSIAN", "RUSSIA");
            putKeywords(b2, "Polish", "POLISH", "POLAND", "POLSKI");
            putKeywords(b2, "Greek", "GREEK", "GREECE");
            putKeywords(b2, "Albanian", "ALBANIAN", "ALBANIA");
            putKeywords(b2, "Romanian", "ROMANIAN", "ROMANIA");
            putKeywords(b2, "Swedish", "SWEDISH", "SWEDEN");
            putKeywords(b2, "Norwegian", "NORWEGIAN", "NORWAY");
            putKeywords(b2, "Danish", "DANISH", "DENMARK");
            putKeywords(b2, "Finnish", "FINNISH", "FINLAND");
            putKeywords(b2, "Hebrew", "HEBREW", "ISRAEL", "ISRAELI");
            putKeywords(b2, "Somali", "SOMALI", "SOMALIA");
            putKeywords(b2, "Swahili", "SWAHILI");
            putKeywords(b2, "Amharic", "AMHARIC", "ETHIOPIAN");
            // Last field assigned; after this every static of the class is set.
            languageKeywords = b2.build();
        } else {
            CollectionErrors.throwNoSuchElement();
            throw null;
        }
    }
}
