package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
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
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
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
 * SignInScreens' static helper that nothing in the app calls, moved here with its lines: a copy of
 * the foundation's focus-modifier internals (a focusable element and a focus callback element).
 * Also ServerSelector (the server list with its answer lights), moved unchanged: only its own
 * restart block ServerSelectorFn calls it, and only ServerSelector builds that block.
 */
public final class SignInScreensCopies {
    /**
     * Returns the plain empty modifier unless isFocused and FocusFlags.enabled are both true.
     * onlyWhenFocused adds a focusable element before the focus callback.
     */
    public static final Modifier conditionalFocus(
            boolean isFocused, boolean onlyWhenFocused, Function0 callback
    ) {
        Modifier modifier = Modifier.Companion;
        if (isFocused && FocusFlags.enabled) {
            return (onlyWhenFocused ? new FocusableElement(defaultInstance) : modifier).then(new FocusElement(callback));
        }
        return modifier;
    }

    public static final void ServerSelector(List servers, String selectedName, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(335557115);

        // Slots: servers 0, selectedName 1, onSelect 2. 1170 means all three report unchanged.
        int i = changed | (composer.changed(servers) ? 4 : 2) | (composer.changed(selectedName) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);

        if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {
            ServerListRepository serverListRepo = AppTheme.appState(composer).serverRepository;
            Object statuses = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if (statuses == empty) {
                statuses = new ServerStatuses();
                composer.updateRememberedValue(statuses);
            }
            ServerStatuses serverStatusState = (ServerStatuses) statuses;
            // True when the servers slot reports changed (4) or the repository instance differs.
            boolean h = (i & 14) == 4 | composer.changedInstance(serverListRepo);
            Object serverRequestEffect = composer.rememberedValue();
            if (h || serverRequestEffect == empty) {
                ServerEffect effect = new ServerEffect(servers, serverStatusState, serverListRepo, null, (byte) 2);
                composer.updateRememberedValue(effect);
                serverRequestEffect = effect;
            }

            Assertions.launchedEffect((Function2) serverRequestEffect, composer, Unit.INSTANCE);
            Iterator servers2 = servers.iterator();
            int i2 = 0;
            while (true) {
                if (!servers2.hasNext()) {
                    i2 = -1;
                    break;
                }

                // Names match case-insensitively. With no match the first row is marked selected;
                // an empty list shows no rows.
                if (((ServerEntry) servers2.next()).name.equalsIgnoreCase(selectedName)) {
                    break;
                }
                i2++;
            }

            if (i2 < 0) {
                i2 = 0;
            }

            ColumnMeasurePolicy columnPolicy = StyleDefaults.columnMeasurePolicy(Arrangements.top, StatusMessages.start, composer, 0);

            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = LayoutUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdates.set(StatusMessages.setLocals, composer, currentLocals);
            Integer keyHash = compositeKeyHash;
            ComposerUpdates.set(StatusMessages.setCompositeKeyHash, composer, keyHash);
            ComposerUpdates.finishKeyHash(composer);

            ComposerUpdates.set(StatusMessages.setModifier, composer, modifier6);

            TextStyle label = TextColors.label;
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            TextComposable.text("CHOOSE A SERVER", null, Theme.palette().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 6, 0, 65530);
            Modifier.Companion palette = Modifier.Companion;
            Spacers.spacer(composer, Sizing.height(palette, 6.0F));

            composer.startReplaceGroup(-988756026);
            Iterator servers1 = servers.iterator();
            int serverIndex1 = 0;
            while (servers1.hasNext()) {
                Object part4 = servers1.next();
                int nextIndex = serverIndex1 + 1;
                // An int wrap in the row counter throws instead of producing negative indexes.
                if (serverIndex1 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }

                ServerEntry serverEntry2 = (ServerEntry) part4;

                // Puts a spacer before every row except the first. Both branches open a group so
                // slots stay aligned.
                if (serverIndex1 > 0) {
                    composer.startReplaceGroup(-111004817);
                    Spacers.spacer(composer, Sizing.height(palette, 6.0F));
                } else {
                    composer.startReplaceGroup(853845840);
                }

                composer.endReplaceGroup();

                // True when onSelect's slot reports changed (256), which forces a new click
                // lambda.
                boolean f2 = (i & 896) == 256;
                boolean f3 = composer.changedInstance(serverEntry2) | f2;
                Object obj9 = composer.rememberedValue();
                if (f3 || obj9 == empty) {
                    obj9 = new ChangeState(onSelect, serverEntry2, (byte) 0);
                    composer.updateRememberedValue(obj9);
                }

                Surfaces.focusCard((Function0) obj9, Surfaces.selectionModifier(Sizing.height(Sizing.fillMaxWidth(palette, 1.0F), 46.0F), serverIndex1 == i2, composer), null, null, 0L, 0L, 0L, 1.015F, 0L,
                        ComposableBridge.rememberLambda(1454319127, new ServerRowContent(serverStatusState, serverEntry2, (byte) 1), composer), composer, 817889280, 380);
                serverIndex1 = nextIndex;
            }

            composer.endReplaceGroup();
            Spacers.spacer(composer, Sizing.height(palette, 8.0F));

            String helperText = ((Boolean) composer.consume(Surfaces.touchModeLocal)).booleanValue()
                    ? "Green means the server is answering now. Tap one to choose it."
                    : "Green means the server is answering now. Press OK to choose, Back to close.";
            TextStyle caption = TextColors.caption;
            ProvidableCompositionLocal colorsLocal2 = Theme.localColors;
            TextComposable.text(helperText, null, Theme.palette().mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ServerSelectorFn(servers, selectedName, onSelect, modifier, changed, (byte) 4));
        }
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
