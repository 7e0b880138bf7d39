/*
 * Binder interface with one remote callback that carries a string array; its descriptor is built
 * at class load by swapping '$' for '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] strArr) throws RemoteException;
}
