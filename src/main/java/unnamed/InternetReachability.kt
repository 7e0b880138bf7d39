package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.OkHttpClient

/**
 * Whether the device has a network with internet access, kept up to date by [watch] (MarqueeHub
 * runs it on its scope for as long as the app lives).
 */
class InternetReachability(app: Context, @Suppress("UNUSED_PARAMETER") http: OkHttpClient) {
    @JvmField
    val connectivityManager: ConnectivityManager = app.getSystemService(ConnectivityManager::class.java)!!

    private val onlineState = MutableStateFlow(currentStatus())
    val online: StateFlow<Boolean> = onlineState

    /** True when the active network says it reaches the internet. */
    fun currentStatus(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /** Follows the default network until the calling coroutine is cancelled. */
    suspend fun watch() {
        callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) { trySend(currentStatus()) }
                override fun onLost(network: Network) { trySend(currentStatus()) }
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                }
            }
            trySend(currentStatus())
            connectivityManager.registerDefaultNetworkCallback(callback)
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.collect { onlineState.value = it }
    }
}
