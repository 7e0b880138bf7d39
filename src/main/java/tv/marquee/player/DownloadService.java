/*
 * Runs the download queue as a foreground service. Each start command makes sure the "downloads"
 * channel exists and posts a notification built from no items, so the service is in the foreground
 * before any other work. It then launches one worker coroutine on the main-thread scope, unless
 * the previous one is still active. The worker is a ServiceShutdown given the hub's downloads,
 * this service and the notification manager. buildNotification turns a list of download items into
 * the progress notification. Work is cancelled in two places: on a foreground timeout (the job,
 * then stopSelf) and on destroy (the whole scope).
 */
package tv.marquee.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.collection.ArraySet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import unnamed.Api36Compat;
import unnamed.ArrayUtils;
import unnamed.CodecCompat;
import unnamed.CollectionUtils;
import unnamed.DatabaseUtil;
import unnamed.DownloadItem;
import unnamed.DownloadStatus;
import unnamed.ErrorLog;
import unnamed.Errors2;
import unnamed.MarqueeHub;
import unnamed.MediaDownloadUi;
import unnamed.MediaUtils2;
import unnamed.ServiceShutdown;
import unnamed.Strings;

/**
 * Foreground service that drives the download queue and shows its progress
 * in a notification.
 */

public final class DownloadService extends Service {
    /**
     * The scope has its own parent Job and runs on the main dispatcher's immediate variant.
     * Cancelling it in onDestroy ends the worker and anything else launched in it, while
     * cancelling the worker alone leaves the scope usable.
     */
    public final CoroutineScope scope = MediaDownloadUi.newCoroutineScope(
        JobKt.Job(null).plus(Dispatchers.getMain().getImmediate())
    );
    /**
     * Handle to the current worker, null until the first start command. onStartCommand checks it
     * to avoid a second worker, and onTimeout cancels it.
     */
    public Job job;

    /** Read by callers before they start the service; it has no other use. */
    public static final int NONE = 0;
    /**
     * Same value as the notification id 7 passed to startForeground on devices below API 29.
     */
    public static final int serviceId = 7;
    public static final int status = 0;

    /** Starts the queue in this foreground service; a service already running keeps its worker. */
    public static void start(Context context) {
        // A service started with startForegroundService must call startForeground within a short
        // limit, which is why onStartCommand does that before anything else.
        context.startForegroundService(new Intent(context, DownloadService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is only ever started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Creating a channel that already exists keeps the user's settings for it, so doing this
        // on every start is harmless and covers the first one.
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
            new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));

        // With null items neither the running nor the waiting case matches, so this first
        // notification reads "Downloads" / "Getting ready…" with no progress bar.
        Notification notification = buildNotification(null);

        // Foreground service type: data sync where the platform supports types.
        int serviceType = Build.VERSION.SDK_INT >= 29 ? 1 : 0;
        // Picks the foreground call by platform level: 34 and up, 29 to 33, and older devices that
        // take only an id and a notification.
        if (Build.VERSION.SDK_INT >= 34) {
            CodecCompat.startForegroundWithServiceType(this, notification, serviceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            CodecCompat.startForegroundWithMask(this, notification, serviceType);
        } else {
            startForeground(7, notification);
        }

        // Repeated start() calls land here after re-posting the placeholder notification, and they
        // leave the existing worker running.
        if (job != null && job.isActive()) {
            return Service.START_NOT_STICKY;
        }

        MarqueeHub container = ((MarqueeApp) getApplication()).getContainer();
        // The returned Job is kept in the field so later start commands and onTimeout can find it.
        job = MediaDownloadUi.startCoroutineWithDefaults(scope, null, new ServiceShutdown(
            container.getDownloads(),
            this,
            manager,
            container,
            null
        ), 3);
        // START_NOT_STICKY means the system does not recreate the service after killing the
        // process; the queue resumes only when something calls start() again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        if (job != null) job.cancel(null);

        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Cancelling the scope ends every coroutine launched in it, so no download work outlives
        // the service.
        MediaDownloadUi.cancelScope(scope, null);
        super.onDestroy();
    }

    /**
     * Accepts null or any list of items. The first RUNNING item (in list order) becomes the active
     * one, any WAITING item sets the waiting flag, and QUEUED, WAITING and RUNNING items are
     * counted. The content then follows a fixed priority: an active download first, then waiting,
     * then the idle text.
     */
    public Notification buildNotification(List<DownloadItem> items) {
        DownloadItem active = null;
        if (items != null) {
            for (DownloadItem item : items) {
                if (item.state == DownloadStatus.RUNNING) {
                    active = item;
                    break;
                }
            }
        }

        boolean waitingForConnection = false;
        if (items != null && !items.isEmpty()) {
            for (DownloadItem item : items) {
                if (item.state == DownloadStatus.WAITING) {
                    waitingForConnection = true;
                    break;
                }
            }
        }

        int remainingCount = 0;
        if (items != null && !items.isEmpty()) {
            for (DownloadItem item : items) {
                DownloadStatus state = item.state;
                // The increment only goes negative after wrapping past Integer.MAX_VALUE, so this
                // is an overflow guard on the count. For example, items RUNNING, QUEUED and
                // WAITING give remainingCount 3.
                if ((state == DownloadStatus.QUEUED
                        || state == DownloadStatus.WAITING
                        || state == DownloadStatus.RUNNING)
                        && ++remainingCount < 0) {
                    Errors2.throwCountOverflow();
                }
            }
        }

        // Tapping the notification opens MainActivity. Request code 0 with FLAG_UPDATE_CURRENT
        // reuses the same PendingIntent on every rebuild, and FLAG_IMMUTABLE is required on newer
        // platforms.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
            new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Builder state; the action, person and invisible-action lists are never filled here.
        ArrayList<Object> actions = new ArrayList<>();
        ArrayList<Object> people = new ArrayList<>();
        ArrayList<Object> invisibleActions = new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList<String> personUris = new ArrayList<>();
        notification.icon = R.drawable.ic_notification;
        // Ongoing keeps the notification from being swiped away while work runs, and
        // only-alert-once keeps each progress rebuild from alerting again.
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE;

        // Both byte counts are 0 when nothing is running, so totalMiB > 0 also means the total
        // size is known.
        long doneMiB = active != null ? active.doneBytes : 0;
        long totalMiB = active != null ? active.totalBytes : 0;

        CharSequence title;
        CharSequence body;
        int progress;
        boolean indeterminate;
        int max;
        if (active != null) {
            title = MediaUtils2.truncateForDisplay("Downloading " + active.title);
            // Example: progress() 0.42 with a known total gives "42% · " and then the formatted
            // done and total sizes. With remainingCount 3, the second part is the count 2 with "
            // more after this". When only the active item remains, that part is null and
            // listOfNotNull drops it, so no dangling " · " is left.
            body = MediaUtils2.truncateForDisplay(
                CollectionUtils.join(
                    ArrayUtils.listOfNotNull(new String[]{
                        totalMiB > 0
                            ? (int) (active.progress() * 100) + "% · " + DatabaseUtil.formatBytes(doneMiB) + " of " + DatabaseUtil.formatBytes(totalMiB)
                            : DatabaseUtil.formatBytes(doneMiB),
                        1 < remainingCount ? Strings.withSuffix(remainingCount - 1, " more after this") : null
                    }),
                    " · ",
                    null,
                    null,
                    null,
                    62
                )
            );
            // The cast truncates, so a progress() of 0.999 shows 99. An unknown total (totalMiB <=
            // 0) makes the bar indeterminate instead of showing this value.
            progress = (int) (active.progress() * 100);
            max = 100;
            indeterminate = totalMiB <= 0;
        } else if (waitingForConnection) {
            title = MediaUtils2.truncateForDisplay("Downloads are waiting");
            body = MediaUtils2.truncateForDisplay(
                "They carry on when you stop watching: your provider allows one connection at a time."
            );
            // setProgress(0, 0, false) shows no progress bar, which is what both non-running cases
            // want.
            indeterminate = false;
            progress = 0;
            max = 0;
        } else {
            title = MediaUtils2.truncateForDisplay("Downloads");
            body = MediaUtils2.truncateForDisplay("Getting ready…");
            indeterminate = false;
            progress = 0;
            max = 0;
        }

        Bundle extras = new Bundle();
        // Uses the "downloads" channel created in onStartCommand, so the channel's low importance
        // governs how the notification alerts.
        Notification.Builder builder = new Notification.Builder(this, "downloads");
        // Copies the fields set on the plain Notification above (time, icon, flags) into the
        // builder, along with the chosen title, text, intent and progress.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView).setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(title).setContentText(body).setContentInfo(null).setContentIntent(contentIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
            .setNumber(0).setProgress(max, progress, indeterminate);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);

        Iterator<Object> actionIterator = actions.iterator();
        if (actionIterator.hasNext()) {
            actionIterator.next().getClass();
            ErrorLog.fail();
            return null;
        }

        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        // "progress" is the platform category for the progress of a long-running operation.
        builder.setCategory("progress");
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        // Below API 28, person URIs are merged through an ArraySet, which also drops duplicates
        // before they are added to the builder.
        if (Build.VERSION.SDK_INT < 28) {
            int size = people.size();
            ArrayList<String> resolvedPeople = new ArrayList<>(size);
            Iterator<Object> peopleIterator = people.iterator();
            if (peopleIterator.hasNext()) {
                peopleIterator.next().getClass();
                ErrorLog.fail();
                return null;
            }
            int capacity = personUris.size() + resolvedPeople.size();
            ArraySet<String> merged = new ArraySet<>(capacity);
            merged.addAll(resolvedPeople);
            merged.addAll(personUris);
            personUris = new ArrayList<>(merged);
        }
        if (!personUris.isEmpty()) {
            int size = personUris.size();
            int index = 0;
            while (index < size) {
                String person = personUris.get(index);
                index++;
                builder.addPerson(person);
            }
        }

        Bundle builderExtras;
        // An extras bundle is built only when there are invisible actions; otherwise setExtras
        // receives null.
        if (invisibleActions.size() > 0) {
            builderExtras = new Bundle();
            Bundle carExtensions = builderExtras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleActionsBundle = new Bundle();
            if (invisibleActions.size() > 0) {
                Integer.toString(0);
                if (invisibleActions.get(0) == null) {
                    new Bundle();
                    throw null;
                }
                ErrorLog.fail();
                return null;
            }
            carExtensions.putBundle("invisible_actions", invisibleActionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleActionsBundle);
            builderExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        } else {
            builderExtras = null;
        }
        builder.setExtras(builderExtras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // The channel id literal is not empty, so sound, defaults, lights and vibration are always
        // cleared and alerting is left to the channel.
        if (!TextUtils.isEmpty("downloads")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            Iterator<Object> peopleIterator = people.iterator();
            if (peopleIterator.hasNext()) {
                peopleIterator.next().getClass();
                ErrorLog.fail();
                return null;
            }
        }
        // Version-specific builder settings go through compat helpers, so these calls only run on
        // platforms that have them.
        if (sdk >= 29) {
            CodecCompat.allowSystemContextualActions(builder);
            CodecCompat.clearBubbleMetadata(builder);
        }
        if (sdk >= 36) {
            Api36Compat.applyDefaults(builder);
        }
        return builder.build();
    }
}
