/*
 * The details screens' image loading (MediaDetailsScreenKt's backdrop): a request built from the
 * screen's context and URL, loaded off the main thread through the app's image store
 * (ComponentStoreProvider / ComponentStore.execute: memory, disk, then network) and drawn once it
 * has come; the screen hears of the outcome through onSuccess / onError and the request's listener.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/** A request being built: what to load ([data], a URL) and who hears how it went ([listener], a Function1). */
class ImageRequest(@JvmField val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var listener: Any? = null

    fun build(): FocusRequest = FocusRequest(context, data, listener)
}

/** A built image request (the first commit's name for it). */
class FocusRequest(@JvmField val context: Context, @JvmField val data: Any?, @JvmField val listener: Any?)

/** A backdrop's load state: the request listener keeps the last outcome (a LoadedResult, or the failure). */
class SearchState {
    @JvmField var result: Any? = null
    @JvmField val listener: Function1<Any?, kotlin.Unit> = { result = it }
}

/**
 * The backdrop's outcome callbacks: kind 0 (onSuccess, [first] the SearchState, [loaded] the screen's
 * flag) keeps the result and marks the image loaded, so the fallback brush goes; kind 2 (onError)
 * marks it not loaded, so the fallback stays.
 */
class ImageOutcome(private val first: Any?, private val loaded: androidx.compose.runtime.MutableState<Any?>, @JvmField val kind: Byte) :
    Function1<Any?, kotlin.Unit> {
    override fun invoke(outcome: Any?) {
        if (kind.toInt() == 0) {
            (first as SearchState).result = outcome
            loaded.value = true
        } else {
            loaded.value = false
        }
    }
}

object AsyncImages {
    private class Args(
        val request: FocusRequest,
        val modifier: Modifier,
        val contentScale: ContentScale,
        val onSuccess: Function1<Any?, Any?>?,
        val onError: Function1<Any?, Any?>?,
    )

    @Suppress("UNCHECKED_CAST")
    private val image: @Composable (Args) -> kotlin.Unit = { a ->
        val data = a.request.data
        var bitmap by remember(data) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(data) {
            if (data == null) return@LaunchedEffect
            val listener = a.request.listener as? Function1<Any?, Any?>
            try {
                val result = withContext(Dispatchers.IO) { ComponentStoreProvider.getInstance(a.request.context).execute(data) }
                bitmap = result.image
                listener?.invoke(result)
                a.onSuccess?.invoke(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listener?.invoke(e)
                a.onError?.invoke(e)
            }
        }
        bitmap?.let { Image(BitmapPainter(it), null, a.modifier, contentScale = a.contentScale) }
    }

    /**
     * The lowered call the details screen makes: (request, modifier, two values it leaves null, onSuccess,
     * onError, contentScale, placeholder, composer, changed, defaults).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun image(
        request: Any?, modifier: Modifier, first: Any?, second: Any?, onSuccess: Function1<*, *>?, onError: Function1<*, *>?,
        contentScale: ContentScale, placeholder: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        (image as androidx.compose.runtime.internal.ComposableLambda).invoke(
            Args(request as FocusRequest, modifier, contentScale, onSuccess as Function1<Any?, Any?>?, onError as Function1<Any?, Any?>?),
            composer, 0)
    }
}
