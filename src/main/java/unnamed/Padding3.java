package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A title's collection info on the details screens: the kind shown as a badge (null when none)
 * and the collection's entries (a film's collection; MediaDetailsScreenKt looks a film up in it by
 * id). EMPTY is the value before anything is loaded.
 */
public final class Padding3 {
    public static final Padding3 EMPTY = new Padding3(null, Collections.emptyList());

    public final ContentKind kind;
    public final List entries;

    public Padding3(ContentKind kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }
}
