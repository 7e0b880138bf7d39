package unnamed

import android.os.Build
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The activation service over HTTP at https://activation.service.example (the setting in
 * HostOverrides points it elsewhere): JSON POSTs whose replies LoginResponseParser reads, the same
 * request SuspendTask's case 0 makes.
 */
class ActivationClient(private val http: OkHttpClient) : ActivationServer {
    private val base = "https://activation.service.example".trimEnd('/')

    override fun execute(path: String, body: JSONObject): ServerReply {
        val request = Request.Builder().url(HostOverrides.rewrite(base + path))
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { LoginResponseParser.parseLoginResponse(it.code, it.body!!.string()) }
    }

    override suspend fun loadInfo(): JSONObject? = JSONObject().put("name", Build.DEVICE ?: "").put("model", Build.MODEL ?: "")

    override fun fetchActivation(device: String, nonce: String, periodic: Boolean, info: JSONObject?): Pair<String, String>? {
        val body = JSONObject().put("device", device).put("nonce", nonce).put("periodic", periodic)
        info?.let { body.put("info", it) }
        val reply = execute("/api/check", body)
        return if (reply is ServerResponse) Pair(reply.payload, reply.signature) else null
    }
}
