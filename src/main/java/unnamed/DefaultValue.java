package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the names the screens read it by. */
public final class DefaultValue {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List EMPTY_LIST = EMPTY;
    /** dy0.l in GuideScreens.kt (`import unnamed.DefaultValue as dy0`). */
    public static final List l = EMPTY;
    public static final List empty = EMPTY;
    /** MediaDetailsContent's name for it. */
    public static final List emptyList = EMPTY;

    private DefaultValue() {
    }

    /** NamedElementRegistry's name for it (an element's annotations, none). */
    public static final List NONE = EMPTY;

    /** ModifierChainWalker's name for it. */
    public static final List INSTANCE = EMPTY;
}
