package unnamed;

import java.lang.invoke.MethodHandle;

/** The name the served KeyboardType gives a keyboard type value (its toString), for KeyboardOptions.toString. */
public final class KeyboardTypeNames {
    private static MethodHandle toString;

    private KeyboardTypeNames() {
    }

    public static String toName(int value) {
        if (toString == null) {
            toString = Mangled.find("androidx.compose.ui.text.input.KeyboardType", "toString", int.class);
        }
        return (String) Mangled.invoke(toString, value);
    }
}
