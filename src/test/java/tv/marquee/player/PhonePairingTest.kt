package tv.marquee.player

import android.content.pm.PackageManager
import android.view.KeyEvent
import java.security.SecureRandom
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.crypto.engines.XSalsa20Engine
import org.bouncycastle.crypto.macs.Poly1305
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.math.ec.rfc7748.X25519
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ComposeHostView

/**
 * Phone sign-in from the setup screen: a new TV's setup screen opens on the phone step, which shows the
 * sign-in server's address and code; Back returns to the typed form, "Type with your phone" shows a new
 * address and code, five wrong codes from a phone end the code with the flow's
 * message, and a new code with the right number and the provider's details signs the TV in and
 * opens Home (its channel list). This test is the phone: it opens the address and sends what the page sends (the
 * details sealed with NaCl's box to the page's key, BouncyCastle's X25519, XSalsa20 and Poly1305).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class PhonePairingTest : StandInsTest() {
    private val http = OkHttpClient()
    private val address = Regex("http://[0-9.]+:[0-9]+")
    private val number = Regex("[0-9]{4}")

    @Test
    fun aPhoneSignsTheTvInWithTheCodeItShows() {
        standin.KeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        settle(500)
        val host = find(activity.window.decorView)!!
        // A new TV's setup screen opens on the phone step (SignInScreens.resolveSubmitAction).
        settleUntil(host, 10_000) { texts -> texts.any { address.matches(it) } }
        assertTrue(host.texts().toString(), "Sign in with your phone" in host.texts())
        press(host, KeyEvent.KEYCODE_BACK)
        settleUntil(host, 3_000) { "Sign in with your phone" !in it }
        assertTrue(host.texts().toString(), "Type with your phone" in host.texts() && "Sign in" in host.texts())

        click(host, "Type with your phone")
        var (url, code) = waitingScreen(host)
        val wrong = ((code.toInt() + 1) % 10000).toString().padStart(4, '0')
        assertEquals(listOf(403, 403, 403, 403, 429), (1..5).map { send(url, wrong) })
        val ended = "Too many wrong tries came from a phone. Make a new code to start again."
        settleUntil(host, 5_000) { ended in it }
        assertTrue(host.texts().toString(), ended in host.texts())

        click(host, "Make a new code")
        val before = url
        settleUntil(host, 10_000) { texts -> texts.any { address.matches(it) && it != before } }
        waitingScreen(host).let { url = it.first; code = it.second }
        assertEquals(200, send(url, code))
        var passwordShown = false
        settleUntil(host, 30_000) { texts ->
            passwordShown = passwordShown || "demo123" in texts
            "All channels" in texts
        }
        // Home: the channel list of the provider's lists.
        assertTrue(host.texts().toString(), "All channels" in host.texts())
        assertFalse(passwordShown)
    }

    /** The waiting screen's address and code. */
    private fun waitingScreen(host: ComposeHostView): Pair<String, String> {
        settleUntil(host, 10_000) { texts -> texts.any { address.matches(it) } }
        val texts = host.texts()
        return Pair(texts.first { address.matches(it) }, texts.first { number.matches(it) })
    }

    /** What the phone's page does: reads the TV's key from the page, seals the number and the details to it and posts them. */
    private fun send(url: String, code: String): Int {
        val page = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val key = JSONObject(page.substringAfter("id=\"data\">").substringBefore("</script>")).getString("key")
        val body = seal(packet(code, provider.url(), "demo", "demo123"), Base64.getUrlDecoder().decode(key.replace('+', '-').replace('/', '_').trimEnd('=')))
        val request = Request.Builder().url(url).header("X-Cherry-Send", "1")
            .post(body.toRequestBody("application/octet-stream".toMediaType())).build()
        return http.newCall(request).execute().use { it.code }
    }

    /** 1, the number in 16 bytes, server index 0, then server, user, password and an empty field, each after its two-byte length. */
    private fun packet(number: String, server: String, user: String, password: String): ByteArray {
        val p = ByteArray(1024)
        p[0] = 1
        number.toByteArray().copyInto(p, 1)
        var o = 18
        for (field in listOf(server, user, password, "").map { it.toByteArray() }) {
            p[o] = (field.size shr 8).toByte()
            p[o + 1] = field.size.toByte()
            field.copyInto(p, o + 2)
            o += 2 + field.size
        }
        return p
    }

    /** NaCl's box from a new key pair: 1, the phone's public key, the nonce, the Poly1305 tag, the XSalsa20 cipher text. */
    private fun seal(plain: ByteArray, tvKey: ByteArray): ByteArray {
        val random = SecureRandom()
        val mine = ByteArray(32).also { X25519.generatePrivateKey(random, it) }
        val minePublic = ByteArray(32).also { X25519.generatePublicKey(mine, 0, it, 0) }
        val shared = ByteArray(32).also { X25519.calculateAgreement(mine, 0, tvKey, 0, it, 0) }
        val boxKey = hsalsa20(shared, ByteArray(16))
        val nonce = ByteArray(24).also { random.nextBytes(it) }
        val stream = XSalsa20Engine().apply { init(true, ParametersWithIV(KeyParameter(boxKey), nonce)) }
        val macKey = ByteArray(32).also { stream.processBytes(ByteArray(32), 0, 32, it, 0) }
        val cipher = ByteArray(plain.size).also { stream.processBytes(plain, 0, plain.size, it, 0) }
        val tag = ByteArray(16)
        Poly1305().apply { init(KeyParameter(macKey)); update(cipher, 0, cipher.size); doFinal(tag, 0) }
        return byteArrayOf(1) + minePublic + nonce + tag + cipher
    }

    /** The HSalsa20 core (crypto_core_hsalsa20): NaCl's box key from the shared secret. */
    private fun hsalsa20(key: ByteArray, input: ByteArray): ByteArray {
        fun word(b: ByteArray, i: Int) = (b[i].toInt() and 255) or ((b[i + 1].toInt() and 255) shl 8) or
            ((b[i + 2].toInt() and 255) shl 16) or ((b[i + 3].toInt() and 255) shl 24)
        val x = IntArray(16)
        x[0] = 0x61707865; x[5] = 0x3320646e; x[10] = 0x79622d32; x[15] = 0x6b206574
        for (i in 0 until 4) {
            x[1 + i] = word(key, 4 * i)
            x[11 + i] = word(key, 16 + 4 * i)
            x[6 + i] = word(input, 4 * i)
        }
        fun quarter(a: Int, b: Int, c: Int, d: Int) {
            x[b] = x[b] xor Integer.rotateLeft(x[a] + x[d], 7)
            x[c] = x[c] xor Integer.rotateLeft(x[b] + x[a], 9)
            x[d] = x[d] xor Integer.rotateLeft(x[c] + x[b], 13)
            x[a] = x[a] xor Integer.rotateLeft(x[d] + x[c], 18)
        }
        repeat(10) {
            quarter(0, 4, 8, 12); quarter(5, 9, 13, 1); quarter(10, 14, 2, 6); quarter(15, 3, 7, 11)
            quarter(0, 1, 2, 3); quarter(5, 6, 7, 4); quarter(10, 11, 8, 9); quarter(15, 12, 13, 14)
        }
        val out = ByteArray(32)
        for ((n, i) in intArrayOf(0, 5, 10, 15, 6, 7, 8, 9).withIndex()) {
            for (k in 0 until 4) out[4 * n + k] = (x[i] ushr (8 * k)).toByte()
        }
        return out
    }
}
