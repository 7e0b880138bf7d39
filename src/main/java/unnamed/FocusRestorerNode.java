package unnamed;

import kotlin.jvm.functions.Function0;

/** The node of FocusRestorerElement: keeps the element's fallback (what gets focus when restoring fails). */
public final class FocusRestorerNode extends BaseController {
    public Function0 fallback;

    public FocusRestorerNode(Function0 fallback) {
        this.fallback = fallback;
    }
}
