package unnamed

import java.security.MessageDigest
import java.util.Base64

/** The phone sign-in page's files (page.html, page.css and its scripts), kept beside this class under pairing/. */
object PageResources {
    /** The text of one of the page's files. */
    @JvmStatic
    fun resource(name: String): String =
        (PageResources::class.java.getResourceAsStream("pairing/$name") ?: throw IllegalStateException("No page file $name"))
            .use { String(it.readBytes(), Charsets.UTF_8) }

    /** A file's text as it goes inline: Unix line ends, no trailing blank lines. */
    @JvmStatic
    fun prepare(text: String): String = text.replace("\r\n", "\n").trimEnd()

    /** The Content-Security-Policy source that allows exactly this inline text. */
    @JvmStatic
    fun cspSource(text: String): String =
        "'sha256-" + Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))) + "'"
}
