package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The update card's and system-property reader's holder for string joins and two layout steps. */
public final class String2 {
    private String2() {
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatPair(Object first, Object second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    /** A builder holding prefix + name + middle + value (the caller appends the rest). */
    public static StringBuilder startBuilder(long value, String prefix, String name, String middle) {
        return new StringBuilder().append(prefix).append(name).append(middle).append(value);
    }

    public static StringBuilder appendRange(StringBuilder builder, String separator, long value, String suffix) {
        return builder.append(separator).append(value).append(suffix);
    }

    public static void setUpdate(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.updateCompositeKeyHash(hash, composer, setter, applier);
    }

    /** Opens a replace group with key (the caller closes it) and emits a spacer of height dp. */
    public static void addSpacer(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Strings.v(composer, key, modifier, height, same);
    }
}
