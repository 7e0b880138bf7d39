/*
 * Composable body of a channel action sheet: a fixed-width themed column with the header title
 * and, while starting, a countdown line, then an inner spaced column of action rows. The rows come
 * in this order: top actions, favourite toggle, start toggle if a starter exists, "More like this"
 * for non-live channels, a PIN toggle when enabled and a PIN is stored, bottom actions, then
 * Cancel. Each click handler except Cancel's is cached in the composer's remembered slots and
 * rebuilt only when a checked input changes. Two nodes are opened and both are closed at the end.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Captured inputs for the sheet. navController goes to every cached handler, and selectionState to
 * all but the related-content one. The boolean inputs pick row labels and are also captured by
 * handlers.
 */
public final class ChannelActionsContent implements BinaryFunction {
    public final ActionSheet channel;
    public final PlayerSettings metadata;
    public final MutableState startingState;
    public final State favouriteState;
    public final CoroutineScope scope;
    public final MediaRepository navigator;
    public final MutableState selectionState;
    public final ChannelStarter starter;
    /**
     * Picks the start row's label and is captured by the start handler.
     */
    public final boolean isStarting;
    public final MarqueeHub callbacks;
    public final boolean flag;
    public final Context context;
    public final DownloadsNavigator relatedTarget;
    /**
     * Picks the PIN row's label and is captured by the PIN handler.
     */
    public final boolean isPinLocked;
    public final Function0 cancelAction;
    public final ItemActionsHolder navController;
    public final MutableState pinState;
    public final State pinPolicy;

    public ChannelActionsContent(ActionSheet channel, PlayerSettings metadata, MutableState startingState, MutableState favouriteState, CoroutineScope scope, MediaRepository navigator, MutableState selectionState, ChannelStarter starter, boolean isStarting, MarqueeHub callbacks, boolean flag, Context context, DownloadsNavigator relatedTarget, boolean isPinLocked, Function0 cancelAction, ItemActionsHolder navController, MutableState pinState, MutableState pinPolicy) {
        this.channel = channel;
        this.metadata = metadata;
        this.startingState = startingState;
        this.favouriteState = favouriteState;
        this.scope = scope;
        this.navigator = navigator;
        this.selectionState = selectionState;
        this.starter = starter;
        this.isStarting = isStarting;
        this.callbacks = callbacks;
        this.flag = flag;
        this.context = context;
        this.relatedTarget = relatedTarget;
        this.isPinLocked = isPinLocked;
        this.cancelAction = cancelAction;
        this.navController = navController;
        this.pinState = pinState;
        this.pinPolicy = pinPolicy;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        // Under the Compose changed-flag convention, low bits equal to 2 mean the caller reports
        // no changed parameters, so the composer may skip. In that case skipToGroupEnd below keeps
        // the slot table aligned.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Padding is applied before the background, giving an outer margin of 14. The
            // background is then padded by 18 on every side and fixed at width 320.
            Modifier paddedModifier = Padding.padding(DefaultModifiers.rememberDefaultModifier(composer), PaddingSpecs.toDp(14.0f));
            Modifier sheetModifier = ModifierFactory.width(MediaDownloadUi.padAll(Accessibility.background(paddedModifier, AppTheme2.current().background, MediaDownloadUi.getDefaultPolicy()), 18.0f), 320.0f);
            EmptyTag arrangement = ComposeUtils.emptyTag;
            Alignment.Horizontal alignment = StatusMessages.topBias;
            ColumnMeasurePolicy columnPolicy = StyleDefaults.rememberStyle(arrangement, alignment, composer, 0);
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and low
            // halves, for the key-hash setter.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = MediaDownloadUi.materialize(composer, sheetModifier);
            CompositionLocals.companion.getClass();
            // On first composition getInserting is true and a new node is built from the factory.
            // On recomposition the existing node is reused, and the setters below then write the
            // policy, locals, key hash and modifier into it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the inner actions column reuses them.
            NodeSetter setMeasurePolicy = ComposeKeys.minPolicy;
            ComposerUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalScope = ComposeKeys.fixedPolicy;
            ComposerUpdates.set(setLocalScope, composer, localScope);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeKeys.maxPolicy;
            ComposerUpdates.set(setKeyHash, composer, keyHash);
            ComposerUpdates.end(composer);
            NodeSetter setModifier = ComposeKeys.fillPolicy;
            ComposerUpdates.set(setModifier, composer, materialized);
            ActionSheet channel = this.channel;
            TextComposable.text(channel.getHeader().title, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, TextColors.titleStyle, composer, 0, 3120, 55294);
            // The state is read during composition, so a change to startingState re-runs this body
            // and adds or removes the countdown line.
            boolean starting = (Boolean) this.startingState.getValue();
            Modifier.Companion modifier = Modifier.Companion;
            if (starting) {
                StringBuilderUtil.verticalSpacer(composer, -1326860898, modifier, 4.0f, composer);
                String label = AppStrings.appLabel;
                String countdown = this.metadata.countdownText;
                // If countdownText is null, the title of FallbackTitle.VALUE takes its place. For
                // example, a countdown of "5s" yields the fixed prefix ending in "in 5s".
                String message = IoUtils.joinStrings("Orbit Player starts on this channel, in ", countdown == null ? ChannelListKt.titleOf(FallbackTitle.VALUE) : countdown);
                TextStyle bodyStyle = TextColors.bodyStyle;
                TextComposable.text(message, null, AppTheme2.current().secondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                // The non-starting branch opens and closes an empty replace group under its own
                // key, so the two branches are keyed apart.
                composer.startReplaceGroup(-1326640829);
                composer.endReplaceGroup();
            }
            // A gap of 14 separates the header block from the actions column.
            Spacers.spacer(composer, ModifierFactory.height(modifier, 14.0f));
            // The inner column spaces its rows 8 apart and uses the same horizontal alignment as
            // the outer one.
            ColumnMeasurePolicy actionsPolicy = StyleDefaults.rememberStyle(new SpacedArrangement(8.0f, new ErrorLog((byte) 3)), alignment, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsScope = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = MediaDownloadUi.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(setMeasurePolicy, composer, actionsPolicy);
            ComposerUpdates.set(setLocalScope, composer, actionsScope);
            // applyKeyHash receives the inner key hash together with the same key-hash setter used
            // for the outer node.
            StringBuilderUtil.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, actionsModifier);
            // The replace group wraps the loop, since the number of rows it emits changes with the
            // size of the list.
            composer.startReplaceGroup(-1834050561);
            Iterator iterator = channel.getTopActions().iterator();
            int index = 0;
            MutableState selectionState;
            ItemActionsHolder navController;
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // These fields are re-read on every pass so they stay in scope after the loop,
                // where the later rows use them.
                selectionState = this.selectionState;
                navController = this.navController;
                empty = ScreenDefaults.Default;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after an int overflow past Integer.MAX_VALUE items,
                // and then it throws rather than misnumbering rows.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                MenuAction action = (MenuAction) next;
                String actionLabel = action.getLabel();
                Integer iconRes = action.getIconRes();
                // The first row takes the initial focus.
                Modifier rowModifier = Surfaces.requestFocusIf(ModifierFactory.fillMaxWidth(modifier, 1.0f), index == 0, composer);
                // A handler is rebuilt when the action or selectionState changed, or when the slot
                // still holds ScreenDefaults.Default, the unset marker seen on first composition.
                // Remembered slots are matched by position, so each
                // rememberedValue/updateRememberedValue pair must keep this order.
                boolean changed = composer.changed(action) | composer.changed(selectionState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ActionClickHandler(navController, action, selectionState, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Surfaces.actionRow(actionLabel, (Function0) remembered, rowModifier, iconRes, false, 0, composer, 0, 48);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            State favouriteState = this.favouriteState;
            // Label and icon both follow favouriteState; reading it here also makes the body
            // recompose when it flips.
            String favouriteLabel = ((Boolean) favouriteState.getValue()).booleanValue() ? "Remove from Favourites" : "Add to Favourites";
            int favouriteIcon = ((Boolean) favouriteState.getValue()).booleanValue() ? 2131165308 : 2131165307;
            // The favourite row requests focus only when there are no top actions. Either way, the
            // first visible row takes the initial focus.
            Modifier favouriteModifier = Surfaces.requestFocusIf(ModifierFactory.fillMaxWidth(modifier, 1.0f), channel.getTopActions().isEmpty(), composer);
            boolean favouriteChanged = composer.changed(favouriteState);
            CoroutineScope scope = this.scope;
            // Object inputs are compared with changedInstance and state or primitive inputs with
            // changed. Any difference triggers a new FavouriteToggle.
            boolean scopeChanged = favouriteChanged | composer.changedInstance(scope);
            MediaRepository navigator = this.navigator;
            boolean anyChanged = scopeChanged | composer.changedInstance(navigator) | composer.changedInstance(channel) | composer.changed(selectionState);
            Object favouriteAction = composer.rememberedValue();
            if (anyChanged || favouriteAction == empty) {
                favouriteAction = new FavouriteToggle(navController, scope, favouriteState, navigator, channel, selectionState);
                composer.updateRememberedValue(favouriteAction);
            }
            Surfaces.actionRow(favouriteLabel, (Function0) favouriteAction, favouriteModifier, favouriteIcon, false, 0, composer, 0, 48);
            ChannelStarter starter = this.starter;
            MarqueeHub callbacks = this.callbacks;
            boolean flag = this.flag;
            Context context = this.context;
            // The start row exists only when a starter was supplied. Otherwise an empty group
            // under a distinct key takes its place.
            if (starter != null) {
                composer.startReplaceGroup(-1019746062);
                boolean isStarting = this.isStarting;
                String startLabel;
                if (isStarting) {
                    startLabel = "Stop starting on this channel";
                } else {
                    String label = AppStrings.appLabel;
                    startLabel = "Start Orbit Player on this channel";
                }
                Modifier startModifier = ModifierFactory.fillMaxWidth(modifier, 1.0f);
                // The handler is rebuilt when any of these checked inputs differs from the
                // previous composition, or when the slot is still unset.
                boolean startChanged = composer.changed(isStarting) | composer.changedInstance(scope) | composer.changedInstance(callbacks) | composer.changedInstance(navigator) | composer.changedInstance(channel) | composer.changedInstance(starter) | composer.changed(flag) | composer.changedInstance(context) | composer.changed(selectionState);
                Object startAction = composer.rememberedValue();
                if (startChanged || startAction == empty) {
                    startAction = new StartChannelToggle(isStarting, navController, scope, callbacks, navigator, channel, flag, context, starter, selectionState);
                    composer.updateRememberedValue(startAction);
                }
                Surfaces.actionRow(startLabel, (Function0) startAction, startModifier, 2131165311, false, 0, composer, 384, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1018072403);
                composer.endReplaceGroup();
            }
            // A channel whose type is "live" gets no "More like this" row.
            boolean isLive = MediaDownloadUi.equalsNullSafe(channel.getType(), "live");
            DownloadsNavigator relatedTarget = this.relatedTarget;
            if (!isLive) {
                composer.startReplaceGroup(-1018011984);
                // The related-content handler depends only on relatedTarget and channel.
                boolean relatedChanged = composer.changedInstance(relatedTarget) | composer.changedInstance(channel);
                Object relatedAction = composer.rememberedValue();
                if (relatedChanged || relatedAction == empty) {
                    relatedAction = new RelatedContentAction(navController, relatedTarget, channel, (byte) 18);
                    composer.updateRememberedValue(relatedAction);
                }
                Surfaces.actionRow("More like this", (Function0) relatedAction, ModifierFactory.fillMaxWidth(modifier, 1.0f), null, false, 0, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1017615091);
                composer.endReplaceGroup();
            }
            // The PIN row needs both conditions: the policy must be enabled and a PIN must be
            // stored. A null PIN hides the row even while the policy is enabled.
            String pin = (String) this.pinState.getValue();
            if (((PinState) this.pinPolicy.getValue()).enabled && pin != null) {
                composer.startReplaceGroup(-1017472615);
                boolean isPinLocked = this.isPinLocked;
                String pinLabel = isPinLocked ? "Remove PIN lock" : "Lock with PIN";
                Modifier pinModifier = ModifierFactory.fillMaxWidth(modifier, 1.0f);
                boolean pinChanged = composer.changed(isPinLocked) | composer.changedInstance(channel) | composer.changedInstance(callbacks) | composer.changed(pin) | composer.changed(true) | composer.changedInstance(relatedTarget) | composer.changed(flag) | composer.changedInstance(context) | composer.changed(selectionState);
                Object pinAction = composer.rememberedValue();
                if (pinChanged || pinAction == empty) {
                    pinAction = new PinLockToggle(navController, isPinLocked, channel, relatedTarget, callbacks, pin, flag, context, selectionState);
                    composer.updateRememberedValue(pinAction);
                }
                Surfaces.actionRow(pinLabel, (Function0) pinAction, pinModifier, 2131165292, false, 0, composer, 384, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1016359219);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1833899689);
            // Bottom actions cache their handlers the same way as the top actions, but none of
            // them requests focus, and each handler is built with byte 0 instead of 1.
            for (MenuAction action : (List<MenuAction>) channel.getBottomActions()) {
                String actionLabel = action.getLabel();
                Integer iconRes = action.getIconRes();
                Modifier rowModifier = ModifierFactory.fillMaxWidth(modifier, 1.0f);
                boolean changed = composer.changed(action) | composer.changed(selectionState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ActionClickHandler(navController, action, selectionState, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Surfaces.actionRow(actionLabel, (Function0) remembered, rowModifier, iconRes, false, 0, composer, 384, 48);
            }
            composer.endReplaceGroup();
            Modifier cancelModifier = ModifierFactory.fillMaxWidth(modifier, 1.0f);
            // Cancel passes cancelAction directly, so there is no remembered slot for it.
            Surfaces.actionRow("Cancel", this.cancelAction, cancelModifier, null, false, 0, composer, 390, 56);
            // The two endNode calls close the inner column and then the outer one, matching the
            // two startReusableNode calls. Dropping either call would leave the node structure
            // unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
