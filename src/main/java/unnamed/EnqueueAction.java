/*
 * Handles a download request: invoke takes a DownloadRequest, calls ActionButtons.prepare on the
 * hub and may ask for notification permission. It then looks the request up by kind and id in the
 * download manager's state list. A failed or paused match is reset through updateItem and the
 * service is started; a match in any other state is left as it is. With no match, a new QUEUED
 * item is appended, the list is saved and the service is started.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

import tv.marquee.player.DownloadService;

public final class EnqueueAction implements Function1 {

    public final byte kind;

    public final Object owner;

    public final boolean notify;

    public final Object label;

    public final Object callback;

    public EnqueueAction(MarqueeHub owner, DownloadsNavigator navigator, boolean notify, Context label, PermissionRequester callback) {
        kind = 1;
        this.owner = owner;
        this.notify = notify;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        final byte selectedKind = kind;
        final Object callback = this.callback;
        final Object label = this.label;
        final boolean notify = this.notify;
        final Object owner = this.owner;

        switch (selectedKind) {
            default: {
                final DownloadRequest request = (DownloadRequest) argument;
                final MarqueeHub appState = (MarqueeHub) owner;
                final Context context = (Context) label;
                final PermissionRequester requester = (PermissionRequester) callback;
                // getClass is a null check: a null request throws NullPointerException before
                // anything is changed.
                request.getClass();
                ActionButtons.prepare(appState);
                // checkPermission returns 0 when granted. With notify set on API 34 and no grant,
                // the prompt is made; on API 32, or with notify false, it is skipped.
                if (notify && Build.VERSION.SDK_INT >= 33 && Padding.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
                    try {
                        // Any Throwable from the prompt is dropped, so the download is still
                        // queued.
                        requester.requestNotificationPermission();
                    } catch (final Throwable ignored) {
                    }
                final DownloadManager manager = appState.getDownloads();
                final String kind = request.kind;
                final long id = request.id;
                final String title = request.title;
                final String subtitle = request.subtitle;
                final String ext = request.ext;
                final String image = request.image;
                final Long seriesId = request.seriesId;
                final Integer season = request.season;
                final Integer episode = request.episode;
                manager.getClass();
                // kind and title must be non-null; a null throws here, before the list is
                // searched.
                kind.getClass();
                title.getClass();
                final MutableStateFlow downloads = manager.downloadsState;
                // Linear search of the current snapshot; the first item with the same kind and id
                // wins.
                final Iterator iterator = ((Iterable) downloads.getValue()).iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    final Object element = iterator.next();
                    final DownloadItem it = (DownloadItem) element;
                    if (CoroutineUtilsKt.equalsNullSafe(it.kind, kind) && it.id == id) {
                        found = element;
                        break;
                    }
                }
                final DownloadItem existing = (DownloadItem) found;
                if (existing != null) {
                    final DownloadStatus state = existing.state;
                    // Any other state, QUEUED included, leaves the list and the service untouched.
                    if (state == DownloadStatus.FAILED
                            || state == DownloadStatus.PAUSED) {
                        manager.updateItem(existing.key(), new ItemTransform((byte) 25));
                        final int serviceFlags = DownloadService.NONE;
                        DatabaseUtil.startService(context);
                    }
                } else {
                    final long now = System.currentTimeMillis();
                    final DownloadItem newItem = new DownloadItem(kind, id, title, subtitle, image, ext, seriesId, season, episode, DownloadStatus.QUEUED, 0L, 0L, null, now);
                    // Builds the new list from the value just read and installs it only if the
                    // flow still holds that value; if another writer replaced it, the loop rereads
                    // and retries, so that change is kept.
                    while (true) {
                        final Object oldValue = downloads.getValue();
                        final List current = (List) oldValue;
                        if (downloads.compareAndSet(oldValue, ListUtil.withItem(current, newItem))) break;
                    }
                    manager.saveList();
                    final int serviceFlags = DownloadService.NONE;
                    DatabaseUtil.startService(context);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
