/*
 * Renders the "too many devices" screen inside a composer. A header row holds an icon and a
 * headline with the device count, followed by an explanation, one selectable row per listed
 * device, a row with two buttons, a wait or error line, and a footer hint. invoke receives a
 * receiver object, the composer and an int of changed flags. It either emits all of this in a
 * fixed order or skips the whole group. All data and callbacks come from the constructor, and each
 * device row's click action is cached in the composer and rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeviceLimitContent implements Function3 {
    public final boolean isCompact;
    public final PersonDeviceState state;
    /**
     * Shown in the headline and compared with state.limit to pick the advice wording.
     */
    public final int deviceLimit;
    public final String currentDeviceName;
    public final String deviceName;
    public final String errorMessage;
    public final boolean isLoading;
    /**
     * Handed to each device row's click action, together with the loading flag, the device and
     * codeState.
     */
    public final Function1 onFocusCheck;
    /**
     * Ref of the device row that should take focus. When null, the "Type another code" button
     * takes focus instead.
     */
    public final String codeText;
    public final ObservableState codeState;
    public final Function0 onTypeAnother;
    public final Function0 onBack;

    public DeviceLimitContent(PersonDeviceState state, int deviceLimit, String deviceName, boolean isLoading,
                              String errorMessage, String currentDeviceName, boolean isCompact,
                              Function1 onFocusCheck, String codeText, ObservableState codeState,
                              Function0 onTypeAnother, Function0 onBack) {
        this.state = state;
        this.deviceLimit = deviceLimit;
        this.deviceName = deviceName;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.currentDeviceName = currentDeviceName;
        this.isCompact = isCompact;
        this.onFocusCheck = onFocusCheck;
        this.codeText = codeText;
        this.codeState = codeState;
        this.onTypeAnother = onTypeAnother;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CompositionKey modifier = ComposeKeys.SET_MODIFIER;
        CompositionKey trailingLambdaEndX = ComposeKeys.SET_KEY_HASH;
        CompositionKey persistent = ComposeKeys.SET_LOCALS;
        CompositionKey modifierNode = ComposeKeys.SET_MEASURE_POLICY;

        Object obj4 = obj;
        ComposeContext composer = (ComposeContext) obj2;
        int i = (Integer) obj3;
        TypeTag typeTagC = Alignment2.DEFAULT;
        obj4.getClass();
        // The low bits of the flags decide between emitting and skipping. For example, i = 16
        // makes the second argument false, while i = 0 or i = 1 makes it true.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            LayoutPolicy headerPolicy = RowLayout.measurePolicy(typeTagC, ComposeKeys.ALIGN_CENTER_VERTICAL, composer, 0x30);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contextScope = composer.currentLocals();
            Modifier2 headerModifier = CommonUtils.materializeModifier(composer, BaseModifier.EMPTY);
            CompositionLocals.INSTANCE.getClass();

            // Node emission sequence: start a reusable node, create it on first insertion or reuse
            // the existing one, then write the measure policy, locals, key hash and modifier into
            // it. The node stays open until the matching end(true) after the headline.
            composer.startReusableNode();

            boolean z = composer.inserting;
            PoolFactory poolFactory = ViewNode.CONSTRUCTOR;
            if (z) {
                composer.createNode(poolFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(modifierNode, composer, headerPolicy);
            ComposerUpdates.set(persistent, composer, contextScope);
            ComposerUpdates.set(trailingLambdaEndX, composer, keyHash);
            ComposerUpdates.updateKeyHash(composer);
            ComposerUpdates.set(modifier, composer, headerModifier);

            ImagePainter bannerPainter = AppHelpers.painterResource(2131165188, composer, 0);
            BaseModifier placeholderAlignment = BaseModifier.EMPTY;
            // Compact layouts use a 30 dp icon with 8 dp rounded corners; other layouts use 36 dp
            // and 9 dp.
            float iconSizeDp = !this.isCompact ? 36.0f : 30.0f;
            float bannerHeightDp = !this.isCompact ? 9.0f : 8.0f;
            Modifier2 bannerModifier = Padding.clip(ModifierFactory.size(placeholderAlignment, iconSizeDp),
                CornerShapes.rounded(bannerHeightDp));

            LayoutUtils.image(bannerPainter, null, bannerModifier, null, null, 0.0f, composer, 56, 120);

            float spacerHeightDp = 12.0f;
            Modifier2 spacerTopW = ModifierFactory.width(placeholderAlignment, spacerHeightDp);

            Spacers.spacer(composer, spacerTopW);

            int i2 = this.deviceLimit;
            // Singular only for exactly one. A limit of 1 gives "X is already on 1 device", and 0
            // or 3 give "devices".
            String deviceLabel = i2 == 1 ? "device" : "devices";
            String statusLine = this.currentDeviceName + " is already on " + i2 + " " + deviceLabel;

            TextSpec textStyle = TextColors.HEADLINE;
            // The headline is 24 sp on 28 sp line height when compact and 30 on 34 otherwise. The
            // copy keeps every other property of the HEADLINE style.
            long titleFontSizeSp = FinalResultChecks.sp(!this.isCompact ? 30 : 24);
            long titleLineHeightSp = FinalResultChecks.sp(!this.isCompact ? 34 : 28);
            TextSpec headlineTextStyle = TextSpec.copy(textStyle, 0L, titleFontSizeSp, FontWeights.HEADLINE_WEIGHT, null, 0L, null, null, titleLineHeightSp, null, 16646137);

            TextComposable.text(statusLine, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, headlineTextStyle, composer, 0, 0, 65534);

            // Closes the header row, so everything below is emitted outside it.
            composer.end(true);

            float titleSpacerHeightDp = 10.0f;
            Spacers.spacer(composer, ModifierFactory.height(placeholderAlignment, titleSpacerHeightDp));

            PersonDeviceState personState = this.state;
            int installedLimit = personState.limit;
            int i3 = 1;
            // True only when the installed limit is at least 1 and below deviceLimit. Installed 2
            // with deviceLimit 3 gives the "take one off" advice; installed 0, or installed 3 with
            // deviceLimit 3, gives "allow more devices".
            boolean canRaiseLimit = (i3 <= installedLimit) && (installedLimit < i2);
            String advice = canRaiseLimit ? "take one off: it already has more devices than it allows."
                : "allow more devices.";
            String limitMsg = "To use " + this.deviceName + " here, replace one that is no longer used, or ask the person who gave you Lumen Box to " + advice;

            TextSpec bodyTextStyle = TextColors.BODY;
            ColorPalette colors = AppTheme2.PALETTE;
            TextComposable.text(limitMsg, null, AppTheme2.colors().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyTextStyle, composer, 0, 0, 65530);

            float listSpacerHeightDp = 14.0f;
            Spacers.spacer(composer, ModifierFactory.height(placeholderAlignment, listSpacerHeightDp));

            // Replace group around the device list, so the number of rows can differ between
            // compositions.
            composer.startReplaceGroup(-2023666593);
            ArrayList others = personState.devices;
            int deviceCount = others.size();
            int i5 = 0;
            boolean z2 = this.isLoading;
            String selectedDeviceCode = this.codeText;

            // Index loop over the device list. Each pass emits one device row followed by an 8 dp
            // spacer.
            while (i5 < deviceCount) {
                Object next = others.get(i5);
                i5++;
                MemberRecord device = (MemberRecord) next;

                ObservableState cameraId2 = this.codeState;
                // A row shows as selected when codeState's current value equals the device's ref.
                boolean isSelected = CommonUtils.equalsNullable((String) cameraId2.getValue(), device.ref);

                // The non-short-circuit | runs every changed check, even after one has already
                // returned true.
                boolean locked2 = composer.changedBoolean(z2) | composer.changedInstance(device);
                Function1 onSelectDevice = this.onFocusCheck;
                boolean lockdownMode = locked2 | composer.changed(onSelectDevice);

                Object obj5 = composer.rememberedValue();
                // The cached action is rebuilt when the loading flag, the device instance or the
                // callback changed, or when the slot still holds the EMPTY marker. Otherwise the
                // earlier action is reused.
                if (lockdownMode || obj5 == ScreenDefaults.EMPTY) {
                    obj5 = new DeviceSelectAction(z2, device, onSelectDevice, cameraId2);
                    composer.updateRememberedValue(obj5);
                }

                // Focus goes to the row whose ref equals codeText. Because the call is ref.equals,
                // a null codeText matches no row.
                Modifier2 deviceModifier = ActionButtons.focusIf(placeholderAlignment, device.ref.equals(selectedDeviceCode), composer);

                ActionButtons.deviceRow(device, isSelected, (Function0) obj5, deviceModifier, composer, 0);

                float deviceRowSpacerDp = 8.0f;
                Spacers.spacer(composer, ModifierFactory.height(placeholderAlignment, deviceRowSpacerDp));
            }

            // Closes the device-list replace group opened before the loop.
            composer.end(false);

            float pairingSpacerDp = 6.0f;
            Spacers.spacer(composer, ModifierFactory.height(placeholderAlignment, pairingSpacerDp));

            // Second row, holding the two buttons, built with the same node emission sequence as
            // the header.
            LayoutPolicy actionsPolicy = RowLayout.measurePolicy(typeTagC, ComposeKeys.ALIGN_TOP, composer, 0);

            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionsScope = composer.currentLocals();

            Modifier2 actionsModifierBase = CommonUtils.materializeModifier(composer, placeholderAlignment);
            CompositionLocals.INSTANCE.getClass();
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(poolFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdates.set(modifierNode, composer, actionsPolicy);
            ComposerUpdates.set(persistent, composer, actionsScope);
            ComposerUpdates.set(trailingLambdaEndX, composer, actionsHash);

            ComposerUpdates.updateKeyHash(composer);

            ComposerUpdates.set(modifier, composer, actionsModifierBase);

            // "Type another code" takes focus only when codeText is null.
            Modifier2 trackActionModifier = ActionButtons.focusIf(placeholderAlignment, true ^ (selectedDeviceCode != null), composer);
            Extras.button("Type another code", this.onTypeAnother, trackActionModifier, null, false, 0, composer, 0x6, 0x38);
            float backSpacerWidthDp = 10.0f;
            Spacers.spacer(composer, ModifierFactory.width(placeholderAlignment, backSpacerWidthDp));
            Extras.button("Back", this.onBack, null, null, false, 0, composer, 0x6, 0x3c);

            // Closes the button row.
            composer.end(true);

            float messageSpacerDp = 10.0f;
            Spacers.spacer(composer, ModifierFactory.height(placeholderAlignment, messageSpacerDp));

            // Exactly one replace group runs: a wait message while loading, the error text when
            // one is set, or an empty group. The empty group still opens and closes, so every
            // state emits a group at this spot.
            if (z2) {
                composer.startReplaceGroup(1691738169);

                TextSpec messageTextStyle = TextColors.BODY;
                ColorPalette colors5 = AppTheme2.PALETTE;
                long waitColor = AppTheme2.colors().textSecondary;
                TextComposable.text("Please wait…", null, waitColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, messageTextStyle, composer, 0x6, 0, 65530);

                composer.end(false);

            } else {
                String errorMessage = this.errorMessage;

                if (errorMessage != null) {
                    composer.startReplaceGroup(1691836160);
                    TextSpec errorTextStyle = TextColors.BODY;
                    ColorPalette colors6 = AppTheme2.PALETTE;
                    long errorColor2 = AppTheme2.colors().error;
                    TextComposable.text(errorMessage, null, errorColor2, 0L, 0L, null, 0L, 0, false, 0, 0, null, errorTextStyle, composer, 0x0, 0, 65530);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1691903740);
                    composer.end(false);
                }
            }

            float footerSpacerDp = 6.0f;
            Spacers.spacer(composer, ModifierFactory.height(placeholderAlignment, footerSpacerDp));

            // The footer always shows and names the current device in its instructions.
            String footerMsg = "A device can also be taken off from itself: on it, Settings, This device, Remove this device from " + this.currentDeviceName + ".";

            TextSpec footerTextStyle = TextColors.CAPTION;
            ColorPalette colors8 = AppTheme2.PALETTE;
            long footerColor = AppTheme2.colors().textMuted;
            TextComposable.text(footerMsg, null, footerColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, footerTextStyle, composer, 0, 0, 65530);

            // Both paths return VoidResult.INSTANCE as the Function3 result.
            return VoidResult.INSTANCE;
        }
        // Nothing to re-run: the composer skips to the end of the current group.
        composer.skipToGroupEnd();
        return VoidResult.INSTANCE;
    }
}
