/*
 * Callback contract around an OkHttp Call: failure reporting, cancellation, request lookup and
 * state reset.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;

public interface CallHandle {
    void onFailure(Call dataSource, IOException iOException);

    void cancel();

    RequestInfo request();

    void resetState();
}
