/*
 * Compose content lambda for a column that shows the join-code screen, or a TV provider view when
 * joinState is a JoinedPerson. Otherwise it lays out, in order: a header, an error or instruction
 * line, a code field, a row with a "Switch on" button and a "Not now" button, a status box, and
 * help texts that may include a trial notice. Callbacks are cached in the composer's remembered
 * slots and rebuilt only when their inputs change. codeState, codeValidState and isWaiting are
 * shared between the field validator, both submit actions and the rendered labels.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class JoinCodeScreen implements Function3 {
    public final Identity joinState;
    public final Function0 onAction;
    public final String errorMessage;
    public final boolean hasTvProvider;
    public final String appName;
    public final MutableState codeState;
    public final InputFieldState textFieldState;
    public final boolean canSubmit;
    public final CoroutineScope keyboardController;
    public final MarqueeHub tvInfo;
    public final State trialInfo;
    public final State providerState;
    public final MutableState codeValidState;
    public final MutableState isWaiting;
    public final MutableState errorState;
    public final MutableState errorText;

    public JoinCodeScreen(Identity joinState, Function0 onAction, String errorMessage, boolean hasTvProvider, String appName, MutableState codeState, InputFieldState textFieldState, boolean canSubmit, CoroutineScope keyboardController, MarqueeHub tvInfo, MutableState trialInfo, MutableState providerState, MutableState codeValidState, MutableState isWaiting, MutableState errorState, MutableState errorText) {
        this.joinState = joinState;
        this.onAction = onAction;
        this.errorMessage = errorMessage;
        this.hasTvProvider = hasTvProvider;
        this.appName = appName;
        this.codeState = codeState;
        this.textFieldState = textFieldState;
        this.canSubmit = canSubmit;
        this.keyboardController = keyboardController;
        this.tvInfo = tvInfo;
        this.trialInfo = trialInfo;
        this.providerState = providerState;
        this.codeValidState = codeValidState;
        this.isWaiting = isWaiting;
        this.errorState = errorState;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AppColors colors = Theme.colors();
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller has not settled whether the scope changed, the composer is asked, and
        // the answer is recorded in the flags.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // The composer decides from the flags whether this body runs. When it does not, the group
        // is skipped at the end.
        boolean execute = composer.shouldExecute((intValue & 0x13) != 18, intValue & 1);
        Unit result = Unit.INSTANCE;
        if (execute) {
            Identity joinState = this.joinState;
            boolean joined = joinState instanceof JoinedPerson;
            Function0 onAction = this.onAction;
            State trialInfo = this.trialInfo;
            Number trialEnd = null;
            // A joined person gets only the provider view. Its trial info is passed only when the
            // status is ProviderLoaded, and the method returns before any other content.
            if (joined) {
                composer.startReplaceableGroup(-1427382668);
                String person = ((JoinedPerson) joinState).person;
                ProviderStatus status = (ProviderStatus) trialInfo.getValue();
                ProviderLoaded loaded;
                if (status instanceof ProviderLoaded) {
                    loaded = (ProviderLoaded) status;
                } else {
                    loaded = null;
                }
                // The same onAction callback used by the "Not now" button is passed here.
                ContentWriter.writeTvProvider(person, loaded != null ? loaded.info : null, onAction, composer, 0);
                composer.endReplaceGroup();
                return result;
            }
            // An empty group is opened and closed so that this path still has a group of its own,
            // matching the joined path.
            composer.startReplaceableGroup(-1427240440);
            composer.endReplaceGroup();
            ContentWriter.writeHeader("Enter your join code", composer, 6);
            Modifier.Companion palette = Modifier.Companion;
            AppHelpers.spacer(composer, Sizing.height(palette, 6.0F));
            String str = this.errorMessage;
            String str2 = this.appName;
            TextStyle style;
            // A non-null errorMessage replaces the instruction text, which is shown only when
            // there is no error.
            if (str != null) {
                composer.startReplaceableGroup(-1426951551);
                style = TextColors.regular;
                TextComposable.text(str, null, Theme.textColors().error, 0L, 0L, null, 0L, 0, false, 0, 2, null, style, composer, 0, 24576, 49146);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1426834650);
                // The longer lead-in is used only when providerState holds a value and
                // hasTvProvider is false.
                String lead = (OnlyType) this.providerState.getValue() != null && !this.hasTvProvider
                        ? "You are signed in to your TV provider. Now type"
                        : "Type";
                String defaultText = AppText.value;
                // appName is inserted at the end of the sentence.
                String message = new StringBuilder(lead)
                        .append(" the code the person who gave you Orbitview sent you, like DANA-4Q9Z, and this ")
                        .append(str2).append(" switches on.").toString();
                style = TextColors.regular;
                TextComposable.text(message, null, Theme.textColors().body, 0L, 0L, null, 0L, 0, false, 0, 2, null, style, composer, 0, 24576, 49146);
                composer.endReplaceGroup();
            }
            AppHelpers.spacer(composer, Sizing.height(palette, 18.0F));
            MutableState state = this.codeState;
            String code = (String) state.getValue();
            // changed(state) must be called on every composition, even when a remembered value
            // exists, so the composer's recorded inputs stay aligned.
            boolean codeChanged = composer.changed(state);
            Object obj6 = composer.rememberedValue();
            MutableState codeValidState = this.codeValidState;
            MutableState isWaiting = this.isWaiting;
            Object empty = ScreenDefaults.EMPTY;
            // A new CodeValidator is built when codeState changed or no value was remembered yet.
            // Otherwise the cached one is reused across recompositions.
            if (codeChanged || obj6 == empty) {
                obj6 = new CodeValidator(state, codeValidState, isWaiting);
                composer.updateRememberedValue(obj6);
            }
            ValueHandler onCodeChange = (ValueHandler) obj6;
            InputFieldState fieldState = this.textFieldState;
            boolean canSubmit = this.canSubmit;
            CoroutineScope keyboardController = this.keyboardController;
            MarqueeHub tvInfo = this.tvInfo;
            // The non-short-circuit | operator makes every changed call run each time. Eight
            // inputs are tracked, and any one of them differing rebuilds the action.
            boolean submitChanged = composer.changed(state) | composer.changed(str) | composer.changed(fieldState)
                    | composer.changed(canSubmit) | composer.changedInstance(keyboardController)
                    | composer.changedInstance(tvInfo) | composer.changed(str2) | composer.changed(onAction);
            Object obj7 = composer.rememberedValue();
            MutableState errorState = this.errorState;
            MutableState errorText = this.errorText;
            if (submitChanged || obj7 == empty) {
                // The field's submit action. It captures the same states as the button action
                // further down, but uses selector byte 0.
                obj7 = new JoinActionLambda(str, fieldState, canSubmit, isWaiting, state, codeValidState, keyboardController, tvInfo, str2, errorState, onAction, errorText, (byte) 0);
                composer.updateRememberedValue(obj7);
            }
            // The field is given the current code, the validator, the submit action, and a shimmer
            // modifier that depends on canSubmit.
            ContentWriter.writeField(code, onCodeChange, (Function0) obj7, Surfaces.withShimmer(palette, !canSubmit, composer), composer, 0);
            AppHelpers.spacer(composer, Sizing.height(palette, 18.0F));
            // row holding the two buttons
            RowMeasurePolicy rowPolicy = PainterFactory.rowPolicy(ComposeUtils.typeOne, StatusMessages.startBias, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = MediaDownloadUi.materialize(composer, palette);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = StatusMessages.globalPolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = StatusMessages.componentPolicy;
            NodeUpdater.set(setLocals, composer, compositionLocalMap);
            Integer hash = keyHash;
            NodeSetter setHash = StatusMessages.refPolicy;
            NodeUpdater.set(setHash, composer, hash);
            // refresh runs between setting the key hash and setting the modifier.
            NodeUpdater.refresh(composer);
            NodeSetter setModifier = StatusMessages.snapPolicy;
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The label follows isWaiting, so it changes while a submit is in progress.
            String buttonLabel = ((Boolean) isWaiting.getValue()).booleanValue() ? "Please wait\u2026" : "Switch on";
            Spacing fill = new Spacing(1.0F, true);
            boolean switchChanged = composer.changed(state) | composer.changed(str) | composer.changed(fieldState)
                    | composer.changed(canSubmit) | composer.changedInstance(keyboardController)
                    | composer.changedInstance(tvInfo) | composer.changed(str2) | composer.changed(onAction);
            Object obj9 = composer.rememberedValue();
            if (switchChanged || obj9 == empty) {
                // Same captures as the field action, but with selector byte 1, and remembered in
                // its own slot.
                obj9 = new JoinActionLambda(str, fieldState, canSubmit, isWaiting, state, codeValidState, keyboardController, tvInfo, str2, errorState, onAction, errorText, (byte) 1);
                composer.updateRememberedValue(obj9);
            }
            Function0 onSwitch = (Function0) obj9;
            State statusSource = codeValidState;
            // The first badge takes the Spacing(1.0F, true) argument, which the "Not now" badge
            // does not.
            Surfaces.ChannelBadge(buttonLabel, onSwitch, fill, null, true, 0, composer, 24576, 40);
            AppHelpers.spacer(composer, Sizing.width(palette, 10.0F));
            Surfaces.ChannelBadge("Not now", onAction, null, null, false, 0, composer, 6, 60);
            composer.endNode();
            AppHelpers.spacer(composer, Sizing.height(palette, 10.0F));
            // box holding the status line
            Modifier boxModifier = Sizing.minHeight(palette, 42.0F, 2);
            MeasurePolicy boxPolicy = BoxLayoutFactory.policyFor(StatusMessages.centerAlignment, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = MediaDownloadUi.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            Strings.setKeyHash(boxKeyHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // statusSource is codeValidState. A null value emits an empty group so the group
            // structure stays the same.
            String status = (String) statusSource.getValue();
            if (status == null) {
                composer.startReplaceableGroup(-1965112830);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1965112829);
                // style here is TextColors.regular, which both earlier branches assigned.
                TextComposable.text(status, null, Theme.textColors().notice, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // When submitting is not possible, a Spacing(1.0F, true) spacer is used; otherwise a
            // 12-unit height spacer is added with its own group key.
            if (!canSubmit) {
                composer.startReplaceableGroup(231108021);
                AppHelpers.spacer(composer, new Spacing(1.0F, true));
            } else {
                Strings.heightSpacerGroup(composer, 231109080, palette, 12.0F, composer);
            }
            composer.endReplaceGroup();
            // The device number and appName, used twice, are joined into the help line.
            String number = tvInfo.device.numberText();
            SignInScreens.InfoRow(Strings.concatToBuilder("No code? Ask for one, or ask them to switch on this ", str2, " from their page with this ", str2,
                    "'s number: ").append(number).toString(), null, "?", composer, 432, 0);
            AppHelpers.spacer(composer, Sizing.height(palette, 10.0F));
            ProviderStatus trialStatus = (ProviderStatus) trialInfo.getValue();
            ProviderLoaded loaded;
            if (trialStatus instanceof ProviderLoaded) {
                loaded = (ProviderLoaded) trialStatus;
            } else {
                loaded = null;
            }
            // A trial end is used only when trialInfo holds a ProviderLoaded status.
            if (loaded != null) {
                trialEnd = loaded.trialEndsAt;
            }
            String str3;
            if (trialEnd != null) {
                long longValue = trialEnd.longValue();
                DateTimeFormatter formatter = DateUtils.longFormatter;
                // The current time is passed in whole seconds. For example, 5,500 ms becomes 5.
                str3 = Strings.concat3("Free trial: ", DateUtils.formatUntil(longValue, System.currentTimeMillis() / 1000L), ". ");
            } else {
                str3 = "";
            }
            // With no trial end the prefix is empty, and only the case and dash hint is shown.
            String body = str3.concat("Capital or small letters, either is fine. The dash can be left out.");
            TextStyle smallStyle = TextColors.small;
            long bodyColor = Theme.textColors().body;
            TextComposable.text(body, MediaDownloadUi.paddingSymmetric(palette, 4.0F, 0.0F, 2), bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 48, 0, 65528);
            return result;
        }
        // Runs when the composer reported that execution is not needed, and skips the whole group.
        composer.skipToGroupEnd();
        return result;
    }
}
