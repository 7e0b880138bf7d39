package unnamed

import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The scope a `player_api.php` answer is parsed in ([XtreamApiClient.fetchPlayerApi]'s `decoder`):
 * once it is cancelled the answer is dropped instead of parsed.
 */
typealias ResponseDecoder = CoroutineScope

/** Runs the call on OkHttp's dispatcher and resumes with its response; cancelling the coroutine cancels the call. */
suspend fun Call.await(): Response =
    suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        enqueue(
            object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    cont.resume(response) { _, _, _ -> response.close() }
                }

                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }
            },
        )
    }

/**
 * Checks the HTTP status and hands the body's stream to [handle]. 401 and 403 are a refused login;
 * any other status outside 2xx is a BAD_RESPONSE carrying the code. The response is closed afterwards.
 */
fun <T : Any> parseResponse(
    response: Response,
    handle: (InputStream) -> T,
    decoder: ResponseDecoder?,
): T =
    response.use {
        if (!it.isSuccessful) {
            val kind = if (it.code == 401 || it.code == 403) ErrorKind.AUTH_FAILED else ErrorKind.BAD_RESPONSE
            throw NetworkException(kind, it.code, null, 4)
        }
        decoder?.ensureActive()
        it.body!!.byteStream().use(handle)
    }

/** The JSON reader for provider answers: such servers mix strings and numbers and add fields freely. */
fun createResponseFormat(): Json =
    Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }
