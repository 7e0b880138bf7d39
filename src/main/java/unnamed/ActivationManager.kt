/*
 * Keeps the device's activation state in a StateFlow, backed by a signed payload and signature
 * kept in shared preferences. Replies to join, leave and check requests are kept only when their
 * ECDSA signature verifies against an embedded public key and the signed nonce equals the one just
 * sent. saveActivation then stores them, updates the shared issue stamp and publishes the derived
 * state. An accepted join or leave opens a 90-second window in which a check result with a
 * different label is dropped. periodicCheck limits refreshActivation to once per three minutes of
 * elapsed realtime.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.Pair as Pair3
import okhttp3.OkHttpClient as HttpClient
import unnamed.AccessRules.buildCacheKey as hashLoginKey
import unnamed.AccessRules.clampTimestamp as latestOf
import unnamed.AccessRules.normalizeAccess as initialState
import unnamed.AccessRules.resolveTimestamp as timestamp
import unnamed.AccessRules.toAccessState as stateFor
import unnamed.AccessRules.urlCacheKey as hashSecret

class ActivationManager(
    private val app: Context,
    @JvmField val stateRepo: HttpClient,
    private val loginProvider: AccountSource,
    private val serverApi: ActivationServer,
) {
    /**
     * Holds payload, signature and latest; latest is merged with each saved issuedAt through
     * latestOf.
     */
    val prefs = app.getSharedPreferences("activation", Context.MODE_PRIVATE)
    /**
     * When false, every server method returns early and status stays ActivatedInfo with no
     * details.
     */
    val enabled = !"https://license-server.example".isBlank()

    // Deadline and account of the last accepted join code; until the deadline a check result for another account is not kept
    @Volatile
    private var pendingJoin: Pair3<Long, String>? = null

    /**
     * Read once on first use; a null ANDROID_ID becomes an empty string.
     */
    private val deviceIdHolder = lazy {
        Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
    /**
     * The first value comes from stored data only, with no network call, passed through
     * initialState.
     */
    private val statusFlow = MutableStateFlow<ActivationState>(
        if (enabled) initialState(localStatus(false)) else ActivatedInfo(null, null, null)
    )
    @JvmField val status: StateFlow<ActivationState> = statusFlow

    /** The TV home's name for [status] (its trial notice reads it). */
    @JvmField val trialState: StateFlow<ActivationState> = statusFlow
    private fun localStatus(reportMissing: Boolean): ActivationState {
        val payload = prefs.getString("payload", null)
        val signature = prefs.getString("signature", null)
        // Null when either key is missing or the signature or payload check fails.
        val verified = if (payload != null && signature != null) verifySignature(payload, signature) else null
        // With reportMissing false, absent or unverifiable data yields PendingState instead of a
        // lock.
        return verified?.toStatus() ?: (if (reportMissing) LockedInfo(AccessState.NO_ANSWER, "") else PendingState.INSTANCE)
    }
    val deviceId: String get() = deviceIdHolder.value

    /**
     * Example: id 0123456789abcdef keeps 12 characters, 0123456789ab, and gives 0123-4567-89ab; a
     * 6-character id gives abcd-ef.
     */
    fun formatDeviceId(): String =
        deviceId.take(12)
            .chunked(4)
            .joinToString("-")

    /** The device code the account notices show (formatDeviceId). */
    fun code(): String = formatDeviceId()

    /** The same code under the settings row's name for it. */
    fun deviceCode(): String = formatDeviceId()

    /** The same code under the join-code form's name for it. */
    fun numberText(): String = formatDeviceId()

    /**
     * 12 random bytes become 24 lowercase hex characters; a new value per request ties each reply
     * to its request.
     */
    private fun randomNonce(): String {
        val bytes = ByteArray(12)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Cancellation is rethrown so the coroutine still stops; any other failure is logged by class
     * name only and becomes null, which callers treat as no answer.
     */
    private suspend fun postRequest(path: String, body: JSONObject): ServerReply? =
        try {
            withContext(Dispatchers.IO) { serverApi.execute(path, body) }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            Log.w("Marquee", "Activation: no answer from $path: ${e.javaClass.simpleName}")
            null
        }

    /**
     * The login field holds the hashSecret key of the current account, or an empty string with no
     * account.
     */
    private suspend fun joinDevice(code: String, replace: String?): ServerReply? {
        val nonce = randomNonce()
        val body = JSONObject()
            .put("device", deviceId)
            .put("nonce", nonce)
            .put("code", normalizeJoinCode(code))
            .put("login", loginProvider.current()?.let { hashSecret(it.first, it.second) } ?: "")

        // loginOld is sent only when the older key form differs from the current one.
        previousLogin()?.let { body.put("loginOld", it) }
        replace?.let { body.put("replace", it) }

        val reply = postRequest("/api/join", body) ?: return null
        // A ServerResponse whose signature or nonce fails becomes a refusal; other reply types
        // pass through unchanged.
        if (reply is ServerResponse && !applyServerResponse(reply, nonce)) return RefusedResult(RefusalReason.OTHER)
        return reply
    }

    /**
     * Returns true only for a ServerResponse that passes applyServerResponse, which also saves it
     * and opens the 90-second window.
     */
    suspend fun leaveDevice(): Boolean {
        if (!enabled) return false
        val nonce = randomNonce()
        val reply = postRequest("/api/leave", JSONObject().put("device", deviceId).put("nonce", nonce))
            ?: return false
        return reply is ServerResponse && applyServerResponse(reply, nonce)
    }

    /** Older form of the login key, when it differs from the current one. */
    private fun previousLogin(): String? =
        loginProvider.current()?.let {
            // Both keys are built from the same account pair; previousLogin is null when they
            // match or when there is no account.
            val before = hashSecret(it.first, it.second)
            val hashLoginKey = hashLoginKey(it.first, it.second)
            if (hashLoginKey == before) null else hashLoginKey
        }

    // --- Signature verification ---

    private fun verifySignature(payloadB64: String, sigB64: String): VerifiedPayload? =
        runCatching {
            // Public key that activation payloads are signed with
            val pubKeyB64 = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEI55rfmiaHj0AaZv+JzmPb68e7VDGTp+MU6vw2QCsimJkqX9RtU42xz/1FwfVqyEfeOK3mKPpp0uWDsPH9KzSmQ=="
            // Any exception here, such as bad Base64 or an invalid key or signature, is caught by
            // runCatching and yields null.
            val publicKey = KeyFactory.getInstance("EC")
                .generatePublic(X509EncodedKeySpec(Base64.decode(pubKeyB64, Base64.DEFAULT)))

            val verifier = Signature.getInstance("SHA256withECDSA").apply {
                initVerify(publicKey)
                // The signed bytes are the UTF-8 text of the Base64 payload itself, not its
                // decoded bytes.
                update(payloadB64.toByteArray(Charsets.UTF_8))
            }

            // The signature comes as two halves; rebuild the DER sequence that Signature expects
            val raw = Base64.decode(sigB64, Base64.DEFAULT)
            // The raw signature is split in the middle into the two integers; a 64-byte signature
            // gives two 32-byte halves.
            val mid = raw.size / 2
            val derSig = encodeDerInteger(
                raw.copyOfRange(
                    0,
                    mid
                )
            ) + encodeDerInteger(raw.copyOfRange(mid, raw.size))
            // One length byte is short-form DER, valid below 128; two integers of at most 33 value
            // bytes give at most 70.
            val full = byteArrayOf(0x30, derSig.size.toByte()) + derSig

            if (!verifier.verify(full)) return@runCatching null
            parsePayload(payloadB64, deviceId)
        }.getOrNull()

    // Drops leading zero bytes and adds a sign byte where needed, as a DER INTEGER
    private fun encodeDerInteger(bytes: ByteArray): ByteArray {
        // Example: half 00 00 8f… drops the two zeros, then gets a 00 prefix because 8f is
        // negative as a signed byte, giving 02, length, 00 8f…; an all-zero half encodes as 02 01
        // 00.
        var started = false
        val dropped = ArrayList<Byte>()
        for (byte in bytes) {
            if (started) dropped.add(byte)
            else if (byte != 0.toByte()) {
                started = true; dropped.add(byte)
            }
        }
        var value = dropped.toByteArray(); if (value.isEmpty()) value = byteArrayOf(0)
        if (value[0] < 0) value = byteArrayOf(0) + value
        return byteArrayOf(0x02, value.size.toByte()) + value
    }

    // --- State application ---

    private fun applyServerResponse(response: ServerResponse, nonce: String): Boolean {
        val verified =
            verifySignature(response.payload(), response.signature()) ?: return false
        if (verified.nonce != nonce) return false
        saveActivation(Pair3(response.payload(), response.signature()), verified)
        // The deadline uses elapsedRealtime, so wall-clock changes do not shorten or extend the 90
        // seconds.
        pendingJoin = Pair3(SystemClock.elapsedRealtime() + 90_000L, verified.label)
        return true
    }

    /**
     * When the first join is refused as an unknown device, runs a non-periodic check and retries
     * the join once; the refusal is found by equality.
     */
    suspend fun checkActivation(code: String, replace: String?): ServerReply? {
        if (!enabled) return null
        val reply = joinDevice(code, replace) ?: return null
        if (reply != RefusedResult(RefusalReason.UNKNOWN_DEVICE)) return reply
        refreshActivation(false)
        return joinDevice(code, replace)
    }

    // --- Helpers ---

    private fun VerifiedPayload.toStatus(): ActivationState {
        // Combines the current Unix second, the stored latest value, cachedStatus and elapsed
        // realtime through timestamp before mapping the payload with stateFor.
        return stateFor(this, timestamp(System.currentTimeMillis() / 1000L, prefs.getLong("latest", 0L), cachedStatus, SystemClock.elapsedRealtime()))
    }

    private fun saveActivation(signed: Pair3<String, String>, verified: VerifiedPayload) {
        // Set before statusFlow is updated, because toStatus reads it.
        cachedStatus = ElapsedStamp(verified.issuedAt, SystemClock.elapsedRealtime())
        prefs.edit()
            .putString(
                "payload",
                signed.first
            )
            .putString("signature", signed.second)
            .putLong(
                "latest",
                latestOf(
                    prefs.getLong("latest", 0L),
                    verified.issuedAt
                )
            )
            .apply()
        // SharedPreferences apply updates memory at once, so toStatus already reads the new latest
        // value.
        statusFlow.value = verified.toStatus()
        Log.i("Marquee", "Activation: " + verified.label + (if (verified.detail.isNotEmpty()) " (${verified.detail})" else ""))
    }

    companion object {
        /**
         * Shared by every instance; pairs the saved issuedAt with the elapsed realtime at which it
         * was saved.
         */
        @Volatile
        var cachedStatus: ElapsedStamp? = null
    }

    /**
     * Elapsed realtime of the last periodic check; null before the first one.
     */
    private var lastCheckTime: Long? = null

    // Asks the server for the current activation and keeps it when it is signed for this nonce
    suspend fun refreshActivation(periodic: Boolean) {
        if (!enabled) return
        val nonce = randomNonce()
        // A failed info load is not fatal; the check goes on with null info.
        val info = try {
            serverApi.loadInfo()
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            null
        }
        val reply = try {
            withContext(Dispatchers.IO) { serverApi.fetchActivation(deviceId, nonce, periodic, info) }
        } catch (e: Exception) {
            Log.w("Marquee", "Activation check got no answer: ${e.javaClass.simpleName}")
            null
        }
        // The reply's first element is the payload and its second the signature; a reply signed
        // for another nonce is ignored.
        val verified = reply?.let { verifySignature(it.first, it.second) }?.takeIf { it.nonce == nonce }
        if (reply != null && verified != null) {
            val join = pendingJoin
            if (join != null) {
                val deadline = join.first
                val label = join.second
                // Example: a join at elapsed 10_000 sets a deadline of 100_000; a result with
                // another label at 50_000 is dropped, while the same label, or any label from
                // 100_000 on, is saved.
                if (SystemClock.elapsedRealtime() < deadline && verified.label != label) {
                    Log.i("Marquee", "Activation: " + verified.label + ", not kept so soon after a join code")
                    return
                }
            }
            saveActivation(reply, verified)
            return
        }
        // With no usable reply, the state is replaced only when it is still PendingState or the
        // stored data maps to a lock, so a verified stored activation stays in place.
        if (statusFlow.value == PendingState.INSTANCE || localStatus(false) is LockedInfo) {
            statusFlow.value = localStatus(true)
        }
    }

    /**
     * Example: after a check at 100_000, a call at 250_000 is skipped (150_000 < 180_000) and one
     * at 280_000 runs.
     */
    suspend fun periodicCheck() {
        if (enabled) {
            val now = SystemClock.elapsedRealtime()
            val last = lastCheckTime
            if (last == null || now - last >= 180_000L) {
                // Set before the call, so a failed check still waits the full interval.
                lastCheckTime = now
                refreshActivation(true)
            }
        }
    }
}
