/*
 * Builds a report-a-problem screen by calling the Compose Composer directly. ProblemReportScreen
 * reads the app state, navigator, phone flag, context and keyboard from composition locals. It
 * remembers a coroutine scope, saveable states for the chosen problem, the note text and a send
 * stamp, and plain states for the send status and the last result. Inside a header and a padded
 * column it shows either a thank-you with a Back button once status is SENT, or the option chips,
 * note field, Send button and a message line. SendReportAction receives those states, and the
 * value of status picks which branch the next composition draws.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.List;

public abstract class ProblemReportSupport
{
    /**
     * The six choices offered as chips. Each pairs a key with its label, and this list goes to
     * both the remembered selection initializer and the chip row.
     */
    public static final List problemOptions = ListUtils.listOf(new ProblemOption[]{
            new ProblemOption("channel", "A channel won't play"),
            new ProblemOption("freeze", "The picture freezes or stutters"),
            new ProblemOption("sound", "No sound, or a sound problem"),
            new ProblemOption("film", "A film or episode won't play"),
            new ProblemOption("slow", "The app is slow"),
            new ProblemOption("other", "Something else")});

    // The longer option list and a key set are built here but not kept.
    static {
        // Array order, not construction order, fixes the sequence: channel, freeze, film, missing,
        // guide, crash, screen, sound, slow, other.
        ProblemOption[] allOptions = new ProblemOption[10];
        ProblemOption channel = new ProblemOption("channel", "A channel won't play");
        ProblemOption freeze = new ProblemOption("freeze", "Buffering or freezing");
        ProblemOption film = new ProblemOption("film", "A film or episode won't play");
        ProblemOption missing = new ProblemOption("missing", "A channel or film is missing");
        ProblemOption guide = new ProblemOption("guide", "The TV guide is wrong");
        ProblemOption crash = new ProblemOption("crash", "The app closed by itself");
        allOptions[0] = channel;
        allOptions[1] = freeze;
        ProblemOption screen = new ProblemOption("screen", "A button or screen doesn't work");
        allOptions[2] = film;
        ProblemOption sound = new ProblemOption("sound", "No sound, or a sound problem");
        ProblemOption slow = new ProblemOption("slow", "The app is slow");
        ProblemOption other = new ProblemOption("other", "Something else");
        allOptions[3] = missing;
        allOptions[4] = guide;
        allOptions[5] = crash;
        allOptions[6] = screen;
        allOptions[7] = sound;
        allOptions[8] = slow;
        allOptions[9] = other;
        ListUtils.listOf(allOptions);
        SetUtils.setOf(new String[]{"channel", "freeze", "film", "missing", "guide"});
    }

    public static final void ProblemReportScreen(String note, String problem, Composer composer, int changed) {
        // Every path ends this restart group at the bottom, whether the body runs or is skipped,
        // so the group stays balanced.
        composer.startRestartGroup(635321751);
        // Each parameter gets two change bits. note uses 4 when changed and 2 when not, and
        // problem uses 32 and 16, all ORed onto the caller's flags.
        int dirty = changed | (composer.changed(note) ? 4 : 2) | (composer.changed(problem) ? 32 : 16);
        // 0x13 keeps bit 0 and both "unchanged" bits, so the result is 18 only when both arguments
        // report unchanged. For example, 2|16 gives 18 and the body may be skipped, while a
        // changed note gives 4|16, which masks to 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MarqueeHub appState = AppTheme.getMarqueeApp(composer);
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.localNavigator);
            boolean phone = (Boolean) composer.consume(AppTheme.localIsPhone);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Each rememberedValue call reads the next slot in order, so these calls must keep the
            // same sequence on every composition. ScreenDefaults.Default marks a slot that has
            // never been filled.
            Object scopeSlot = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (scopeSlot == empty) {
                scopeSlot = CommonUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(UiLocals.localKeyboard);
            String device = phone ? "phone" : "TV";
            Object[] selectedInputs = new Object[0];
            // This is true only when the problem bits equal 32, meaning the caller passed a
            // different problem.
            boolean problemChanged = (dirty & 0x70) == 32;
            List options = problemOptions;
            boolean optionsChanged = problemChanged | composer.changedInstance(options);
            Object selectedInit = composer.rememberedValue();
            // The selection initializer is rebuilt when the problem or the options instance
            // changes, so it captures the current values.
            if (optionsChanged || selectedInit == empty) {
                selectedInit = new PairLambda(problem, options, (byte) 26);
                composer.updateRememberedValue(selectedInit);
            }
            // rememberSaveable gets no keys here, so the initializer is consulted only when no
            // saved value exists, and a later problem argument does not reset an existing
            // selection.
            MutableState selected = (MutableState) RememberSaveableKt.rememberSaveable(selectedInputs, (Function0) selectedInit, composer, 0);
            Object[] noteInputs = new Object[0];
            int noteBits = dirty & 0xe;
            // The same test as for the problem: 4 in the note's two bits means the caller passed a
            // new note.
            boolean noteChanged = noteBits == 4;
            Object noteInit = composer.rememberedValue();
            if (noteChanged || noteInit == empty) {
                noteInit = new TextLambda(note, (byte) 25);
                composer.updateRememberedValue(noteInit);
            }
            MutableState noteText = (MutableState) RememberSaveableKt.rememberSaveable(noteInputs, (Function0) noteInit, composer, 0);
            Object[] stampInputs = new Object[0];
            Object stampInit = composer.rememberedValue();
            if (stampInit == empty) {
                stampInit = new EmptyLambda((byte) 19);
                composer.updateRememberedValue(stampInit);
            }
            // The send stamp starts from EmptyLambda's value and is saveable like the selection
            // and the note; it goes to SendReportAction.
            MutableState sendStamp = (MutableState) RememberSaveableKt.rememberSaveable(stampInputs, (Function0) stampInit, composer, 48);
            Object statusSlot = composer.rememberedValue();
            if (statusSlot == empty) {
                // Status starts at NOT_YET. Unlike the three states above, it is kept by plain
                // remember and is not restored from saved state.
                statusSlot = MathUtil.createStateHolder(SendStatus.NOT_YET);
                composer.updateRememberedValue(statusSlot);
            }
            MutableState status = (MutableState) statusSlot;
            Object resultSlot = composer.rememberedValue();
            // The subtitle stays null on phones; only the TV path below sets one.
            String subtitle = null;
            if (resultSlot == empty) {
                resultSlot = MathUtil.createStateHolder(null);
                composer.updateRememberedValue(resultSlot);
            }
            MutableState lastResult = (MutableState) resultSlot;
            // Phones use a fixed padding of 16, while TVs take the theme's screen padding.
            float padding = phone ? 16.0F : AppTheme.screenPadding;
            Modifier fillMax = ModifierFactory.FILL_MAX_SIZE;
            Modifier base = Modifier.Companion;
            Modifier scroll;
            // Only phones scroll. Each branch uses its own replace-group key, so the remembered
            // scroll state sits in a group the TV branch never creates.
            if (phone) {
                composer.startReplaceGroup(658876380);
                scroll = CommonUtils.verticalScroll(base, CommonUtils.rememberScrollState(composer), true);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(658877727);
                composer.endReplaceGroup();
                scroll = base;
            }
            Modifier screenModifier = fillMax.then(scroll);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = LayoutConstants.START;
            ColumnMeasure column = ColumnPolicy.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoreUtils.materialize(composer, screenModifier);
            // Opens the outer column node, which is created on first composition and reused
            // afterwards. It is then given its measure policy, locals, key hash and modifier, in
            // that order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, column);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            if (!phone) {
                String appName = BrandStrings.NAME;
                subtitle = "It goes to the person who gave you Lumen Box";
            }
            // The header title takes the subtitle computed above, which is null on phones.
            AppTheme.screenHeader("Report a problem", subtitle, false, null, composer, 6, 12);
            Modifier contentModifier = CoreUtils.padding(base, padding, 0.0F, 2);
            ColumnMeasure contentColumn = ColumnPolicy.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = CoreUtils.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentColumn);
            NodeUpdater.set(setLocals, composer, contentLocals);
            SharedHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            // This group is closed by the second endReplaceGroup of the sent branch or by the last
            // line of the form branch, and each branch must close it.
            composer.startReplaceGroup(-244093238);
            composer.startReplaceGroup(-244019521);
            composer.endReplaceGroup();
            // Once status is SENT, the whole form is replaced by a confirmation and a Back button.
            if ((SendStatus) status.getValue() == SendStatus.SENT) {
                SharedHelpers.groupSpacer(composer, -243953026, base, 24.0F, composer);
                TextKit.text("Sent. Thank you!", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.TITLE, composer, 6, 0, 65534);
                Spacers.spacer(composer, ModifierFactory.height(base, 8.0F));
                String appName = BrandStrings.NAME;
                String sentText = SharedHelpers.concat3("The person who gave you Lumen Box will see it, with details of this ", device,
                        " that help find the cause.");
                TextStyle body = TextStyles.BODY;
                ProvidableCompositionLocal colorsKey = Theme.localColors;
                TextKit.text(sentText, null, Theme.current().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                Spacers.spacer(composer, ModifierFactory.height(base, 18.0F));
                // The Back action is remembered and rebuilt only when the navigator instance
                // changes.
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object backAction = composer.rememberedValue();
                if (navigatorChanged || backAction == empty) {
                    backAction = new NavLambda(navigator, (byte) 25);
                    composer.updateRememberedValue(backAction);
                }
                AppTheme.primaryButton("Back", (Function0) backAction, AppTheme.initialFocus(base, true, composer), null, false, 0, composer, 6, 56);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-243183265);
                composer.endReplaceGroup();
                // The intro names the device type, which is chosen from the phone flag.
                String intro = "Your report goes with this " + device
                        + "'s details: the app's version, what was playing, the last error and a few settings. Never your password.";
                TextStyle body = TextStyles.BODY;
                ProvidableCompositionLocal colorsKey = Theme.localColors;
                TextKit.text(intro, null, Theme.current().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                Spacers.spacer(composer, ModifierFactory.height(base, 14.0F));
                TextKit.text("What is wrong?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.SUBTITLE, composer, 6, 0, 65534);
                Spacers.spacer(composer, ModifierFactory.height(base, 8.0F));
                // The chip row gets the option list, the phone flag and the selected state. The
                // Send action and the message line read that same selected state.
                Arrangements.flowRow(null, new SpacedBy(9.0F, new AlignLambda((byte) 3)), new SpacedBy(9.0F, new AlignLambda((byte) 3)), null, 0, 0,
                        Composables.lambda(-350612632, new OptionsLambda(options, phone, selected, (byte) 1), composer), composer, 1573296, 57);
                composer.startReplaceGroup(-240849089);
                composer.endReplaceGroup();
                Spacers.spacer(composer, ModifierFactory.height(base, 16.0F));
                TextKit.text("Anything to add? You can leave this empty.", null, Theme.current().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, body, composer, 6, 0, 65530);
                Spacers.spacer(composer, ModifierFactory.height(base, 6.0F));
                // The field shows noteText. Its onValueChange is a StateLambda over the same
                // state, remembered for each noteText instance.
                String value = (String) noteText.getValue();
                boolean tv = !phone;
                // The field is full width on phones and a fixed width of 560 on TVs.
                Modifier fieldModifier = phone ? ModifierFactory.fillWidth(base, 1.0F) : ModifierFactory.width(base, 560.0F);
                boolean noteTextChanged = composer.changed(noteText);
                Object noteUpdate = composer.rememberedValue();
                if (noteTextChanged || noteUpdate == empty) {
                    noteUpdate = new StateLambda(noteText, (byte) 20);
                    composer.updateRememberedValue(noteUpdate);
                }
                Function1 onValueChange = (Function1) noteUpdate;
                // onDone is rebuilt when the phone flag or the keyboard controller changes.
                boolean keyboardChanged = composer.changed(phone) | composer.changedInstance(keyboard);
                Object onDone = composer.rememberedValue();
                if (keyboardChanged || onDone == empty) {
                    onDone = new KeyboardLambda(phone, keyboard, (byte) 4);
                    composer.updateRememberedValue(onDone);
                }
                TextFields.textField(value, onValueChange, "For example: Star Sports 1 freezes every evening", fieldModifier, 0, 7, false, (Function0) onDone, null,
                        tv, null, composer, 196608, 0, 1360);
                composer.startReplaceGroup(-238960321);
                composer.endReplaceGroup();
                Spacers.spacer(composer, ModifierFactory.height(base, 16.0F));
                Alignment.Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
                // Opens the row node for the Send button and the message; it is closed by the
                // endNode before the bottom spacer.
                RowMeasure row = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = CoreUtils.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, row);
                NodeUpdater.set(setLocals, composer, rowLocals);
                SharedHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // The label reads "Sending…" only while status is SENDING; any other status shows
                // "Send".
                String sendLabel = (SendStatus) status.getValue() == SendStatus.SENDING ? "Sending\u2026" : "Send";
                // The action is rebuilt when any captured input changes. noteBits == 4 covers a
                // new note argument, which the action receives directly beside noteText.
                boolean sendChanged = composer.changed(selected) | composer.changed(sendStamp) | composer.changedInstance(scope) | composer.changedInstance(appState)
                        | composer.changed(noteText) | noteBits == 4 | composer.changedInstance(context);
                Object sendAction = composer.rememberedValue();
                if (sendChanged || sendAction == empty) {
                    SendReportAction action = new SendReportAction(scope, selected, status, sendStamp, appState, note, context, noteText, lastResult);
                    composer.updateRememberedValue(action);
                    sendAction = action;
                }
                AppTheme.primaryButton(sendLabel, (Function0) sendAction, null, null, false, 0, composer, 0, 60);
                Spacers.spacer(composer, ModifierFactory.width(base, 14.0F));
                String message;
                // The order of tests sets precedence, so having no selection wins over FAILED and
                // TOO_MANY. For example, a null selection with FAILED status shows "First choose
                // what is wrong."
                if ((String) selected.getValue() == null) {
                    message = "First choose what is wrong.";
                } else if ((SendStatus) status.getValue() == SendStatus.FAILED) {
                    message = "Couldn't send it. Check the internet and try again.";
                } else if ((SendStatus) status.getValue() == SendStatus.TOO_MANY) {
                    message = SharedHelpers.concat3("This ", device, " has sent enough reports for today. Try again tomorrow.");
                } else {
                    message = "";
                }
                TextStyle caption = TextStyles.CAPTION;
                // The error color is used only when something is selected and the message is
                // non-empty. The choose-first hint and an empty message both take the faint color.
                TextKit.text(message, null, (String) selected.getValue() != null && message.length() > 0 ? Theme.current().errorText : Theme.current().faintText, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                composer.endNode();
                Spacers.spacer(composer, ModifierFactory.height(base, 24.0F));
                composer.endReplaceGroup();
            }
            // These two calls close the content column node and then the outer column node, the
            // reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the UI and slots emitted earlier in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the caller's original changed flags along with note and
            // problem, for recomposing this scope.
            restartScope.updateScope(new RestartLambda((byte) 22, changed, note, problem));
        }
    }
}
