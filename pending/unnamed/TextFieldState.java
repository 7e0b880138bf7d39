/*
 * Holds a text field's inputs (text params, transformation, scroll config, style and a tag)
 * together with a dirty flag kept in a state holder created as TRUE. The static update merges new
 * values into a holder and raises the flag when a compared input differs, so readers of dirty can
 * see that the held inputs changed. lastUpdate starts at 0 and is not touched here.
 */
package unnamed;


import androidx.compose.ui.text.TextStyle;
public final class TextFieldState {
    public Params text;
    public TextTransformation transformation;
    public ScrollConfig scroll;
    public TextStyle style;
    public Object tag;
    public final Colors dirty;
    public long lastUpdate;

    public TextFieldState(Params text, TextTransformation transformation, ScrollConfig scroll, TextStyle style, Object tag) {
        this.text = text;
        this.transformation = transformation;
        this.scroll = scroll;
        this.style = style;
        this.tag = tag;
        this.dirty = SearchHelpers.createStateHolder(Boolean.TRUE);
        this.lastUpdate = 0L;
    }

    /**
     * Mask bits choose which arguments to ignore: 1 keeps the held text, 2 the held transformation
     * and 8 the held style. Text is compared by reference and the rest with equalsNullSafe; on any
     * difference all four fields are written back and dirty is set to TRUE. Example: mask 3 with a
     * style unequal to the held one stores that style and sets dirty.
     */
    public static void update(TextFieldState state, Params text, TextTransformation transformation, TextStyle style, int mask) {
        if ((mask & 1) != 0) {
            text = state.text;
        }
        if ((mask & 2) != 0) {
            transformation = state.transformation;
        }
        ScrollConfig scroll = state.scroll;
        if ((mask & 8) != 0) {
            style = state.style;
        }
        Object tag = state.tag;
        Params oldText = state.text;
        Colors dirty = state.dirty;
        boolean changed = text != oldText ||
                !MediaDownloadUi.equalsNullSafe(transformation, state.transformation) ||
                !MediaDownloadUi.equalsNullSafe(scroll, state.scroll) ||
                !MediaDownloadUi.equalsNullSafe(style, state.style);

        if (changed) {
            state.text = text;
            state.transformation = transformation;
            state.scroll = scroll;
            state.style = style;
            dirty.setValue(Boolean.TRUE);
        } else if (!MediaDownloadUi.equalsNullSafe(tag, state.tag)) {
            state.tag = tag;
            dirty.setValue(Boolean.TRUE);
        }
    }
}
