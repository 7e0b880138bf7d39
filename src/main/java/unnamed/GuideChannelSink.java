package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * EpgChannelMatcher.loadSchedule's guide channel sink (StateActionTask's case 4, moved here with
 * its lines): a guide's channel whose names match a provider channel of the same country adds its
 * guide key to those channels' candidates; its names are kept, normalized, for the programmes.
 */
public final class GuideChannelSink implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public GuideChannelSink(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 4: {
                GuideSource source = (GuideSource) this.first;
                EpgChannelMatcher qh = (EpgChannelMatcher) this.second;
                HashSet set = (HashSet) this.third;
                HashMap map2 = (HashMap) this.fourth;
                ChannelData channelEntry = (ChannelData) obj;
                Iterable iterable = channelEntry.displayNames;
                String str3 = channelEntry.id;
                Regex matcher2 = source.skipPattern;
                // Channels whose name matches skipPattern are ignored entirely.
                if (matcher2 == null || !matcher2.containsMatchIn(str3)) {
                    Set set2 = ChannelNameParser.genericWords;
                    Set set3 = source.keywords;
                    String str5 = source.countryCode;
                    Iterable iterable2 = source.substitutions;
                    boolean z = source.useStrippedName;
                    Map map3 = ChannelNameParser.lowerCodeToCountry;
                    Locale locale = Locale.ROOT;
                    // Takes the lowercased text after the last '.', or an empty string when the
                    // name has no dot.
                    String lowerCase = StringUtils2.substringAfterLast(str3, '.', "").toLowerCase(locale);
                    // An explicit countryCode wins over the one looked up from the suffix.
                    if (str5 == null) {
                        str = (String) map3.get(lowerCase);
                    } else {
                        str = str5;
                    }
                    // The suffix is stripped only when it maps to a country or a countryCode is
                    // set. Otherwise the full name is kept.
                    String s0 = (map3.get(lowerCase) == null && str5 == null) ? str3 : StringUtils2.substringBeforeLast(str3, '.');
                    HashSet hashSet = new HashSet();
                    // The stripped name is tried only when useStrippedName is set. Aliases are
                    // always tried.
                    List names = ListUtil.plus(z ? CollectionsKt.listOf(s0) : CollectionsKt.emptyList(), iterable);
                    int size = names.size();
                    int index = 0;
                    boolean z2 = false;
                    while (index < size) {
                        String str6 = (String) names.get(index);
                        index++;
                        // Substitutions are applied in list order, each to the result of the
                        // previous one.
                        for (Pair pair3 : (Iterable<Pair>) iterable2) {
                            Regex matcher22 = (Regex) pair3.getFirst();
                            str6 = matcher22.replace(str6, (String) pair3.getSecond());
                        }
                        Regex matcher23 = ChannelNameParser.leadingCodePattern;
                        Set set4 = ChannelNameParser.genericWords;
                        MatchResult match = matcher23.find(ChannelNameParser.normalizeName(str6), 0);
                        if (match != null) {
                            Map map4 = ChannelNameParser.codeToCountry;
                            String str7 = (String) ((List) match.getGroupValues()).get(1);
                            Locale locale2 = Locale.ROOT;
                            String upperCase = str7.toUpperCase(locale2);
                            // A leading prefix is cut only when its captured group, uppercased, is
                            // a known country code.
                            if (map4.containsKey(upperCase)) {
                                str6 = ChannelNameParser.normalizeName(str6).substring(match.getRange().getLast() + 1);
                            }
                        }
                        Regex matcher24 = ChannelNameParser.qualityTagPattern;
                        String replace = str6.replace('.', ' ');
                        String replace2 = replace.replace('_', ' ');
                        // The flag test reads '.' and '_' as spaces. Any one matching name sets
                        // the flag for the whole channel.
                        if (matcher24.containsMatchIn(replace2)) {
                            z2 = true;
                        }
                        List g = ChannelNameParser.tokenizeName(ChannelNameParser.normalizeName(str6), set3, true);
                        // Tokens are sorted so that word order does not matter. Empty token lists
                        // are skipped, and the HashSet removes duplicate keys.
                        if (!g.isEmpty()) {
                            hashSet.add(ListUtil.joinToString(ListUtil.sorted(g), " ", null, null, null, 62));
                        }
                    }
                    String a3 = source.channelKey(str3);
                    boolean z3;
                    // Without a country there is no lookup, so the channel never matches.
                    if (str == null) {
                        z3 = false;
                    } else {
                        z3 = false;
                        for (String str8 : (HashSet<String>) hashSet) {
                            // The lookup key is the country, a '|' and the sorted tokens, for
                            // example "UK|bbc news".
                            StringBuilder sb = new StringBuilder(str);
                            sb.append("|").append(str8);
                            String sb2 = sb.toString();
                            List list = (List) qh.byName.get(sb2);
                            if (list == null) {
                                continue;
                            }
                            for (Number number : (List<Number>) list) {
                                long longValue = number.longValue();
                                HashMap map6 = qh.timesById;
                                Long key = longValue;
                                Object set5 = map6.get(key);
                                if (set5 == null) {
                                    // Each programme id collects the set of channel ids that
                                    // matched it.
                                    set5 = new HashSet(2);
                                    map6.put(key, set5);
                                }
                                ((Collection) set5).add(a3);
                            }
                            z3 = true;
                        }
                        if (z3) {
                            // The flag is recorded only when at least one key matched.
                            qh.markedById.put(a3, Boolean.valueOf(z2));
                        }
                    }
                    if (z3) {
                        set.add(str3);
                        ArrayList arrayList = new ArrayList();
                        for (String str9 : (Iterable<String>) iterable) {
                            TitleNormalizer languagekey = EpgChannelMatcher.NORMALIZER;
                            String b = TitleNormalizer.normalize(str9);
                            // Each alias is added both normalized and without a trailing "hd". For
                            // example, "newshd" yields "newshd" and "news".
                            String[] elements = {b, StringUtils2.endsWith(b, "hd") ? b.substring(0, b.length() - "hd".length()) : b};
                            CollectionsKt.addAll(arrayList, elements);
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj8 : arrayList) {
                            // Empty strings are dropped; an alias of just "hd" would otherwise
                            // leave "".
                            if (((String) obj8).length() > 0) {
                                arrayList2.add(obj8);
                            }
                        }
                        map2.put(str3, ListUtil.toList(arrayList2));
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("GuideChannelSink kind " + kind);
        }
    }
}
