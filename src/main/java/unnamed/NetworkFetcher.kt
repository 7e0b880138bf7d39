package unnamed

import android.webkit.MimeTypeMap
import kotlin.coroutines.Continuation
import okhttp3.MediaType
import okhttp3.ResponseBody

/**
 * The image loader's network fetch as MultiSuspendLambda case 20 finishes it: the body read into an
 * image source, typed with a MIME type. Nothing makes case 20 yet; ComponentStore fetches by itself.
 */
interface NetworkFetcher {
    /** The address fetched. */
    val source: String

    /** Reads body into an image source; a suspending call with its continuation last. */
    fun readBody(body: ResponseBody, continuation: Continuation<*>): Any?

    companion object {
        /**
         * The answer's content type without its parameters; when there is none, or it is the
         * generic text/plain, the type the address's file extension names, if any.
         */
        @JvmStatic
        fun resolveMimeType(url: String, contentType: MediaType?): String? {
            if (contentType == null || contentType.toString().startsWith("text/plain")) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                if (!extension.isNullOrEmpty()) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())?.let { return it }
                }
            }
            return contentType?.toString()?.substringBefore(';')
        }
    }
}
