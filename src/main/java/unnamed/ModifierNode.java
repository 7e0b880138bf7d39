/*
 * Stores every argument of one ChannelScreen.playerOverlay call so the call can be replayed later
 * through apply2, which needs only a Composer and an Integer. The fields are all final, so each
 * replay uses the values captured at construction. Before each call the stored flags are passed
 * through Duration.changedFlags.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
public final class ModifierNode implements BinaryFunction {
    public final boolean enabled;
    public final Channel2 shape;
    public final long timeoutMillis;
    public final FilmPlayer colors;
    public final boolean showIcon;
    public final boolean showLabel;
    public final Function0 leadingIcon;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 trailingIcon;
    public final Function0 contentPadding;
    public final Function0 title;
    public final Function0 subtitle;
    /**
     * Caller-supplied flag bits for playerOverlay; apply2 sets the lowest bit on every replay
     * before converting them.
     */
    private final int flags;

    public ModifierNode(boolean enabled, Channel2 shape, long timeoutMillis, FilmPlayer colors, boolean showIcon, boolean showLabel, Function0 leadingIcon, Function1 onClick, Function1 onLongClick, Function0 trailingIcon, Function0 contentPadding, Function0 title, Function0 subtitle, int flags) {
        this.enabled = enabled;
        this.shape = shape;
        this.timeoutMillis = timeoutMillis;
        this.colors = colors;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailingIcon = trailingIcon;
        this.contentPadding = contentPadding;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        int flags = Duration.changedFlags(this.flags | 1);
        ChannelScreen.playerOverlay(this.enabled, this.shape, this.timeoutMillis, this.colors, this.showIcon, this.showLabel, this.leadingIcon, this.onClick, this.onLongClick, this.trailingIcon, this.contentPadding, this.title, this.subtitle, composer, flags);
        return Unit.INSTANCE;
    }
}
