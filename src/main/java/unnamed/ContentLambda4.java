/*
 * Runs one of four Compose lazy-item bodies, chosen by kind. Each is called with a LazyItemScope,
 * the Composer and an Integer of change bits. Every case casts captured to its own type,
 * null-checks the scope and skips to the group end when shouldExecute is false. Otherwise case 6
 * lays out a 56-high full-width row with a brand mark, a flexible spacer, a nav button and a
 * search action. Case 7 shows a text for the current load status, case 8 an account banner, and
 * case 9 a titled carousel. Any other kind throws IllegalStateException.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * One three-argument callback shared by many call sites. kind picks the case, and captured must be
 * the type that case casts it to, or invoke throws ClassCastException. Cases 0, 3 and 6 to 10
 * return Unit. Case 2 returns a boxed Boolean, and case 11 and the default return a
 * Modifier. Case 7 and the reversed-bounds path of case 5 return null.
 */
public final class ContentLambda4 implements Function3 {
    public final byte kind;
    public final Object captured;

    public ContentLambda4(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        // This is the node factory that case 6 passes to createNode when the composer is
        // inserting.
        Function0 endRestart = ComposeUiNode.Companion.getConstructor();
        Modifier alignment = BaseModifier.EMPTY;
        // This is the sentinel that rememberedValue returns when nothing has been stored yet.
        // Comparing against it decides whether a lambda must be built.
        Object emptySlot = ScreenDefaults.Default;
        Unit unit = Unit.INSTANCE;
        boolean flagTrue = true;
        boolean flagFalse = false;
        Object captured = this.captured;
        switch (kind) {
            case 6: {
                DownloadsNavigator navigator = (DownloadsNavigator) captured;
                // The getClass call that follows only forces a NullPointerException when the scope
                // is null. The scope is otherwise unused.
                LazyItemScope key = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                key.getClass();
                // The mask keeps bits 0 and 4 of changed. For example, changed = 16 passes false
                // and 0, while changed = 17 passes true and 1.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier rowBase = RememberUtil.paddingWithDefaults(Sizing.height(Sizing.fillMaxWidth(alignment, 1.0F), 56.0F), 16.0F, 0.0F, 6.0F, 0.0F, 10);
                    androidx.compose.ui.Alignment.Vertical rowAlign = ComposeKeys.ROW_CENTER;
                    RowMeasurePolicy measurePolicy = PainterFactory.rowPolicy(Alignment2.START, rowAlign, composer, 48);
                    // The composite key hash and the local map are read before startReusableNode,
                    // so they describe the position where the row node is being placed.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentRef = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = RememberUtil.materialize(composer, rowBase);
                    UiNodes.companion.getClass();
                    // startReusableNode opens the node that endNode closes at the end of this
                    // branch. While inserting, a new node is created from the factory, and
                    // otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(endRestart);
                    } else {
                        composer.useNode();
                    }
                    // The new or reused node gets its measure policy, locals, key hash and
                    // modifier before any children are emitted.
                    ComposerUpdates.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposerUpdates.set(ComposeKeys.SET_LOCALS, composer, parentRef);
                    Integer hashBox = hashCode;
                    ComposerUpdates.set(ComposeKeys.SET_KEY_HASH, composer, hashBox);
                    ComposerUpdates.updateHash(composer);
                    ComposerUpdates.set(ComposeKeys.SET_MODIFIER, composer, rowModifier);
                    ActionButtons.brandMark(26.0F, composer, 6);
                    Widgets.spacer(composer, new FloatFlagModifierElement(1.0F, true));
                    // The nav lambda is rebuilt only when the navigator instance changes or the
                    // slot is empty. Otherwise the same MenuActionRunner is reused across
                    // recompositions.
                    boolean changedNav = composer.changedInstance(navigator);
                    Object navLambda = composer.rememberedValue();
                    if (changedNav || navLambda == emptySlot) {
                        navLambda = new MenuActionRunner(navigator, (byte) 20);
                        composer.updateRememberedValue(navLambda);
                    }
                    Closer.navButton((Function0) navLambda, null, composer, 0);
                    Widgets.spacer(composer, Sizing.width(alignment, 2.0F));
                    // This is a second remembered slot. Slots are read in call order, so the nav
                    // and search pairs must keep their order or each would receive the other's
                    // lambda.
                    boolean changedSearch = composer.changedInstance(navigator);
                    Object searchLambda = composer.rememberedValue();
                    if (changedSearch || searchLambda == emptySlot) {
                        searchLambda = new MenuActionRunner(navigator, (byte) 21);
                        composer.updateRememberedValue(searchLambda);
                    }
                    ActionButtons.iconAction(2131165303, "Search", (Function0) searchLambda, null, 0L, 0.0F, 0.0F, 0L, composer, 48, 248);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                State readState = (State) captured;
                LazyItemScope key = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                key.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The state is read during composition, and the value must be one of the
                    // LoadStatus kinds handled here.
                    LoadStatus value = (LoadStatus) readState.getValue();
                    String message;
                    if (value instanceof LoadStatus.NetworkStatus) {
                        message = ((LoadStatus.NetworkStatus) value).getLabel();
                    } else if (value instanceof LoadStatus.LoginNotice) {
                        message = ((LoadStatus.LoginNotice) value).getMessage();
                    } else {
                        // Each status kind maps to its text, and EmptyStatus gets a fixed hint.
                        // Any other value reports a missing branch and returns null instead of
                        // Unit.
                        if (!RememberUtil.areEqual(value, LoadStatus.Idle.INSTANCE)) {
                            Errors.noBranch();
                            return null;
                        }
                        message = "Nothing has come from your provider yet. Open Settings and choose \"Refresh channels, movies and series now\".";
                    }
                    // The same message composable renders every status text.
                    ActionButtons.messageText(message, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Function1 action = (Function1) captured;
                LazyItemScope key = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                key.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // changed compares by equality rather than identity. An equal but new action
                    // therefore keeps the previously remembered ClickHandler.
                    boolean changedAction = composer.changed(action);
                    Object clickLambda = composer.rememberedValue();
                    if (changedAction || clickLambda == emptySlot) {
                        clickLambda = new ClickHandler(action, (byte) 7);
                        composer.updateRememberedValue(clickLambda);
                    }
                    ContentScreensKt.AccountStatusBanner((Function0) clickLambda, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                WatchedRow row = (WatchedRow) captured;
                LazyItemScope key = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                key.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The header text is "Because you watched " followed by row.title, and the
                    // carousel below shows row.items.
                    ActionButtons.sectionHeader(StringUtils.joinStrings("Because you watched ", row.title), null, null, null, composer, 0, 14);
                    ContentScreensKt.CarouselRow(row.items, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // The message carries the kind value, for example "kind 3".
                throw new IllegalStateException("kind " + kind);
        }
    }
}
