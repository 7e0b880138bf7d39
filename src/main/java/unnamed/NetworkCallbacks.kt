package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.SendChannel

/**
 * The default-network callback of MultiSuspendLambda case 4 (the hub's network follower, a
 * callbackFlow; SwitchTask case 3 unregisters it as NetworkCallbackListener), a byte picks the
 * body. 0: each time a default network becomes available, one event (Unit) goes into the flow.
 */
class DefaultNetworkCallback(private val channel: SendChannel<Any?>, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> channel.trySend(kotlin.Unit)
            else -> throw IllegalStateException("DefaultNetworkCallback kind $kind")
        }
    }
}

/**
 * The Wi-Fi/Ethernet callback of MultiSuspendLambda case 15 (SwitchTask case 13 unregisters it as
 * NetworkStateCallback): every change of those networks sends the watcher's current status.
 */
class WatcherNetworkCallback(private val channel: SendChannel<Any?>, private val watcher: InternetReachability) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        channel.trySend(watcher.currentStatus())
    }

    override fun onLost(network: Network) {
        channel.trySend(watcher.currentStatus())
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        channel.trySend(watcher.currentStatus())
    }
}
