package unnamed

import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.json.JSONObject

// The blocking steps that Updater runs on Dispatchers.IO. Each class is one block of
// withContext; the Continuation parameter is the unused completion slot of its call form.

/** Kind 3: fetches the update description, a JSON object with code, name and file. */
class IoTask(val kind: Int, completion: Continuation<*>?, val updater: Updater) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = Request.Builder().url(updater.baseUrl + "/update.json").build()
        updater.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            return JSONObject(response.body!!.string())
        }
    }
}

/** Downloads the update file [name] into [part], reporting the percentage done in the status. */
class UpdateDownloadTask(val updater: Updater, val name: String, val part: File, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = Request.Builder().url(updater.baseUrl + "/" + name).build()
        updater.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            val body = response.body!!
            val total = body.contentLength()
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    var shown = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            val percent = (done * 100 / total).toInt()
                            if (percent != shown) {
                                shown = percent
                                updater.mutableStatus.value = UpdateDownloading(percent)
                            }
                        }
                    }
                }
            }
        }
        return kotlin.Unit
    }
}

/**
 * Kind 10: checks the downloaded [file] before it is kept. Returns null when it is a package of
 * this app signed with the same certificates as the installed one, else the reason it is refused.
 */
class FileTask(val updater: Updater, val file: File, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val app = updater.app
        val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        val downloaded = app.packageManager.getPackageArchiveInfo(file.path, flags)
            ?: return "The downloaded file is not an app package."
        if (downloaded.packageName != app.packageName) return "The downloaded file is another app."
        val installed = app.packageManager.getPackageInfo(app.packageName, flags)
        val expected = Updater.signatureDigests(installed)
        val found = Updater.signatureDigests(downloaded)
        if (expected.isEmpty() || found != expected) return "The downloaded file is not signed like this app."
        return null
    }
}
