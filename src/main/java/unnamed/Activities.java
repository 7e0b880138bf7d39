package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * The DAO's observed queries (Room's createFlow): the block's result, run again each time one of
 * the named tables changes. Other parts add the members their files call here.
 */
public final class Activities {
    private Activities() {
    }

    public static Flow observe(RoomDatabase database, String[] tables, Function1 block) {
        return FlowUtil.createFlow(database, false, tables, block);
    }

    /** What the sign-in and login-change screens tell the user about a failed call to the provider. */
    public static String userText(Throwable e) {
        ErrorKind kind = e instanceof NetworkException ? ((NetworkException) e).kind : null;
        if (kind == null) {
            return "Something went wrong while talking to your provider.";
        }
        switch (kind) {
            case INVALID_SERVER:
                return "The server address is not valid.";
            case TIMEOUT:
                return "The server took too long to answer.";
            case UNREACHABLE:
                return "Can't reach the server. Check the address and your internet connection.";
            case AUTH_FAILED:
                return "The server did not accept the username and password.";
            default:
                return "The server's answer could not be read.";
        }
    }

    /** One log line about a failure: its kind or class and its message. */
    public static String logLine(Throwable e) {
        return ErrorFormat.describe(e);
    }
}
