package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.provider.Settings;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

// Moved verbatim from SettingsScreenLambda (its case 8, a kind nothing builds): the settings' device and copy rows.
public final class DeviceInfoRow implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeviceInfoRow(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = ModifierBase.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object empty = ScreenDefaults.empty;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean alwaysFalse = false;
        // Any kind outside 0–9 falls through to the default refresh row.
        switch (kind) {
            case 8:
                {
                    MarqueeHub marqueeHub = (MarqueeHub) first;
                    ActivationManager activation = marqueeHub.getSyncQueue();
                    FocusRequester actionCallback = (FocusRequester) second;
                    ActionHost host = (ActionHost) third;
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    item.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : alwaysFalse, flags & 1)) {
                        // Collected as state, so the row recomposes whenever the activation status
                        // changes.
                        State status = ComposeExt.collectAsState(activation.status, composer);
                        ActivationState value = (ActivationState) status.getValue();
                        ActivatedInfo active;
                        if (value instanceof ActivatedInfo) {
                            active = (ActivatedInfo) value;
                        } else {
                            active = null;
                        }
                        Long trialEnd;
                        if (active != null) {
                            trialEnd = active.trialEnd;
                        } else {
                            trialEnd = null;
                        }
                        ActivationState value1 = (ActivationState) status.getValue();
                        ActivatedInfo active1;
                        if (value1 instanceof ActivatedInfo) {
                            active1 = (ActivatedInfo) value1;
                        } else {
                            active1 = null;
                        }
                        Long activeUntil;
                        if (active1 != null) {
                            activeUntil = active1.accessEnd;
                        } else {
                            activeUntil = null;
                        }
                        String appName = AppInfo.name;
                        String summary;
                        // Three outcomes. With no trial end and an end date, the summary is
                        // "Activated, ends <date>". With neither, it is plain "Activated". A trial
                        // end always wins, even when activeUntil is also set.
                        if (trialEnd == null && activeUntil != null) {
                            DateTimeFormatter formatter = DateUtils.formatter;
                            summary = "Activated, ends ".concat(DateUtils.formatDate(activeUntil));
                        } else if (trialEnd == null) {
                            summary = "Activated";
                        } else {
                            long trialEndSeconds = trialEnd;
                            DateTimeFormatter formatter = DateUtils.formatter;
                            summary = "Trial, ".concat(
                                    DateUtils.remaining(trialEndSeconds, System.currentTimeMillis() / 1000L));
                        }
                        String description = Concat.join3("Device code ", activation.deviceCode(),
                                ". The person who gave you Maple Stream uses it to activate this device.");
                        Modifier focused = CoroutineRunner.focusRequester(modifier, actionCallback);
                        // Non-short-circuit | again, so both changedInstance calls run on every
                        // pass.
                        boolean inputsChanged = composer.changedInstance(host) | composer.changedInstance(marqueeHub);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new DeviceLambda(host, marqueeHub, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        PlaylistUi.settingRow("This copy of Maple Stream", summary, (Function0) onClick, focused,
                                description, 0L, composer, 0, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("DeviceInfoRow kind " + this.kind);
        }
    }
}
