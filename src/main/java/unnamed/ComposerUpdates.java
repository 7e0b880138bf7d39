package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's Updater (the update block of a node the Java screens emit by hand), under the names they
 * call it by: set/update/g(setter, composer, value), and the one-argument step that every layout node runs
 * after its key hash, reconciling ComposeUiNode's deactivated-node assertion.
 */
public final class ComposerUpdates {
    private static MethodHandle set;
    private static MethodHandle reconcile;

    private ComposerUpdates() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        if (set == null) {
            set = Mangled.find("androidx.compose.runtime.Updater", "set", Composer.class, Object.class,
                    Function2.class);
        }
        Mangled.invoke(set, composer, value, setter);
    }

    /** The layout emitters' update of a node's value: the same as set (a new node gets every value). */
    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void g(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Runs a suspend block on the calling thread until done (MarqueeDatabase_Impl.clearAllTables). */
    public static Object runBlocking(Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Passed on unchanged, as a Kotlin caller would see it.
            throw ComposerUpdates.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void reconcile(Composer composer) {
        if (reconcile == null) {
            reconcile = Mangled.find("androidx.compose.runtime.Updater", "reconcile", Composer.class,
                    Function1.class);
        }
        Mangled.invoke(reconcile, composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    }

    public static void updateKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void finishKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void e(Composer composer) {
        reconcile(composer);
    }

    public static void commit(Composer composer) {
        reconcile(composer);
    }

    public static void endUpdate(Composer composer) {
        reconcile(composer);
    }

    public static void initNode(Composer composer) {
        reconcile(composer);
    }

    public static void syncKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void applyKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void markUpdated(Composer composer) {
        reconcile(composer);
    }

    public static void updateHash(Composer composer) {
        reconcile(composer);
    }

    public static void update(Composer composer) {
        reconcile(composer);
    }

    public static void end(Composer composer) {
        reconcile(composer);
    }

    public static void markReused(Composer composer) {
        reconcile(composer);
    }

    public static void reuse(Composer composer) {
        reconcile(composer);
    }

    public static void applyPending(Composer composer) {
        reconcile(composer);
    }

    public static void create(Composer composer) {
        reconcile(composer);
    }
}
