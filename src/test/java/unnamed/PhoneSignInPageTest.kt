package unnamed

import java.net.Inet4Address
import java.net.InetAddress
import java.util.Base64
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The page the TV's sign-in server hands a phone: it carries the key of the code on the TV (the
 * key PhoneCodeTest's bodies are sealed to, phone-sign-in-bodies.txt's first line), the number
 * mode and the known servers; a request under any other host name than the server's own address
 * gets nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneSignInPageTest {
    private val http = OkHttpClient()

    @Test
    fun thePageCarriesTheCodesKeyAndAnotherHostNameGetsNothing() {
        val sealedTo = PhoneCodeTest::class.java.getResource("phone-sign-in-bodies.txt")!!.readText().lines()[0]
        val code = PhoneCode(
            ByteArray(16) { 9 }, ByteArray(16) { 5 }, "1234", ByteArray(32) { (it + 1).toByte() },
            arrayListOf(ServerEntry("Main", "http://main.example")), ValueProvider { 0L },
        )
        val server = PhoneSignInServer(code, InetAddress.getLoopbackAddress() as Inet4Address, PairingTheme("TV", "#3366ff"),
            { _: Any? -> }, ResultMapper(6))
        val info = server.startListening()!!
        val url = "http://${info.host}:${info.port}/"
        try {
            val page = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
            val data = JSONObject(page.substringAfter("id=\"data\">").substringBefore("</script>"))
            assertEquals("number", data.getString("mode"))
            val key = Base64.getUrlDecoder().decode(data.getString("key")).joinToString("") { "%02x".format(it) }
            assertEquals(sealedTo, key)
            assertEquals("http://main.example", data.getJSONArray("servers").getString(0))

            val elsewhere = Request.Builder().url(url).header("Host", "tv.example:${info.port}").build()
            assertEquals(404, http.newCall(elsewhere).execute().use { it.code })
        } finally {
            server.finish(StoppedOnTv.INSTANCE)
        }
    }
}
