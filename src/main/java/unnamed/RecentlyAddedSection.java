/*
 * Lazy grid item content that draws the "Recently added" guide row header. It shows the item count
 * and a remembered vector icon. It keys its modifier with the tag plus ":added", then gives the
 * modifier row-edge handling at position 1 of limit. A click action bound to actions and tag is
 * remembered across recompositions.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

import java.util.List;

public final class RecentlyAddedSection implements Function3 {
    public final List items;
    public final DownloadManager2 animationState;
    public final String tag;
    public final int limit;
    public final Function1 content;
    public final DownloadsNavigator actions;

    public RecentlyAddedSection(List items, DownloadManager2 animationState, String tag, int limit, Function1 content, DownloadsNavigator actions) {
        this.items = items;
        this.animationState = animationState;
        this.tag = tag;
        this.limit = limit;
        this.content = content;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LazyGridItemScope receiver = (LazyGridItemScope) o;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        // Throws NullPointerException if the receiver is null.
        receiver.getClass();
        // Runs unless the masked bits equal 16; for example, flags 16 with bit 0 clear let the
        // composer skip.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            int count = items.size();
            Painter icons = VectorPainterKt.rememberVectorPainter(GuideIcons.icon, composer, 0);
            String tag = this.tag;
            // For tag "home" the key is "home:added", so distinct tags give distinct keys.
            String addedKey = IoUtils.concat(tag, ":added");
            Modifier modifier = HomeScreensKt.withRowEdge(Surfaces.keyed(Modifier.Companion, animationState, addedKey, false, composer, 6, 4), 1, this.limit, content);
            Integer countValue = count;
            DownloadsNavigator actions = this.actions;
            boolean changed = composer.changedInstance(actions) | composer.changed(tag);
            Object callback = composer.rememberedValue();
            // Rebuilt on first composition or when actions or tag changes; the EventDispatchAction
            // kind is fixed at 2 here.
            if (changed || callback == ScreenDefaults.Default) {
                callback = new EventDispatchAction(actions, tag, (byte) 2);
                composer.updateRememberedValue(callback);
            }
            GuideIcons.ChannelGuideRow(null, "Recently added", countValue, (Function0) callback, modifier, icons, null, false, null, composer, 262198, 448);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
