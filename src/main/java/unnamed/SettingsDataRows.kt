package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A settings row's list-item scope under the name the held-out row files cast it to (FavouritesSettingsContent):
 * the LazyColumn item's own scope, which SettingsListBody hands them wrapped.
 */
class ListScope(scope: LazyItemScope) : LazyItemScope by scope

/**
 * Whether this device is signed in where the favourites' description asks (FavouritesSettingsContent: "A new phone
 * or TV signed in with the same login ..."). Nothing in the first commit provides it, so its default, false.
 */
object SettingsLocals {
    @JvmStatic
    fun signedIn(): ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}

/**
 * The Data section's presses (FavouritesSettingsContent): kind 1, "What's kept", catches up with the other devices now
 * (FavouritesSync.requestRefresh); kind 0, "Stop, and delete what's kept", turns the favourites' following off
 * (FavouritesSync.setEnabled(false)). The code holds no call that deletes the copy kept at the sync service.
 */
class SyncAction(private val sync: FavouritesSync, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            1 -> sync.requestRefresh()
            0 -> sync.setEnabled(false)
            else -> throw IllegalStateException("SyncAction kind $kind")
        }
        return kotlin.Unit
    }
}

/** Kind 10: a device that also keeps these favourites, by its name ("Also on: ..."). */
class KindedMapper(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(device: Any?): Any? {
        if (kind.toInt() != 10) throw IllegalStateException("KindedMapper kind $kind")
        return (device as FollowDevice).name
    }
}

/**
 * What a favourites snapshot keeps, in FollowChanges.describe's words (plainest form; not told): "N favourites" and,
 * with any, "N categories hidden", joined with ", ".
 */
object KeptSummary {
    @JvmStatic
    fun of(snapshot: FavouriteSnapshot): String =
        listOfNotNull(
            Strings.withSuffix(snapshot.followStamps.size, " favourites"),
            if (snapshot.hiddenStamps.isEmpty()) null else Strings.withSuffix(snapshot.hiddenStamps.size, " categories hidden"),
        ).joinToString(", ")
}
