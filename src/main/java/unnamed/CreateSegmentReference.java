/*
 * Function reference that builds a SemaphoreSegment from an id and a previous segment.
 * CREATE_SEGMENT is the shared instance, carrying arity 2 and the JVM name and descriptor used for
 * reflection.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentReference extends FunctionReferenceImpl implements BinaryFunction {

    public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(
            2,
            SemaphoreConstants.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
    );

    @Override
    public final Object apply2(final Object p1, final Object p2) {
        // p1 must be a Number and p2 a SemaphoreSegment or null, otherwise the casts throw
        // ClassCastException; the new segment is built with 0 as its third argument.
        long pid = ((Number) p1).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p2;
        int segmentSize = SemaphoreConstants.SEGMENT_SIZE;
        return new SemaphoreSegment(
                pid,
                prev,
                0
        );
    }

    public CreateSegmentReference(
            int arity,
            Class<?> owner,
            String name,
            String descriptor,
            int flags) {
        super(
                arity,
                owner,
                name,
                descriptor,
                flags
        );
    }
}
