@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The search screen's own helper that no file of the first commit holds (SearchScreens' Surfaces.rememberGridState). */
object SearchParts {
    /**
     * The results grid's state (Surfaces.rememberGridState(0, 1, 0L, c)), handed only to
     * ResultsGridContent: a remembered holder of the first shown index (plainest form; not told).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberGridState(index: Int, kind: Int, offset: Long, composer: Composer): MutableState<Int> {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            return remembered as MutableState<Int>
        }
        return mutableStateOf(index).also { composer.updateRememberedValue(it) }
    }
}
