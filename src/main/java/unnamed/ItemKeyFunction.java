/*
 * Maps a list position to a content-type string, with kind choosing which mapping applies. Every
 * branch first fetches the item at that position, so an out-of-range position throws. Branches
 * that cast fail on an item of the wrong class. Kinds 8 to 15 and 19 return a label; all other
 * kinds, including unknown values, return null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import java.util.List;

public final class ItemKeyFunction implements Function1 {
    public final byte kind;
    public final List items;

    public ItemKeyFunction(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object position) {
        byte kind = this.kind;
        List items = this.items;
        // Labels by kind: 8 gives category; 9, 11 and 19 give resume; 10 and 13 give channel; 12
        // and 14 give poster; 15 gives top.
        switch (kind) {
            case 0: {
                // Kinds 0 to 7 only fetch the item, which checks the index, and then return null.
                items.get(((Number) position).intValue());
                return null;
            }
            case 1: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 2: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 3: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 4: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 5: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 6: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 7: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 8: {
                // The cast checks the element's class even though the value is unused, so a list
                // holding other classes throws ClassCastException here.
                CategoryItem category = (CategoryItem) items.get(((Number) position).intValue());
                return "category";
            }
            case 9: {
                EpisodeProgressInfo progress = (EpisodeProgressInfo) items.get(((Number) position).intValue());
                return "resume";
            }
            case 10: {
                Channel2 channel = (Channel2) items.get(((Number) position).intValue());
                return "channel";
            }
            case 11: {
                EpisodeProgressInfo progress = (EpisodeProgressInfo) items.get(((Number) position).intValue());
                return "resume";
            }
            case 12: {
                // Kinds 12 and 14 share the poster label although their elements differ: a Pair
                // here, a PosterItem there.
                Pair pair = (Pair) items.get(((Number) position).intValue());
                return "poster";
            }
            case 13: {
                Channel2 channel = (Channel2) items.get(((Number) position).intValue());
                return "channel";
            }
            case 14: {
                PosterItem poster = (PosterItem) items.get(((Number) position).intValue());
                return "poster";
            }
            case 15: {
                PosterItem poster = (PosterItem) items.get(((Number) position).intValue());
                // Same element class as kind 14 but labelled top, so items of the two kinds get
                // distinct labels.
                return "top";
            }
            case 16: {
                // Kinds 16 to 18 and 20 to 28 behave like kinds 0 to 7.
                items.get(((Number) position).intValue());
                return null;
            }
            case 17: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 18: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 19: {
                EpisodeProgressInfo progress = (EpisodeProgressInfo) items.get(((Number) position).intValue());
                return "resume";
            }
            case 20: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 21: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 22: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 23: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 24: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 25: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 26: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 27: {
                items.get(((Number) position).intValue());
                return null;
            }
            case 28: {
                items.get(((Number) position).intValue());
                return null;
            }
            default: {
                // Any kind outside 0 to 28 also returns null after the index check.
                items.get(((Number) position).intValue());
                return null;
            }
        }
    }
}
