package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentScreensKt.HomeContent with the arguments of the composition that scheduled it (the recompose scope
 * runs it again), by kind: 6 HomeContent.
 */
public final class ContentWriterAction implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final byte kind;

    public ContentWriterAction(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 6:
                ContentScreensKt.HomeContent(composer, FlowRunner.updateFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentWriterAction kind " + kind + " is not told by its callers");
        }
    }
}
