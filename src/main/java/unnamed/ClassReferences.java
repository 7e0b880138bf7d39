package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Class references as Kotlin sees them; each member is the Kotlin function it stands for.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass getKotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
