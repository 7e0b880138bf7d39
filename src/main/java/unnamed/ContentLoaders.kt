package unnamed

import kotlinx.coroutines.flow.first

/**
 * ContentRepository.getDetailFlow's loader (kind 10), the home screen's "On now" rows (onNow(key)):
 * the channels of the live category [key], or the favourite channels for "favorites", each with
 * the programme airing now; "recent" (ContentRepository.recentlyWatched) the last 20 channels watched.
 */
class DetailLoader(private val key: String, private val owner: ContentRepository, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val now = System.currentTimeMillis() / 1000
        val api = owner.api
        return when (key) {
            "favorites" -> api.favouriteChannels(now)
            "recent" -> api.recentChannels(20, now)
            else -> api.channelsInCategory(now, key)
        }.first()
    }
}

/**
 * ContentRepository's two shared loaders (nothing reads their flows yet): kind 0 (nowPlayingFlow)
 * every channel with the programme airing now; kind 1 (upNextFlow) the channels with the
 * programme that follows, each read at the end of its current programme.
 */
class InitLambda(private val owner: ContentRepository, private val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api = owner.api
        val now = api.allChannels(System.currentTimeMillis() / 1000).first()
        if (kind.toInt() == 0) return now
        return now.filter { it.nowEnd != null }.groupBy { it.nowEnd!! }.flatMap { (end, channels) ->
            val ids = channels.map { it.id }.toSet()
            api.allChannels(end).first().filter { it.id in ids }
        }
    }
}
