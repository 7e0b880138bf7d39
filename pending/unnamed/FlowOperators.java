package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlowOperators {
    /**
     * A single counter for the whole process, starting at zero and shared by all threads.
     */
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static Color3 withTransform(Color3 color3, Function1 blockCallback) {
        return color3.applyTransform(new TransformOp(blockCallback, false));
    }
}
