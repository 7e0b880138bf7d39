package unnamed

import java.net.Inet4Address
import java.net.InetAddress
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Phone sign-in over the network: the TV's sign-in server, listening on this machine, serves the
 * page, refuses a phone's form sealed for a wrong number and hands the provider's details of the
 * right one to the TV. The bodies are PhoneCodeTest's (phone-sign-in-bodies.txt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneSignInServerTest {
    private val lines = PhoneCodeTest::class.java.getResource("phone-sign-in-bodies.txt")!!.readText().lines()
    private val http = OkHttpClient()

    private fun post(url: String, line: Int) = http.newCall(
        Request.Builder().url(url).header("X-Cherry-Send", "1")
            .post(Base64.getDecoder().decode(lines[line]).toRequestBody("application/octet-stream".toMediaType())).build(),
    ).execute().use { it.code }

    @Test
    fun aWrongNumberIsRefusedAndTheRightOneSignsTheTvIn() {
        val code = PhoneCode(
            ByteArray(16) { 9 }, ByteArray(16) { 5 }, "1234", ByteArray(32) { (it + 1).toByte() },
            arrayListOf(ServerEntry("Main", "http://main.example")), ValueProvider { 0L },
        )
        val outcomes = mutableListOf<Any?>()
        val server = PhoneSignInServer(code, InetAddress.getLoopbackAddress() as Inet4Address, PairingTheme("TV", "#3366ff"),
            { outcome: Any? -> synchronized(outcomes) { outcomes.add(outcome) } }, ResultMapper(6))
        val info = server.startListening()!!
        val url = "http://${info.host}:${info.port}/"
        try {
            http.newCall(Request.Builder().url(url).build()).execute().use {
                assertEquals(200, it.code)
                assertTrue(it.body!!.string().isNotEmpty())
            }
            assertEquals(403, post(url, 2))
            assertEquals(emptyList<Any?>(), synchronized(outcomes) { outcomes.toList() })
            assertEquals(200, post(url, 1))
            // The server answers before it hands the outcome on (finish closes every socket).
            var left = 50
            while (synchronized(outcomes) { outcomes.isEmpty() } && left-- > 0) Thread.sleep(100)
            val accepted = synchronized(outcomes) { outcomes.single() } as AcceptedResult
            assertEquals(Credentials("http://127.0.0.1:8080", "dana", "secret pass"), accepted.source)
        } finally {
            server.finish(StoppedOnTv.INSTANCE)
        }
    }
}
