package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Remembered initialisers and actions over two captured values, by kind. Kind 26: the problem
 * report's saved selection starts at the problem given to the screen when it is one of the
 * options, else at none. The other kinds are their screens' (HomeScreensKt) and are added with them.
 */
public final class PairLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            String problem = (String) first;
            String selected = null;
            for (Object option : (List) second) {
                if (((ProblemOption) option).id.equals(problem)) {
                    selected = problem;
                }
            }
            return MathUtil.stateOf(selected);
        }
        throw new IllegalStateException("PairLambda kind " + kind + " belongs to its screen, not written yet");
    }
}
