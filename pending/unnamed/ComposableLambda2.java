/*
 * Runs one of eleven bodies, picked by the switchId byte fixed at construction. In each body, the
 * three stored objects are the captured inputs, and the two call arguments are a composer and its
 * change bits, except case 9, which takes two floats. Case 0 builds a whole screen. It reads a
 * remembered rules-agreement flag, sets up back handling and an activation effect, and creates a
 * box node whose modifier depends on TV mode and immersive state. It then shows a rules dialog, a
 * loading screen, a rejection screen or the navigator's top screen, and after the node it adds an
 * overlay and hands position keys to a side effect. Most other cases forward their captured
 * objects to one composable with fixed flags; case 2 and the default wrap content in a box or in
 * composition locals, and case 9 forwards a scroll delta and accumulates the consumed part.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import unnamed.AccessState;
import unnamed.LockedInfo;
import unnamed.ActivatedInfo;import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;

import tv.marquee.player.MainActivity;

/**
 * One class serves eleven bodies chosen by switchId; each case casts first, second and third to
 * its own types, so a constructor's switchId must match the objects it was given.
 */
public final class ComposableLambda2 implements BinaryFunction {

    /**
     * Picks the body apply2 runs: 0 to 10 select a numbered case, and any other value falls to the
     * default case, which provides theme locals.
     */
    public final byte switchId;
    /**
     * The three captured objects have no fixed types; case 0, for example, reads them as
     * navigator, hub and activity, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Values are stored without checks, so a mismatch between switchId and the objects shows up
     * only later, as a ClassCastException inside apply2.
     */
    public ComposableLambda2(Object field1, Object field2, Object field3, byte switchId) {
        this.switchId = switchId;
        this.first = field1;
        this.second = field2;
        this.third = field3;
    }

    /**
     * The int argument is not stored; only the three objects and switchId are kept.
     */
    public ComposableLambda2(Object field1, Object field2, ContentFunction field3, int ignored, byte switchId) {
        this.switchId = switchId;
        this.first = field1;
        this.second = field2;
        this.third = field3;
    }

    // Each switchId selects one of the bodies sharing this class.
    @Override
    public final Object apply2(Object first, Object second) {
        // The call arguments named first and second shadow the fields of the same names, so the
        // captured values are always reached through this.
        switch (this.switchId) {
            case 0: {
                DownloadsNavigator navigator = (DownloadsNavigator) this.first;
                MarqueeHub hub = (MarqueeHub) this.second;
                MainActivity activity = (MainActivity) this.third;
                Composer composer = (Composer) first;
                // Only the low two bits of changed are read in this case; the higher bits are
                // never inspected.
                int changed = (Integer) second;
                ActivityHost host = MainActivity.HOST;
                // Every remembered slot in this case is compared against this one marker to tell a
                // first pass from a later one.
                ByteSpec empty = ScreenDefaults.empty;
                // The second argument is false only when the low two bits of changed are 2:
                // changed 2 gives false, while changed 3 or 0 gives true. When shouldRender
                // refuses, the whole group is skipped below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each rememberedValue call reads the next slot in sequence. The order of
                    // reads and updates below must stay the same on every pass, or values would
                    // land in the wrong slots.
                    Object stored = composer.rememberedValue();
                    // A slot equal to the empty marker has never been written, so this value is
                    // computed on first composition only and then reused.
                    if (stored == empty) {
                        // The rules count as agreed once "agreedRules" reaches 3; a missing key
                        // reads as 0, so a fresh install starts unagreed.
                        stored = SearchHelpers.stateOf(hub.defaultPrefs.preferences.getInt("agreedRules", 0) >= 3);
                        // The state object itself is remembered, so the preference is read once
                        // and later passes see whatever value the state holds.
                        composer.updateRememberedValue(stored);
                    }
                    MutableState agreed = (MutableState) stored;
                    // Back handling is enabled only after agreement and when more than one screen
                    // is stacked, so the last screen is never popped here.
                    boolean hasMultiple = ((Boolean) agreed.getValue()).booleanValue() && navigator.backStack.size() > 1;
                    // changedInstance compares by identity and stores the navigator in its own
                    // slot, so it has to run on every pass, even when backAction is still unset.
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    Object backAction = composer.rememberedValue();
                    // The back action is rebuilt whenever the navigator instance changes;
                    // otherwise the remembered one would act on a stale navigator.
                    if (navigatorChanged || backAction == empty) {
                        backAction = new NavigatorAction(navigator, (byte) 12);
                        composer.updateRememberedValue(backAction);
                    }
                    // Only the action is remembered; the enabled flag is recomputed and passed
                    // again on every pass.
                    BackHandlers.backHandler(0, 0, (Function1) backAction, composer, hasMultiple);
                    StateHolder stateHolder = StateHolders.rememberHolder(composer);
                    // The current screen is the last element of the back stack and is read fresh
                    // on each pass.
                    Screen screen = (Screen) CollectionUtils.last(navigator.backStack);
                    // The status is read through a State, so the value tested below is the one
                    // current for this pass.
                    State activationState = FlowStates.collect(hub.healthMonitor.statusFlow, composer);
                    boolean activated = (ActivationState) activationState.getValue() instanceof ActivatedInfo;
                    Boolean activatedBoxed = activated;
                    // Non-short-circuit | makes every changed call run on every pass, so the slots
                    // read after it stay aligned.
                    boolean effectKeysChanged = composer.changed(activated) | composer.changedInstance(hub) | composer.changedInstance(activity);
                    Object effect = composer.rememberedValue();
                    if (effectKeysChanged || effect == empty) {
                        // The effect captures the activation flag, the hub and the activity, and
                        // it is replaced whenever any of the three changes; null goes in as its
                        // last argument.
                        effect = new ActivationEffect(activated, hub, activity, null);
                        composer.updateRememberedValue(effect);
                    }
                    // The boxed activation flag is passed as the effect's key.
                    Assertions.launchedEffect((BinaryFunction) effect, composer, activatedBoxed);
                    // Immersive is 1 only on TV, after agreement, once activated, and while the
                    // top screen is one of the six listed types.
                    int immersive = activity.isTv() && ((Boolean) agreed.getValue()).booleanValue() && (ActivationState) activationState.getValue() instanceof ActivatedInfo && (screen instanceof PlaybackScreen || screen instanceof LiveTvScreen || screen instanceof VideoScreen || screen instanceof ChannelScreen || screen instanceof MovieScreen || screen instanceof SeriesScreen) ? 1 : 0;
                    Modifier base = Modifiers.EMPTY;
                    Modifier fill = SizeModifiers.FILL_MAX;
                    // keyModifier ends up as the empty base on TV, or as the base plus a key
                    // handler everywhere else.
                    Modifier keyModifier;
                    if (activity.isTv()) {
                        // Both branches open a group with its own key, so switching device type
                        // never mixes the slots of the two layouts.
                        composer.startReplaceGroup(-1244292688);
                        // The TV group stays empty but is still opened and closed, so both paths
                        // leave a matching group in the slot table.
                        composer.endReplaceGroup();
                        keyModifier = base;
                    } else {
                        composer.startReplaceGroup(-1244291942);
                        Object timestampsSlot = composer.rememberedValue();
                        if (timestampsSlot == empty) {
                            // A one-element array gives the key handler a mutable timestamp that
                            // survives recomposition without becoming state.
                            timestampsSlot = new long[1];
                            composer.updateRememberedValue(timestampsSlot);
                        }
                        long[] timestamps = (long[]) timestampsSlot;
                        // The array itself is remembered, so after the first pass changedInstance
                        // is false and the handler is built only once per array.
                        boolean timestampsChanged = composer.changedInstance(timestamps);
                        Object keyHandler = composer.rememberedValue();
                        if (timestampsChanged || keyHandler == empty) {
                            // The handler receives the same array instance on every pass.
                            keyHandler = new KeyTimestampAction(timestamps, (byte) 2);
                            composer.updateRememberedValue(keyHandler);
                        }
                        // Key handling is attached only off TV; the TV branch adds none at this
                        // point.
                        keyModifier = InputModifiers.onKey(base, (Function1) keyHandler);
                        composer.endReplaceGroup();
                    }
                    // Through then, the chain starts with fill-max-size and continues with the key
                    // modifier.
                    Modifier filled = fill.then(keyModifier);
                    Modifier themed;
                    if (activity.isTv()) {
                        LocalKey themeLocal = ThemeLocals.LOCAL;
                        // On TV, the theme local's current value drives an insets modifier built
                        // on the empty base; on other devices nothing is added.
                        themed = FlowStates.applyInsets(base, ThemeLocals.current().value, CoreUtils.DEFAULT);
                    } else {
                        themed = base;
                    }
                    Modifier combined = filled.then(themed);
                    // System bar padding applies only on TV outside immersive mode; both branches
                    // open a group that closes just below.
                    if (activity.isTv() && immersive == 0) {
                        composer.startReplaceGroup(-1244285899);
                        WeakHashMap registry = InsetRegistry.INSTANCES;
                        // base is reassigned here, so on this path it carries system-bar window
                        // padding. On every other path it stays the empty modifier and adds
                        // nothing when chained below.
                        base = PaddingModifiers.windowPadding(base, WindowInsetSet.current(composer).systemBars);
                    } else {
                        composer.startReplaceGroup(-1244284304);
                    }
                    composer.endReplaceGroup();
                    // Order matters: fill and key handling first, then TV insets, then system bar
                    // padding.
                    Modifier modifier = combined.then(base);
                    // Children are stacked from the top-start corner. This case passes false as
                    // the second argument, while case 2 passes true.
                    MeasurePolicy policy = BoxLayoutFactory.boxPolicy(NodeConstants.TOP_START, false);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its high
                    // and low halves.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The full modifier chain is resolved against the current composition before
                    // it is set on the node.
                    Modifier materialized = CoreUtils.materialize(composer, modifier);
                    UiNodes.COMPANION.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode is balanced by the endNode call that follows all the
                    // status branches, so every path that does not return must reach it.
                    composer.startReusableNode();
                    // The node is created on first insertion and reused on later passes; its
                    // properties are written again after either step.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, key and modifier are set in this order whether the node was
                    // just created or reused.
                    NodeUpdates.set(NodeConstants.SET_POLICY, composer, policy);
                    NodeUpdates.set(NodeConstants.SET_LOCALS, composer, locals);
                    Integer keyBoxed = compositeKey;
                    NodeUpdates.set(NodeConstants.SET_KEY, composer, keyBoxed);
                    NodeUpdates.applyKey(composer);
                    NodeUpdates.set(NodeConstants.SET_MODIFIER, composer, materialized);
                    // Every path that reaches the overlay check below assigns agreedState, and
                    // each one assigns the same agreed state.
                    State agreedState;
                    // Until the rules are agreed only the rules dialog is shown, and activation
                    // status is ignored.
                    if (!((Boolean) agreed.getValue()).booleanValue()) {
                        // Each branch opens a group with its own key, so moving between the
                        // dialog, loading, rejected and content screens throws away the previous
                        // screen's slots.
                        composer.startReplaceGroup(-735017334);
                        boolean hubChanged = composer.changedInstance(hub);
                        Object agreeAction = composer.rememberedValue();
                        if (hubChanged || agreeAction == empty) {
                            // The action captures the hub and the agreed state, and it is rebuilt
                            // only when the hub instance changes.
                            agreeAction = new AgreeRulesAction(hub, agreed, (byte) 0);
                            composer.updateRememberedValue(agreeAction);
                        }
                        AppComposables.rulesDialog((Function1) agreeAction, composer, 0);
                        composer.endReplaceGroup();
                        agreedState = agreed;
                    } else {
                        composer.startReplaceGroup(-734630671);
                        ActivationState status = (ActivationState) activationState.getValue();
                        // Pending is detected by equality with its singleton, before the type
                        // checks on the other statuses.
                        if (CoreUtils.areEqual(status, PendingState.INSTANCE)) {
                            composer.startReplaceGroup(669036630);
                            ActivationScreens.loading(composer, 0);
                            composer.endReplaceGroup();
                            agreedState = agreed;
                        } else if (status instanceof LockedInfo) {
                            composer.startReplaceGroup(-734573445);
                            // The provider banner appears only while the cache state is non-null.
                            int hasBanner = FlowStates.collect(hub.cacheDao.stateFlow, composer).getValue() != null ? 1 : 0;
                            LockedInfo rejected = (LockedInfo) status;
                            // The key is the reason's ordinal, so the list is rebuilt only when
                            // the reason value changes, not when another field of the rejection
                            // does.
                            boolean reasonChanged = composer.changed(rejected.reason.ordinal());
                            Object providers = composer.rememberedValue();
                            // The provider list is rebuilt only when the rejection reason changes,
                            // and it stays empty unless the reason is OTHER_LOGIN.
                            if (reasonChanged || providers == empty) {
                                if (rejected.reason != AccessState.OTHER_LOGIN) {
                                    providers = EmptyList.INSTANCE;
                                } else {
                                    // With ids [1, 2, 4] and activeId 2, otherIds becomes [1, 4].
                                    // Each of those then becomes an entry only if its store holds
                                    // a profile with a name.
                                    Iterable ids = hub.settings.providerIds();
                                    ArrayList otherIds = new ArrayList<>();
                                    for (Object id : ids) {
                                        Object checked;
                                        Object element = checked = id;
                                        // The active provider is left out, so the list offers only
                                        // the other logins.
                                        if (((Number) checked).intValue() != hub.activeId) {
                                            otherIds.add(element);
                                        }
                                    }
                                    // entries is assigned to providers before it is filled, so the
                                    // list that is remembered and the list that is filled are the
                                    // same object.
                                    ArrayList entries = new ArrayList<>();
                                    providers = entries;
                                    int size = otherIds.size();
                                    int index = 0;
                                    // A plain index loop over otherIds, whose size cannot change
                                    // while the loop runs.
                                    while (index < size) {
                                        Object item = otherIds.get(index);
                                        index++;
                                        int providerId = ((Number) item).intValue();
                                        // Provider 1 reads the store "provider", any other id
                                        // reads "provider-<id>": id 4 reads "provider-4".
                                        // Providers without a profile or name are dropped.
                                        ProviderProfile profile = (ProviderProfile) new ProviderStore(activity, providerId == 1 ? "provider" : Strings.concat("provider-", providerId)).profile.getValue();
                                        String name;
                                        ProviderEntry entry;
                                        if (profile != null && (name = profile.info.name) != null) {
                                            Integer boxedId = providerId;
                                            entry = new ProviderEntry(boxedId, name);
                                        } else {
                                            entry = null;
                                        }
                                        if (entry != null) {
                                            entries.add(entry);
                                        }
                                    }
                                }
                                // An empty result is remembered as well, so an OTHER_LOGIN
                                // rejection in which no other provider has a named profile shows
                                // an empty list until the reason changes.
                                composer.updateRememberedValue(providers);
                            }
                            List providerList = (List) providers;
                            agreedState = agreed;
                            AccessState reason = rejected.reason;
                            String message = rejected.person;
                            String label = hub.healthMonitor.statusText();
                            boolean hubChanged = composer.changedInstance(hub);
                            Object retryAction = composer.rememberedValue();
                            if (hubChanged || retryAction == empty) {
                                // The retry action is rebuilt only when the hub instance changes;
                                // its second argument is null.
                                retryAction = new HubAction(hub, null, (byte) 1);
                                composer.updateRememberedValue(retryAction);
                            }
                            Function1 retry = (Function1) retryAction;
                            ComposableLambdaImpl banner;
                            // With no cache state, banner stays null and that null is passed
                            // straight to the rejected screen.
                            if (hasBanner != 0) {
                                composer.startReplaceGroup(-733465474);
                                // The banner content is wrapped in a remembered composable lambda,
                                // so the same instance is reused across passes.
                                banner = ComposableLambdas.rememberLambda(-742961485, new ProviderBanner(activity, hub, (byte) 3), composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-733085972);
                                composer.endReplaceGroup();
                                banner = null;
                            }
                            boolean activityChanged = composer.changedInstance(activity);
                            Object exitAction = composer.rememberedValue();
                            if (activityChanged || exitAction == empty) {
                                exitAction = new ActivityAction(activity, (byte) 27);
                                composer.updateRememberedValue(exitAction);
                            }
                            Function1 exit = (Function1) exitAction;
                            // changed compares rejected by equality, so a new but equal rejection
                            // keeps the cached expiry value.
                            boolean rejectedChanged = composer.changed(rejected);
                            Object expiredAt = composer.rememberedValue();
                            // Computed once per rejected value. It holds the current time in
                            // seconds only when activation is enabled, no current instance exists,
                            // and "latest" is set and more than 86400 seconds old. With latest
                            // 1000, now 87401 gives 87401 but now 87400 gives null.
                            if (rejectedChanged || expiredAt == empty) {
                                ActivationManager activation = hub.healthMonitor;
                                if (activation.enabled && ActivationManager.current == null) {
                                    // Milliseconds are divided down to whole seconds before the
                                    // comparison with latest.
                                    long now = System.currentTimeMillis() / 1000L;
                                    Long nowBoxed = now;
                                    long latest = activation.preferences.getLong("latest", 0L);
                                    // A missing "latest" key reads as 0, which fails latest > 0,
                                    // so a device that never stored it gets null.
                                    if (latest > 0L && now > latest + 86400L) {
                                        expiredAt = nowBoxed;
                                    } else {
                                        expiredAt = null;
                                    }
                                } else {
                                    expiredAt = null;
                                }
                                composer.updateRememberedValue(expiredAt);
                            }
                            ActivationScreens.rejected(reason, message, label, retry, banner, providerList, exit, (Long) expiredAt, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            agreedState = agreed;
                            // A status that is neither pending, rejected nor activated ends
                            // composition here with a no-branch error.
                            if (!(status instanceof ActivatedInfo)) {
                                composer.startReplaceGroup(669038897);
                                composer.endReplaceGroup();
                                WhenErrors.noBranchMatched();
                                return null;
                            }
                            composer.startReplaceGroup(-732541302);
                            // On this branch, four flows are collected in a fixed order on every
                            // pass, keeping their slots aligned.
                            State accountStatus = FlowStates.collect((StateFlow) hub.accountState.flow, composer);
                            MutableState subscription = FlowStates.collect((StateFlow) hub.subscriptionState.planFlow, composer);
                            State subscriptionFlag = FlowStates.collect((StateFlow) hub.subscriptionState.flagFlow, composer);
                            State session = FlowStates.collect(hub.sessionPrefs, composer);
                            PlanInfo plan = (PlanInfo) subscription.getValue();
                            PlanInfo planSnapshot = (PlanInfo) subscription.getValue();
                            boolean subscriptionChanged = composer.changed(subscription) | composer.changedInstance(hub);
                            Object subscriptionEffect = composer.rememberedValue();
                            if (subscriptionChanged || subscriptionEffect == empty) {
                                subscriptionEffect = new SubscriptionEffect(hub, subscription, null, (byte) 1);
                                composer.updateRememberedValue(subscriptionEffect);
                            }
                            Assertions.launchedEffectWithKeys(null, null, (BinaryFunction) subscriptionEffect, composer);
                            Set enabledFeatures = FeatureSets.ENABLED;
                            boolean accountActive = ((ViewState) accountStatus.getValue()).active;
                            PlanInfo latestPlan = (PlanInfo) subscription.getValue();
                            ((Boolean) subscriptionFlag.getValue()).getClass();
                            SessionSettings settings = (SessionSettings) session.getValue();
                            CoreUtils.areEqual(screen, HomeScreen.INSTANCE);
                            // getClass is called here only for its null check: a null settings
                            // value throws NullPointerException at this point.
                            settings.getClass();
                            composer.startReplaceGroup(-731035384);
                            // The content is keyed by the pair (stack size, top screen), which
                            // matches the last key built below for the same stack.
                            stateHolder.provide(CoreUtils.pairOf(navigator.backStack.size(), screen), ComposableLambdas.rememberLambda(-472266885, new ScreenContent(screen, activity, hub, navigator), composer), composer, 48);
                            // Closes the group opened just above; the next line closes the
                            // activated branch's own group.
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        // Closes the agreed branch's outer group, the same way for the pending,
                        // rejected and activated paths.
                        composer.endReplaceGroup();
                    }
                    // Closes the node started above; true marks the end of a node group, unlike
                    // the plain groups.
                    composer.endNode();
                    // The overlay is drawn only after agreement.
                    if (((Boolean) agreedState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1244104199);
                        // The overlay is composed inside a keyed group that opens only after
                        // agreement; the other branch opens an empty group so both paths stay
                        // balanced.
                        AppComposables.overlay(composer, 0);
                    } else {
                        composer.startReplaceGroup(87491834);
                    }
                    composer.endReplaceGroup();
                    StateList stack = navigator.backStack;
                    // Keys pair each screen with its 1-based position: a stack [A, B] gives (1,
                    // A), (2, B).
                    ArrayList keys = new ArrayList<>(CollectionSize.sizeOrDefault(stack, 10));
                    ListIterator iterator = stack.listIterator();
                    int position = 0;
                    while (true) {
                        StateListIterator stackIterator = (StateListIterator) iterator;
                        if (!stackIterator.hasNext()) {
                            break;
                        }
                        Object element = stackIterator.next();
                        int nextPosition = position + 1;
                        // A negative position means the int count overflowed, so iteration stops
                        // with an error.
                        if (position < 0) {
                            Errors2.throwIndexOverflow();
                            // throw null raises a NullPointerException, which ends this path even
                            // if the helper returned normally.
                            throw null;
                        }
                        keys.add(CoreUtils.pairOf(nextPosition, (Screen) element));
                        position = nextPosition;
                    }
                    // With an empty inputs array, no input change can reset the saved set.
                    Object[] inputs = new Object[0];
                    ActivityHost saver = MainActivity.HOST;
                    Object factory = composer.rememberedValue();
                    if (factory == empty) {
                        // The factory has no keys, so it is built once and the same instance is
                        // handed to rememberSaveable on every pass.
                        factory = new SetFactory((byte) 26);
                        composer.updateRememberedValue(factory);
                    }
                    // The selection set is saved across recreation and is built by the remembered
                    // factory only when nothing is saved.
                    HashSet selected = (HashSet) SaveableStates.rememberSaveable(inputs, saver, (Function1) factory, composer, 384);
                    // keys is a new list on every pass, so changedInstance(keys) is always true
                    // and the selection effect is rebuilt each time.
                    boolean selectionChanged = composer.changedInstance(selected) | composer.changedInstance(keys) | composer.changedInstance(stateHolder);
                    Object selectionEffect = composer.rememberedValue();
                    if (selectionChanged || selectionEffect == empty) {
                        selectionEffect = new SelectionEffect(selected, keys, stateHolder, (byte) 8);
                        composer.updateRememberedValue(selectionEffect);
                    }
                    // The selection effect runs after each successful composition with the current
                    // keys and state holder.
                    Assertions.sideEffect((Function1) selectionEffect, composer);
                } else {
                    // Skipping keeps the previous output of this whole body, and none of the slot
                    // reads above happen on this path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PanelModel panel = (PanelModel) this.first;
                PanelScope scope = (PanelScope) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The incoming change bits are only unboxed as a null check; the panel gets a
                // fixed flag value from updateFlags.
                Panels.panel(panel, scope, content, composer, FlowRunner.updateFlags(24583));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                MutableState state = (MutableState) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object stored = composer.rememberedValue();
                    // This action is remembered once with no keys, so it keeps the state captured
                    // on the first pass even if a different state arrives later.
                    if (stored == ScreenDefaults.empty) {
                        stored = new ClickAction(state, (byte) 0);
                        composer.updateRememberedValue(stored);
                    }
                    // The remembered click action is attached to the caller's modifier before the
                    // chain is materialized.
                    Modifier handled = Errors2.withHandler(modifier, (Function1) stored);
                    // Unlike case 0, true is passed as the second argument.
                    MeasurePolicy policy = BoxLayoutFactory.boxPolicy(NodeConstants.TOP_START, true);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CoreUtils.materialize(composer, handled);
                    UiNodes.COMPANION.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeConstants.SET_POLICY, composer, policy);
                    NodeUpdates.set(NodeConstants.SET_LOCALS, composer, locals);
                    Integer keyBoxed = compositeKey;
                    NodeUpdates.set(NodeConstants.SET_KEY, composer, keyBoxed);
                    NodeUpdates.applyKey(composer);
                    NodeUpdates.set(NodeConstants.SET_MODIFIER, composer, materialized);
                    // Content runs between node setup and endNode, so whatever it emits becomes a
                    // child of this box; 0 means no change bits are passed on.
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.first;
                SurfaceStyle style = (SurfaceStyle) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The caller's change bits are ignored, and the surface gets a fixed flag value.
                Surfaces.surface(modifier, style, content, composer, FlowRunner.updateFlags(385));
                return Unit.INSTANCE;
            }
            case 4: {
                IconSource source = (IconSource) this.first;
                String label = (String) this.second;
                Function1 action = (Function1) this.third;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Forwards icon, label and action unchanged, together with fixed flags.
                Buttons.button(source, label, action, composer, FlowRunner.updateFlags(385));
                return Unit.INSTANCE;
            }
            case 5: {
                State state = (State) this.first;
                InputRequest request = (InputRequest) this.second;
                Function1 onChange = (Function1) this.third;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The caller's change bits are dropped, and updateFlags(1) supplies the flags
                // instead.
                Inputs.input(state, request, onChange, composer, FlowRunner.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                String title = (String) this.first;
                Long time = (Long) this.second;
                Function1 action = (Function1) this.third;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Title, time and action are forwarded in the order they were captured.
                AppComposables.timestampRow(title, time, action, composer, FlowRunner.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                SheetState sheetState = (SheetState) this.first;
                Function1 onDismiss = (Function1) this.second;
                Function1 onConfirm = (Function1) this.third;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The two callbacks are passed as captured: second first, third after.
                Sheets.sheet(sheetState, onDismiss, onConfirm, composer, FlowRunner.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                List items = (List) this.first;
                Function1 onSelect = (Function1) this.second;
                Function1 onDismiss = (Function1) this.third;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The list is passed by reference, so the picker sees any later changes the caller
                // makes to it.
                AppComposables.listPicker(items, onSelect, onDismiss, composer, FlowRunner.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                // The accumulator is shared across calls, and each call adds to it the amount the
                // target actually consumed.
                ScrollAccumulator accumulator = (ScrollAccumulator) this.first;
                ScrollScope scope = (ScrollScope) this.second;
                ScrollTarget target = (ScrollTarget) this.third;
                // The first float is the requested delta; the second is only unboxed, as a null
                // check.
                float delta = ((Float) first).floatValue();
                ((Float) second).getClass();
                // Only the part of delta not yet accumulated is dispatched. With delta 10 and
                // accumulator 4, 6 is dispatched; if all 6 is consumed, the accumulator becomes
                // 10.
                long offset = scope.toOffset(scope.reverse(delta - accumulator.value));
                ScrollScope targetScope = target.scope;
                // The target's result is converted back to a float and passed through the same
                // reverse, so consumed is measured in the same direction as delta.
                float consumed = scope.reverse(scope.toDelta(targetScope.dispatch(targetScope.source, offset, 1)));
                accumulator.value += consumed;
                return Unit.INSTANCE;
            }
            case 10: {
                MenuModel menu = (MenuModel) this.first;
                Function1 onSelect = (Function1) this.second;
                Function1 onDismiss = (Function1) this.third;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Menu, select callback and dismiss callback are forwarded together with fixed
                // flags.
                Menus.menu(menu, onSelect, onDismiss, composer, FlowRunner.updateFlags(385));
                return Unit.INSTANCE;
            }
            default: {
                ThemeColors colors = (ThemeColors) this.first;
                TextStyle textStyle = (TextStyle) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The content sees the theme's content color and the given text style as its
                // locals.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    LocalValue[] values = new LocalValue[2];
                    ColorLocal colorLocal = ContentColors.LOCAL;
                    long color = colors.contentColor;
                    // The raw long content color is wrapped in a Color2 before it is provided.
                    values[0] = colorLocal.provides(new Color2(color));
                    values[1] = TextLocals.STYLE.provides(textStyle);
                    // The content runs inside a remembered lambda that captures the colors and the
                    // content, so the same lambda instance is reused across passes.
                    ComposeRuntime.provide(values, ComposableLambdas.rememberLambda(-1087178553, new ThemedContent(colors, content, (byte) 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
