package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

/**
 * The semantics setters' delegated-property table as the first commit's inlined setters read it
 * (DbQuery case 1), and the step that follows the set there. The first commit tells neither what
 * the table holds nor what update does, and nothing builds case 1.
 */
public final class EventProperties {
    private EventProperties() {
    }

    /** Read only to make sure the table is set up before a setter runs. */
    public static final KProperty[] properties = new KProperty[0];

    public static void update(SemanticsPropertyReceiver receiver) {
        throw new UnsupportedOperationException("DbQuery case 1: the step after the set is not told by the first commit");
    }
}
