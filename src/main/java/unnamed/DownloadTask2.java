/*
 * No-argument action for one download item that acts on the item's status through the hub's
 * download manager. Status ordinals 3 and 5 rewrite the item under its key with an ItemTransform
 * and then start the download service. Ordinal 4 passes the current list in downloadState,
 * together with the item, to MediaDownloadUi.updateEpisodeSelection. Any other status cancels the
 * download by key. Both values of kind run the same steps, and each call returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

import tv.marquee.player.DownloadService;

public final class DownloadTask2 implements Function0 {
    public final byte kind;
    public final DownloadItem item;
    public final DownloadsNavigator handler;
    public final MarqueeHub host;
    public final Context context;
    /**
     * This state is read on each call, so the list passed on is the one current when the action
     * runs.
     */
    public final MutableState downloadState;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        State downloadState = this.downloadState;
        DownloadsNavigator handler = this.handler;
        DownloadItem item = this.item;
        MarqueeHub host = this.host;
        switch (kind) {
            case 0: {
                // The manager is fetched when the action runs rather than when it is built.
                DownloadManager manager = host.getDownloads();
                // The cases depend on the declaration order of DownloadStatus, so reordering that
                // enum changes which branch runs.
                switch (item.state.ordinal()) {
                    case 3:
                    case 5:
                        manager.updateItem(item.key(), new ItemTransform((byte) 27));
                        int serviceId = DownloadService.serviceId;
                        DatabaseUtil.startDownloadService(context);
                        break;
                    case 4:
                        // The state's value is cast to List, so it must hold a list whenever this
                        // branch runs.
                        MediaDownloadUi.updateEpisodeSelection(handler, (List) downloadState.getValue(), item);
                        break;
                    default:
                        manager.cancel(item.key());
                        break;
                }
                return unit;
            }
            default: {
                DownloadManager manager = host.getDownloads();
                switch (item.state.ordinal()) {
                    case 3:
                    case 5:
                        manager.updateItem(item.key(), new ItemTransform((byte) 27));
                        int serviceId = DownloadService.serviceId;
                        DatabaseUtil.startDownloadService(context);
                        break;
                    case 4:
                        MediaDownloadUi.updateEpisodeSelection(handler, (List) downloadState.getValue(), item);
                        break;
                    default:
                        manager.cancel(item.key());
                        break;
                }
                return unit;
            }
        }
    }

    public DownloadTask2(DownloadItem downloadItem, DownloadsNavigator destinationsNavigator, MarqueeHub marqueeHub, Context context, MutableState mutableState2, byte kind) {
        this.kind = kind;
        this.item = downloadItem;
        this.handler = destinationsNavigator;
        this.host = marqueeHub;
        this.context = context;
        this.downloadState = mutableState2;
    }
}
