// Stand-in for media3's network type observer (the media engine is a device here, see
// ExoPlayerAdapter): one per process; it reads the network from Android's ConnectivityManager and
// tells its listeners on their handler when the type changes.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectivityMonitor {
    public interface Listener {
        void onNetworkTypeChanged(int type);
    }

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_OFFLINE = 1;
    public static final int TYPE_WIFI = 2;
    public static final int TYPE_ETHERNET = 7;
    public static final int TYPE_OTHER = 8;

    private static ConnectivityMonitor instance;
    private final ConnectivityManager manager;
    private final Map<Listener, Handler> listeners = new ConcurrentHashMap<>();

    private ConnectivityMonitor(Context context) {
        manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context);
        }
        return instance;
    }

    public int getNetworkType() {
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return TYPE_OFFLINE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return TYPE_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return TYPE_ETHERNET;
            default:
                return TYPE_OTHER;
        }
    }

    public boolean isOnline() {
        return getNetworkType() != TYPE_OFFLINE;
    }

    public void addListener(Handler handler, Listener listener) {
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        listeners.put(listener, target);
        int type = getNetworkType();
        target.post(() -> listener.onNetworkTypeChanged(type));
    }

    public void addListener(Listener listener) {
        addListener(null, listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener the current type; what Android's connectivity broadcast makes it do. */
    public void networkChanged() {
        int type = getNetworkType();
        for (Map.Entry<Listener, Handler> entry : listeners.entrySet()) {
            entry.getValue().post(() -> entry.getKey().onNetworkTypeChanged(type));
        }
    }
}
