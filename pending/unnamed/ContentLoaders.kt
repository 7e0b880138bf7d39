package unnamed

import kotlinx.coroutines.flow.first

/**
 * ContentRepository.getDetailFlow's loader (kind 10), the home screen's "On now" rows (onNow(key)):
 * the channels of the live category [key], or the favourite channels for "favorites", each with
 * the programme airing now.
 */
class DetailLoader(private val key: String, private val owner: ContentRepository, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val now = System.currentTimeMillis() / 1000
        val api = owner.api
        return (if (key == "favorites") api.favouriteChannels(now) else api.channelsInCategory(now, key)).first()
    }
}
