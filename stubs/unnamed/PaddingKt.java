package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's beyond-bounds search entry (internal to the served runtime) as the
 * first commit's copy of its focus search calls it. A beyond-bounds layout (a lazy list that can
 * bring more items in) belongs to the served runtime; the copies' own tree has none, and a search
 * with no such layout gives null, as in Compose.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static Object runSearch(FocusNode node, int direction, Function1 block) {
        return null;
    }
}
