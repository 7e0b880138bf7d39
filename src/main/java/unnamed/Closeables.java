package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closing after a failure as Kotlin's use {} does: the close error is added to the cause (kotlin.io). */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
