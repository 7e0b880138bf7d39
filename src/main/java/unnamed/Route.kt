package unnamed

/**
 * A screen of the app's navigation stack. The screens without arguments are objects; the others
 * carry what their screen shows. MainActivity renders each one.
 */
interface Route

object Setup : Route
object Home : Route
object FavoritesRoute : Route
object SettingsRoute : Route
object CategoryRoute : Route
object DownloadsRoute : Route
object AccountRoute : Route
object ExitRoute : Route
object ErrorRoute : Route
object PremiumRoute : Route
object PlayerPrefsRoute : Route
object HelpRoute : Route
object LoginRoute : Route
object TrialRoute : Route
object ReadyRoute : Route
/** The search screen (SearchScreens.SearchScreen); the screens' search buttons open it. */
object SearchRoute : Route
/** The playlists screen (PlaylistUi.PlaylistScreen); the screens' Playlists buttons open it. */
object PlaylistsRoute : Route

/** Live TV on the channels of [source]. */
data class ChannelPlayerRoute(@JvmField val source: Any?) : Route

/** One channel, [channelId], of the list [source]. */
data class ChannelRef(@JvmField val channelId: Long, @JvmField val source: Any?) : Route

/** A channel list titled [title], filtered by [query]. */
data class ChannelRoute(@JvmField val title: String?, @JvmField val query: Any?) : Route

data class MovieRoute(@JvmField val movie: Any?) : Route

data class SeriesRoute(@JvmField val series: Any?) : Route

data class ProblemRoute(@JvmField val reason: String?, @JvmField val details: String?) : Route

data class LicenseRoute(@JvmField val licence: Any?) : Route
