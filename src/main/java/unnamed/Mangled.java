package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Finds a served Kotlin function whose JVM name carries a value-class suffix (Text-xxxx, copy-xxxx$default):
 * javac cannot name those, so the toolkit holders reach them by their base name and parameter types.
 */
final class Mangled {
    private Mangled() {
    }

    static MethodHandle find(String owner, String baseName, Class<?>... params) {
        try {
            boolean wantDefault = baseName.endsWith("$default");
            String stem = wantDefault ? baseName.substring(0, baseName.length() - 8) : baseName;
            for (Method m : Class.forName(owner).getMethods()) {
                String name = m.getName();
                if ((name.equals(baseName) || name.startsWith(stem + "-")) && name.endsWith("$default") == wantDefault
                        && Arrays.equals(m.getParameterTypes(), params)) {
                    return MethodHandles.publicLookup().unreflect(m);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner + "." + baseName, e);
        }
        throw new IllegalStateException("no " + owner + "." + baseName + Arrays.toString(params));
    }

    static Object invoke(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
