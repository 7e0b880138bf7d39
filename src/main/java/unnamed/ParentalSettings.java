package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Pair;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.os.SystemClock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

// Moved verbatim from SettingsSections (its case 2, a kind nothing builds): the parental-control settings rows.
public final class ParentalSettings implements Function3 {
    public final byte kind;
    public final Object owner;
    public final Object items;
    public final Object label;
    public final Object action;

    public ParentalSettings(Object title,
                            Object itemOverlay,
                            Object itemClick,
                            Object itemMarker,
                            byte kind) {
        this.kind = kind;
        this.label = title;
        this.owner = itemOverlay;
        this.items = itemClick;
        this.action = itemMarker;
    }

    @Override
    public final Object invoke(Object outer, Object inner, Object flags) {
        Modifier empty = Modifier.Companion;
        switch (this.kind) {
            case 2: {
                MarqueeHub hub = (MarqueeHub) this.label;
                DownloadsNavigator navigator = (DownloadsNavigator) this.owner;
                DownloadManager2 downloads = (DownloadManager2) this.items;
                PinNavigator pinNavigator = (PinNavigator) this.action;
                LazyItemScope scope = (LazyItemScope) outer;
                Composer composer = (Composer) inner;
                int changedFlags = (Integer) flags;
                Integer zero = 0;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // The whole parental block, including its layout node, is emitted only while
                    // the lock is enabled. Otherwise this branch emits nothing.
                    if (((PinState) StoreResult.collectAsState(ParentalControl.state, composer).getValue()).enabled) {
                        // The counts start at (0, 0) until the first value arrives, so both rows
                        // show "None" at first.
                        State counts = StoreResult.collectAsStateInitial((CountersHolder) hub.playbackTracker.counters,
                                new Pair(zero, zero), composer, 48);
                        ContentWriter.closeBlock(composer);
                        ColumnMeasurePolicy measurePolicy = StyleDefaults.rememberStyle(new SpacedArrangement(5.0F, new ErrorLog((byte) 3)),
                                StatusMessages.topBias, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = MediaDownloadUi.resolveModifier(composer, empty);
                        UiNodes.companion.getClass();
                        // startNode here pairs with endGroup(true) after the last row. The rows
                        // composed between them become children of this column, and any change
                        // must keep that pairing.
                        composer.startReusableNode();
                        // A node is created only on first insertion. Later passes reuse it and
                        // only update the properties that changed.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdates.update(StatusMessages.minPolicy, composer, measurePolicy);
                        ComposerUpdates.update(StatusMessages.fixedPolicy, composer, locals);
                        ComposerUpdates.update(StatusMessages.maxPolicy, composer, Integer.valueOf(keyHash));
                        ComposerUpdates.markUpdated(composer);
                        ComposerUpdates.update(StatusMessages.fillPolicy, composer, modifier);
                        composer.startReplaceGroup(1121350346);
                        composer.endReplaceGroup();
                        // first is the locked-category count. Zero shows "None"; otherwise 3, for
                        // example, shows "3 locked".
                        String categoriesText = ((Number) ((Pair) counts.getValue()).getFirst()).intValue() == 0 ? "None"
                                : ((Pair) counts.getValue()).getFirst() + " locked";
                        Modifier categoriesModifier = SettingRow.decorateItem(empty, downloads, "parental:categories", false, composer, 390, 4);
                        boolean categoriesChanged = composer.changed(true) | composer.changedInstance(navigator);
                        Object categoriesClick = composer.rememberedValue();
                        if (categoriesChanged || categoriesClick == ComposerCompanion.Empty) {
                            categoriesClick = new MenuActionRunner(navigator, (byte) 13);
                            composer.updateRememberedValue(categoriesClick);
                        }
                        PlaylistUi.infoRow("Lock categories", categoriesText, (Function0) categoriesClick, categoriesModifier,
                                "Choose whole categories of channels, movies or series. What is in them is hidden until the PIN is entered.",
                                0L, composer, 24582, 32);
                        String itemsText = "None";
                        // second is the locked-item count. Zero shows "None"; otherwise the bare
                        // number is shown.
                        if (((Number) ((Pair) counts.getValue()).getSecond()).intValue() != 0) {
                            itemsText = String.valueOf(((Number) ((Pair) counts.getValue()).getSecond()).intValue());
                        }
                        Modifier itemsModifier = SettingRow.decorateItem(empty, downloads, "parental:items", false, composer, 390, 4);
                        boolean itemsChanged = composer.changed(true) | composer.changedInstance(navigator);
                        Object itemsClick = composer.rememberedValue();
                        if (itemsChanged || itemsClick == ComposerCompanion.Empty) {
                            itemsClick = new MenuActionRunner(navigator, (byte) 14);
                            composer.updateRememberedValue(itemsClick);
                        }
                        PlaylistUi.infoRow("Locked channels, movies and series", itemsText, (Function0) itemsClick, itemsModifier,
                                "To lock one, hold OK on it and choose Lock with PIN. Press OK here to see them and unlock.",
                                0L, composer, 24582, 32);
                        State openUntil = StoreResult.collectAsState(ParentalControl.openUntil, composer);
                        State locked = StoreResult.collectAsState(ParentalControl.lockedFlow, composer);
                        // Remembered once with no keys, so the clock keeps its first
                        // elapsedRealtime value across recompositions.
                        Object clockValue = composer.rememberedValue();
                        if (clockValue == ComposerCompanion.Empty) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            clockValue = new Clock(elapsedRealtime);
                            composer.updateRememberedValue(clockValue);
                        }
                        Clock clock = (Clock) clockValue;
                        Long openUntilKey = ((Number) openUntil.getValue()).longValue();
                        // Created once. Its effect is relaunched by the openUntil key below, not
                        // by rebuilding the watcher.
                        Object watcherValue = composer.rememberedValue();
                        if (watcherValue == ComposerCompanion.Empty) {
                            watcherValue = new StallWatcher(clock, null, (byte) 1);
                            composer.updateRememberedValue(watcherValue);
                        }
                        // Keyed on openUntil, so every new unlock deadline restarts the watcher.
                        Assertions.launchEffect((Function2) watcherValue, composer, openUntilKey);
                        String lockText = null;
                        // Both a locked state and an unlocked state with no time left show
                        // "Locked".
                        if (!(Boolean) locked.getValue()) {
                            long remaining = ((Number) openUntil.getValue()).longValue() - clock.currentTime();
                            // For example, 1 ms left shows 1 minute, 60 000 ms shows 1 and 60 001
                            // ms shows 2.
                            if (remaining > 0L) {
                                // Remaining time rounded up to whole minutes, at least one
                                long minutes = (remaining + 59999L) / 60000L;
                                if (minutes < 1L) {
                                    minutes = 1L;
                                }
                                if (minutes == 1L) {
                                    lockText = "Open for 1 more minute";
                                } else {
                                    lockText = TextFormat.surroundLong(minutes, "Open for ", " more minutes");
                                }
                            }
                            if (lockText == null) {
                                lockText = "Locked";
                            }
                        } else {
                            lockText = "Locked";
                        }
                        String defaultText = Strings.defaultText;
                        Object lockAgainClick = composer.rememberedValue();
                        // A keyless remember: this action is created once and never rebuilt.
                        if (lockAgainClick == ComposerCompanion.Empty) {
                            lockAgainClick = new StateDefaults((byte) 0);
                            composer.updateRememberedValue(lockAgainClick);
                        }
                        PlaylistUi.infoRow("Lock again now", lockText, (Function0) lockAgainClick, null,
                                "After the PIN, everything is open for 30 minutes, or until you leave Cherry TV. Press OK to lock it all again now.",
                                0L, composer, 390, 40);
                        // The PIN dialog action captures navigator and pinNavigator, so it is
                        // rebuilt when either changes.
                        boolean pinChanged = composer.changed(true) | composer.changedInstance(navigator)
                                | composer.changed(pinNavigator);
                        Object changePinClick = composer.rememberedValue();
                        if (pinChanged || changePinClick == ComposerCompanion.Empty) {
                            changePinClick = new PinDialogAction(navigator, pinNavigator);
                            composer.updateRememberedValue(changePinClick);
                        }
                        PlaylistUi.infoRow("Change PIN", null, (Function0) changePinClick, null, "Asks for the PIN you have now first.",
                                0L, composer, 24630, 40);
                        Object forgotClick = composer.rememberedValue();
                        if (forgotClick == ComposerCompanion.Empty) {
                            forgotClick = new StateDefaults((byte) 1);
                            composer.updateRememberedValue(forgotClick);
                        }
                        PlaylistUi.infoRow("Forgot the PIN?", null, (Function0) forgotClick, null,
                                "Nobody can look it up. Clearing Cherry TV's data (the device's Settings, Apps, Cherry TV, Clear data) removes the PIN with everything else in Cherry TV.",
                                0L, composer, 438, 40);
                        // Closes the node opened by startNode above.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ParentalSettings kind " + this.kind);
        }
    }
}
