/*
 * Composable body for a join-code row. It shows one of two InfoRow shapes. When a subscription and
 * a join code are both present, it shows the joined state and its end date. Otherwise it shows an
 * entry row with any trial days left. Both rows include the device code formatted by
 * settingsMg.healthMonitor and a click action kept across recompositions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function3;

public final class JoinCodeContent implements Function3 {
    public final MarqueeHub settingsMg;
    public final FocusRequester onClick;
    public final Subscription subscription;
    public final String entityName;
    public final String joinCode;
    public final DownloadManager2 downloadManager;
    public final CoroutineScope coroutineScope;
    public final DownloadsNavigator navigator;

    public JoinCodeContent(Subscription subscription, String joinCode, String entityName, MarqueeHub settingsMg, FocusRequester onClick, DownloadManager2 downloadManager, CoroutineScope coroutineScope, DownloadsNavigator navigator) {
        this.subscription = subscription;
        this.joinCode = joinCode;
        this.entityName = entityName;
        this.settingsMg = settingsMg;
        this.onClick = onClick;
        this.downloadManager = downloadManager;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MarqueeHub settingsMg = this.settingsMg;
        ActivationManager deviceIdentityInfo = settingsMg.healthMonitor;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The first argument is false only when bits 0 and 4 of the changed flags read exactly 16,
        // for example 16 or 48 but not 17. If shouldExecute declines, skipToGroupEnd keeps the
        // composer's groups aligned.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier palette = Modifier.Companion;
            Subscription subscription = this.subscription;
            String entityName = this.entityName;
            FocusRequester actionCallback = this.onClick;
            DownloadManager2 downloadManager2 = this.downloadManager;
            Object byteSpec = ScreenDefaults.Default;
            String joinCode;
            // Both subscription and joinCode must be non-null for the joined row. A subscription
            // without a code falls through to the entry row, which still reads its trial date.
            if (subscription != null && (joinCode = this.joinCode) != null) {
                // The two branches use different replace-group keys, so Compose treats each as its
                // own group when the condition flips.
                composer.startReplaceGroup(1265107265);
                // For joinCode "AB12" the title reads "AB12's join code"; a null endDate gives the
                // subtitle "No end date".
                String title = joinCode.concat("'s join code");
                Number endDate = subscription.endDate;
                String subtitle;
                if (endDate != null) {
                    long longValue = endDate.longValue();
                    DateTimeFormatter formatter = DateText.formatter;
                    subtitle = "Ends ".concat(DateText.formatShortDate(longValue));
                } else {
                    subtitle = "No end date";
                }
                String deviceCode = deviceIdentityInfo.formatDeviceId();
                String description = Strings.finish(Strings.builderOf("This ", entityName, " is switched on with ", joinCode, "'s code, for as long as the code runs. Device code "), deviceCode, ".");
                Modifier decoration = Surfaces.decorateItem(CoroutineRunner.withAction(palette, actionCallback), downloadManager2, "joined", false, composer, 384, 4);
                CoroutineScope coroutineScope = this.coroutineScope;
                // The action is rebuilt only on first composition, when rememberedValue returns
                // the ScreenDefaults.Default marker, or when scope or settingsMg changed.
                // Otherwise the stored instance is reused. The non-short-circuit | makes both
                // changed calls run.
                boolean changed = composer.changed(coroutineScope) | composer.changed(settingsMg);
                Object action = composer.rememberedValue();
                if (changed || action == byteSpec) {
                    action = new JoinedClickAction(coroutineScope, settingsMg, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                PlaylistUi.InfoRow(title, subtitle, (Function0) action, decoration, description, 0L, composer, 0, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1265844600);
                String subtitle = null;
                // Without a subscription or trialDate the subtitle stays null. The current time is
                // passed to daysLeft in whole seconds.
                Number trialDate = subscription != null ? subscription.trialDate : null;
                if (trialDate != null) {
                    long longValue = trialDate.longValue();
                    DateTimeFormatter formatter = DateText.formatter;
                    subtitle = "Trial, ".concat(DateText.daysLeft(longValue, System.currentTimeMillis() / 1000L));
                }
                String text = TextDefaults.text;
                String description = Strings.concat("Switch this ", entityName, " on with the code the person who gave you Nimbus Box sent you. Device code ", deviceIdentityInfo.formatDeviceId(), ".");
                Modifier decoration = Surfaces.decorateItem(CoroutineRunner.withAction(palette, actionCallback), downloadManager2, "join", false, composer, 384, 4);
                DownloadsNavigator navigator = this.navigator;
                // Same remember pattern as the joined row, keyed only on navigator.
                boolean changed = composer.changed(navigator);
                Object action = composer.rememberedValue();
                if (changed || action == byteSpec) {
                    action = new JoinClickAction(navigator, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                PlaylistUi.InfoRow("Enter a join code", subtitle, (Function0) action, decoration, description, 0L, composer, 6, 32);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
