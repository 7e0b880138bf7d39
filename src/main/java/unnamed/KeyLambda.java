package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A list's key function that captures nothing (LazyListScope.items' key in ItemLambda kind 1, kind
 * 21): its caller names no field of the element, so the element is its own key. Kind 16 is
 * ContentWriter.selector's label in SettingsScreenLambda kind 2, the phone series list's season chips
 * (SettingsWidgets.SectionTabs): a season number reads "Season 2", as DbQueryMapper kind 16 writes it.
 */
public final class KeyLambda implements Function1 {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return kind == 16 ? new DbQueryMapper((byte) 16).invoke(element) : element;
    }
}
