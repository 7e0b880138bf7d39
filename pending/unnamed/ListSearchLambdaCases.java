package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

// ListSearchLambda kinds 0, 1 and 3 and its default (a search of a CharSequence for the list's strings, kind 4 from the one-argument
// constructor), moved unchanged: no file builds these kinds (only kind 2, ContentScreensKt.CarouselRow's restart, is built).
final class ListSearchLambdaCases implements BinaryFunction {
    public final byte switchId;
    public final List list;

    ListSearchLambdaCases(List list, int unusedIndex, byte switchId) {
        this.switchId = switchId;
        this.list = list;
    }

    /**
     * switchId 4 selects the search branch in apply2.
     */
    ListSearchLambdaCases(List list) {
        switchId = 4;
        this.list = list;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        List list = this.list;
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ContentWriter.ItemList(list, composer, FlowRunner.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ContentWriter.ItemList(list, composer, FlowRunner.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ContentScreensKt.PosterRow(list, composer, FlowRunner.updateChangedFlags(1));
                return unit;
            }
            default: {
            // Finds the first of the strings at or after startIndex; yields (index, length) or null.
            CharSequence sequence = (CharSequence) arg1;
            int startIndex = (Integer) arg2;
            // A null sequence throws here.
            sequence.getClass();
            int size = list.size();
            ChannelRule result = null;
            ChannelRule match;
            search:
            {
                // A single option goes straight to indexOf, with startIndex passed as given.
                if (size == 1) {
                    int count = list.size();
                    if (count == 0) {
                        Checks.fail("List is empty.");
                        return result;
                    }
                    if (count != 1) {
                        Log3.fail("List has more than one element.");
                        return result;
                    }
                    String onlyOption = (String) list.get(0);
                    int foundIndex = JsonUtils.indexOf(sequence, onlyOption, startIndex, false, 4);
                    if (foundIndex >= 0) {
                        Integer integer = foundIndex;
                        match = new ChannelRule(integer, onlyOption);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative startIndex becomes 0. Positions then run from there through
                    // sequence.length() inclusive.
                    IntProgression range = new Provider((startIndex = startIndex < 0 ? 0 : startIndex), sequence.length(), 1);
                    boolean isString = sequence instanceof String;
                    int step = range.step;
                    int last = range.last;
                    if (isString) {
                        // An empty range, for example a startIndex past the end, yields no match.
                        if (((step > 0) && startIndex <= last) || ((step < 0) && last <= startIndex)) {
                            while (true) {
                                // At each position the list is scanned in order, and the first
                                // option that matches wins, not the longest. Options ["ab", "abc"]
                                // searched in "xabc" from 0 give (1, 2).
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String option;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    option = (String) candidate;
                                } while (!option.regionMatches(0, (String) sequence, startIndex, option.length()));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer integer = startIndex;
                                    match = new ChannelRule(integer, found);
                                    break search;
                                }
                                // Checked before stepping, so the loop stops exactly at last.
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    } else {
                        // Same scan for other CharSequence types, using JsonUtils.regionMatches
                        // instead of String.regionMatches.
                        if (((step > 0) && startIndex <= last) || ((step < 0) && last <= startIndex)) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String option;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    option = (String) candidate;
                                } while (!JsonUtils.regionMatches(option, 0, sequence, startIndex, option.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer integer = startIndex;
                                    match = new ChannelRule(integer, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
            }
            // The result pairs the start index with the matched option's length. With no match,
            // null is returned.
            if (match != null) {
                Object start = match.first;
                Integer integer = ((String) match.second).length();
                result = new ChannelRule(start, integer);
            }
            return result;
        }
        }
    }
}
