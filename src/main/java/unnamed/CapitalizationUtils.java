package unnamed;

import java.lang.invoke.MethodHandle;

/** The name the served KeyboardCapitalization gives a capitalization value (its toString), for KeyboardOptions.toString. */
public final class CapitalizationUtils {
    private static MethodHandle toString;

    private CapitalizationUtils() {
    }

    public static String toName(int value) {
        if (toString == null) {
            toString = Mangled.find("androidx.compose.ui.text.input.KeyboardCapitalization", "toString", int.class);
        }
        return (String) Mangled.invoke(toString, value);
    }
}
