/*
 * Bundles many single-argument functions into one Function1 whose kind byte picks the branch run
 * by invoke. Most branches test a tag, session or list of channel metadata words and return a
 * Boolean. Others format or convert the argument, look up Android resources or a navigation mode,
 * or run a side effect and return NoValue.INSTANCE. No branch keeps state between calls; the
 * instance holds only kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TagPredicate implements Function1 {
    /**
     * Selects the branch of invoke; any value not matched by cases 0 to 28 runs the default
     * branch.
     */
    public final byte kind;
    /** Kind 25 (no caller; moved here from StatusMessages, whose other members the screens use). */
    public static final TagPredicate tagPredicate = new TagPredicate((byte) 25);

    public TagPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Tag tag = (Tag) value;
                // A missing tag counts as passing; only a tag whose flags include 2 fails.
                if (tag == null) {
                    return Boolean.TRUE;
                }
                if (Tag.hasFlag(tag.flags(), 2)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 1: {
                byte byteValue = ((Byte) value).byteValue();
                // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so (byte) -1 gives "ff" and 10 gives "0a".
                String str = String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
                return str;
            }
            case 2: {
                FocusNode node = (FocusNode) value;
                return Boolean.TRUE;
            }
            case 3: {
                ModifierChainWalker requirements = (ModifierChainWalker) value;
                return Reflect.evaluate(requirements);
            }
            case 4: {
                Wrapper info = (Wrapper) value;
                return info;
            }
            case 5: {
                ValueScope scope = (ValueScope) value;
                // The configuration read's result is discarded; the returned Resources come only
                // from the context read next.
                Assertions.read(scope, ContextHolder.configuration);
                return ((Context) Assertions.read(scope, ContextHolder.context)).getResources();
            }
            case 6: {
                Window2 view = (Window2) value;
                // Posts the pending task wrapped in a PriorityRunnable to the view's Handler, so
                // it runs later on that handler's thread, not inside this call.
                view.getHandler().post(new PriorityRunnable(view.pendingTask, (byte) 1));
                return NoValue.INSTANCE;
            }
            case 7: {
                Event slotTableRecord = (Event) value;
                return NoValue.INSTANCE;
            }
            case 8: {
                Message table = (Message) value;
                return NoValue.INSTANCE;
            }
            case 9: {
                View instance = (View) value;
                return NoValue.INSTANCE;
            }
            case 10: {
                Session player = (Session) value;
                // True for any session other than an Offline one.
                return !(player instanceof Offline);
            }
            case 11: {
                return (Holder) value;
            }
            case 12: {
                Screen node = (Screen) value;
                Accessibility.invalidate(node);
                return NoValue.INSTANCE;
            }
            case 13: {
                Screen delegate = (Screen) value;
                delegate.refresh();
                return NoValue.INSTANCE;
            }
            case 14: {
                Message node = (Message) value;
                return NoValue.INSTANCE;
            }
            case 15: {
                Message layer = (Message) value;
                return NoValue.INSTANCE;
            }
            case 16: {
                ValueScope scope = (ValueScope) value;
                Context context = (Context) Assertions.read(scope, ContextHolder.context);
                // Leanback is the Android system feature reported by TV devices; without it touch
                // navigation is chosen, with it FeatureFalse.
                boolean isTv = context.getPackageManager().hasSystemFeature("android.software.leanback");
                if (!isTv) {
                    return TouchNavigation.INSTANCE;
                }
                return FeatureFalse.INSTANCE;
            }
            case 17: {
                long code = ((Rating) value).value;
                Integer step = null;
                // Maps a direction code to an index step: left -1, right +1, up -4, down +4, and
                // null for any other code; for example UP from index 6 gives -4, which lands on
                // index 2 if the caller adds it.
                if (Rating.same(code, Rating.LEFT)) {
                    step = -1;
                } else if (Rating.same(code, Rating.RIGHT)) {
                    step = 1;
                } else if (Rating.same(code, Rating.UP)) {
                    step = -4;
                } else if (Rating.same(code, Rating.DOWN)) {
                    step = 4;
                }
                return step;
            }
            case 18: {
                Collection originalList;
                List langSet = (List) value;
                boolean pass = false;
                // Any of DUBBED, DUB or MULTILANGUAGE in the list passes at once; otherwise the
                // list is turned into consecutive pairs and scanned.
                if (!langSet.contains("DUBBED") && !langSet.contains("DUB") && !langSet.contains("MULTILANGUAGE")) {
                    Iterator it = langSet.iterator();
                    // An empty list and a one-element list both yield no pairs, so they fail at
                    // the isEmpty check below.
                    if (!it.hasNext()) {
                        originalList = DefaultValue.EMPTY;
                    } else {
                        ArrayList list = new ArrayList();
                        Object previous = it.next();
                        while (it.hasNext()) {
                            Object current = it.next();
                            list.add(new ChannelRule(previous, current));
                            previous = current;
                        }
                        originalList = list;
                    }
                    if (originalList.isEmpty()) {
                        return pass;
                    }
                    Iterator pairSeq = originalList.iterator();
                    while (pairSeq.hasNext()) {
                        ChannelRule adjacent = (ChannelRule) pairSeq.next();
                        String head = (String) adjacent.first;
                        String tail = (String) adjacent.second;
                        // A pair passes when MULTI or DUAL is followed by a word starting with
                        // LANGUAGE or equal to AUDIO; order matters, so [MULTI, AUDIO] passes
                        // while [AUDIO, MULTI] does not.
                        if (MediaDownloadUi.equalsNullSafe(head, "MULTI") || MediaDownloadUi.equalsNullSafe(head, "DUAL")) {
                            if (StringPrefixUtil.startsWith(tail, "LANGUAGE", false) || tail.equals("AUDIO")) {
                                pass = true;
                                break;
                            }
                        }
                    }
                    return pass;
                }
                pass = true;
                return pass;
            }
            case 19: {
                boolean hasSport;
                List tags = (List) value;
                // True as soon as any tag is in the sports keyword set; an empty list is false.
                if (tags.isEmpty()) {
                    return false;
                }
                hasSport = false;
                Iterator iterator1 = tags.iterator();
                while (true) {
                    if (!iterator1.hasNext()) {
                        break;
                    }
                    String keyword = (String) iterator1.next();
                    if (ChannelMetadata.sportsKeywords.contains(keyword)) {
                        hasSport = true;
                        break;
                    }
                }
                return hasSport;
            }
            case 20: {
                boolean hasKids;
                List tags = (List) value;
                // Same scan as case 19, against the kids keyword set.
                if (tags.isEmpty()) {
                    return false;
                }
                hasKids = false;
                Iterator iterator2 = tags.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    String keyword = (String) iterator2.next();
                    if (ChannelMetadata.kidsKeywords.contains(keyword)) {
                        hasKids = true;
                        break;
                    }
                }
                return hasKids;
            }
            case 21: {
                boolean hasRel;
                List texts = (List) value;
                if (texts.isEmpty()) {
                    return false;
                }
                hasRel = false;
                outer:
                for (String term : (List<String>) texts) {
                    if (ChannelMetadata.religiousKeywords.contains(term)) {
                        // "CHRISTIAN" is skipped when any tag matches the collection pattern
                        if (MediaDownloadUi.equalsNullSafe(term, "CHRISTIAN")) {
                            KeyParserHolder matcher = ChannelMetadata.collectionPattern;
                            if (!texts.isEmpty()) {
                                Iterator matcherIter = texts.iterator();
                                while (matcherIter.hasNext()) {
                                    if (matcher.containsMatch((CharSequence) matcherIter.next())) {
                                        // Continuing the outer loop skips only this term, so a
                                        // later religious keyword in the list can still set the
                                        // result.
                                        continue outer;
                                    }
                                }
                            }
                        }
                        hasRel = true;
                        break;
                    }
                }
                return hasRel;
            }
            case 22: {
                List cats = (List) value;
                if (cats.isEmpty()) {
                    return false;
                }
                boolean found = false;
                for (String label : (List<String>) cats) {
                    // A label counts if the collection pattern's containsMatch accepts it or it is
                    // one of the collection keywords.
                    if (ChannelMetadata.collectionPattern.containsMatch((CharSequence) label)
                        || ChannelMetadata.collectionKeywords.contains(label)) {
                        found = true;
                        break;
                    }
                }
                return found;
            }
            case 23: {
                RegexMatch m = (RegexMatch) value;
                KeyParserHolder bracketPattern = ChannelMetadata.bracketPattern;
                // Takes capture group 1 of the match, splits it into words and strips diacritics
                // from each, keeping word order.
                String bracketText = (String) ((MatchGroups) m.groups()).get(1);
                List words = ChannelMetadata.splitWords(bracketText);
                ArrayList cleaned = new ArrayList(CollectionSizes.sizeOrDefault(words, 10));
                Iterator i = words.iterator();
                while (i.hasNext()) {
                    String word = (String) i.next();
                    cleaned.add(ChannelMetadata.stripDiacritics(word));
                }
                return cleaned;
            }
            case 24: {
                String str = (String) value;
                // An empty string is reported through Checks.fail, and null is returned if that
                // call returns.
                if (str.length() == 0) {
                    Checks.fail("Char sequence is empty.");
                    return null;
                }
                String first = String.valueOf(str.charAt(0));
                Locale locale = Locale.ROOT;
                // Upper-cases only the first character, using Locale.ROOT so the result does not
                // depend on the device language, as it would for the Turkish dotted i.
                return first.toUpperCase(locale);
            }
            case 25: {
                ApplyTarget any = (ApplyTarget) value;
                LayoutElement node;
                if (any instanceof LayoutElement) {
                    node = (LayoutElement) any;
                } else {
                    node = null;
                }
                // Only LayoutElement targets are checked; a deactivated one is reported through
                // Log2.fail with the target in the message, and any other target passes silently.
                if (node != null && node.deactivated) {
                    Log2.fail("Apply is called on deactivated node " + any);
                }
                return NoValue.INSTANCE;
            }
            case 26: {
                // True unless the value is a ChannelFlowAdapter.
                return !((ValueVisitable) value instanceof ChannelFlowAdapter);
            }
            case 27: {
                ContextElement element = (ContextElement) value;
                // Narrows the element to a TaskDispatcher, or null when it is any other kind.
                if (element instanceof TaskDispatcher) {
                    return (TaskDispatcher) element;
                }
                return null;
            }
            case 28: {
                return Errors2.wrap(value);
            }
            default: {
                boolean alive = ((Boolean) value).booleanValue();
                return NoValue.INSTANCE;
            }
        }
    }
}
