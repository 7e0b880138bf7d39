package unnamed;

import java.io.IOException;

/**
 * One request's operations: failure report, cancellation, request access and reset.
 */
public interface CallHandle {
    void onFailure(CallbackHolder dataSource, IOException iOException);

    void cancel();

    RequestInfo request();

    void resetState();
}
