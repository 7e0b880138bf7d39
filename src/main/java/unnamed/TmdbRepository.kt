/*
 * Queries a remote movie service over HTTP and turns its JSON replies into movie summaries, full
 * details and trailers. Each public fetch builds named query pairs and sends them through
 * requestApi on the IO dispatcher, using a client derived from the given base client. It then maps
 * the ApiResponse: success parses the body, not-found yields an empty result, and error yields
 * null. The companion parsers are shared by search, top and details, and they drop entries without
 * a positive id.
 */
package unnamed

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import android.app.Application as MarqueeApp
import okhttp3.Cache
import okhttp3.HttpUrl as ApiService
import okhttp3.HttpUrl.Builder as ApiServiceBuilder
import okhttp3.OkHttpClient as FavsStore
import unnamed.ApiResponse.ApiError
import unnamed.ApiResponse.ApiNotFound
import unnamed.ApiResponse.ApiSuccess

public class TmdbRepository public constructor(app: MarqueeApp, baseClient: FavsStore) {
    @JvmField
    @Volatile
    public var timestamp: Long = 0L

    /**
     * Stays null if building the base URL throws IllegalArgumentException, and requestApi is then
     * called on that nullable receiver.
     */
    public val api: ApiService? = try {
        ApiServiceBuilder().apply {
            configure(null, "https://tmdb-proxy.example".trimEnd('/'))
        }.build()
    } catch (ignored: IllegalArgumentException) {
        null
    }

    // Shared client with its own disk cache and a 15 second timeout.
    public val http: FavsStore = (
        baseClient.builder().apply {
            // 10L * 1024 * 1024 is 10,485,760 bytes, stored in the tmdb folder under the app cache
            // directory.
            cache(Cache(File(app.cacheDir, "tmdb"), 10L * 1024 * 1024))
            timeout(15L, TimeUnit.SECONDS)
        }
    ).build()

    /**
     * Runs the blocking call on Dispatchers.IO, so callers may suspend from the main thread. Each
     * pair is a parameter name and an optional value, as with a null year.
     */
    public suspend fun requestApi(
        endpoint: String,
        vararg request: Pair<String, String?>,
    ): ApiResponse = withContext(Dispatchers.IO) { api.requestApi(http, endpoint, *request) }

    public suspend fun searchMovies(type: String, query: String, year: Int?): List<MovieSummary>? {
        val response = requestApi(
            "search",
            Pair("type", type),
            Pair("q", query),
            Pair("year", year?.toString()),
        )
        // Callers can tell "no matches" (an empty list) from failure (null). A success whose body
        // is not an array also gives an empty list, because parseItems treats null as empty.
        return when (response) {
            is ApiSuccess -> parseItems(response.value as? JSONArray)
            ApiNotFound -> emptyList()
            ApiError -> null
        }
    }

    public suspend fun fetchDetails(type: String, id: Long): MovieDetails? {
        val response = requestApi(
            "title",
            Pair("type", type),
            Pair("id", id.toString()),
        )
        // A failed request, a non-object body or an item without a positive id all end in null.
        val json = (response as? ApiSuccess)?.value as? JSONObject ?: return null
        val summary = parseItem(json) ?: return null
        val castListJson = json.optJSONArray("cast")
        val castList = mutableListOf<CastMember>().apply {
            (0 until (castListJson?.length() ?: 0)).forEach { i ->
                val o = castListJson?.optJSONObject(i) ?: return@forEach
                val name = o.optString("name").takeIf(String::isNotBlank) ?: return@forEach
                add(
                    CastMember(
                        name,
                        o.optString("role"),
                        o.optString("photo").takeIf { !o.isNull("photo") && it.startsWith("https://") },
                    ),
                )
            }
        }
        val genresJson = json.optJSONArray("genres")
        val genres = mutableListOf<String>().apply {
            (0 until (genresJson?.length() ?: 0)).forEach { i ->
                val genre = genresJson?.optString(i)?.takeIf(String::isNotBlank) ?: return@forEach
                add(genre)
            }
        }
        // Zero stands for absent here: runtime 0 and rating 0 or NaN (what optDouble returns for a
        // missing key) both become null.
        return MovieDetails(
            summary.type, summary.id, summary.title, summary.original, summary.year,
            overview = json.optNonBlank("overview"),
            rating = json.optDouble("rating").takeIf { !it.isNaN() && it > 0 },
            runtime = json.optInt("runtime").takeIf { it > 0 },
            genres = genres,
            poster = json.optNonBlank("poster"),
            backdrop = json.optNonBlank("backdrop"),
            cast = castList,
            recommendations = parseItems(json.optJSONArray("recommendations")),
        )
    }

    public suspend fun fetchTop(type: String, from: String): List<MovieSummary>? {
        val response = requestApi(
            "top",
            Pair("type", type),
            Pair("from", from),
        )
        return when (response) {
            is ApiSuccess -> parseItems(response.value as? JSONArray)
            ApiNotFound -> emptyList()
            ApiError -> null
        }
    }

    public suspend fun fetchVideos(type: String, id: Long): Any? {
        val response = requestApi(
            "videos",
            Pair("type", type),
            Pair("id", id.toString()),
        )
        // Returns a VideoTrailer, NullResult.empty() when nothing is found or the key yields no
        // YouTube id, and null on error.
        return when (response) {
            is ApiSuccess -> (response.value as? JSONObject)
                ?.let { json ->
                    val key = YoutubeKeyParser.fromUrl(json.optString("key")) ?: return@let null
                    VideoTrailer(key, json.optString("name"), json.optString("type"))
                }
                ?: NullResult.empty()
            ApiNotFound -> NullResult.empty()
            ApiError -> null
        }
    }

    public companion object {
        /**
         * Never returns null: a null array gives an empty list, and elements that are not objects
         * or fail parseItem are skipped.
         */
        public fun parseItems(array: JSONArray?): ArrayList<MovieSummary> = ArrayList<MovieSummary>().also { result ->
            (0 until (array?.length() ?: 0)).forEach { index ->
                ((array?.optJSONObject(index))
                    ?.let(::parseItem)
                    ?.let(result::add))
            }
        }

        public fun parseItem(obj: JSONObject): MovieSummary? {
            val id = obj.optLong("id")
            // optLong gives 0 for a missing or non-numeric id, so such items are rejected along
            // with negative ids like -5.
            if (id <= 0) return null
            return MovieSummary(
                type = obj.optString("type"),
                id = id,
                title = obj.optString("title"),
                original = obj.optString("original"),
                year = obj.optInt("year").takeIf { it > 0 },
                votes = obj.optInt("votes"),
                poster = obj.optString("poster").takeIf { !obj.isNull("poster") && it.startsWith("https://") },
                rating = obj.optDouble("rating").takeIf { !it.isNaN() && it > 0 },
            )
        }

        public fun JSONObject.optNonBlank(key: String): String? = when {
            // Checking isNull first means a JSON null is never turned into text, and
            // whitespace-only values such as "  " also return null.
            !has(key) || isNull(key) -> null
            optString(key).isBlank() -> null
            else -> optString(key)
        }
    }
}
