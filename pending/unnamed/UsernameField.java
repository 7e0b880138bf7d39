/*
 * Compose content lambda for a username entry. Given the box modifier, the composer and change
 * flags, it emits one layout node holding a "USERNAME" subtitle and a text input. The focus state
 * drives both a handler attached to the box and the subtitle's highlighted flag, and the username
 * state supplies the field's text. The text-change, submit, reset and toggle callbacks are kept in
 * the composer's remembered slots in a fixed order, so each read pairs with the same slot on every
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UsernameField implements Function3 {
    public final StateHolder focusState;
    public final boolean enabled;
    public final FocusHandle modifier;
    public final LoginMode fieldType;
    public final StateHolder usernameState;
    public final TaskScope validator;
    public final StateHolder errorState;
    public final StateHolder trailingState;
    public final FocusHandle textStyle;
    public final StateHolder supportingState;


    public UsernameField(StateHolder focusState, boolean enabled, FocusHandle modifier, LoginMode fieldType, StateHolder usernameState, TaskScope validator, StateHolder errorState, StateHolder trailingState, FocusHandle textStyle, StateHolder supportingState) {
        this.focusState = focusState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.fieldType = fieldType;
        this.usernameState = usernameState;
        this.validator = validator;
        this.errorState = errorState;
        this.trailingState = trailingState;
        this.textStyle = textStyle;
        this.supportingState = supportingState;
    }


    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Modifier2 boxModifier = (Modifier2) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boxModifier.getClass();
        // If the caller left bits 1–2 blank, the composer is asked about the modifier: 4 marks it
        // changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxModifier) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18. Otherwise it skips to the group end, so
        // the earlier output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            StateHolder focus = focusState;
            Modifier2 focusModifier = ModifierChains.withHandler(boxModifier, new StateIndexHandler(1, focus));

            ColumnPolicy measurePolicy = RememberUtil.rememberStyle(Alignment2.emptyTag, ComposeKeys.topBias, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 materialized = CoroutineUtilsKt.materialize(composer, focusModifier);

            CompositionLocals.companion.getClass();
            // A new ViewNode is created only while inserting; otherwise the existing node is
            // reused before its properties are set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ViewNode.constructor);
            } else {
                composer.useNode();
            }
            // Sets the measure policy, composition locals, compound key hash and materialized
            // modifier on the node, in this order.
            ComposerUpdates.set(ComposeKeys.minPolicy, composer, measurePolicy);
            ComposerUpdates.set(ComposeKeys.fixedPolicy, composer, locals);
            Integer keyHashValue = keyHash;
            ComposerUpdates.set(ComposeKeys.maxPolicy, composer, keyHashValue);
            ComposerUpdates.updateKeyHash(composer);
            ComposerUpdates.set(ComposeKeys.fillPolicy, composer, materialized);
            // The subtitle is highlighted only when the focus state's value is 1.
            FieldOps.SubtitleText("USERNAME", ((Number) focus.getValue()).intValue() == 1, composer, 6);

            StateHolder username = usernameState;
            String value = (String) username.getValue();
            boolean isEnabled = enabled;
            boolean disabled = !isEnabled;
            Modifier2 focused = BoundsUtil.withFocus(ModifierRoot.EMPTY, modifier);

            Modifier2 fieldModifier = AppTheme.highlight(focused, fieldType == LoginMode.USERNAME, composer);
            boolean usernameChanged = composer.changed(username);
            Object onValueChange = composer.rememberedValue();
            ByteSpec empty = EmptySlot.Default;
            // The text-change lambda is rebuilt when the username state object changes or when no
            // value has been remembered yet.
            if (usernameChanged || onValueChange == empty) {
                onValueChange = new TextUpdateLambda(username, errorState, (byte) 1);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onTextChange = (Function1) onValueChange;

            boolean submitChanged = composer.changedBoolean(isEnabled) | composer.changedInstance(validator);
            Object onSubmit = composer.rememberedValue();
            // Submit captures the enabled flag and the validator, so it is rebuilt whenever either
            // one changes.
            if (submitChanged || onSubmit == empty) {
                onSubmit = new SubmitLambda(isEnabled, validator, trailingState, this.textStyle, (byte) 1);
                composer.updateRememberedValue(onSubmit);
            }
            Function0 submit = (Function0) onSubmit;

            Object onReset = composer.rememberedValue();
            // The reset and toggle lambdas depend on no checked input, so each is created once,
            // the first time its slot is empty.
            if (onReset == empty) {
                onReset = new StateResetAction(supportingState, (byte) 17);
                composer.updateRememberedValue(onReset);
            }
            Function0 reset = (Function0) onReset;

            Object onToggle = composer.rememberedValue();
            if (onToggle == empty) {
                onToggle = new StateToggleAction(trailingState, (byte) 2);
                composer.updateRememberedValue(onToggle);
            }

            // The field gets the inverse of enabled as its disabled flag, together with the
            // callbacks built above.
            FieldOps.InputField(value, onTextChange, "Your username", fieldModifier, 0, 0,
                    false, submit, reset, disabled, (Function0) (BaseFunction) onToggle, composer, 100663680, 6, 112);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
