package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the screens' composables, by kind: each runs its function again with the
 * arguments of the composition that scheduled it. Kind 22 with arguments is
 * ProblemReportSupport.ProblemReportScreen(note, problem). The argument-less kinds are AppHelpers'
 * and are added with it.
 */
public final class RestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public RestartLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        ProblemReportSupport.ProblemReportScreen((String) first, (String) second, composer, FlowRunner.updateFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
