/*
 * Checks a server for a newer app build, downloads it into the cache and opens the system package
 * installer, reporting progress through mutableStatus under several names. downloadUpdate does
 * nothing until a successful check has stored fileName. The download lands in
 * update/player.apk.part, is checked, then renamed to player.apk. installUpdate opens that file at
 * once when inForeground is set; otherwise only installPending is raised. signatureDigests
 * separately turns a package's signing certificates into SHA-256 hex strings.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import okhttp3.OkHttpClient as HttpClient
import android.app.Application

class Updater(val app: Application, val httpClient: HttpClient) {
    /**
     * Set only by a check that finds a newer build; downloadedFile is compared against it.
     */
    @JvmField var fileName: String? = null

    @Volatile
    var inForeground: Boolean = false

    @Volatile
    var installPending: Boolean = false

    // Name of the file that the finished download in the cache belongs to
    var downloadedFile: String? = null

    val enabled: Boolean = !"https://updates.example".isBlank()
    val baseUrl: String = "https://updates.example".trimEnd('/')
    var versionName: String = ""
    val mutableStatus = MutableStateFlow<Any>(UpdateIdle)
    val status = mutableStatus
    val mutableActive = MutableStateFlow(false)
    val active = mutableActive

    /** [status] and [active] under the update card's names (UpdateStatusCards reads them as fields). */
    @JvmField val updateStatus = mutableStatus
    @JvmField val busyFlow = mutableActive

    /**
     * Clears any leftover update folder on construction; failures are ignored and leave the old
     * files.
     */
    init {
        try {
            File(app.cacheDir, "update").deleteRecursively()
        } catch (e: Throwable) {
        }
    }

    suspend fun checkForUpdate(quiet: Boolean) {
        // A check is skipped while a download runs, so its progress status is not overwritten.
        if (!enabled || mutableStatus.value is UpdateDownloading) {
            return
        }
        if (!quiet) {
            mutableStatus.value = UpdateChecking
        }
        val json: JSONObject
        try {
            // The IoTask result is cast inside the try, so a non-JSONObject result ends in the
            // Exception branch below.
            json = withContext(Dispatchers.IO, IoTask(3, null, this)) as JSONObject
        } catch (e: CancellationException) {
            if (!quiet) {
                mutableStatus.value = UpdateIdle
            }
            throw e
        } catch (e: Exception) {
            Log.w("Marquee", "Update check failed: " + e.javaClass.simpleName)
            if (!quiet) {
                mutableStatus.value = UpdateFailed("Couldn't check for a newer version. Check the internet connection and try again.")
            }
            return
        }
        // A code above 55 leads to ReadyState even for quiet checks, and the file name defaults to
        // player.apk.
        if (json.optInt("code") > 55) {
            fileName = json.optString("file", "player.apk")
            val name = json.optString("name")
            versionName = name
            mutableStatus.value = ReadyState(name)
            return
        }
        if (!quiet) {
            mutableStatus.value = UpToDate
        }
    }

    suspend fun downloadUpdate() {
        val name = fileName
        if (name == null || mutableStatus.value is UpdateDownloading) {
            return
        }
        val target = File(File(app.cacheDir, "update"), "player.apk")
        // A finished download for the same fileName that is still in the cache is installed again
        // without downloading.
        if (downloadedFile == name && target.exists()) {
            installUpdate()
            return
        }
        mutableStatus.value = UpdateDownloading(0)
        target.parentFile?.mkdirs()
        // The target is removed and downloadedFile cleared first, so a failed run cannot pass for
        // a finished one.
        target.delete()
        downloadedFile = null
        val part = File(File(app.cacheDir, "update"), "player.apk.part")
        try {
            withContext(Dispatchers.IO, UpdateDownloadTask(this, name, part, null))
        } catch (e: CancellationException) {
            part.delete()
            // This goes back to ReadyState so the user can start the download again.
            mutableStatus.value = ReadyState(versionName)
            throw e
        } catch (e: Exception) {
            part.delete()
            Log.w("Marquee", "Update download failed: " + e.javaClass.simpleName)
            mutableStatus.value = UpdateFailed("The new version couldn't be downloaded. Check the internet connection and try again.")
            return
        }
        // null means the file passed the check
        val error = withContext(Dispatchers.IO, FileTask(this, part, null, 10)) as String?
        if (error == null && part.renameTo(target)) {
            downloadedFile = name
            // Off screen, the installer is not started; installPending records that it is still
            // owed.
            if (inForeground) {
                installUpdate()
                return
            }
            installPending = true
            Log.i("Marquee", "Update downloaded; the installer opens when the app is back on screen")
            return
        }
        part.delete()
        Log.w("Marquee", "Update file refused: " + (error ?: "could not be kept"))
        mutableStatus.value = UpdateFailed(error ?: "The downloaded file was damaged. Try again.")
    }

    fun installUpdate() {
        val file = File(File(app.cacheDir, "update"), "player.apk")
        try {
            // getUriForFile throws unless the authority and cache path match a FileProvider set up
            // by the app; that failure lands in the catch below.
            val uri = FileProvider.getUriForFile(app, app.packageName + ".files", file)
            // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
            app.startActivity(
                Intent("android.intent.action.VIEW")
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(268435457)
            )
            mutableStatus.value = UpdateInstalling
        } catch (e: Exception) {
            Log.w("Marquee", "Update install could not start: " + e.javaClass.simpleName)
            mutableStatus.value = UpdateFailed("This device would not open its installer. Update with the Downloader app instead.")
        }
    }

    companion object {
        @JvmStatic
        fun signatureDigests(info: PackageInfo): Set<String> {
            val signers: Array<Signature>?
            if (Build.VERSION.SDK_INT >= 28) {
                val signingInfo = info.signingInfo ?: return emptySet()
                signers = if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners
                } else {
                    signingInfo.signingCertificateHistory
                }
            } else {
                signers = info.signatures
            }
            if (signers != null) {
                val set = HashSet<String>()
                for (signature in signers) {
                    // Each certificate becomes 64 lowercase hex characters; a null signer array
                    // from either source gives an empty set.
                    val bytes = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                    set.add(bytes.joinToString("") { String.format("%02x", it) })
                }
                return set
            }
            return emptySet()
        }
    }
}
