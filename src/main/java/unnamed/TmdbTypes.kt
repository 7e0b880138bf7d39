package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONTokener
import java.io.IOException
import java.util.concurrent.TimeUnit

// What TmdbRepository calls on the film-information proxy (https://tmdb-proxy.example) and the
// values it makes of the answers.

/** A film or series as the proxy lists it. */
data class MovieSummary(
    @JvmField val type: String,
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val original: String,
    @JvmField val year: Int?,
    @JvmField val votes: Int,
    @JvmField val poster: String?,
    /** The title's average rating, when the list gives one. */
    @JvmField val rating: Double? = null,
)

/** A title's details: plot, rating, runtime, genres, pictures, cast and similar titles. */
data class MovieDetails(
    @JvmField val type: String,
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val original: String,
    @JvmField val year: Int?,
    @JvmField val overview: String?,
    @JvmField val rating: Double?,
    @JvmField val runtime: Int?,
    @JvmField val genres: List<String>,
    @JvmField val poster: String?,
    @JvmField val backdrop: String?,
    @JvmField val cast: List<CastMember>,
    @JvmField val recommendations: List<MovieSummary>,
) {
    /* The details screens' names for these values (MediaDetailsScreenKt's `remote.overview()` ...). */
    fun externalId(): Long = id

    fun overview(): String? = overview

    fun voteAverage(): Double? = rating

    fun credits(): List<CastMember> = cast

    fun releaseYear(): Int? = year

    fun genres(): List<String> = genres

    /* MovieDetailsContent reads these as fields (its DetailsInfo). */
    @JvmField val releaseYear: Int? = year

    @JvmField val runtimeMinutes: Int? = runtime

    /* ComposableLambda kind 2 reads the cast as castList. */
    @JvmField val castList: List<CastMember> = cast

    @JvmField val voteAverage: Double? = rating
}

data class CastMember(@JvmField val name: String, @JvmField val role: String, @JvmField val photo: String?)

/** A trailer: its YouTube key, name and kind. */
data class VideoTrailer(@JvmField val key: String, @JvmField val name: String, @JvmField val type: String)

/** The proxy's answer: the JSON value, not found (404), or a failure. */
sealed class ApiResponse {
    data class ApiSuccess(val value: Any?) : ApiResponse()

    object ApiNotFound : ApiResponse()

    object ApiError : ApiResponse()
}

/** Reads a YouTube video key from a watch, short or embed address, or a bare key. */
object YoutubeKeyParser {
    @JvmField
    val instance = Regex("(?:^|v=|youtu\\.be/|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})(?=$|[?&#/])")

    @JvmStatic
    fun fromUrl(url: String?): String? = url?.trim()?.let { instance.find(it)?.groupValues?.get(1) }
}

/** Points the builder at [input], resolved against [base] when given (HttpUrl.Builder's parse); throws IllegalArgumentException for a bad address. */
fun HttpUrl.Builder.configure(base: HttpUrl?, input: String): HttpUrl.Builder {
    val url = if (base != null) base.resolve(input) ?: throw IllegalArgumentException(input) else input.toHttpUrl()
    scheme(url.scheme)
    host(url.host)
    port(url.port)
    encodedPath(url.encodedPath)
    encodedQuery(url.encodedQuery)
    return this
}

fun HttpUrl.Builder.parse(base: HttpUrl?, input: String): HttpUrl.Builder = configure(base, input)

fun OkHttpClient.builder(): OkHttpClient.Builder = newBuilder()

/** The whole call's time limit. */
fun OkHttpClient.Builder.timeout(value: Long, unit: TimeUnit): OkHttpClient.Builder = callTimeout(value, unit)

/**
 * GET `<api>/<endpoint>?name=value...` (null values left out) through [http]: the answer's JSON
 * on success, ApiNotFound on 404, ApiError on any other status, a failure or no [api].
 */
fun HttpUrl?.requestApi(http: OkHttpClient, endpoint: String, vararg request: Pair<String, String?>): ApiResponse {
    val api = this ?: return ApiResponse.ApiError
    val url = api.newBuilder().addPathSegments(endpoint).apply {
        for ((name, value) in request) if (value != null) addQueryParameter(name, value)
    }.build()
    return try {
        http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            when {
                response.code == 404 -> ApiResponse.ApiNotFound
                !response.isSuccessful -> ApiResponse.ApiError
                else -> ApiResponse.ApiSuccess(JSONTokener(response.body!!.string()).nextValue())
            }
        }
    } catch (e: IOException) {
        ApiResponse.ApiError
    } catch (e: org.json.JSONException) {
        ApiResponse.ApiError
    }
}
