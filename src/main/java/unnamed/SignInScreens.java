package unnamed;

import unnamed.LoadStatus;
import unnamed.LoadStatus.LoginNotice;
import unnamed.LoadStatus.NetworkStatus;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.Result;
import kotlin.ResultKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Brush;
import kotlin.Pair;import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;
import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import static unnamed.AppHelpers.*;

/**
 * The sign-in screen (AppHelpers.LoginScreen) and its parts, moved verbatim out of AppHelpers: the
 * server selector, the input fields, the draft saving and the help screen's info row. They wait on
 * the form's missing content lambdas (see NAMES.md, "Setup screen").
 */
public final class SignInScreens {

    /**
     * Slots: label 0, value 1, mono 2. Bit 4 of changed1 means mono was omitted; it then displays
     * "Aa".
     */
    public static final void InfoRow(String label, String value, String mono, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-2000932383);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(value) ? 32 : 16;
        }
        int monoDefault = changed1 & 4;
        String str3;
        if (monoDefault != 0) {
            flags |= 384;
            str3 = mono;
        } else if ((changed & 384) == 0) {
            str3 = mono;
            flags |= composer.changed(mono) ? 256 : 128;
        } else {
            str3 = mono;
        }

        // 146 = label unchanged (2) | value unchanged (16) | mono unchanged (128).
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            str3 = monoDefault != 0 ? "Aa" : str3;

            RoundedCornerShape shapeRounded = CornerSizeKt.rounded(10.0F);
            Modifier.Companion palette = Modifier.Companion;
            Modifier thumb = Sizing.fillMaxWidth(palette, 1.0F);
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            Modifier modifier2 = LayoutUtils.paddingHV(
                    Borders.border(Accessibility.background(
                            thumb, Theme.palette().surface, shapeRounded),
                            1.0F, Theme.palette().outline, shapeRounded), 14.0F, 11.0F);
            Alignment.Vertical centerVertically = StatusMessages.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = LayoutUtils.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
            ComposerUpdates.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeSetter setLocals = StatusMessages.setLocals;
            ComposerUpdates.set(setLocals, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = StatusMessages.setCompositeKeyHash;
            ComposerUpdates.set(setKeyHash, composer, keyHash);
            ComposerUpdates.finishKeyHash(composer);
            NodeSetter setModifier = StatusMessages.setModifier;
            ComposerUpdates.set(setModifier, composer, modifier3);

            Modifier modifier4 = Accessibility.background(Sizing.size(palette, 30.0F), Color2.withAlpha(Theme.palette().accent, 0.14F), CornerSizeKt.circle);
            MeasurePolicy boxLayout = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.center, false);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = LayoutUtils.materializeModifier(composer, modifier4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, boxLayout);
            ComposerUpdates.set(setLocals, composer, localMap);
            Strings.updateCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, modifier5);

            TextStyle heading = TextColors.heading;
            FontFamily fontFamily = TextColors.title.getFontFamily();
            TextStyle monoStyle = TextStyles.copy(heading, 0L, 0L, FontWeight.Companion.getBold(), fontFamily, 0L, null, null, 0L, null, 16777179);
            // flags >> 6 & 14 moves mono's slot bits into slot 0 for the inner text call. The
            // label and value calls shift their own slots the same way.
            TextComposable.text(str3, null, Theme.palette().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, monoStyle, composer, flags >> 6 & 14, 0, 65530);
            composer.endNode();

            Spacers.spacer(composer, Sizing.width(palette, 12.0F));
            Spacing modifier6 = new Spacing(1.0F, true);
            ColumnMeasurePolicy columnLayout = StyleDefaults.columnMeasurePolicy(Arrangements.top, StatusMessages.start, composer, 0);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier7 = LayoutUtils.materializeModifier(composer, modifier6);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, columnLayout);
            ComposerUpdates.set(setLocals, composer, localMap2);
            Strings.updateCompositeKeyHash(compositeKeyHash3, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, modifier7);
            TextStyle body = TextColors.body;
            TextComposable.text(label, null, Theme.palette().primaryText,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, flags & 14, 0, 65530);
            // A null value drops the caption and its spacer. The empty replace group keeps slot
            // positions stable.
            if (value != null) {
                Strings.spacerInGroup(composer, -1739022351, palette, 4.0F, composer);
                TextStyle caption = TextColors.caption;
                TextComposable.text(value, null, Theme.palette().tertiaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, flags >> 3 & 14, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1738889733);
                composer.endReplaceGroup();
            }

            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapperFn2(changed, changed1, label, value, str3));
        }
    }


    public static final void LoginScreen(int changed, int defaults, Function0 onAuthenticated, Composer composer, boolean reauthenticate) {
        composer.startRestartGroup(-1057296909);
        Integer lambdaFlags = 6;
        // Slots: onAuthenticated 0, reauthenticate 1. Bit 2 of defaults means reauthenticate was
        // omitted, and it becomes false.
        int bits = changed | (composer.changedInstance(onAuthenticated) ? 4 : 2);
        int reauthenticateDefault = defaults & 2;
        if (reauthenticateDefault != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= composer.changed(reauthenticate) ? 32 : 16;
        }
        boolean finalReauthenticate;
        if (composer.shouldExecute((bits & 19) != 18, bits & 1)) {
            if (reauthenticateDefault != 0) {
                reauthenticate = false;
            }

            MarqueeHub mainState = AppTheme.appState(composer);
            ListCache sessionStore = mainState.protocolClient;
            SyncManager syncManager = mainState.syncManager;
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(Surfaces.navigatorLocal);
            Object scopeValue = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Assertions.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            FocusManager focusController = (FocusManager) composer.consume(ThemeHolder.focusManagerLocal);
            boolean touchMode = (Boolean) composer.consume(Surfaces.touchModeLocal);
            MutableState serverMode = (MutableState) Accessibility.collectAsState(syncManager.getStatusView(), composer);
            MutableState serverList = (MutableState) Accessibility.collectAsState(mainState.serverRepository.getServers(), composer);
            boolean mainStateChanged = composer.changedInstance(mainState);
            Object refreshEffect = composer.rememberedValue();
            if (mainStateChanged || refreshEffect == empty) {
                refreshEffect = new ServerListRefresh(mainState, null, (byte) 11);
                composer.updateRememberedValue(refreshEffect);
            }
            Assertions.launchedEffect((Function2) refreshEffect, composer, Unit.INSTANCE);

            // The draft is worked out once, on first composition. Reauthentication resets
            // syncManager only at that moment and uses the current session's credentials.
            Object draftValue = composer.rememberedValue();
            if (draftValue == empty) {
                if (reauthenticate) {
                    syncManager.clearError();
                    ProviderInfo current = (ProviderInfo) sessionStore.state.getValue();
                    if (current != null) {
                        draftValue = current.credentials;
                    } else {
                        draftValue = null;
                    }
                } else {
                    String stored = sessionStore.prefs.getString("draft", null);
                    Credentials saved;
                    if (stored != null) {
                        String rawDraft = ListCache.decrypt(stored);
                        if (rawDraft != null) {
                            // A stored draft is three newline-separated fields (server, username,
                            // password); any other count is ignored.
                            List lines = JsonUtils.split(rawDraft, new String[]{"\n"});
                            if (lines.size() != 3) {
                                lines = null;
                            }
                            if (lines != null) {
                                saved = new Credentials((String) lines.get(0), (String) lines.get(1), (String) lines.get(2));
                            } else {
                                saved = null;
                            }
                        } else {
                            saved = null;
                        }
                    } else {
                        saved = null;
                    }
                    if (saved != null) {
                        draftValue = saved;
                    } else if (!JsonUtils.isBlank("")) {
                        draftValue = new Credentials("", "", "");
                    } else {
                        draftValue = null;
                    }
                }
                composer.updateRememberedValue(draftValue);
            }
            Credentials drafted = (Credentials) draftValue;

            Object hasDraftValue = composer.rememberedValue();
            if (hasDraftValue == empty) {
                // Fixed after first composition: true only outside reauthentication and when all
                // three draft fields are non-blank.
                hasDraftValue = !reauthenticate && drafted != null && !JsonUtils.isBlank(drafted.url)
                        && !JsonUtils.isBlank(drafted.username) && !JsonUtils.isBlank(drafted.password);
                composer.updateRememberedValue(hasDraftValue);
            }
            boolean hasSavedDraft = (Boolean) hasDraftValue;

            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingRequest = (MutableState) pendingValue;

            Object attemptsValue = composer.rememberedValue();
            if (attemptsValue == empty) {
                attemptsValue = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(attemptsValue);
            }
            MutableState attempts = (MutableState) attemptsValue;

            int noDefaultServer;
            if (!reauthenticate && JsonUtils.isBlank("")) {
                noDefaultServer = 1;
            } else {
                noDefaultServer = 0;
            }

            Object passwordMissingValue = composer.rememberedValue();
            if (passwordMissingValue == empty) {
                boolean missing;
                if (noDefaultServer != 0) {
                    String draftPassword;
                    if (drafted != null) {
                        draftPassword = drafted.password;
                    } else {
                        draftPassword = null;
                    }
                    if (draftPassword == null || draftPassword.length() == 0) {
                        missing = true;
                    } else {
                        missing = false;
                    }
                } else {
                    missing = false;
                }
                passwordMissingValue = StateFactory.mutableStateOf(missing);
                composer.updateRememberedValue(passwordMissingValue);
            }
            MutableState passwordMissing = (MutableState) passwordMissingValue;

            Object passwordKnownValue = composer.rememberedValue();
            if (passwordKnownValue == empty) {
                passwordKnownValue = StateFactory.mutableStateOf(noDefaultServer != 0 && !(Boolean) passwordMissing.getValue());
                composer.updateRememberedValue(passwordKnownValue);
            }
            MutableState passwordKnown = (MutableState) passwordKnownValue;

            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busy = (MutableState) busyValue;

            Object[] serverInputs = new Object[0];
            boolean draftChanged = composer.changedInstance(drafted);
            Object serverInit = composer.rememberedValue();
            if (draftChanged || serverInit == empty) {
                serverInit = new ChangeState2(drafted, (byte) 0);
                composer.updateRememberedValue(serverInit);
            }
            MutableState serverField = (MutableState) RememberSaveableKt.rememberSaveable(serverInputs, (Function0) serverInit, composer, 0);

            Object[] usernameInputs = new Object[0];
            boolean draftChanged2 = composer.changedInstance(drafted);
            Object usernameInit = composer.rememberedValue();
            if (draftChanged2 || usernameInit == empty) {
                usernameInit = new ChangeState2(drafted, (byte) 1);
                composer.updateRememberedValue(usernameInit);
            }
            MutableState usernameField = (MutableState) RememberSaveableKt.rememberSaveable(usernameInputs, (Function0) usernameInit, composer, 0);

            Object[] passwordInputs = new Object[0];
            Object busyReset = composer.rememberedValue();
            if (busyReset == empty) {
                busyReset = new StateResetAction(busy, (byte) 18);
                composer.updateRememberedValue(busyReset);
            }
            Function0 resetAction = (Function0) busyReset;
            SuspendWrapper saveStep = new SuspendWrapper(resetAction);
            ModelMapper restoreStep = new ModelMapper((byte) 29);
            Saver passwordSaver = SaverKt.Saver(saveStep, restoreStep);
            boolean draftChanged3 = composer.changedInstance(drafted);
            Object passwordInit = composer.rememberedValue();
            if (draftChanged3 || passwordInit == empty) {
                passwordInit = new ChangeState2(drafted, (byte) 2);
                composer.updateRememberedValue(passwordInit);
            }
            MutableState passwordField = SearchHelpers.rememberSaveableWithSaver(passwordInputs, passwordSaver, (Function0) passwordInit, composer, 0);

            boolean serverBusy = (LoadStatus) serverMode.getValue() instanceof NetworkStatus;

            Object choicesValue = composer.rememberedValue();
            if (choicesValue == empty) {
                choicesValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(choicesValue);
            }
            MutableState serverChoices = (MutableState) choicesValue;

            Object stepValue = composer.rememberedValue();
            if (stepValue == empty) {
                // The initial step is computed once. Later step changes come from the effects and
                // buttons that share authState.
                stepValue = StateFactory.mutableStateOf(resolveSubmitAction(hasSavedDraft, reauthenticate, touchMode, serverField, usernameField, passwordField, serverList, true));
                composer.updateRememberedValue(stepValue);
            }
            MutableState authState = (MutableState) stepValue;

            Object anotherValue = composer.rememberedValue();
            if (anotherValue == empty) {
                anotherValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(anotherValue);
            }
            MutableState showAnotherServer = (MutableState) anotherValue;

            Object visibleValue = composer.rememberedValue();
            if (visibleValue == empty) {
                visibleValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            MutableState passwordVisible = (MutableState) visibleValue;

            Object submitValue = composer.rememberedValue();
            if (submitValue == empty) {
                submitValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(submitValue);
            }
            MutableState submitRequested = (MutableState) submitValue;

            boolean hasAlternatives;
            // Alternatives count only when the mode is not busy, more than one server is known,
            // and the ready mode says it has alternatives.
            if (!serverBusy && ((List) serverList.getValue()).size() > 1) {
                LoadStatus value = (LoadStatus) serverMode.getValue();
                LoginNotice ready;
                if (value instanceof LoginNotice) {
                    ready = (LoginNotice) value;
                } else {
                    ready = null;
                }
                if (ready != null && ready.getRetry()) {
                    hasAlternatives = true;
                } else {
                    hasAlternatives = false;
                }
            } else {
                hasAlternatives = false;
            }
            Boolean alternativesKey = hasAlternatives;
            boolean alternativesChanged = composer.changed(hasAlternatives);
            Object loopEffect = composer.rememberedValue();
            if (alternativesChanged || loopEffect == empty) {
                loopEffect = new LoopEffect(hasAlternatives, serverChoices, authState, null);
                composer.updateRememberedValue(loopEffect);
            }
            // Keyed on hasAlternatives, so the loop restarts whenever that flips.
            Assertions.launchedEffect((Function2) loopEffect, composer, alternativesKey);

            boolean phoneAllowed;
            if (!touchMode && !serverBusy && !hasAlternatives) {
                phoneAllowed = true;
            } else {
                phoneAllowed = false;
            }

            // visibleStep only adjusts what is shown. CHOOSE with no servers shows SERVER. ANOTHER
            // without alternatives, or PHONE when not allowed, shows SUBMIT. authState itself is
            // left alone.
            AuthStep currentStep = (AuthStep) authState.getValue();
            AuthStep chooseStep = AuthStep.CHOOSE;
            AuthStep visibleStep;
            if (currentStep == chooseStep && ((List) serverList.getValue()).isEmpty()) {
                visibleStep = AuthStep.SERVER;
            } else {
                AuthStep stepNow = (AuthStep) authState.getValue();
                AuthStep anotherStep = AuthStep.ANOTHER;
                AuthStep submitStep = AuthStep.SUBMIT;
                visibleStep = stepNow == anotherStep && !hasAlternatives || (AuthStep) authState.getValue() == AuthStep.PHONE && !phoneAllowed
                        ? submitStep : (AuthStep) authState.getValue();
            }

            Object returnValue = composer.rememberedValue();
            if (returnValue == empty) {
                returnValue = StateFactory.mutableStateOf(chooseStep);
                composer.updateRememberedValue(returnValue);
            }
            MutableState returnStep = (MutableState) returnValue;

            Object keyValue = composer.rememberedValue();
            if (keyValue == empty) {
                keyValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keyValue);
            }
            MutableState keyPressed = (MutableState) keyValue;

            Boolean hasServers = !((List) serverList.getValue()).isEmpty();
            boolean listChanged = composer.changed(serverList);
            int reauthBits = bits & 0x70;
            // reauthBits == 32 means the reauthenticate slot reports changed.
            boolean loginChanged = listChanged | reauthBits == 32 | composer.changed(serverField) | composer.changed(usernameField) | composer.changed(passwordField);
            Object loginEffect = composer.rememberedValue();
            if (loginChanged || loginEffect == empty) {
                loginEffect = new LoginEffect(reauthenticate, serverList, authState, keyPressed, serverField, usernameField, passwordField, null);
                composer.updateRememberedValue(loginEffect);
            }
            Assertions.launchedEffect((Function2) loginEffect, composer, hasServers);

            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            boolean canSwitchProfile;
            // Back switches profile only on a plain login screen with nothing open or pending and
            // more than one profile.
            if (!reauthenticate && !serverBusy && (List) serverChoices.getValue() == null && !(Boolean) showAnotherServer.getValue()
                    && (PendingRequest) pendingRequest.getValue() == null && mainState.profileStore.profiles().size() > 1) {
                canSwitchProfile = true;
            } else {
                canSwitchProfile = false;
            }
            boolean switchChanged = composer.changedInstance(mainState) | composer.changedInstance(context);
            Object switchAction = composer.rememberedValue();
            if (switchChanged || switchAction == empty) {
                switchAction = new ActionLambda(mainState, context, (byte) 2);
                composer.updateRememberedValue(switchAction);
            }
            IconFactory.backHandler(0, 0, (Function0) switchAction, composer, canSwitchProfile);

            // Back first closes the server choices, then the other-server form, while no request
            // is pending.
            boolean choicesOpen = (List) serverChoices.getValue() != null && (PendingRequest) pendingRequest.getValue() == null;
            Object closeChoices = composer.rememberedValue();
            if (closeChoices == empty) {
                closeChoices = new ChooseStateAction(returnStep, authState, serverChoices, (byte) 2);
                composer.updateRememberedValue(closeChoices);
            }
            IconFactory.backHandler(48, 0, (Function0) closeChoices, composer, choicesOpen);

            boolean anotherOpen = (Boolean) showAnotherServer.getValue() && (PendingRequest) pendingRequest.getValue() == null;
            Object closeAnother = composer.rememberedValue();
            if (closeAnother == empty) {
                closeAnother = new SetEffect(showAnotherServer, authState, (byte) 5);
                composer.updateRememberedValue(closeAnother);
            }
            IconFactory.backHandler(48, 0, (Function0) closeAnother, composer, anotherOpen);

            Boolean submitKey = (Boolean) submitRequested.getValue();
            Boolean busyKey = serverBusy;
            // (bits & 0xe) == 4 means onAuthenticated changed. The effect is keyed on
            // submitRequested and serverBusy, so each submit or busy change restarts it.
            boolean submitChanged = reauthBits == 32 | (composer.changed(serverBusy) | composer.changed(serverField) | composer.changed(usernameField) | composer.changed(passwordField))
                    | composer.changedInstance(mainState) | composer.changedInstance(coroutineScope) | (bits & 0xe) == 4;
            Object submitEffect = composer.rememberedValue();
            if (submitChanged || submitEffect == empty) {
                submitEffect = new ShowAction(serverBusy, submitRequested, reauthenticate, mainState, coroutineScope, serverField, usernameField, passwordField,
                        pendingRequest, busy, onAuthenticated, null);
                composer.updateRememberedValue(submitEffect);
            }
            Assertions.launchedEffect2(submitKey, busyKey, (Function2) submitEffect, composer);

            Object focusedValue = composer.rememberedValue();
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(-1);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focusedIndex = (MutableState) focusedValue;
            Object serverFocusValue = composer.rememberedValue();
            FocusRequester serverFocus = (FocusRequester) (serverFocusValue == empty ? Strings.rememberFocusHandle(composer) : serverFocusValue);
            Object usernameFocusValue = composer.rememberedValue();
            FocusRequester usernameFocus = (FocusRequester) (usernameFocusValue == empty ? Strings.rememberFocusHandle(composer) : usernameFocusValue);
            Object passwordFocusValue = composer.rememberedValue();
            FocusRequester passwordFocus = (FocusRequester) (passwordFocusValue == empty ? Strings.rememberFocusHandle(composer) : passwordFocusValue);
            Object helpValue = composer.rememberedValue();
            if (helpValue == empty) {
                helpValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(helpValue);
            }
            MutableState showHelp = (MutableState) helpValue;

            String loginError;
            // Checks run in this order and only the first problem is shown. Spaces are tested
            // after trimming, so only inner spaces count.
            if (JsonUtils.contains(JsonUtils.trim((String) serverField.getValue()).toString(), ' ')) {
                loginError = "There is a space in the server address. Addresses have no spaces.";
            } else if (!JsonUtils.isBlank((String) serverField.getValue()) && !JsonUtils.contains((String) serverField.getValue(), '.')) {
                loginError = "The server address looks unfinished.";
            } else if (JsonUtils.contains(JsonUtils.trim((String) usernameField.getValue()).toString(), ' ')) {
                loginError = "There is a space in the username.";
            } else {
                loginError = null;
            }

            ComposableLambdaImpl headerContent = ComposableBridge.rememberLambda(-2005345603,
                    new LoginHeader(reauthenticate, touchMode, serverBusy, loginError, serverChoices, pendingRequest, passwordVisible), composer);
            ComposableLambdaImpl formContent = ComposableBridge.rememberLambda(2103572462,
                    new ConnectionHelpContent(touchMode, loginError, hasAlternatives, reauthenticate, serverChoices, attempts, serverList, busy, passwordMissing, serverMode, serverField,
                            usernameField, passwordField), composer);
            ComposableLambdaImpl actionsContent = ComposableBridge.rememberLambda(710625585,
                    new LoginButtons(serverField, mainState, usernameField, pendingRequest, serverChoices, focusController, onAuthenticated, authState, phoneAllowed,
                            touchMode, serverBusy, reauthenticate, hasAlternatives, navigator, focusedIndex, visibleStep, coroutineScope, serverList, serverFocus,
                            passwordVisible, showHelp, attempts, returnStep, usernameFocus, passwordFocus, passwordField, passwordMissing, busy, passwordKnown,
                            showAnotherServer, serverMode), composer);
            // The touch layout scrolls a column. It closes its own restart group and returns, so
            // the shared tail below runs only for the key-driven layout.
            if (touchMode) {
                composer.startReplaceGroup(1386254199);
                Modifier scrollModifier = Assertions.verticalScroll(Sizing.fillMaxSize, Assertions.rememberScrollState(composer), true);
                Arrangement.Vertical top = Arrangements.top;
                Alignment.Horizontal start = StatusMessages.start;
                ColumnMeasurePolicy columnMeasurePolicy = StyleDefaults.columnMeasurePolicy(top, start, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = LayoutUtils.materializeModifier(composer, scrollModifier);
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
                ComposerUpdates.set(setMeasurePolicy, composer, columnMeasurePolicy);
                NodeSetter setLocals = StatusMessages.setLocals;
                ComposerUpdates.set(setLocals, composer, compositionLocalMap);
                Integer keyHash = compositeKeyHash;
                NodeSetter setKeyHash = StatusMessages.setCompositeKeyHash;
                ComposerUpdates.set(setKeyHash, composer, keyHash);
                ComposerUpdates.finishKeyHash(composer);
                NodeSetter setModifier = StatusMessages.setModifier;
                ComposerUpdates.set(setModifier, composer, columnModifier);

                Modifier.Companion palette = Modifier.Companion;
                WelcomeScreen(Sizing.height(Sizing.fillMaxWidth(palette, 1.0F), 250.0F), true, composer, 54);

                Modifier formPadding = LayoutUtils.padding(palette, 24.0F, 6.0F, 24.0F, 28.0F);
                ColumnMeasurePolicy columnMeasurePolicy2 = StyleDefaults.columnMeasurePolicy(top, start, composer, 0);
                int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier formModifier = LayoutUtils.materializeModifier(composer, formPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(setMeasurePolicy, composer, columnMeasurePolicy2);
                ComposerUpdates.set(setLocals, composer, compositionLocalMap2);
                Strings.updateCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, formModifier);

                headerContent.invoke(composer, lambdaFlags);
                Spacers.spacer(composer, Sizing.height(palette, 18.0F));
                actionsContent.invoke(composer, lambdaFlags);

                // The form is hidden while a request is pending or the server mode is busy.
                if ((PendingRequest) pendingRequest.getValue() == null && !serverBusy) {
                    composer.startReplaceGroup(-1428409632);
                    formContent.invoke(composer, lambdaFlags);
                } else {
                    composer.startReplaceGroup(-1331019864);
                }

                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                ScopeUpdateScope touchScope = composer.endRestartGroup();
                if (touchScope != null) {
                    touchScope.updateScope(new LoginScreenFn(onAuthenticated, reauthenticate, changed, defaults, (byte) 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1386861551);
            composer.endReplaceGroup();
            Modifier boxModifier = Sizing.fillMaxSize;
            Object keyHandler = composer.rememberedValue();
            if (keyHandler == empty) {
                keyHandler = new Tracker2(keyPressed, (byte) 8);
                composer.updateRememberedValue(keyHandler);
            }
            ModifierExtensions.container(KeyModifiers.onPreviewKey(boxModifier, (Function1) keyHandler), null,
                    ComposableBridge.rememberLambda(1029593161,
                            new Loader(showAnotherServer, pendingRequest, serverField, usernameField, passwordField, mainState, finalReauthenticate = reauthenticate,
                                    touchMode, serverList, passwordMissing, busy, passwordVisible, authState, submitRequested, hasSavedDraft, headerContent,
                                    actionsContent, serverBusy, formContent, serverChoices), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
            finalReauthenticate = reauthenticate;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new LoginScreenFn(onAuthenticated, finalReauthenticate, changed, defaults, (byte) 2));
    }

    /**
     * The caller passes flag = has saved draft, flag1 = reauthenticate, flag2 = touch mode. A
     * saved draft goes straight to SUBMIT. An all-empty form on a non-touch, non-reauth screen
     * goes to PHONE when credentialsState is set. Otherwise CHOOSE is used only when the server
     * field is empty, servers were detected, and this is not reauthentication. All three field
     * states must hold non-null strings.
     */
    public static final AuthStep resolveSubmitAction(boolean flag, boolean flag1, boolean flag2,
                                                     MutableState baseUrl, MutableState username,
                                                     MutableState password, State detectedServers,
                                                     boolean credentialsState) {
        boolean allEmpty = ((String) baseUrl.getValue()).length() == 0 &&
                ((String) username.getValue()).length() == 0 &&
                ((String) password.getValue()).length() == 0;
        boolean serverEmpty = ((String) baseUrl.getValue()).length() == 0;
        boolean isEmpty = ((List) detectedServers.getValue()).isEmpty();
        if (flag) {
            return AuthStep.SUBMIT;
        }
        if (credentialsState && !flag1 && !flag2 && allEmpty) {
            return AuthStep.PHONE;
        }
        return (flag1 || !serverEmpty || isEmpty) ? AuthStep.SERVER : AuthStep.CHOOSE;
    }

    /**
     * Returns at once when isNearBottom is true. Server and username are trimmed; the password is
     * kept as typed. With forceSave the credentials go to a task on mainState.scope and nothing is
     * written to prefs.
     */
    public static final void saveDraft(
            boolean isNearBottom, boolean forceSave, MarqueeHub mainState, CoroutineScope virtualDispatcher,
            MutableState serverState, MutableState usernameState, MutableState passwordState,
            MutableState resultState, MutableState loading, Function0 inProgress
    ) {
        if (isNearBottom) {
            return;
        }
        String server;
        String username;
        Credentials currentDraft = new Credentials(server = JsonUtils.trim((String) serverState.getValue()).toString(),
                username = JsonUtils.trim((String) usernameState.getValue()).toString(),
                (String) passwordState.getValue());

        if (forceSave) {
            LayoutUtils.launch(mainState.scope,
                    null,
                    new ActionCallbackHolder(mainState, currentDraft, resultState, null, (byte) 17),
                    3);
            return;
        }

        ListCache listCache = mainState.protocolClient;
        Credentials stored;
        // While loading is true the saved draft keeps an empty password.
        if ((Boolean) loading.getValue()) {
            stored = new Credentials(server, username, "");
        } else {
            stored = currentDraft;
        }

        Object encoded;
        try {
            // Fields are joined with "\n". A field containing a newline makes the draft fail
            // LoginScreen's three-line check and read back as none.
            encoded = ListCache.encrypt(CollectionUtils.joinToString(CollectionUtils.listOf(new String[]{stored.url, stored.username, stored.password}), "\n", null, null, null, 62));
        } catch (Throwable th) {
            encoded = ResultKt.createFailure(th);
        }
        // If encoding fails, null is stored, and a null putString removes the "draft" key.
        String processedDrafts = (String) (encoded instanceof Result.Failure ? null : encoded);
        listCache.prefs.edit().putString("draft", processedDrafts).apply();
        LayoutUtils.launch(virtualDispatcher,
                null,
                new ActionCallbackHolder(mainState, currentDraft, inProgress, null, (byte) 18),
                3);
    }


    public static final void InputField(String str, Function1 function1, String str2, Modifier modifier2,
                                        int capacity, int rows, boolean allowConcatenation, Function0 imeAction,
                                        Function0 relay, boolean isLastGuess, Function0 trailing,
                                        Composer composer, int $changed, int $changed1, int $default) {
        // Slots 0 to 9 in $changed; trailing is slot 0 of $changed1. Defaults in $default:
        // capacity 1, rows 6, allowConcatenation false, and remembered no-op lambdas for
        // imeAction, relay and trailing.
        Integer modifierFlags = 48;
        composer.startRestartGroup(-662247997);
        int i = (composer.changed(str) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            i |= composer.changedInstance(function1) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= composer.changed(str2) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= composer.changed(modifier2) ? 2048 : 1024;
        }
        int capacityDefault = $default & 16;
        if (capacityDefault != 0) {
            i |= 24576;
        } else if (($changed & 24576) == 0) {
            i |= composer.changed(capacity) ? 16384 : 8192;
        }
        int rowsDefault = $default & 32;
        if (rowsDefault != 0) {
            i |= 196608;
        } else if (($changed & 196608) == 0) {
            i |= composer.changed(rows) ? 131072 : 65536;
        }
        int concatenationDefault = $default & 64;
        int changed;
        if (concatenationDefault != 0) {
            changed = i | 1572864;
        } else {
            changed = i | (composer.changed(allowConcatenation) ? 1048576 : 524288);
        }
        int imeDefault = $default & 128;
        if (imeDefault != 0) {
            changed |= 12582912;
        } else {
            changed |= composer.changedInstance(imeAction) ? 8388608 : 4194304;
        }
        int relayDefault = $default & 256;
        if (relayDefault != 0) {
            changed |= 100663296;
        } else if (($changed & 100663296) == 0) {
            changed |= composer.changedInstance(relay) ? 67108864 : 33554432;
        }
        int i2 = changed | (composer.changed(isLastGuess) ? 536870912 : 268435456);
        int trailingDefault = $default & 1024;
        int changed1;
        if (trailingDefault != 0) {
            changed1 = 6;
        } else if (($changed1 & 6) == 0) {
            changed1 = $changed1 | (composer.changedInstance(trailing) ? 4 : 2);
        } else {
            changed1 = $changed1;
        }
        Function0 trailing2;
        Function0 relay2;
        Function0 imeAction2;
        // 306783378 is the "unchanged" bit of all ten slots. The trailing slot is checked
        // separately in changed1.
        if (composer.shouldExecute((i2 & 306783379) != 306783378 || (changed1 & 3) != 2, i2 & 1)) {
            if (capacityDefault != 0) {
                capacity = 1;
            }
            if (rowsDefault != 0) {
                rows = 6;
            }
            if (concatenationDefault != 0) {
                allowConcatenation = false;
            }
            Object empty = ScreenDefaults.EMPTY;
            if (imeDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new StateDefaults((byte) 22);
                    composer.updateRememberedValue(value);
                }
                imeAction2 = (Function0) value;
            } else {
                imeAction2 = imeAction;
            }
            if (relayDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new StateDefaults((byte) 23);
                    composer.updateRememberedValue(value);
                }
                relay2 = (Function0) value;
            } else {
                relay2 = relay;
            }
            if (trailingDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ActionCallbackHolder2((byte) 16);
                    composer.updateRememberedValue(value);
                }
                trailing2 = (Function0) value;
            } else {
                trailing2 = trailing;
            }
            Object focusedValue = composer.rememberedValue();
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState mutableState = (MutableState) focusedValue;
            RoundedCornerShape shape = CornerSizeKt.rounded(8.0F);
            boolean touchMode = (Boolean) composer.consume(Surfaces.touchModeLocal);
            Object requesterValue = composer.rememberedValue();
            if (requesterValue == empty) {
                requesterValue = new FocusRequester();
                composer.updateRememberedValue(requesterValue);
            }
            FocusRequester focusRequester = (FocusRequester) requesterValue;
            ComposableLambdaImpl field = ComposableBridge.rememberLambda(1421086840,
                    new InputContent(touchMode, capacity, rows, imeAction2, allowConcatenation, focusRequester, str, function1, shape, mutableState, str2), composer);
            // The plain path returns after closing its own restart group. When isLastGuess is
            // true, an outer focusable box takes key focus and the inner field gets focus only
            // while editing.
            if (!isLastGuess) {
                composer.startReplaceGroup(2052646054);
                // True when relay's slot (bits 25 to 27) reports changed.
                boolean relayChanged = (i2 & 0xe000000) == 67108864;
                Object focusHandler = composer.rememberedValue();
                if (relayChanged || focusHandler == empty) {
                    focusHandler = new StreamRequest(relay2, mutableState, (byte) 0);
                    composer.updateRememberedValue(focusHandler);
                }
                field.invoke(KeyModifiers.onKey(modifier2, (Function1) focusHandler), composer, modifierFlags);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new InputFieldFn(str, function1, str2, modifier2, capacity, rows, allowConcatenation, imeAction2, relay2, isLastGuess, trailing2, $changed, $changed1, $default, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2052823839);
            composer.endReplaceGroup();
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                editingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editing = (MutableState) editingValue;
            Object fieldFocusValue = composer.rememberedValue();
            FocusRequester fieldFocus = (FocusRequester) (fieldFocusValue == empty ? Strings.rememberFocusHandle(composer) : fieldFocusValue);
            Object boxFocusValue = composer.rememberedValue();
            FocusRequester boxFocus = (FocusRequester) (boxFocusValue == empty ? Strings.rememberFocusHandle(composer) : boxFocusValue);
            FocusManager focusController = (FocusManager) composer.consume(ThemeHolder.focusManagerLocal);
            Boolean editingKey = ((Boolean) editing.getValue()).booleanValue();
            Object modeEffect = composer.rememberedValue();
            if (modeEffect == empty) {
                modeEffect = new ModeEffect(editing, fieldFocus, null, (byte) 1);
                composer.updateRememberedValue(modeEffect);
            }
            Assertions.launchedEffect((Function2) modeEffect, composer, editingKey);
            // Also true when trailing's slot reports changed. Either change forces a new key
            // handler.
            boolean keyChanged = (i2 & 0xe000000) == 67108864 | (changed1 & 0xe) == 4;
            Object queryEffect = composer.rememberedValue();
            if (keyChanged || queryEffect == empty) {
                queryEffect = new QueryEffect(relay2, trailing2, mutableState, editing, (byte) 8);
                composer.updateRememberedValue(queryEffect);
            }
            Modifier keyModifier = KeyModifiers.onKey(modifier2, (Function1) queryEffect);
            boolean inputChanged = composer.changedInstance(focusRequester) | composer.changedInstance(focusController);
            Object inputEffect = composer.rememberedValue();
            if (inputChanged || inputEffect == empty) {
                inputEffect = new InputEffect(focusRequester, focusController, editing, boxFocus);
                composer.updateRememberedValue(inputEffect);
            }
            Modifier boxModifier = CollectionUtils.focusableDefault(ModifierExtensions.focusRequester(KeyModifiers.onPreviewKey(keyModifier, (Function1) inputEffect), boxFocus), null, 3);
            MeasurePolicy boxPolicy = BoxLayoutFactory.rememberBoxMeasurePolicy(StatusMessages.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, locals);
            Integer keyHash = compositeKeyHash;
            ComposerUpdates.set(StatusMessages.setCompositeKeyHash, composer, keyHash);
            ComposerUpdates.finishKeyHash(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, materialized);
            Modifier fieldModifier = ModifierExtensions.focusRequester(Sizing.fillMaxWidth(Modifier.Companion, 1.0F), fieldFocus);
            Object fieldFocusHandler = composer.rememberedValue();
            if (fieldFocusHandler == empty) {
                fieldFocusHandler = new Tracker(editing, (byte) 29);
                composer.updateRememberedValue(fieldFocusHandler);
            }
            Modifier trackedField = ComposableBridge.onFocusChanged(fieldModifier, (Function1) fieldFocusHandler);
            Object exitHandler = composer.rememberedValue();
            if (exitHandler == empty) {
                exitHandler = new ChangeState3(editing, (byte) 0);
                composer.updateRememberedValue(exitHandler);
            }
            field.invoke(KeyModifiers.onKey(trackedField, (Function1) exitHandler), composer, modifierFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            relay2 = relay;
            trailing2 = trailing;
            imeAction2 = imeAction;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new InputFieldFn(str, function1, str2, modifier2, capacity, rows, allowConcatenation, imeAction2, relay2, isLastGuess, trailing2, $changed, $changed1, $default, (byte) 1));
    }
}
