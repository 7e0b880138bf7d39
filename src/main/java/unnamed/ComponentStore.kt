package unnamed

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import okhttp3.Call
import okhttp3.Request
import org.jetbrains.skia.Image
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlin.Lazy
import kotlin.Pair
import kotlin.reflect.KClass

/**
 * The app's image loader (built by HttpSourceFactory from MarqueeApp.newImageLoader): channel logos
 * and posters are fetched over HTTP by the fetcher entries in components.mappers, kept encoded in
 * a disk cache and decoded in a memory cache, so a second load, or a second start, needs no request.
 */
class ComponentStore(
    context: Context,
    @JvmField val components: ComponentLists,
    @JvmField val options: OptionRegistry,
) {
    @JvmField val diskDirectory = File(context.cacheDir, "image_cache")

    /** 2% of the cache volume, kept between 10 MiB and 250 MiB. */
    @JvmField val diskLimit: Long = (diskDirectory.apply { mkdirs() }.totalSpace / 50).coerceIn(10L shl 20, 250L shl 20)

    /** A quarter of the heap for decoded images. */
    @JvmField val memoryLimit: Long = Runtime.getRuntime().maxMemory() / 4

    private val memory = LinkedHashMap<String, ImageBitmap>(16, 0.75f, true)
    private var memoryBytes = 0L

    /** Loads the image at data (an http(s) URL or a ComponentFetcher): memory, then disk, then network. */
    @Throws(IOException::class)
    fun execute(data: Any): LoadedResult {
        val address = ComponentFetcher.parse(data) ?: throw IOException("No fetcher for $data")
        val key = address.uri
        synchronized(memory) { memory[key] }?.let { return LoadedResult(it, DataOrigin.MEMORY_CACHE) }
        val file = File(diskDirectory, sha256(key))
        val origin: DataOrigin
        val bytes: ByteArray
        if (file.isFile) {
            file.setLastModified(System.currentTimeMillis())
            bytes = file.readBytes()
            origin = DataOrigin.DISK
        } else {
            bytes = fetch(address)
            writeDisk(file, bytes)
            origin = DataOrigin.NETWORK
        }
        @Suppress("UNCHECKED_CAST")
        val decoder = options.get(DecoderKeys.key) as Function1<ByteArray, ImageBitmap>?
        val image = decoder?.invoke(bytes) ?: Image.makeFromEncoded(bytes).toComposeImageBitmap()
        remember(key, image)
        return LoadedResult(image, origin)
    }

    /** Brings result onto target through the transition option (FetcherKeys.key), or at once. */
    fun show(target: TransitionTarget, result: ImageResult) {
        val factory = options.get(FetcherKeys.key) as TransitionFactory?
        if (factory != null) factory.create(target, result).transition() else target.show(result, 0)
    }

    /** Empties the memory cache (the disk cache stays). */
    fun clearMemory() {
        synchronized(memory) {
            memory.clear()
            memoryBytes = 0L
        }
    }

    private fun fetch(address: ComponentFetcher): ByteArray {
        for (entry in components.mappers) {
            val pair = (entry as Function0<*>).invoke() as Pair<*, *>
            if (!(pair.second as KClass<*>).isInstance(address)) continue
            val callFactory = (pair.first as Lazy<*>).value as Call.Factory
            callFactory.newCall(Request.Builder().url(address.uri).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + address.uri)
                return response.body!!.bytes()
            }
        }
        throw IOException("No fetcher for " + address.uri)
    }

    private fun remember(key: String, image: ImageBitmap) {
        synchronized(memory) {
            memory.put(key, image)?.let { memoryBytes -= sizeOf(it) }
            memoryBytes += sizeOf(image)
            val entries = memory.entries.iterator()
            while (memoryBytes > memoryLimit && entries.hasNext()) {
                val eldest = entries.next()
                if (eldest.key == key) continue
                memoryBytes -= sizeOf(eldest.value)
                entries.remove()
            }
        }
    }

    private fun writeDisk(file: File, bytes: ByteArray) {
        synchronized(this) {
            diskDirectory.mkdirs()
            val temp = File(diskDirectory, file.name + ".tmp")
            temp.writeBytes(bytes)
            if (!temp.renameTo(file)) temp.delete()
            val files = diskDirectory.listFiles()?.sortedBy { it.lastModified() } ?: return
            var total = files.sumOf { it.length() }
            for (old in files) {
                if (total <= diskLimit) break
                if (old == file) continue
                total -= old.length()
                old.delete()
            }
        }
    }

    private fun sizeOf(image: ImageBitmap): Long = image.width.toLong() * image.height * 4

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
