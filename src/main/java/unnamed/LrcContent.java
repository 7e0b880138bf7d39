package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout-node factory under the name the player overlay reads it by (= UiNodes.CONSTRUCTOR). */
public final class LrcContent {
    public static final Function0 nodeFactory = UiNodes.CONSTRUCTOR;

    private LrcContent() {
    }
}
