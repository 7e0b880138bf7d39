/*
 * Continuation for FavouritesSync.syncFavourites: invokeSuspend stores the resumed value in
 * lastValue, sets the top bit of labelBits and calls syncFavourites on the owner with null, false,
 * false and itself. The other fields are mutable storage this class neither reads nor writes; only
 * owner is fixed at construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.Map;

public final class ResumableCall2 extends BaseContinuation {
    public long timestamp;
    public int index;
    public Object lastValue;
    public int labelBits;
    public String prefix;
    public String id;
    public Object request;
    public FavouriteSnapshot current;
    public List favouritedList;
    public List followList;
    public Map followIds;
    public FavouriteSnapshot other;
    public FavouriteSnapshot merged;
    public FollowChanges cache;
    public boolean fullSync;
    public boolean silent;
    public final FavouritesSync owner;


    public ResumableCall2(FavouritesSync favouritesSync, Continuation continuation) {
        super(continuation);
        this.owner = favouritesSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncFavourites(null, false, false, this);
    }
}
