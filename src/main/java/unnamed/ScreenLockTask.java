/*
 * Callback that deletes a profile. It first clears the locked-state value. If the index equals the
 * profile counter, it wipes all data; otherwise it removes that one profile, clears its
 * parental-lock preferences, refreshes the id list and moves the selection to a neighbouring
 * profile.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ScreenLockTask implements Function0 {
    public final int index;
    public final MarqueeHub config;
    public final Context context;
    public final DownloadsNavigator store;
    public final MutableState lockedState;
    public final MutableState indexState;
    public final MutableState selectedState;

    public ScreenLockTask(int i, MarqueeHub config, Context context, DownloadsNavigator store, MutableState mutableState2, MutableState indexState, MutableState mutableState2Selected) {
        this.index = i;
        this.config = config;
        this.context = context;
        this.store = store;
        this.lockedState = mutableState2;
        this.indexState = indexState;
        this.selectedState = mutableState2Selected;
    }

    @Override
    public final Object invoke() {
        this.lockedState.setValue(null);
        MarqueeHub config = this.config;
        int defaultProfile = config.profileCounter;
        ProfileStore manager = config.config;
        int profile = this.index;
        Context context = this.context;
        // An index equal to profileCounter takes the full clear path instead of removing a single
        // profile.
        if (profile == defaultProfile) {
            PlaylistUi.clearAllData(context, config, this.store);
        } else {
            MutableState index = this.indexState;
            // The position is found before removal, so that a neighbour can be picked afterwards.
            int oldIndex = ((List) index.getValue()).indexOf(profile);
            manager.removeProfile(profile);
            context.getClass();
            // Profile 1 uses the plain file name, while other profiles get the id appended, so
            // profile 3 uses parental-locks-3. commit writes the change synchronously.
            context.getSharedPreferences(profile == 1 ? "parental-locks" : Strings.concat("parental-locks-", profile), 0).edit().clear().commit();
            index.setValue(manager.profileIds());
            // The selection tries the same position first, then the one before it, then -1. For
            // example, deleting profile 3 from the list [1, 2, 3] selects 2.
            Integer newState = (Integer) CollectionUtils.getOrNull(oldIndex, (List) index.getValue());
            if (newState == null) {
                newState = (Integer) CollectionUtils.getOrNull(oldIndex - 1, (List) index.getValue());
                if (newState == null) {
                    newState = -1;
                }
            }
            this.selectedState.setValue(newState);
        }
        return Unit.INSTANCE;
    }
}
