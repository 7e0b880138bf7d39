package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * A class's Kotlin name, as `Foo::class.simpleName` gives it (null for an anonymous class).
 */
public final class TypeNames {
    public final Class<?> type;

    private TypeNames(Class<?> type) {
        this.type = type;
    }

    public static TypeNames of(Class<?> type) {
        return new TypeNames(type);
    }

    public String simpleName() {
        return Reflection.getOrCreateKotlinClass(type).getSimpleName();
    }
}
