/*
 * Composable content for a PIN entry card, run with a Composer and change flags. It emits a
 * clipped, padded, centered column with an icon. If pinText holds true, the column shows PinPad.
 * Otherwise it shows a title, a subtitle, four progress dots, a status line, a 3x3 digit keypad
 * and a bottom row with Delete, 0 and Cancel, plus a "Forgot the PIN?" link for PinSetState. The
 * MutableState fields and the lockout clock drive both the rendered text and the remembered
 * handlers. The card key handler, the digit handlers and the zero handler are rebuilt when
 * pinState, pinConfig or onDone change. Layout nodes and replace groups nest, and each one opened
 * is closed in reverse order.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;

public final class PinEntryContent implements BinaryFunction {

    /**
     * Sets the card width, 300 when true and 330 otherwise, and is passed on to PinPad.
     */
    public final boolean compact;

    /**
     * Must be a PinSetState or a PinLockedState; any other type makes the title step call
     * Errors.fail and return null.
     */
    public final PinEntryState pinState;

    /**
     * Passed to every handler that submits digits, and part of their invalidation keys.
     */
    public final CoroutineScope pinConfig;

    /**
     * Compared by instance, not equality, when deciding whether handlers must be rebuilt.
     */
    public final Function1 onDone;

    /**
     * Read as a Boolean: true replaces the whole entry view with PinPad. The SlotLambda handlers
     * for closing and for the forgot link receive it.
     */
    public final MutableState pinText;

    /**
     * Boolean state; while true and no lockout is active, the status line reads "Checking…".
     */
    public final MutableState isChecking;

    /**
     * A value above zero means entry is locked. The status line divides it by 1000 to get seconds,
     * so it is treated as milliseconds.
     */
    public final Clock lockout;

    /**
     * String of typed digits; its length decides how many of the four dots are filled.
     */
    public final MutableState digits;

    /**
     * Nullable message shown as the status when there is no lockout and no check is running; when
     * it is non-null, the status uses the hint color.
     */
    public final MutableState errorText;

    /**
     * Nullable; when non-null, a PinLockedState shows the "Enter the same PIN again" prompts
     * instead of its own message.
     */
    public final MutableState confirmText;

    /**
     * Passed straight to the Cancel button without being remembered.
     */
    public final Function0 onCancel;

    public PinEntryContent(
            boolean compact,
            PinEntryState pinState,
            CoroutineScope pinConfig,
            Function1 onDone,
            MutableState pinText,
            MutableState isChecking,
            Clock lockout,
            MutableState digits,
            MutableState errorText,
            MutableState confirmText,
            Function0 onCancel) {
        super();
        this.compact = compact;
        this.pinState = pinState;
        this.pinConfig = pinConfig;
        this.onDone = onDone;
        this.pinText = pinText;
        this.isChecking = isChecking;
        this.lockout = lockout;
        this.digits = digits;
        this.errorText = errorText;
        this.confirmText = confirmText;
        this.onCancel = onCancel;
    }

    @Override
    public final Object apply2(final Object p1, final Object p2) {
        // These four keys are read once and reused as the property setters for every layout node
        // emitted below.
        Shape shape = MediaDownloadUi.getDefaultPolicy();
        CompositionKey setModifier = StatusMessages.fillPolicy;
        CompositionKey setKeyHash = StatusMessages.maxPolicy;
        CompositionKey setLocalMap = StatusMessages.fixedPolicy;
        CompositionKey setMeasurePolicy = StatusMessages.minPolicy;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        BiasAlignment.Vertical alignment2 = StatusMessages.startBias;
        // When (changed & 3) == 2 the inputs are reported unchanged and the composer may skip; for
        // example, changed = 2 passes false, and a skipping composer goes to skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RoundedCornerShape cardShape = CornerSizeKt.rounded(16.0F);
            Modifier.Companion base = Modifier.Companion;
            Modifier card = MediaDownloadUi.padSymmetric(
                    Accessibility.background(Padding.clip(base, cardShape), Theme.current().primary, shape),
                    24.0F,
                    20.0F
            );
            boolean compact = this.compact;
            Modifier sized = Sizing.width(card, compact ? 300.0F : 330.0F);
            PinEntryState pinState = this.pinState;
            // The three checks are joined with | rather than || so that each changed call runs.
            // Each call uses its own slot in the composer, and skipping one would shift every
            // later slot.
            boolean invalid = composer.changed(pinState);
            CoroutineScope pinConfig = this.pinConfig;
            invalid = invalid | composer.changed(pinConfig);
            Function1 onDone = this.onDone;
            invalid = invalid | composer.changedInstance(onDone);
            Object keyHandler = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            // ScreenDefaults.Default marks a slot that has never been filled, so the handler is
            // built on the first composition and again whenever a key changed.
            if (invalid || keyHandler == empty) {
                keyHandler = new PinSubmit(this.pinText, this.isChecking, this.lockout, this.digits,
                        pinState, pinConfig, onDone, this.errorText, this.confirmText);
                composer.updateRememberedValue(keyHandler);
            }

            // The remembered handler receives key events for the whole card.
            Modifier withKeys = DelayUtils.onKeyEvent(sized, (Function1) keyHandler);
            Alignment.Horizontal centerAlignment = StatusMessages.centerBias;
            ColumnMeasurePolicy column = StyleDefaults.rememberStyle(
                    ComposeUtils.emptyTag,
                    centerAlignment,
                    composer,
                    48
            );
            // The key hash and the local map are captured before startReusableNode because they
            // describe the node's position and context in the parent.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mods = composer.getCurrentCompositionLocalMap();
            Modifier modifier = MediaDownloadUi.compose(composer, withKeys);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            // A new layout node is created while inserting; otherwise the existing node at this
            // position is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // Sets measure policy, local map, key hash and modifier, in that order, on the node
            // just entered.
            ComposerUpdates.set(setMeasurePolicy, composer, column);
            ComposerUpdates.set(setLocalMap, composer, mods);
            Strings.setCompositeKeyHash(compositeKeyHash, composer, setKeyHash, composer);
            ComposerUpdates.set(setModifier, composer, modifier);
            // Fixed integer group keys identify each branch in the slot table; changing one
            // discards the state remembered under it.
            composer.startReplaceGroup(1199798699);
            IconKit.icon(
                    PainterResources.painterResource(2131165292, composer, 0),
                    null,
                    Sizing.size(base, 22.0F),
                    Theme.current().accent,
                    composer,
                    440,
                    0
            );
            SpacerUtils.spacer(composer, Sizing.height(base, 8.0F));
            // The close handler is remembered with no keys, so it is built once and always
            // captures the same pinText state.
            if ((Boolean) this.pinText.getValue()) {
                composer.startReplaceGroup(1199899541);
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    onClose = new SlotLambda(this.pinText, (byte) 22);
                    composer.updateRememberedValue(onClose);
                }

                ContentWriter.PinPad(compact, (Function0) onClose, composer, 48);
                composer.endReplaceGroup();
            } else {
                // An empty group is opened and closed so that the else branch also contributes a
                // group at this position.
                composer.startReplaceGroup(1200002368);
                composer.endReplaceGroup();
                // Title: PinSetState shows "Enter your PIN". A PinLockedState shows its own
                // message, or the repeat prompt once confirmText is set.
                boolean isSet = pinState instanceof PinSetState;
                String title;
                if (isSet) {
                    title = "Enter your PIN";
                } else {
                    if (!(pinState instanceof PinLockedState)) {
                        Errors.fail();
                        return null;
                    }
                    if ((String) this.confirmText.getValue() == null) {
                        title = ((PinLockedState) pinState).message;
                    } else {
                        title = "Enter the same PIN again";
                    }
                }

                TextStyle titleStyle = TextColors.titleStyle;
                TextComposable.Text(
                        title,
                        null,
                        0L,
                        0L,
                        0L,
                        new TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65022
                );
                SpacerUtils.spacer(composer, Sizing.height(base, 4.0F));

                String subtitle;
                // The message is used in the opposite place from the title: a PinSetState shows
                // its message here, while a PinLockedState uses fixed wording that depends on
                // confirmText.
                if (isSet) {
                    subtitle = ((PinSetState) pinState).message;
                } else {
                    if (!(pinState instanceof PinLockedState)) {
                        Errors.fail();
                        return null;
                    }
                    if ((String) this.confirmText.getValue() == null) {
                        subtitle = "Four numbers that only the grown-ups know.";
                    } else {
                        subtitle = "To be sure it was typed right.";
                    }
                }

                TextStyle bodyStyle = TextColors.bodyStyle;
                TextComposable.Text(
                        subtitle,
                        null,
                        Theme.current().secondary,
                        0L,
                        0L,
                        new TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        0,
                        0,
                        65018
                );
                SpacerUtils.spacer(composer, Sizing.height(base, 14.0F));

                // Row of four dots showing how many digits were typed.
                MeasurePolicy dotsPolicy = PainterFactory.rememberMeasurePolicy(
                        new SpacedArrangement(12.0F, new ErrorLog((byte) 3)),
                        alignment2,
                        composer,
                        6
                );
                int compositeKeyHashDots = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap dotsMods = composer.getCurrentCompositionLocalMap();
                Modifier modifierDots = MediaDownloadUi.compose(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }

                ComposerUpdates.set(setMeasurePolicy, composer, dotsPolicy);
                ComposerUpdates.set(setLocalMap, composer, dotsMods);
                Strings.setCompositeKeyHash(compositeKeyHashDots, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, modifierDots);
                composer.startReplaceGroup(1042839193);

                // Always draws four dots. With digits "12", dots 0 and 1 get the accent fill and
                // border, and dots 2 and 3 get the dim fill with a surface border; five or more
                // digits fill all four.
                for (int i = 0; i < 4; i++) {
                    boolean filled = i < ((String) this.digits.getValue()).length();
                    Modifier dot = Sizing.size(base, 16.0F);
                    RoundedCornerShape circle = CornerSizeKt.circle;
                    Modifier clipped = Padding.clip(dot, circle);
                    long fill;
                    if (filled) {
                        fill = Theme.current().accent;
                    } else {
                        fill = Theme.current().dim;
                    }

                    BoxLayoutFactory.Box(
                            Brushes.border(
                                    Accessibility.background(clipped, fill, shape),
                                    1.0F,
                                    filled ? Theme.current().accent : Theme.current().surface,
                                    circle
                            ),
                            composer,
                            0
                    );
                }

                composer.endReplaceGroup();
                // Closes the dots row node; the remaining content is emitted into the card column
                // again.
                composer.endNode();
                SpacerUtils.spacer(composer, Sizing.height(base, 10.0F));

                String status;
                // Lockout takes precedence over checking, and checking over the error text.
                if (this.lockout.getLongValue() > 0L) {
                    // Milliseconds are rounded up to whole seconds, so 1500 gives 2 and 1 gives 1.
                    long seconds = (this.lockout.getLongValue() + 999L) / 1000L;
                    if (seconds < 1L) {
                        seconds = 1L;
                    }

                    String wait;
                    if (seconds < 60L) {
                        if (seconds == 1L) {
                            wait = "1 second";
                        } else {
                            wait = Strings.concatUnit(seconds, " seconds");
                        }
                    } else {
                        // From 60 seconds upward, minutes also round up: 60000 ms gives 60 seconds
                        // and "1 minute", and 61000 ms gives 61 seconds and "2 minutes".
                        long minutes = (seconds + 59L) / 60L;
                        if (minutes == 1L) {
                            wait = "1 minute";
                        } else {
                            wait = Strings.concatUnit(minutes, " minutes");
                        }
                    }

                    status = Strings.join("Too many wrong tries. Try again in ", wait, ".");
                } else if ((Boolean) this.isChecking.getValue()) {
                    status = "Checking…";
                } else {
                    status = (String) this.errorText.getValue();
                }

                // A missing error becomes a single space, so Text always receives a non-null
                // string.
                if (status == null) {
                    status = " ";
                }

                TextStyle statusStyle = TextColors.bodyStyle;
                long statusColor;
                // "Checking…" and an empty status use the secondary color; a lockout or an error
                // uses the hint color.
                if (this.lockout.getLongValue() <= 0L && (String) this.errorText.getValue() == null) {
                    statusColor = Theme.current().secondary;
                } else {
                    statusColor = Theme.current().hint;
                }

                TextComposable.Text(
                        status,
                        null,
                        statusColor,
                        0L,
                        0L,
                        new TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        statusStyle,
                        composer,
                        0,
                        0,
                        65018
                );
                SpacerUtils.spacer(composer, Sizing.height(base, 10.0F));

                // Digits 1 to 9 form three rows; 0 sits in the bottom row between Delete and
                // Cancel.
                Iterable rows = CollectionsKt.listOf(new List[]{
                        CollectionsKt.listOf(new Character[]{'1', '2', '3'}),
                        CollectionsKt.listOf(new Character[]{'4', '5', '6'}),
                        CollectionsKt.listOf(new Character[]{'7', '8', '9'})
                });
                // The keypad column places its rows 8 apart; the bottom row is emitted as its last
                // child after the digit rows.
                ColumnMeasurePolicy keypadPolicy = StyleDefaults.rememberStyle(
                        new SpacedArrangement(8.0F, new ErrorLog((byte) 3)),
                        StatusMessages.topBias,
                        composer,
                        6
                );
                int compositeKeyHashKeypad = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap keypadMods = composer.getCurrentCompositionLocalMap();
                Modifier modifierKeypad = MediaDownloadUi.compose(composer, base);
                UiNodes.companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }

                ComposerUpdates.set(setMeasurePolicy, composer, keypadPolicy);
                ComposerUpdates.set(setLocalMap, composer, keypadMods);
                Strings.setCompositeKeyHash(compositeKeyHashKeypad, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, modifierKeypad);
                composer.startReplaceGroup(1210819509);
                int rowIndex = 0;
                for (Object rowItem : rows) {
                    int nextRow = rowIndex + 1;
                    // The index can only go negative after int overflow; the check follows the
                    // standard indexed-iteration guard.
                    if (rowIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    Iterable row = (List) rowItem;
                    MeasurePolicy rowPolicy = PainterFactory.rememberMeasurePolicy(
                            new SpacedArrangement(8.0F, new ErrorLog((byte) 3)),
                            alignment2,
                            composer,
                            6
                    );
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowMods = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = MediaDownloadUi.compose(composer, base);
                    UiNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdates.set(setLocalMap, composer, rowMods);
                    Strings.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposerUpdates.set(setModifier, composer, rowModifier);
                    composer.startReplaceGroup(-365106171);
                    int keyIndex = 0;
                    for (Object keyItem : row) {
                        int nextKey = keyIndex + 1;
                        if (keyIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        Character character = (Character) keyItem;
                        char digit = character;
                        String label = String.valueOf(digit);
                        // Uses the same non-short-circuit change checks as the card handler, once
                        // for each key.
                        boolean keyInvalid = composer.changed(pinState)
                                | composer.changed(pinConfig)
                                | composer.changedInstance(onDone);
                        // The digit is kept in its own slot just before the handler slot. When the
                        // stored character differs, the new one is saved and the handler is
                        // rebuilt.
                        Object slot = composer.rememberedValue();
                        boolean digitChanged;
                        if (slot instanceof Character && digit == ((Character) slot).charValue()) {
                            digitChanged = false;
                        } else {
                            composer.updateRememberedValue(character);
                            digitChanged = true;
                        }

                        boolean recreate = keyInvalid | digitChanged;
                        // This second rememberedValue reads the next slot, which holds the
                        // handler, not the digit.
                        Object onKey = composer.rememberedValue();
                        if (recreate || onKey == empty) {
                            onKey = new SessionLauncher(digit, pinConfig, onDone,
                                    this.isChecking, this.digits, this.errorText,
                                    this.confirmText, this.lockout, pinState);
                            composer.updateRememberedValue(onKey);
                        }

                        Function0 onPress = (Function0) onKey;
                        Modifier keyModifier;
                        // Only the first key, digit 1, receives the focus modifier. Each branch
                        // opens its own group key, so switching branches does not mix their slots.
                        if (rowIndex == 0 && keyIndex == 0) {
                            composer.startReplaceGroup(1810177253);
                            keyModifier = ContentWriter.focusModifier(composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1810177918);
                            composer.endReplaceGroup();
                            keyModifier = base;
                        }

                        ContentWriter.keypadButton(label, onPress, keyModifier, false, composer, 0, 8);
                        keyIndex = nextKey;
                    }

                    composer.endReplaceGroup();
                    // Closes the current digit row node before moving to the next row.
                    composer.endNode();
                    rowIndex = nextRow;
                }

                composer.endReplaceGroup();
                MeasurePolicy bottomPolicy = PainterFactory.rememberMeasurePolicy(
                        new SpacedArrangement(8.0F, new ErrorLog((byte) 3)),
                        alignment2,
                        composer,
                        6
                );
                int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bottomMods = composer.getCurrentCompositionLocalMap();
                Modifier bottomModifier = MediaDownloadUi.compose(composer, base);
                UiNodes.companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }

                ComposerUpdates.set(setMeasurePolicy, composer, bottomPolicy);
                ComposerUpdates.set(setLocalMap, composer, bottomMods);
                Strings.setCompositeKeyHash(bottomKeyHash, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, bottomModifier);
                // The Delete handler has no keys; it is built once and holds only isChecking and
                // digits.
                Object deleteHandler = composer.rememberedValue();
                if (deleteHandler == empty) {
                    deleteHandler = new PinDeleteHandler(this.isChecking, this.digits);
                    composer.updateRememberedValue(deleteHandler);
                }

                ContentWriter.keypadButton(
                        "Delete",
                        (Function0) deleteHandler,
                        null,
                        true,
                        composer,
                        3126,
                        4
                );
                // The 0 key is rebuilt on the same three keys as the digit keys, but uses
                // PinZeroHandler rather than SessionLauncher.
                boolean zeroInvalid = composer.changed(pinState)
                        | composer.changed(pinConfig)
                        | composer.changedInstance(onDone);
                Object zeroHandler = composer.rememberedValue();
                if (zeroInvalid || zeroHandler == empty) {
                    zeroHandler = new PinZeroHandler(this.isChecking, this.lockout, this.digits, pinState,
                            pinConfig, onDone, this.errorText, this.confirmText);
                    composer.updateRememberedValue(zeroHandler);
                }

                ContentWriter.keypadButton("0", (Function0) zeroHandler, null, false,
                        composer, 6, 12);
                ContentWriter.keypadButton("Cancel", this.onCancel, null, true, composer, 3078, 4);
                // The first endNode closes the bottom row and the second closes the keypad column.
                composer.endNode();
                composer.endNode();
                // The forgot link appears only for PinSetState; its handler is remembered once and
                // receives pinText.
                if (isSet) {
                    composer.startReplaceGroup(1202671127);
                    SpacerUtils.spacer(composer, Sizing.height(base, 12.0F));
                    Object onForgot = composer.rememberedValue();
                    if (onForgot == empty) {
                        onForgot = new SlotLambda(this.pinText, (byte) 23);
                        composer.updateRememberedValue(onForgot);
                    }

                    Surfaces.ChannelBadge("Forgot the PIN?", (Function0) onForgot, null, null, false, 0,
                            composer, 54, 60);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps this position occupied when the forgot link is not
                    // shown.
                    composer.startReplaceGroup(1202802784);
                    composer.endReplaceGroup();
                }
            }

            // Closes the group opened after the card node started, then the card column node
            // itself.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept as is.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
