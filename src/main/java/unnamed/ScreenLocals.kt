package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/*
 * The theme's composition locals (Surfaces' raw Java fields) typed for the Kotlin screens (ChannelListKt):
 * the navigator and the player settings, and the clock the lists refresh by.
 */

@Suppress("UNCHECKED_CAST")
val LocalDownloadsNavigator: ProvidableCompositionLocal<DownloadsNavigator>
    get() = Surfaces.tonalShadow as ProvidableCompositionLocal<DownloadsNavigator>

@Suppress("UNCHECKED_CAST")
val LocalSettings: ProvidableCompositionLocal<PlayerSettings>
    get() = Surfaces.elevatedShadow as ProvidableCompositionLocal<PlayerSettings>

/** The current time in epoch seconds, updated every 30 seconds (Surfaces.rememberTicker's default). */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberTicker(): State<Long> = Surfaces.rememberTicker(0, 1, 0L, currentComposer) as State<Long>
