package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The app's hub from the composition, for the Kotlin screens (ChannelListKt): AppTheme.appState. */
@Composable
fun rememberAppState(): MarqueeHub = AppTheme.appState(currentComposer)

/** The lists' remembered modifier (UiHelpersScreens.rememberDefaultModifier), for the Kotlin screens. */
@Composable
fun rememberDefaultModifier(): androidx.compose.ui.Modifier = UiHelpersScreens.rememberDefaultModifier(currentComposer)
