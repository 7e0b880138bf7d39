package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The project's holder for class references; each member is a one-line call of the served function. */
public final class PrimitiveWrappers {
    private PrimitiveWrappers() {
    }

    /** The Kotlin class reference of a Java class (Class.kotlin). */
    public static KClass of(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
