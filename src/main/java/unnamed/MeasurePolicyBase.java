package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

/**
 * The base of the measure-policy copies that Java writes (SubcomposeMeasurePolicy): the served
 * MeasurePolicy's measure takes Constraints as a value class, which Java can't override, so the
 * copies measure with the packed constraints. The id names the policy in errors.
 */
public abstract class MeasurePolicyBase {
    public final String id;

    public MeasurePolicyBase(String id) {
        this.id = id;
    }

    public abstract MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);
}
