package unnamed

import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Phone sign-in with the number the TV shows and with a wrong one. The bodies are what a phone's page
 * sends: the sign-in packet sealed with tweetnacl's box (nacl-fast) to the code's public key, made
 * once with node from the key bytes below (phone-sign-in-bodies.txt: the code's public key in hex,
 * then the body for "1234", then for "4321").
 */
class PhoneCodeTest {
    private val lines = javaClass.getResource("phone-sign-in-bodies.txt")!!.readText().lines()
    private fun body(line: Int) = Base64.getDecoder().decode(lines[line])

    private fun code(now: Long = 0L) = PhoneCode(
        ByteArray(16) { 9 }, ByteArray(16) { 5 }, "1234", ByteArray(32) { (it + 1).toByte() },
        arrayListOf(ServerEntry("Main", "http://main.example")), ValueProvider { now },
    )

    @Test
    fun theCodesKeyIsTheX25519KeyOfItsSecret() {
        val expected = lines[0].chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        assertArrayEquals(expected, code().publicKeyBytes)
    }

    @Test
    fun theRightNumberGivesTheProviderDetailsOnce() {
        val code = code()
        val result = code.verify(ItemKind.NUMBER, body(1), "192.168.1.20")
        assertEquals(Credentials("http://127.0.0.1:8080", "dana", "secret pass"), (result as ResultSuccess).value)
        assertEquals(ResultLocked.INSTANCE, code.verify(ItemKind.NUMBER, body(1), "192.168.1.20"))
    }

    @Test
    fun aWrongNumberIsRefusedAndTheFifthLocksTheCode() {
        val code = code()
        repeat(4) { assertEquals(ResultRejected.INSTANCE, code.verify(ItemKind.NUMBER, body(2), "192.168.1.20")) }
        assertEquals(ResultBlocked.INSTANCE, code.verify(ItemKind.NUMBER, body(2), "192.168.1.20"))
        assertEquals(ResultLocked.INSTANCE, code.verify(ItemKind.NUMBER, body(1), "192.168.1.20"))
    }

    @Test
    fun aChangedBodyDoesNotOpen() {
        val changed = body(1).also { it[600] = (it[600] + 1).toByte() }
        val code = code()
        assertEquals(ResultPending.INSTANCE, code.verify(ItemKind.NUMBER, changed, "192.168.1.20"))
        assertEquals(1, code.failureCounts["192.168.1.20"])
    }

    @Test
    fun aCodeRunsOutAfterThreeMinutes() {
        var now = 0L
        val code = PhoneCode(ByteArray(16), ByteArray(16), "1234", ByteArray(32) { (it + 1).toByte() }, arrayListOf<ServerEntry>(), ValueProvider { now })
        now = 180_000_000_000L
        assertEquals(ResultTimeout.INSTANCE, code.verify(ItemKind.NUMBER, body(1), "192.168.1.20"))
    }
}
