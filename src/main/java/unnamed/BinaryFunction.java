/*
 * Lets an implementer of apply2 be used as a Kotlin Function2, because invoke forwards both
 * arguments to apply2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
    Object apply2(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return apply2(p0, p1);
    }
}
