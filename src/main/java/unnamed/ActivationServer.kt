package unnamed

import org.json.JSONObject

/** The activation service as ActivationManager calls it. */
interface ActivationServer {
    /** POSTs [body] to [path] and returns the parsed reply. */
    fun execute(path: String, body: JSONObject): ServerReply

    /** What the service is told about this device with a check. */
    suspend fun loadInfo(): JSONObject?

    /** Asks for this device's current activation; the signed payload and its signature, or null. */
    fun fetchActivation(device: String, nonce: String, periodic: Boolean, info: JSONObject?): Pair<String, String>?
}
