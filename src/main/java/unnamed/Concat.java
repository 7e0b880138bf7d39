package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** String templates and the key-hash step of SettingsScreenLambda. */
public final class Concat {
    public static String join3(String a, Object b, String c) {
        return a + b + c;
    }

    public static String join5(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String numberWith(int value, String suffix) {
        return value + suffix;
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.applyCompositeKeyHash(hash, composer, setter, applier);
    }

    private Concat() {
    }
}
