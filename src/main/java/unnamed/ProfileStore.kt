package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The known playlists (profiles) by id and the active one ("active"). Profile 1 always exists
 * until removed; every other profile's stores carry its id as a file-name suffix.
 */
class ProfileStore(app: Context) {
    @JvmField val prefs: SharedPreferences = app.getSharedPreferences("profiles", Context.MODE_PRIVATE)

    /** The profile ids in the order they were added; never empty. */
    fun profileIds(): List<Int> {
        val ids = (prefs.getString("ids", "") ?: "").split(',').mapNotNull { it.trim().toIntOrNull() }
        return ids.ifEmpty { listOf(1) }
    }

    /** The screens' names for [profileIds]. */
    fun ids(): List<Int> = profileIds()
    fun playlists(): List<Int> = profileIds()
    fun profiles(): List<Int> = profileIds()

    /** Drops [id] from the known profiles. */
    fun removeProfile(id: Int) {
        prefs.edit().putString("ids", (profileIds() - id).joinToString(",")).commit()
    }
}
