package unnamed;

import java.lang.invoke.MethodHandle;

/** The name the served ImeAction gives an IME action value (its toString), for KeyboardOptions.toString. */
public final class ImeActionNames {
    private static MethodHandle toString;

    private ImeActionNames() {
    }

    public static String toName(int value) {
        if (toString == null) {
            toString = Mangled.find("androidx.compose.ui.text.input.ImeAction", "toString", int.class);
        }
        return (String) Mangled.invoke(toString, value);
    }
}
