/*
 * Turns a raw channel title, with an optional original name, tvg name and tvg id, into a
 * ParsedChannel. The ParsedChannel holds a sorted, space-joined token key, a country key ("??"
 * when a country is recognized but not resolved, or null) and a quality flag. parseChannel drives
 * the work: normalizeName folds accents, ampersands and plus signs, then bracketed or
 * colon-separated codes at the start and end are peeled off as languages or countries.
 * tokenizeName then splits camel case, drops quality tags, applies alias rules and singularizes.
 * The country comes from the stripped codes, the tvg id, words in the other two names, and finally
 * the token rule table. Every lookup table is a static final filled once in the static
 * initializer, so the methods share no mutable state.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class ChannelNameParser {

    /**
     * Holds the one key that isAndPicture compares against. parseChannel sorts tokens before
     * joining them, so these two words in either order in a title yield this exact string.
     */
    public static final Set<String> andPictureNames;
    /**
     * Matches the prefix case-insensitively when a separator, "sports", a digit or the end follows
     * it. tokenizeName then inserts a space after the prefix so glued forms such as a trailing
     * number split off.
     */
    public static final Regex beinPattern;
    /**
     * Each pair maps a token sequence to its replacement. tokenizeName applies them in list order,
     * so a rule can rewrite the output of an earlier one.
     */
    public static final List<Pair> channelAliasRules;
    /**
     * Codes recognized as countries that have no entry in codeToCountry. lookupCountryCode reports
     * them as "??" rather than null.
     */
    public static final Set<String> countryCodes;
    /**
     * Maps an upper-case code to a short country key, and several regional codes collapse onto
     * "ar". lookupCountryCode checks this map before countryCodes, so a code in both gets its
     * specific key.
     */
    public static final Map<String, String> codeToCountry;
    /**
     * Any of these upper-case words in the original or tvg name adds "??" to the country
     * candidates. The country then stays unknown unless "??" is the only candidate.
     */
    public static final Set<String> countryWords;
    public static final Regex diacriticPattern;
    /**
     * parseChannel passes this as the skip set to tokenizeName, so these tokens never reach the
     * key.
     */
    public static final Set<String> genericWords;
    /**
     * Maps an upper-case code to a lower-case language. parseChannel checks it before countries,
     * so a code listed here is never treated as a country when it is stripped from the name.
     */
    public static final Map<String, String> languageCodes;
    /**
     * removeLanguages filters these out by exact match, so upper-case entries pass through.
     */
    public static final Set<String> languageWords;
    /**
     * Captures a single digit after "+", allowing spaces, with a word boundary after it. "+1"
     * matches but "+12" does not.
     */
    public static final Regex plusDigitPattern;
    public static final Regex qualityPattern;
    /**
     * Only sets the hasQuality flag; qualityTokenPattern removes the tags themselves later.
     */
    public static final Regex qualityTagPattern;
    /**
     * Matches are replaced by a space before splitting. The lookarounds require the tag to stand
     * alone, so a tag inside a word is left for the token-level qualityWords check.
     */
    public static final Regex qualityTokenPattern;
    /**
     * Token-level counterpart of qualityTokenPattern. It catches tags that were glued to a word
     * and only became separate tokens after camel-case splitting, e.g. "HDMovies" becomes "hd" and
     * "movies".
     */
    public static final Set<String> qualityWords;
    /**
     * Matched against the raw name, not the tokens, to confirm the single token rule that needs
     * the full word.
     */
    public static final Regex sportsPattern;
    /**
     * Has no case-insensitive flag, so callers upper-case the text first. The \b guards stop short
     * codes from matching inside longer words.
     */
    public static final Regex sportsKeywordPattern;
    /**
     * Scanned in order, and the first rule whose whole set is contained in the token set wins.
     * Entries are singular because tokenizeName drops a trailing "s", so "plus" appears as "plu".
     */
    public static final List<Pair> sportsChannelRules;
    /**
     * Compared with the tokens of a parsed name, which are lower-case and singularized, hence
     * "sport" rather than "sports".
     */
    public static final Set<String> sportsWords;
    /**
     * lookupCountryCode never returns "??" for these, and parseChannel strips them when they
     * appear as a trailing bracketed code.
     */
    public static final Set<String> sportTags;
    /**
     * Each whole upper-case word found here in the original or tvg name adds one country
     * candidate.
     */
    public static final Map<String, String> wordToCountry;
    /**
     * Splits upper-cased text at every run of non-letters, so digits and punctuation separate
     * words.
     */
    public static final Regex nonUpperPattern;
    /**
     * Takes a 2- or 3-letter code at the start of the tvg name when ":" or "-" follows it.
     */
    public static final Regex prefixCodePattern;
    /**
     * Keys are the lower-cased text after the last "." of a tvg id.
     */
    public static final Map<String, String> lowerCodeToCountry;
    /**
     * parseChannel consults these only when it found no country candidate; any of these words in
     * the original or tvg name then makes the country "in".
     */
    public static final Set<String> indianLanguageWords;
    /**
     * Zero-width, so replacing matches with " " inserts a space between a lower-case and an
     * upper-case letter without losing either letter.
     */
    public static final Regex lowerUpperBoundary;
    /**
     * Splits an upper-case run before its last capital when that capital starts a lower-case word:
     * "ABCNews" becomes "ABC News".
     */
    public static final Regex upperRunBoundary;
    /**
     * Inserts a space at each switch between letter and digit, so "Movies2" becomes "Movies 2".
     */
    public static final Regex letterDigitBoundary;
    /**
     * Lower-case only, so it must run after lower-casing or upper-case letters would count as
     * separators.
     */
    public static final Regex nonAlnumPattern;
    /**
     * Anchored at the start. Group 1 is a 2–5 letter code followed by a closing bracket, pipes, a
     * colon or a spaced dash, as in "[UK]", "UK:", "UK | " and "UK - ", and trailing spaces are
     * consumed too.
     */
    public static final Regex leadingCodePattern;
    /**
     * Matches a 2–3 letter code in round or square brackets at the very end, with group 1 as the
     * code.
     */
    public static final Regex trailingCodePattern;

    static {
        andPictureNames = RangeMath.setOf("and picture");
        genericWords = ArrayUtils.setOf(new String[]{"tv", "channel"});
        qualityPattern = new Regex("uhd|fhd|hd|4k|india");
        languageWords = ArrayUtils.setOf(new String[]{"hindi", "english", "tamil", "telugu", "kannada", "malayalam", "marathi", "bangla", "bengali", "punjabi", "gujarati", "urdu", "arabic", "french", "spanish", "eng", "hin", "tam", "tel"});
        qualityTagPattern = new Regex("(?i)(?<![A-Za-z0-9])(HD|FHD|UHD|4K|8K|1080[PI]?|2160P)(?![A-Za-z0-9])|\u1d34\u1d30");
        sportsPattern = new Regex("(?i)\\bSPORTS\\b");
        nonUpperPattern = new Regex("[^A-Z]+");
        prefixCodePattern = new Regex("^\\s*([A-Za-z]{2,3})\\s*[:\\-]");
        languageCodes = MapUtils.mapOf(new Pair[]{
                new Pair("ENG", "english"),
                new Pair("ENGLISH", "english"),
                new Pair("HIN", "hindi"),
                new Pair("HINDI", "hindi"),
                new Pair("TAM", "tamil"),
                new Pair("TAMIL", "tamil"),
                new Pair("TEL", "telugu"),
                new Pair("KAN", "kannada"),
                new Pair("MAL", "malayalam"),
                new Pair("MAR", "marathi"),
                new Pair("BEN", "bangla"),
                new Pair("GUJ", "gujarati"),
                new Pair("PUN", "punjabi"),
                new Pair("URDU", "urdu")
        });
        sportTags = ArrayUtils.setOf(new String[]{"VIP", "PPV", "EPL", "SP", "NBA", "NFL", "NHL", "MLB", "UFC", "WWE", "TOP", "NEW", "HD", "FHD", "UHD", "SD", "LIVE", "ALL", "MAX", "PRO"});

        // Split the whitespace-separated list of ISO country codes
        Pattern whitespacePattern = Pattern.compile("\\s+");
        // Start of the next token within the code list, moved past each separator.
        int currentIndex = 0;
        JsonUtils.requireNonNegativeLimit(0);
        Matcher matcher = whitespacePattern.matcher("AD AF AG AI AL AO AQ AT AW AX AZ BA BB BE BF BG BH BI BJ BL BM BO BQ BR BS BV BW BY BZ CC CD CF CG CH CI CK CL CM\n           CN CO CR CU CV CW CX CY CZ DJ DK DM DO DZ EC EE EG EH EL ER ET EU FI FJ FK FO GA GD GE GF GG GH GI GL GM GN GP GQ\n           GR GS GT GW GY HK HM HN HR HT HU ID IL IM IO IQ IR IS JE JM JO JP KE KG KH KI KM KP KR KW KY KZ LA LB LC LI LK LR\n           LS LT LU LV LY MA MC MD ME MF MG MH MK MM MN MO MP MQ MS MT MU MV MW MX MZ NA NC NF NG NI NO NP NR NU OM PE PF PG\n           PH PL PM PN PR PS PW PY RE RO RS RU RW SB SC SE SG SH SI SJ SK SL SM SN SO SR ST SV SX SY SZ TC TD TF TG TH TJ TK\n           TL TM TN TO TT TW TZ UA UG UM UY UZ VA VC VE VG VI VN VU WF WS XK YE YT ZM ZW\n           GER DEU ITA FRA ESP SPA POR PRT BRA ARG MEX TUR POL ALB NED NLD HOL BEL SWE NOR DEN DNK FIN RUS UKR GRE GRC ROU ROM\n           BUL BGR HUN CZE SVK SRB CRO HRV BIH SLO SVN MKD MNE AUT SUI CHE ISR IRN IRQ AFG PHI PHL IDN INA THA VIE VNM CHN JPN\n           KOR LAT LVA LTU EST EGY ALG DZA TUN NGA NGR KEN GHA SRI LKA NEP NPL CHI CHL COL PER VEN ECU URU URY PAR PRY BOL CUB\n           DOM JAM AZE GEO ARM KAZ UZB BLR MDA ISL LUX CYP");
        Iterable arrayList;
        // With no separator at all, the whole list becomes a single token.
        if (!matcher.find()) {
            arrayList = Errors2.singletonList("AD AF AG AI AL AO AQ AT AW AX AZ BA BB BE BF BG BH BI BJ BL BM BO BQ BR BS BV BW BY BZ CC CD CF CG CH CI CK CL CM\n           CN CO CR CU CV CW CX CY CZ DJ DK DM DO DZ EC EE EG EH EL ER ET EU FI FJ FK FO GA GD GE GF GG GH GI GL GM GN GP GQ\n           GR GS GT GW GY HK HM HN HR HT HU ID IL IM IO IQ IR IS JE JM JO JP KE KG KH KI KM KP KR KW KY KZ LA LB LC LI LK LR\n           LS LT LU LV LY MA MC MD ME MF MG MH MK MM MN MO MP MQ MS MT MU MV MW MX MZ NA NC NF NG NI NO NP NR NU OM PE PF PG\n           PH PL PM PN PR PS PW PY RE RO RS RU RW SB SC SE SG SH SI SJ SK SL SM SN SO SR ST SV SX SY SZ TC TD TF TG TH TJ TK\n           TL TM TN TO TT TW TZ UA UG UM UY UZ VA VC VE VG VI VN VU WF WS XK YE YT ZM ZW\n           GER DEU ITA FRA ESP SPA POR PRT BRA ARG MEX TUR POL ALB NED NLD HOL BEL SWE NOR DEN DNK FIN RUS UKR GRE GRC ROU ROM\n           BUL BGR HUN CZE SVK SRB CRO HRV BIH SLO SVN MKD MNE AUT SUI CHE ISR IRN IRQ AFG PHI PHL IDN INA THA VIE VNM CHN JPN\n           KOR LAT LVA LTU EST EGY ALG DZA TUN NGA NGR KEN GHA SRI LKA NEP NPL CHI CHL COL PER VEN ECU URU URY PAR PRY BOL CUB\n           DOM JAM AZE GEO ARM KAZ UZB BLR MDA ISL LUX CYP");
        } else {
            ArrayList<String> tokenList = new ArrayList<>(10);
            do {
                // Each token is the text between the end of the previous separator and the start
                // of this one.
                tokenList.add("AD AF AG AI AL AO AQ AT AW AX AZ BA BB BE BF BG BH BI BJ BL BM BO BQ BR BS BV BW BY BZ CC CD CF CG CH CI CK CL CM\n           CN CO CR CU CV CW CX CY CZ DJ DK DM DO DZ EC EE EG EH EL ER ET EU FI FJ FK FO GA GD GE GF GG GH GI GL GM GN GP GQ\n           GR GS GT GW GY HK HM HN HR HT HU ID IL IM IO IQ IR IS JE JM JO JP KE KG KH KI KM KP KR KW KY KZ LA LB LC LI LK LR\n           LS LT LU LV LY MA MC MD ME MF MG MH MK MM MN MO MP MQ MS MT MU MV MW MX MZ NA NC NF NG NI NO NP NR NU OM PE PF PG\n           PH PL PM PN PR PS PW PY RE RO RS RU RW SB SC SE SG SH SI SJ SK SL SM SN SO SR ST SV SX SY SZ TC TD TF TG TH TJ TK\n           TL TM TN TO TT TW TZ UA UG UM UY UZ VA VC VE VG VI VN VU WF WS XK YE YT ZM ZW\n           GER DEU ITA FRA ESP SPA POR PRT BRA ARG MEX TUR POL ALB NED NLD HOL BEL SWE NOR DEN DNK FIN RUS UKR GRE GRC ROU ROM\n           BUL BGR HUN CZE SVK SRB CRO HRV BIH SLO SVN MKD MNE AUT SUI CHE ISR IRN IRQ AFG PHI PHL IDN INA THA VIE VNM CHN JPN\n           KOR LAT LVA LTU EST EGY ALG DZA TUN NGA NGR KEN GHA SRI LKA NEP NPL CHI CHL COL PER VEN ECU URU URY PAR PRY BOL CUB\n           DOM JAM AZE GEO ARM KAZ UZB BLR MDA ISL LUX CYP"
                        .subSequence(currentIndex, matcher.start()).toString());
                currentIndex = matcher.end();
            } while (matcher.find());
            // Adds the text after the last separator; without this step the final code would be
            // lost.
            tokenList.add("AD AF AG AI AL AO AQ AT AW AX AZ BA BB BE BF BG BH BI BJ BL BM BO BQ BR BS BV BW BY BZ CC CD CF CG CH CI CK CL CM\n           CN CO CR CU CV CW CX CY CZ DJ DK DM DO DZ EC EE EG EH EL ER ET EU FI FJ FK FO GA GD GE GF GG GH GI GL GM GN GP GQ\n           GR GS GT GW GY HK HM HN HR HT HU ID IL IM IO IQ IR IS JE JM JO JP KE KG KH KI KM KP KR KW KY KZ LA LB LC LI LK LR\n           LS LT LU LV LY MA MC MD ME MF MG MH MK MM MN MO MP MQ MS MT MU MV MW MX MZ NA NC NF NG NI NO NP NR NU OM PE PF PG\n           PH PL PM PN PR PS PW PY RE RO RS RU RW SB SC SE SG SH SI SJ SK SL SM SN SO SR ST SV SX SY SZ TC TD TF TG TH TJ TK\n           TL TM TN TO TT TW TZ UA UG UM UY UZ VA VC VE VG VI VN VU WF WS XK YE YT ZM ZW\n           GER DEU ITA FRA ESP SPA POR PRT BRA ARG MEX TUR POL ALB NED NLD HOL BEL SWE NOR DEN DNK FIN RUS UKR GRE GRC ROU ROM\n           BUL BGR HUN CZE SVK SRB CRO HRV BIH SLO SVN MKD MNE AUT SUI CHE ISR IRN IRQ AFG PHI PHL IDN INA THA VIE VNM CHN JPN\n           KOR LAT LVA LTU EST EGY ALG DZA TUN NGA NGR KEN GHA SRI LKA NEP NPL CHI CHL COL PER VEN ECU URU URY PAR PRY BOL CUB\n           DOM JAM AZE GEO ARM KAZ UZB BLR MDA ISL LUX CYP"
                    .subSequence(currentIndex, 1142).toString());
            arrayList = tokenList;
        }
        // Empty tokens are dropped so the set never holds "".
        ArrayList<String> filteredList = new ArrayList<>();
        for (Object obj : arrayList) {
            String str = (String) obj;
            boolean notEmpty = !str.isEmpty();
            if ((notEmpty ? 1 : 0) != 0) {
                filteredList.add(str);
            }
        }
        countryCodes = CollectionUtils.toSet(filteredList);
        indianLanguageWords = ArrayUtils.setOf(new String[]{"HINDI", "BOLLYWOOD", "DESI", "TAMIL", "TELUGU", "MALAYALAM", "KANNADA", "MARATHI", "BANGLA", "BENGALI", "PUNJABI", "GUJARATI", "BHOJPURI"});
        countryWords = ArrayUtils.setOf(new String[]{"GERMANY", "GERMAN", "DEUTSCH", "DEUTSCHLAND", "AUSTRIA", "SWISS", "SWITZERLAND", "ITALY", "ITALIA", "ITALIAN", "FRANCE", "FRENCH", "SPAIN", "ESPANA", "SPANISH", "PORTUGAL", "PORTUGUESE", "BRAZIL", "BRASIL", "ARGENTINA", "CHILE", "MEXICO", "LATINO", "LATIN", "LATAM", "COLOMBIA", "PERU", "NETHERLANDS", "DUTCH", "BELGIUM", "POLAND", "POLSKA", "TURKEY", "TURKIYE", "GREECE", "ALBANIA", "BALKAN", "EXYU", "SERBIA", "CROATIA", "ROMANIA", "BULGARIA", "HUNGARY", "CZECH", "RUSSIA", "UKRAINE", "NORDIC", "SWEDEN", "NORWAY", "DENMARK", "FINLAND", "IRAN", "AFGHANISTAN", "PHILIPPINES", "INDONESIA", "THAILAND", "VIETNAM", "CHINA", "JAPAN", "KOREA", "CARIBBEAN", "ZEALAND", "NZ", "SRILANKA", "LANKA", "NEPAL", "BANGLADESH", "DEPORTES", "ESPORTES"});
        diacriticPattern = new Regex("\\p{M}+");
        plusDigitPattern = new Regex("\\+\\s*(\\d)\\b");
        qualityTokenPattern = new Regex("(?i)(?<![A-Za-z0-9])(4K|8K|UHD|FHD|HD|SD|HQ|HEVC|H\\.?26[45]|HDR|1080[PI]?|720P|2160P|[56]0\\s?FPS|RAW|VIP|BACKUP|MULTI(?:AUDIO)?)(?![A-Za-z0-9])");
        qualityWords = ArrayUtils.setOf(new String[]{"hd", "fhd", "uhd", "sd", "hq", "hevc", "hdr", "fps", "raw", "vip", "backup", "1080p", "720p", "1080", "720", "epg"});
        beinPattern = new Regex("(?i)bein(?=[_ .\\-]|sports|[0-9]|$)|(?i)be\\s?in(?=\\s?sports)");
        lowerUpperBoundary = new Regex("(?<=[a-z])(?=[A-Z])");
        upperRunBoundary = new Regex("(?<=[A-Z])(?=[A-Z][a-z])");
        letterDigitBoundary = new Regex("(?<=[A-Za-z])(?=[0-9])|(?<=[0-9])(?=[A-Za-z])");
        nonAlnumPattern = new Regex("[^a-z0-9]+");
        leadingCodePattern = new Regex("^\\s*[\\[(|]?\\s*([A-Za-z]{2,5})\\s*(?:[\\])]\\s*[|:\\-]*|\\|+|:|\\s-\\s)\\s*");
        trailingCodePattern = new Regex("\\s*[\\[(]([A-Za-z]{2,3})[\\])]\\s*$");
        codeToCountry = MapUtils.mapOf(new Pair[]{
                new Pair("IN", "in"),
                new Pair("IND", "in"),
                new Pair("INDIA", "in"),
                new Pair("UK", "uk"),
                new Pair("GB", "uk"),
                new Pair("GBR", "uk"),
                new Pair("US", "us"),
                new Pair("USA", "us"),
                new Pair("CA", "ca"),
                new Pair("CAN", "ca"),
                new Pair("AR", "ar"),
                new Pair("ARB", "ar"),
                new Pair("MENA", "ar"),
                new Pair("QA", "ar"),
                new Pair("AE", "ar"),
                new Pair("UAE", "ar"),
                new Pair("KSA", "ar"),
                new Pair("SA", "ar"),
                new Pair("MY", "my"),
                new Pair("ZA", "za"),
                new Pair("RSA", "za"),
                new Pair("AU", "au"),
                new Pair("AUS", "au"),
                new Pair("NZ", "nz"),
                new Pair("PK", "pk"),
                new Pair("PAK", "pk"),
                new Pair("BD", "bd"),
                new Pair("FR", "fr"),
                new Pair("DE", "de"),
                new Pair("ES", "es"),
                new Pair("IT", "it"),
                new Pair("NL", "nl"),
                new Pair("PT", "pt"),
                new Pair("TR", "tr"),
                new Pair("IE", "ie")
        });
        lowerCodeToCountry = MapUtils.mapOf(new Pair[]{
                new Pair("in", "in"),
                new Pair("uk", "uk"),
                new Pair("us", "us"),
                new Pair("ca", "ca"),
                new Pair("my", "my"),
                new Pair("za", "za"),
                new Pair("au", "au"),
                new Pair("qa", "ar"),
                new Pair("ae", "ar"),
                new Pair("sa", "ar"),
                new Pair("bein", "ar"),
                new Pair("pk", "pk"),
                new Pair("nz", "nz")
        });
        wordToCountry = MapUtils.mapOf(new Pair[]{
                new Pair("INDIA", "in"),
                new Pair("INDIAN", "in"),
                new Pair("AFRICA", "za"),
                new Pair("UK", "uk"),
                new Pair("BRITISH", "uk"),
                new Pair("ENGLAND", "uk"),
                new Pair("USA", "us"),
                new Pair("AMERICA", "us"),
                new Pair("AMERICAN", "us"),
                new Pair("CANADA", "ca"),
                new Pair("ARABIC", "ar"),
                new Pair("ARAB", "ar"),
                new Pair("MENA", "ar"),
                new Pair("QATAR", "ar"),
                new Pair("MALAYSIA", "my"),
                new Pair("AUSTRALIA", "au"),
                new Pair("PAKISTAN", "pk")
        });
        // Token sets that identify a channel's country
        sportsChannelRules = Errors2.listOf(new Pair[]{
                new Pair(ArrayUtils.setOf(new String[]{"star", "sport"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sony", "ten"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"dd", "sport"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"star", "plu"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"star", "bharat"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"star", "gold"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"star", "utsav"}), "in"),
                new Pair(RangeMath.setOf("zee"), "in"),
                new Pair(RangeMath.setOf("color"), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sony", "sab"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sony", "max"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sony", "tv"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sony", "pix"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sony", "yay"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sony", "wah"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sony", "pal"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"and", "tv"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"and", "picture"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"and", "xplor"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"and", "flix"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"and", "prive"}), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"aaj", "tak"}), "in"),
                new Pair(RangeMath.setOf("abp"), "in"),
                new Pair(RangeMath.setOf("ndtv"), "in"),
                new Pair(RangeMath.setOf("republic"), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"new", "18"}), "in"),
                new Pair(RangeMath.setOf("hungama"), "in"),
                new Pair(RangeMath.setOf("pogo"), "in"),
                new Pair(RangeMath.setOf("dangal"), "in"),
                new Pair(RangeMath.setOf("shemaroo"), "in"),
                new Pair(RangeMath.setOf("b4u"), "in"),
                new Pair(ArrayUtils.setOf(new String[]{"sky", "sport"}), "uk"),
                new Pair(ArrayUtils.setOf(new String[]{"tnt", "sport"}), "uk"),
                new Pair(ArrayUtils.setOf(new String[]{"premier", "sport"}), "uk"),
                new Pair(RangeMath.setOf("supersport"), "za"),
                new Pair(RangeMath.setOf("astro"), "my")
        });
        sportsWords = ArrayUtils.setOf(new String[]{"sport", "cricket", "football", "golf", "tennis", "racing", "f1", "nfl", "nba", "mlb", "nhl", "ufc", "wwe", "bein", "espn", "dazn", "willow", "supersport", "eurosport", "arena", "ten", "khel", "premier", "league", "grandstand"});
        sportsKeywordPattern = new Regex("SPORT|CRIC|FOOTBALL|SOCCER|\\bEPL\\b|\\bNFL\\b|\\bNBA\\b|\\bMLB\\b|\\bNHL\\b|\\bF1\\b|\\bUFC\\b|BOXING|RACING|BEIN|DAZN|ESPN");

        // Token sequences replaced by their canonical spelling
        channelAliasRules = Errors2.listOf(new Pair[]{
                new Pair(Errors2.singletonList("skysp"), Errors2.listOf(new String[]{"sky", "sports"})),
                new Pair(Errors2.listOf(new String[]{"sky", "sp"}), Errors2.listOf(new String[]{"sky", "sports"})),
                new Pair(Errors2.listOf(new String[]{"sky", "sport"}), Errors2.listOf(new String[]{"sky", "sports"})),
                new Pair(Errors2.singletonList("mainev"), Errors2.listOf(new String[]{"main", "event"})),
                new Pair(Errors2.listOf(new String[]{"main", "ev"}), Errors2.listOf(new String[]{"main", "event"})),
                new Pair(Errors2.listOf(new String[]{"sky", "sports", "pl"}), Errors2.listOf(new String[]{"sky", "sports", "premier", "league"})),
                new Pair(Errors2.singletonList("fball"), Errors2.singletonList("football")),
                new Pair(Errors2.singletonList("boxoff"), Errors2.listOf(new String[]{"box", "office"})),
                new Pair(Errors2.listOf(new String[]{"box", "off"}), Errors2.listOf(new String[]{"box", "office"})),
                new Pair(Errors2.singletonList("tnts"), Errors2.listOf(new String[]{"tnt", "sports"})),
                new Pair(Errors2.listOf(new String[]{"tnt", "sport"}), Errors2.listOf(new String[]{"tnt", "sports"})),
                new Pair(Errors2.listOf(new String[]{"bt", "sport"}), Errors2.listOf(new String[]{"tnt", "sports"})),
                new Pair(Errors2.listOf(new String[]{"bt", "sports"}), Errors2.listOf(new String[]{"tnt", "sports"})),
                new Pair(Errors2.listOf(new String[]{"bein", "sport"}), Errors2.listOf(new String[]{"bein", "sports"})),
                new Pair(Errors2.listOf(new String[]{"sony", "sports", "ten"}), Errors2.listOf(new String[]{"sony", "ten"})),
                new Pair(Errors2.listOf(new String[]{"sony", "sport", "ten"}), Errors2.listOf(new String[]{"sony", "ten"})),
                new Pair(Errors2.listOf(new String[]{"sony", "entertainment", "television"}), Errors2.listOf(new String[]{"sony", "tv"})),
                new Pair(Errors2.listOf(new String[]{"sony", "entertainment"}), Errors2.listOf(new String[]{"sony", "tv"})),
                new Pair(Errors2.listOf(new String[]{"sony", "set"}), Errors2.listOf(new String[]{"sony", "tv"})),
                new Pair(Errors2.listOf(new String[]{"colors", "tv"}), Errors2.singletonList("colors")),
                new Pair(Errors2.listOf(new String[]{"abp", "news", "india"}), Errors2.listOf(new String[]{"abp", "news"})),
                new Pair(Errors2.listOf(new String[]{"nick", "junior"}), Errors2.listOf(new String[]{"nick", "jr"})),
                new Pair(Errors2.listOf(new String[]{"nickelodeon", "jr"}), Errors2.listOf(new String[]{"nick", "jr"})),
                new Pair(Errors2.singletonList("andflix"), Errors2.listOf(new String[]{"and", "flix"})),
                new Pair(Errors2.listOf(new String[]{"super", "sport"}), Errors2.singletonList("supersport")),
                new Pair(Errors2.listOf(new String[]{"super", "sports"}), Errors2.singletonList("supersport")),
                new Pair(Errors2.singletonList("laliga"), Errors2.listOf(new String[]{"la", "liga"}))
        });
    }

    /**
     * Resolves a code in three steps: a specific key from codeToCountry, then "??" for a known
     * country code that is not a sport tag, otherwise null. "GBR" gives "uk", "GER" gives "??",
     * and an unlisted "XYZ" gives null. Both lookups are case-sensitive, so callers pass
     * upper-cased text.
     */
    public static String lookupCountryCode(String countryCode) {
        String country = codeToCountry.get(countryCode);
        if (country != null) {
            return country;
        }
        if (countryCodes.contains(countryCode) && !sportTags.contains(countryCode)) {
            return "??";
        }
        return null;
    }


    /**
     * Returns a new list without the entries of languageWords. The remaining items keep their
     * order and any repeats, and the input list is not modified.
     */
    public static ArrayList<String> removeLanguages(List<String> list) {
        ArrayList<String> result = new ArrayList<>();
        for (String item : list) {
            if (!languageWords.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }


    /**
     * NFKD splits an accented letter into its base letter plus combining marks, and the marks are
     * then removed: "Télé" becomes "Tele". "&amp;" must be undone before "&" is replaced, or it
     * would turn into " and amp;". "+1" becomes " shift1 " before any other "+" becomes " plus ",
     * so "Star+1" and "Star+" stay apart.
     */
    public static String normalizeName(String str) {
        // Accents are stripped first so the later regexes, written for plain A–Z, see base
        // letters.
        String builder = diacriticPattern.replace(Normalizer.normalize(str, Normalizer.Form.NFKD), "");
        String ampReplacedText = StringPrefixUtil.replace(builder, "&amp;", "&");
        String andReplacedText = StringPrefixUtil.replace(ampReplacedText, "&", " and ");
        // The result can contain doubled spaces. That is harmless, because tokenizeName treats any
        // run of non-alphanumerics as one separator.
        return StringPrefixUtil.replace(plusDigitPattern.replace(andReplacedText, " shift$1 "), "+", " plus ");
    }

    /**
     * Returns true at once when the country is "in". Otherwise it first looks for a sports word
     * among the parsed name's tokens, then for a keyword in the upper-cased join of the two extra
     * names, either of which may be null.
     */
    public static boolean isSportsChannel(ParsedChannel parsedChannel, String str, String str2) {
        if (!MediaDownloadUi.areEqual(parsedChannel.country, "in")) {
            // parseChannel joins the key with single spaces, so splitting on ' ' recovers the
            // lower-case singular tokens that sportsWords holds.
            List words = JsonUtils.split(parsedChannel.name, new char[]{' '}, 6);
            if (!words.isEmpty()) {
                for (Object obj : words) {
                    if (sportsWords.contains(obj)) {
                        return true;
                    }
                }
            }
            // Null names are left out before joining; with both null the text is empty and no
            // keyword can match.
            String joinedNames = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{str, str2}), " ", null, null, null, 62);
            Locale locale = Locale.ROOT;
            // Upper-cases with Locale.ROOT because the keyword pattern is case-sensitive and
            // locale-specific casing could change letters.
            if (sportsKeywordPattern.containsMatchIn(joinedNames.toUpperCase(locale))) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Null-safe, and compares the whole key, so any extra token such as a number makes it false.
     */
    public static boolean isAndPicture(ParsedChannel parsedChannel) {
        return parsedChannel != null && andPictureNames.contains(parsedChannel.name);
    }

    /**
     * Builds the key from name, then picks the country by priority: a code stripped from name,
     * then the tvg id suffix, then evidence from originalName and tvgName, and last the rule table
     * or a non-English language. Returns null when no token survives tokenizing.
     */
    public static ParsedChannel parseChannel(String name, String originalName, String tvgName, String tvgId) {
        String normalized = normalizeName(name);
        ArrayList<String> foundLangs = new ArrayList<>(1);
        String prefixCountry = null;
        // Strip up to two leading language or country codes
        for (int i = 0; i < 2; i++) {
            // The pattern is anchored, so each pass looks only at the current start; when the
            // first pass finds nothing, the second cannot find anything either.
            MatchResult match = leadingCodePattern.find(normalized, 0);
            if (match == null) continue;
            List groups = (List) match.getGroupValues();
            String prefix = (String) groups.get(1);
            Locale locale = Locale.ROOT;
            String upperPrefix = prefix.toUpperCase(locale);

            // A language match wins over a country match, and only the first country prefix is
            // kept: "UK: US: News" keeps "uk" and ignores "US".
            String langCode = languageCodes.get(upperPrefix);
            if (langCode != null) {
                foundLangs.add(langCode);
            } else if (prefixCountry == null) {
                prefixCountry = lookupCountryCode(upperPrefix);
            }
            // getLast is the inclusive end, hence the +1. The prefix is removed even when its code
            // is neither a language nor a known country.
            int endIndex = match.getRange().getLast();
            normalized = normalized.substring(endIndex + 1);
        }

        // Checked before tokenizing, because tokenizing removes the tags. The second test searches
        // the raw name for the same literal that the pattern's last branch holds.
        boolean hasQuality = qualityTagPattern.containsMatchIn(normalized) || name.contains("\u1d34\u1d30");
        MatchResult match = trailingCodePattern.find(normalized, 0);
        if (match != null) {
            List groups = (List) match.getGroupValues();
            String trailingSuffix = (String) groups.get(1);
            Locale locale = Locale.ROOT;
            String trailingCode = trailingSuffix.toUpperCase(locale);
            String trailingLang = languageCodes.get(trailingCode);
            String trailingCountry = lookupCountryCode(trailingCode);
            // For the same code, language outranks country. Only recognized codes (language,
            // country or sport tag) are cut off; any other bracketed ending stays in the name.
            if (trailingLang != null) {
                foundLangs.add(trailingLang);
                normalized = normalized.substring(0, match.getRange().getFirst());
            } else if (trailingCountry != null) {
                // Conflicting leading and trailing countries become unknown
                if (prefixCountry != null && !prefixCountry.equals(trailingCountry)) {
                    prefixCountry = "??";
                } else {
                    prefixCountry = trailingCountry;
                }
                normalized = normalized.substring(0, match.getRange().getFirst());
            } else if (sportTags.contains(trailingCode)) {
                normalized = normalized.substring(0, match.getRange().getFirst());
            }
        }

        // English codes neither enter the key nor imply a country; every other language does both.
        ArrayList<String> nonEnglishLangs = new ArrayList<>();
        for (String lang : foundLangs) {
            if (!MediaDownloadUi.areEqual(lang, "english")) {
                nonEnglishLangs.add(lang);
            }
        }

        // Appending the language as a word makes it a token, so the same title in two languages
        // gets two keys: "HIN: Movies" becomes "Movies hindi" and then the key "hindi movie".
        if (!nonEnglishLangs.isEmpty()) {
            List<String> langParts = nonEnglishLangs;
            StringBuilder normalizedBuilder = new StringBuilder();
            normalizedBuilder.append(normalized).append(" ");
            String langText = CollectionUtils.joinToString(langParts, " ", null, null, null, 62);
            normalizedBuilder.append(langText);
            normalized = normalizedBuilder.toString();
        }

        // The generic words are skipped and singularizing is on.
        List<String> tokens = tokenizeName(normalized, genericWords, true);
        // This happens, for example, for a name made only of quality tags such as "HD".
        if (tokens.isEmpty()) {
            return null;
        }

        String tvgCountry = null;
        // Only the text after the last "." counts, lower-cased: "news.uk" gives "uk".
        if (tvgId != null) {
            String cleanedTvgId = JsonUtils.substringAfterLast(tvgId, '.', "");
            Locale locale = Locale.ROOT;
            String lowerTvgId = cleanedTvgId.toLowerCase(locale);
            tvgCountry = lowerCodeToCountry.get(lowerTvgId);
        }

        HashSet<String> countryCandidates = new HashSet<>();
        String combinedStr;
        // A non-null originalName is used whole, trimmed, so only a bare code such as "UK"
        // resolves here. Otherwise the code comes from a "XX:" or "XX-" prefix of tvgName, and
        // tvgName is ignored whenever originalName is present.
        if (originalName != null) {
            combinedStr = JsonUtils.trim(originalName).toString();
        } else if (tvgName != null) {
            MatchResult pref = prefixCodePattern.find(tvgName, 0);
            List prefixMatch = pref != null ? (List) pref.getGroupValues() : null;
            combinedStr = prefixMatch != null ? (String) prefixMatch.get(1) : null;
        } else {
            combinedStr = null;
        }

        String prefix = null;
        if (combinedStr == null) {
            prefix = null;
        } else {
            Locale locale = Locale.ROOT;
            prefix = combinedStr.toUpperCase(locale);
        }

        if (prefix != null) {
            String prefixCountryCode = lookupCountryCode(prefix);
            if (prefixCountryCode != null) {
                countryCandidates.add(prefixCountryCode);
            }
        }

        // Whichever of the two names are non-null are upper-cased and cut into letter-only words
        // for the lookups below.
        String combinedNames = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{originalName, tvgName}), " ", null, null, null, 62);
        Locale locale = Locale.ROOT;
        String upperCombined = combinedNames.toUpperCase(locale);
        Iterable<String> splitWords = nonUpperPattern.split(upperCombined, 0);
        List<String> wordsList = new ArrayList<>();
        for (String word : splitWords) {
            // Splitting can yield an empty first piece when the text starts with a non-letter;
            // such pieces are skipped.
            if (word.length() > 0) {
                wordsList.add(word);
            }
        }

        // Each matching word adds its country, and the set ignores repeats.
        for (String word : wordsList) {
            String country = wordToCountry.get(word);
            if (country == null) continue;
            countryCandidates.add(country);
        }

        boolean foundCountryWords = false;
        for (String word : wordsList) {
            if (countryWords.contains(word)) {
                foundCountryWords = true;
                break;
            }
        }
        // A country word outside the maps marks the country as recognized but unknown.
        if (foundCountryWords) {
            countryCandidates.add("??");
        }

        if (wordsList.contains("SOUTH") && wordsList.contains("AFRICA")) {
            countryCandidates.add("za");
        }

        // Several candidate countries leave the country unknown
        String determinedCountry = "??";
        // If only "INDIA" is found, the candidates are {"in"} and the result is "in". If "INDIA"
        // and "GERMANY" are both found, the candidates are {"in", "??"} and the result stays "??".
        if (countryCandidates.size() == 1) {
            String singleCountry = (String) CollectionUtils.first(countryCandidates);
            determinedCountry = singleCountry;
        } else if (countryCandidates.size() <= 1) {
            boolean foundIndianWords = false;
            for (String word : wordsList) {
                if (indianLanguageWords.contains(word)) {
                    foundIndianWords = true;
                    break;
                }
            }

            // For example, "HINDI MOVIES" as originalName gives "in" with no code at all.
            if (foundIndianWords) {
                determinedCountry = "in";
            } else if (prefix != null) {
                // A prefix that is a non-English language code, such as "HIN", also counts as
                // "in".
                String langCode = languageCodes.get(prefix);
                if (langCode != null && !langCode.equals("english")) {
                    determinedCountry = "in";
                } else {
                    determinedCountry = null;
                }
            } else {
                determinedCountry = null;
            }
        }

        String finalCountry = null;
        // The rule table is consulted only when the stripped code, the tvg id and the name-based
        // result are all null.
        if (prefixCountry != null) {
            finalCountry = prefixCountry;
        } else if (tvgCountry != null) {
            finalCountry = tvgCountry;
        } else if (determinedCountry != null) {
            finalCountry = determinedCountry;
        } else {
            // Rules test membership in a set, so word order and repeats in the name do not matter.
            Set<String> tokenSet = CollectionUtils.toSet(tokens);
            Pair rule = null;
            for (Pair channelRule : sportsChannelRules) {
                Collection requiredWords = (Set) channelRule.getFirst();
                if (tokenSet.containsAll(requiredWords)) {
                    rule = channelRule;
                    break;
                }
            }

            if (rule != null) {
                boolean shouldSkip = false;
                // This one rule also needs SPORTS as a separate word in the raw name. The loop has
                // already stopped when it fails, so later rules are not tried and the fallback
                // below decides.
                if (MediaDownloadUi.areEqual(rule.getFirst(), ArrayUtils.setOf(new String[]{"sky", "sport"})) &&
                        !sportsPattern.containsMatchIn(name)) {
                    shouldSkip = true;
                }
                if (!shouldSkip) {
                    finalCountry = (String) rule.getSecond();
                }
            }

            if (finalCountry == null) {
                // Any non-English language code stripped from name implies "in".
                finalCountry = nonEnglishLangs.isEmpty() ? null : "in";
            }
        }

        // Sorting makes the key independent of word order: "News Today" and "Today News" both give
        // "new today".
        String resultName = CollectionUtils.joinToString(CollectionUtils.sorted(tokens), " ", null, null, null, 62);
        return new ParsedChannel(resultName, finalCountry, hasQuality);
    }

    /**
     * Turns a title into lower-case word tokens. Quality tags and skipWords are dropped, camel
     * case and letter-digit joins are split, and alias rules rewrite known sequences before
     * duplicates are removed. With singularize, a trailing single "s" is also dropped from words
     * longer than three letters.
     */
    public static List<String> tokenizeName(String name, Set<String> skipWords, boolean singularize) {
        // Runs before camel-case splitting, so only standalone tags are removed here.
        String withoutQuality = qualityTokenPattern.replace(name, " ");
        // The replacement adds a space after the prefix, so after splitting it becomes its own
        // token.
        String withoutBein = beinPattern.replace(withoutQuality, "BEIN ");
        String foundPatternBein = lowerUpperBoundary.replace(withoutBein, " ");
        String withoutUpperCase = upperRunBoundary.replace(foundPatternBein, " ");
        // Letter-digit splitting runs last, which turns the "shift1" from normalizeName into
        // "shift 1"; the loop below joins them back.
        String withoutUpperCase2 = letterDigitBoundary.replace(withoutUpperCase, " ");
        String lowerCase = withoutUpperCase2.toLowerCase(Locale.ROOT);
        // Any run of characters other than a–z and 0–9 separates tokens.
        Iterable<String> splitWords = nonAlnumPattern.split(lowerCase, 0);

        List<String> words = new ArrayList<>();
        for (String word : splitWords) {
            if (word.length() > 0) {
                words.add(word);
            }
        }

        ArrayList<String> tempTokens = new ArrayList<>(words.size());
        List<String> cleanedList = tempTokens;
        int index = 0;
        int totalSize = words.size();

        // The loop body also advances index when it consumes a token pair.
        for (; index < totalSize; index++) {
            String currentToken = words.get(index);

            // "4 k", "8 k", "h 264" and "h 265" are quality tags: drop both tokens
            boolean shouldSkip = false;
            if ((MediaDownloadUi.areEqual(currentToken, "4") || MediaDownloadUi.areEqual(currentToken, "8")) &&
                    MediaDownloadUi.areEqual(CollectionUtils.getOrNull(index + 1, words), "k")) {
                shouldSkip = true;
            } else if (MediaDownloadUi.areEqual(currentToken, "h") &&
                    (MediaDownloadUi.areEqual(CollectionUtils.getOrNull(index + 1, words), "265") ||
                            MediaDownloadUi.areEqual(CollectionUtils.getOrNull(index + 1, words), "264"))) {
                shouldSkip = true;
            }

            if (shouldSkip) {
                // Together with the loop's own increment, this skips both tokens of the pair.
                index++;
                continue;
            }

            // Rejoins the marker from normalizeName with its digits: "shift" followed by "1"
            // becomes "shift1". A "shift" not followed by an all-digit token stays an ordinary
            // word.
            if (MediaDownloadUi.areEqual(currentToken, "shift")) {
                String nextToken = (String) CollectionUtils.getOrNull(index + 1, words);
                if (nextToken != null) {
                    boolean isAllDigits = true;
                    for (int jIndex = 0; jIndex < nextToken.length(); jIndex++) {
                        if (!Character.isDigit(nextToken.charAt(jIndex))) {
                            isAllDigits = false;
                            break;
                        }
                    }
                    if (isAllDigits) {
                        cleanedList.add("shift" + ((String) words.get(index + 1)));
                        index++;
                        continue;
                    }
                }
            }

            if (!qualityWords.contains(currentToken) && !skipWords.contains(currentToken)) {
                // Strip leading zeros, keeping a single "0" for all-zero tokens
                char[] zeroChar = {'0'};
                // trimmedNumber stays null only when every character is '0'.
                String trimmedNumber = null;
                int jIndex = 0;
                int lengthVal = currentToken.length();

                while (jIndex < lengthVal) {
                    if (ArrayUtils.contains(zeroChar, currentToken.charAt(jIndex))) {
                        jIndex++;
                    } else {
                        trimmedNumber = currentToken.subSequence(jIndex, currentToken.length()).toString();
                        break;
                    }
                }

                // "007" gives "7", "000" gives "0", and "10" is unchanged.
                if (trimmedNumber == null) {
                    trimmedNumber = "";
                }

                if (trimmedNumber.length() == 0) {
                    trimmedNumber = "0";
                }

                cleanedList.add(trimmedNumber);
            }
        }

        // Each rule makes one left-to-right pass with non-overlapping matches, and scanning
        // resumes after each replaced span, so a rule never rescans its own output. For example,
        // "box off live" becomes "box office live".
        for (Pair channelRule : channelAliasRules) {
            List<String> originalWords;
            Object originalTokens = channelRule.getFirst();
            originalWords = (List<String>) originalTokens;
            Object replacementTokens = channelRule.getSecond();
            List<String> replacementWords = (List<String>) replacementTokens;
            // A list shorter than the pattern cannot match, so that rule's pass is skipped.
            if (cleanedList.size() < originalWords.size()) continue;

            ArrayList<String> updatedList = new ArrayList<>(cleanedList.size() + 2);
            int iIndex = 0;
            while (iIndex < cleanedList.size()) {
                // Near the end, windows that would run past the list are not compared, and the
                // token is copied unchanged.
                if (iIndex + originalWords.size() <= cleanedList.size()) {
                    List<String> subList = cleanedList.subList(iIndex, iIndex + originalWords.size());
                    if (MediaDownloadUi.areEqual(subList, originalWords)) {
                        CollectionAdder.addAll(updatedList, replacementWords);
                        iIndex += originalWords.size();
                        continue;
                    }
                }
                updatedList.add(cleanedList.get(iIndex));
                iIndex++;
            }
            cleanedList = updatedList;
        }

        // Applies to a list of three or more tokens whose first two are this pair and whose third
        // is a single digit from 1 to 5. The digit and everything after it are kept, while "6" or
        // "10" in third place leaves the list unchanged.
        if (cleanedList.size() >= 3 &&
                MediaDownloadUi.areEqual(cleanedList.get(0), "sony") &&
                MediaDownloadUi.areEqual(cleanedList.get(1), "sports") &&
                cleanedList.get(2).length() == 1) {
            char numCharSports = cleanedList.get(2).charAt(0);
            if ('1' <= numCharSports && numCharSports < '6') {
                cleanedList = CollectionUtils.plus(Errors2.listOf(new String[]{"sony", "ten"}), CollectionUtils.drop(2, cleanedList));
            }
        }

        // Only an exact two-token list qualifies, with the same 1-to-5 digit rule.
        if (cleanedList.size() == 2 &&
                MediaDownloadUi.areEqual(cleanedList.get(0), "ten") &&
                cleanedList.get(1).length() == 1) {
            char numCharTen = cleanedList.get(1).charAt(0);
            if ('1' <= numCharTen && numCharTen < '6') {
                cleanedList = CollectionUtils.plus(Errors2.singletonList("sony"), cleanedList);
            }
        }

        // When the first token is the one beinPattern produces and the second is all digits,
        // "sports" is inserted between them: two tokens become three.
        if (cleanedList.size() >= 2 && MediaDownloadUi.areEqual(cleanedList.get(0), "bein")) {
            String secondToken = cleanedList.get(1);
            boolean isAllDigitsBein = true;
            for (int kIndex = 0; kIndex < secondToken.length(); kIndex++) {
                if (!Character.isDigit(secondToken.charAt(kIndex))) {
                    isAllDigitsBein = false;
                    break;
                }
            }
            if (isAllDigitsBein) {
                cleanedList = CollectionUtils.plus(Errors2.listOf(new String[]{"bein", "sports"}), CollectionUtils.drop(1, cleanedList));
            }
        }

        // A title reduced to either single token maps to the same two-token pair that the alias
        // rules give for longer forms.
        if (cleanedList.equals(Errors2.singletonList("set")) || cleanedList.equals(Errors2.singletonList("sony"))) {
            cleanedList = Errors2.listOf(new String[]{"sony", "tv"});
        }

        // Without singularizing, only duplicates are removed.
        if (!singularize) {
            return CollectionUtils.distinct(cleanedList);
        }

        ArrayList<String> singularList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(cleanedList, 10));
        for (String item : cleanedList) {
            String singularS = item;
            // "movies" becomes "movie" and "news" becomes "new", while "class" stays because of
            // its "ss" and "bus" stays because it has only three letters.
            if (singularS.length() > 3 &&
                    JsonUtils.endsWith(singularS, 's') &&
                    !StringPrefixUtil.endsWith(singularS, "ss", false)) {
                singularS = JsonUtils.dropLastChar(singularS);
            }
            singularList.add(singularS);
        }

        // Removing duplicates after singularizing merges forms such as "movie" and "movies".
        return CollectionUtils.distinct(singularList);
    }
}
