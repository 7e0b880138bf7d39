package unnamed;

import kotlin.jvm.functions.Function3;

/** The node of the DelegateNode element: keeps the element's measure block (scope, measurable, constraints). */
public final class MeasureDelegateNode extends BaseController {
    public Function3 getSentineltracker;
}
