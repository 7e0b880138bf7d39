package unnamed

import android.util.Base64
import org.json.JSONObject

/**
 * An activation payload whose signature has been verified: the device and nonce it answers, when it
 * was issued (epoch seconds), the account it belongs to ([label]) with a note ([detail]), and the
 * activation record that AccessRules.toAccessState reads (times in epoch seconds).
 */
class VerifiedPayload(
    @JvmField val device: String,
    @JvmField val nonce: String,
    @JvmField val issuedAt: Long,
    @JvmField val label: String,
    @JvmField val detail: String,
    @JvmField val status: String,
    @JvmField val reason: String,
    @JvmField val message: String,
    @JvmField val trialEnd: Long,
    @JvmField val accessEnd: Long,
    @JvmField val freshUntil: Long,
)

/** Reads a payload (Base64 of a JSON object); null when it is malformed or names another device. */
fun parsePayload(payloadB64: String, deviceId: String): VerifiedPayload? {
    val json = JSONObject(String(Base64.decode(payloadB64, Base64.DEFAULT), Charsets.UTF_8))
    val payload = VerifiedPayload(
        device = json.getString("device"),
        nonce = json.optString("nonce"),
        issuedAt = json.getLong("issuedAt"),
        label = json.optString("label"),
        detail = json.optString("detail"),
        status = json.getString("status"),
        reason = json.optString("reason"),
        message = json.optString("message"),
        trialEnd = json.optLong("trialEnd"),
        accessEnd = json.optLong("accessEnd"),
        freshUntil = json.optLong("freshUntil"),
    )
    return payload.takeIf { it.device == deviceId }
}

/** A join code as the service keeps it: no spaces, upper case ("dana 4q9z" -> "DANA4Q9Z"). */
fun normalizeJoinCode(code: String): String = code.filterNot { it.isWhitespace() }.uppercase()
