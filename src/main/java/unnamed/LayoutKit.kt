package unnamed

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
import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * Layout pieces the theme's components call: a spacer, and an image loaded from an address by the
 * app's image loader (ComponentStore: memory, disk, network) off the main thread.
 */
object LayoutKit {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        Spacers.spacer(composer, modifier)
    }

    /**
     * Draws the image at [url] scaled with [contentScale]. While it loads nothing is drawn; when
     * it cannot be had, [onError] is told (with the failure) and nothing is drawn.
     */
    @JvmStatic
    @Composable
    fun remoteImage(
        url: String?,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        placeholder: Any? = null,
        error: Any? = null,
        onError: ((Any?) -> Unit)? = null,
        onSuccess: ((Any?) -> Unit)? = null,
        contentScale: ContentScale = ContentScale.Fit
    ) {
        val context = AndroidLocals.localContext.current as Context
        var image by remember(url) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(url) {
            if (url == null) return@LaunchedEffect
            val loaded = try {
                withContext(Dispatchers.IO) { ComponentStoreProvider.getInstance(context).execute(url) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e)
                null
            }
            if (loaded != null) {
                image = loaded.image
                onSuccess?.invoke(loaded)
            }
        }
        image?.let { Image(BitmapPainter(it), contentDescription, modifier, contentScale = contentScale) }
    }
}
