package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.Composer;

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

    /** How long a film source waits before opening the provider's connection; no setting asks for a wait. */
    public static long prefetchDelayMs() {
        return 0L;
    }

    public static Flow observe(RoomDatabase database, String[] tables, Function1 block) {
        return FlowUtil.createFlow(database, false, tables, block);
    }

    /** The series screen's name for {@link #observe} (its episodes' progress, MediaDetailsScreenKt). */
    public static Flow observeTables(RoomDatabase database, String[] tables, Function1 block) {
        return observe(database, tables, block);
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

    /* Compose effects under the names the details screens call them by (= Assertions / EffectsKt). */
    public static CoroutineScope rememberScope(Composer composer) {
        return Assertions.rememberCoroutineScope(composer);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        Assertions.launchedEffect(block, composer, key);
    }

    /** The player overlay's name for launchedEffect (block, composer, key). */
    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /* GuideScreens.kt's letters (`import unnamed.Activities as uu4`): S = rememberCoroutineScope, e/f/g = LaunchedEffect
       with one/two/three keys, a = DisposableEffect, U = the tables' observed flow. */
    public static CoroutineScope S(Composer composer) {
        return rememberScope(composer);
    }

    public static void e(Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffect2(key1, key2, block, composer);
    }

    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        launchedEffect3(key1, key2, key3, block, composer);
    }

    public static void a(Object key, Function1 effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    public static Flow U(RoomDatabase database, String[] tables, Function1 block) {
        return observe(database, tables, block);
    }
}
