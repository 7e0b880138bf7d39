package unnamed

import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Thin wrapper over the Xtream Codes `player_api.php` endpoint.
 * Stream URLs are built from stream IDs; the extension defaults to mp4.
 */
class XtreamApiClient(
    val credentials: Credentials,
    val client: OkHttpClient,
) {
    /** User-Agent sent with every request, read from [agentString] when the client is created. */
    val userAgent: String = agentString

    /**
     * Construction throws INVALID_SERVER when there is no server URL, so every other member can
     * use baseUrl without a null check.
     */
    val baseUrl: HttpUrl = credentials.serverUrl ?: throw NetworkException(ErrorKind.INVALID_SERVER)

    /**
     * Fetches the account and server metadata; `player_api.php` returns
     * this when no `action` is supplied.
     */
    suspend fun fetchAccountInfo() = fetchPlayerApi(action = null) { response -> parseAccountInfo(response) }

    fun seriesUrl(
        seriesId: Long,
        containerExtension: String?,
    ): String {
        // Only a null extension falls back to mp4, so seriesUrl(42, null) ends in "42.mp4".
        val extension = containerExtension ?: "mp4"
        return buildUrl("series", "$seriesId.$extension")
    }

    fun movieUrl(
        movieId: Long,
        containerExtension: String?,
    ): String {
        // Only a null extension falls back to mp4, so movieUrl(7, null) ends in "7.mp4".
        val extension = containerExtension ?: "mp4"
        return buildUrl("movie", "$movieId.$extension")
    }

    /**
     * Generic `player_api.php` caller. Timeouts and other I/O failures while
     * waiting for the response are mapped to [NetworkException]; the response
     * is then parsed on the IO dispatcher.
     */
    suspend fun <T : Any> fetchPlayerApi(
        action: String?,
        extraParams: Map<String, String> = emptyMap(),
        decoder: ResponseDecoder? = null,
        handle: (InputStream) -> T,
    ): T {
        // HttpUrl percent-encodes each query value, so credentials with spaces or '&' do not break
        // the query.
        val url =
            baseUrl.newBuilder()
                .addPathSegment("player_api.php")
                .addQueryParameter("username", credentials.username)
                .addQueryParameter("password", credentials.password)
                .apply {
                    if (action != null) addQueryParameter("action", action)
                    // Extra parameters come after username, password and action, in the map's
                    // iteration order.
                    extraParams.forEach { (k, v) -> addQueryParameter(k, v) }
                }
                .build()
        val request = Request.Builder().url(url).header("User-Agent", userAgent).build()
        val call = client.newCall(request)
        val response =
            try {
                call.await()
            } catch (e: SocketTimeoutException) {
                // SocketTimeoutException is a subclass of IOException. It must be caught first, or
                // timeouts would be reported as UNREACHABLE.
                throw NetworkException(ErrorKind.TIMEOUT, null, e, 2)
            } catch (e: IOException) {
                throw NetworkException(ErrorKind.UNREACHABLE, null, e, 2)
            }
        // Parsing runs on the IO dispatcher, not on the caller's. Exceptions thrown while parsing
        // are not wrapped in NetworkException here.
        return withContext(Dispatchers.IO) {
            parseResponse(response, handle, decoder)
        }
    }

    /** Builds `<server>/<pathSegment>/<user>/<password>/<filename>`. */
    fun buildUrl(
        pathSegment: String,
        filename: String,
    ): String = baseUrl.newBuilder().addPathSegment(pathSegment).addPathSegment(
            credentials.username,
        ).addPathSegment(credentials.password).addPathSegment(filename).build().toString()

    companion object {
        /** User-Agent picked up by every client created afterwards. */
        @JvmField @Volatile
        var agentString: String = "CherryTV (Android TV)"

        // Created on first access. Kotlin's default lazy is synchronized, so it is built at most
        // once.
        val responseFormat by lazy { createResponseFormat() }

        // The hour and minute after the colon are separated by a hyphen, not a colon.
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm")

        /**
         * [fetchPlayerApi] for callers that drive the coroutine by hand: bit 2 of [mask] leaves out
         * [extraParams] and bit 4 the [decoder], as for the function's default arguments. Returns the
         * result or COROUTINE_SUSPENDED, after which [continuation] is resumed.
         */
        @JvmStatic
        fun request(
            client: XtreamApiClient,
            action: String?,
            extraParams: Map<String, String>?,
            decoder: ResponseDecoder?,
            handle: (InputStream) -> Any,
            continuation: Continuation<Any?>,
            mask: Int,
        ): Any? {
            val params = if (mask and 2 != 0 || extraParams == null) emptyMap() else extraParams
            val scope = if (mask and 4 != 0) null else decoder
            val call: suspend () -> Any = { client.fetchPlayerApi(action, params, scope, handle) }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
