/*
 * Composes one lazy-grid cell of the recent channels row. It reads the channel at the given index,
 * builds the cell's modifier from the download manager, the row size and the click callback, and
 * keeps a remembered launch action for the tile. It then draws the tile with
 * GuideIcons.ChannelTile. Change flags decide whether the cell is composed or skipped.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ChannelRowRenderer implements Function4 {
    public final List channels;
    public final DownloadManager2 downloadManager;
    public final List rows;
    public final Function1 onClick;
    public final CoroutineScope scope;
    public final DownloadsNavigator navigator;
    public final MediaRepository repository;
    public final State nowSource;
    // Renders the recent channel at the given index of the row ("live:recent:" key).

    public ChannelRowRenderer(List channels, DownloadManager2 downloadManager, List rows, Function1 onClick, CoroutineScope scope, DownloadsNavigator navigator, MediaRepository repository, State nowSource) {
        this.channels = channels;
        this.downloadManager = downloadManager;
        this.rows = rows;
        this.onClick = onClick;
        this.scope = scope;
        this.navigator = navigator;
        this.repository = repository;
        this.nowSource = nowSource;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope)scopeArg;
        int index = ((Number)indexArg).intValue();
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        int flags = changed;
        // When the caller has not settled the scope bits (mask 6), they are set to 4 if the
        // composer saw a new scope and to 2 if not. The index bits (mask 48) follow the same
        // pattern with 32 and 16.
        if((changed & 6) == 0) {
            if(!composer.changed(itemScope)) {
                flags |= 2;
            }
            else {
                flags |= 4;
            }
        }

        if((changed & 48) == 0) {
            if(composer.changed(index)) {
                flags |= 32;
            }
            else {
                flags |= 16;
            }
        }

        // Work is skipped only when the masked bits equal 146: both arguments unchanged (2 and
        // 16), bit 128 set and bit 1 clear. With changed 0 and nothing new, flags are 18, which
        // does not match, so the cell composes.
        if(composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Channel2 channel = (Channel2)this.channels.get(index);
            composer.startReplaceGroup(594186848);
            long now = ((Number)this.nowSource.getValue()).longValue();
            boolean first = index == 0;
            Modifier itemModifier = HomeScreensKt.withRowEdge(Surfaces.decorateItem(Modifier.Companion, this.downloadManager, Strings.concat("live:recent:", channel.id), first, composer, 6, 0), index, this.rows.size(), this.onClick);
            boolean scopeChanged = composer.changedInstance(this.scope);
            scopeChanged = scopeChanged | composer.changedInstance(this.navigator) | composer.changedInstance(channel);
            boolean anyChanged = scopeChanged | composer.changedInstance(this.repository);
            Object remembered = composer.rememberedValue();
            // The launch action is rebuilt when the scope, navigator, channel or repository is a
            // different instance, or when the slot is still empty. This means the tile never keeps
            // an action built for an earlier channel.
            if(anyChanged || remembered == EmptySlot.Default) {
                remembered = new LaunchAction2(this.scope, this.navigator, channel, this.repository, ((byte)0));
                composer.updateRememberedValue(remembered);
            }

            GuideIcons.ChannelTile(channel, now, ((Function0)remembered), itemModifier, null, true, composer, 196608, 16);
            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
