package unnamed

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A join code whose reply is not signed with the app's embedded key is refused, and nothing is activated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivationManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val otherKey = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    private fun payloadFor(device: String, nonce: String, label: String = "dana"): String = Base64.encodeToString(
        JSONObject().put("device", device).put("nonce", nonce).put("issuedAt", 1_700_000_000L)
            .put("label", label).put("status", "active").put("freshUntil", 4_000_000_000L)
            .toString().toByteArray(), Base64.NO_WRAP,
    )

    /** r and s as two 32-byte halves, the form the service sends. */
    private fun sign(payload: String): String {
        val der = Signature.getInstance("SHA256withECDSA").run {
            initSign(otherKey.private); update(payload.toByteArray()); sign()
        }
        fun integerAt(offset: Int): Pair<ByteArray, Int> {
            val length = der[offset + 1].toInt()
            val value = der.copyOfRange(offset + 2, offset + 2 + length)
            return value.copyOfRange(maxOf(0, value.size - 32), value.size).let { ByteArray(32 - it.size) + it } to offset + 2 + length
        }
        val (r, next) = integerAt(2)
        val (s, _) = integerAt(next)
        return Base64.encodeToString(r + s, Base64.NO_WRAP)
    }

    private fun managerAnswering(reply: (JSONObject) -> ServerReply) = ActivationManager(
        context, OkHttpClient(), AccountSource { null },
        object : ActivationServer {
            override fun execute(path: String, body: JSONObject) = reply(body)
            override suspend fun loadInfo(): JSONObject? = null
            override fun fetchActivation(device: String, nonce: String, periodic: Boolean, info: JSONObject?): Pair<String, String>? = null
        },
    )

    @Test
    fun theRefusingServiceRefusesAJoinCodeAndACheckLeavesNoActivation() = runBlocking {
        standin.LicenceServer.start(0).use { server ->
            System.setProperty("marquee.hosts", server.hostsSetting())
            try {
                val manager = ActivationManager(context, OkHttpClient(), AccountSource { null }, ActivationClient(OkHttpClient()))
                assertEquals(RefusedResult(RefusalReason.WRONG_CODE), manager.checkActivation("dana 4q9z", null))
                manager.refreshActivation(false)
                assertEquals(LockedInfo(AccessState.NO_ANSWER, ""), manager.status.value)
                assertEquals(listOf("/api/join", "/api/check"), server.requests)
            } finally {
                System.clearProperty("marquee.hosts")
            }
        }
    }

    @Test
    fun theDeviceCodeIsTheDevicesIdInGroupsOfFour() {
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        assertEquals("0123-4567-89ab", managerAnswering { throw AssertionError("no request") }.formatDeviceId())
    }

    @Test
    fun aReplySignedWithAnotherKeyIsRefused() = runBlocking {
        val manager = managerAnswering { body ->
            val payload = payloadFor(body.getString("device"), body.getString("nonce"))
            ServerResponse("dana", payload, sign(payload))
        }
        assertEquals(RefusedResult(RefusalReason.OTHER), manager.checkActivation("DANA-4Q9Z", null))
        assertEquals(PendingState.INSTANCE, manager.status.value)
        assertNull(context.getSharedPreferences("activation", Context.MODE_PRIVATE).getString("payload", null))
    }

    @Test
    fun aTamperedPayloadIsRefused() = runBlocking {
        val manager = managerAnswering { body ->
            val payload = payloadFor(body.getString("device"), body.getString("nonce"))
            // the signature belongs to the payload as signed; the payload is then changed to another account
            val tampered = payloadFor(body.getString("device"), body.getString("nonce"), "someone-else")
            ServerResponse("dana", tampered, sign(payload))
        }
        assertEquals(RefusedResult(RefusalReason.OTHER), manager.checkActivation("DANA-4Q9Z", null))
        assertEquals(PendingState.INSTANCE, manager.status.value)
    }
}
