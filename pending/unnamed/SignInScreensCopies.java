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

            Assertions.launchedEffect((Function2) serverRequestEffect, composer, serverRequestEffect);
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
}
