/*
 * Builds the device-activation screens in Compose: a waiting view, a status view and a playlist
 * picker. checkingScreen shows a spinner and a waiting message. statusScreen picks a heading and
 * body by the access state's ordinal, builds a row or stack of buttons, and may add a date note
 * and a "not switched on yet" caption. Three saved boolean states can instead replace that content
 * with a join-code entry, a login-change flow or playlistChooser, which offers one button per
 * playlist and calls onSelect with its id. Every function follows the same protocol: open a
 * restart group, skip when nothing changed, emit a full-size Box holding a Column, close both
 * nodes, then register a restart lambda.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class ActivationScreens {
    /**
     * Pattern of an unpadded day number, the full month name and a four-digit year, using the JVM
     * default locale; statusScreen formats expiry times with it.
     */
    public static final DateTimeFormatter dateFmt = DateTimeFormatter.ofPattern("d MMMM yyyy");

    /**
     * Takes no data parameters, so the body runs only when the caller passes nonzero change bits
     * or the composer cannot skip this group.
     */
    public static final void checkingScreen(Composer composer, int changed) {
        composer.startRestartGroup(871603229);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier fillSize = Sizes.fillMaxSize;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(UiConstants.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, fillSize);
            // A node is created on the first composition at this position and reused afterwards.
            // Either way, the measure policy, composition locals, key hash and modifier are
            // written to it before its children are emitted.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            // Runs right after the key hash is written so the node is brought in step with the new
            // hash before the modifier is set.
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            Alignment.Horizontal centered = UiConstants.centerHorizontally;
            // The content column is top-arranged and centered horizontally inside a Box that fills
            // the screen and anchors its child at the top start.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, centered, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = Modifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            Helpers.setKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The content is a spinner, a 12-unit spacer and the waiting message in the theme's
            // muted color.
            Progress.spinner(0.0F, 0.0F, 0, 7, composer, null);
            Spacers.spacer(composer, Sizes.height(modifier, 12.0F));
            String text = AppText.value;
            TextStyle bodyStyle = TextStyles.body;
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            Texts.text("Checking this copy of Lumen Play\u2026", null, Theme.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            // The first endNode closes the column and the second closes the box; they must mirror
            // the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group read no state that can invalidate it.
        // Otherwise the lambda re-invokes the screen with the same changed value on recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(changed, (byte) 2));
        }
    }

    /**
     * Each branch below that ends early registers its own restart lambda before returning, so
     * every path closes the restart group exactly once.
     */
    public static final void statusScreen(AccessState status, String joinCode, String title, Function1 startServer, kotlin.jvm.functions.Function3 changeAccess,
            List playlists, Function1 onSelect, Long expiresAt, Composer composer, int changed) {
        composer.startRestartGroup(221385975);
        // Change flags handed to every button block; the same value is used for each button.
        Integer itemFlags = 6;
        // Each parameter adds a bit pair, with the higher bit when the composer saw a change and
        // the lower bit otherwise. Pairs sit three bits apart: status uses 4/2, joinCode 32/16,
        // title 256/128, and so on up to onSelect. status is compared by ordinal, while
        // changeAccess and onSelect are compared as instances.
        int flags = changed | (composer.changed(status.ordinal()) ? 4 : 2) | (composer.changed(joinCode) ? 32 : 16) | (composer.changed(title) ? 256 : 128)
                | (composer.changed(startServer) ? 2048 : 1024) | (composer.changedInstance(changeAccess) ? 16384 : 8192) | (composer.changed(playlists) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288);
        // expiresAt adds the last pair, 8388608 for changed and 4194304 for unchanged; OR-ing in
        // changed keeps any bits the caller supplied.
        int dirty = (composer.changed(expiresAt) ? 8388608 : 4194304) | flags;
        ScopeUpdateScope scope;
        ExportInvoker restart;
        // The mask keeps bit 0 and the lower bit of each of the eight pairs. It equals 4793490
        // only when every pair reported unchanged and bit 0 is clear, and in that case the
        // composer may skip the body.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Remembered values are read in a fixed order, and each read takes the next slot.
            // Moving, adding or removing one of these reads would hand later reads another value's
            // slot on recomposition. The EMPTY sentinel marks a slot that has not been filled yet.
            Object rememberedScope = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope taskScope = (CoroutineScope) rememberedScope;
            Object rememberedChecking = composer.rememberedValue();
            if (rememberedChecking == empty) {
                // checking and checkedOnce both start false and are kept across recompositions.
                // They are shared by the check-again button, the login-change callback and the
                // caption at the end.
                rememberedChecking = Values.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedChecking);
            }
            MutableState checking = (MutableState) rememberedChecking;
            Object rememberedChecked = composer.rememberedValue();
            if (rememberedChecked == empty) {
                rememberedChecked = Values.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedChecked);
            }
            MutableState checkedOnce = (MutableState) rememberedChecked;
            // Each of the three flags is created by a remembered StateInit passed to
            // Saveables.rememberSaved with an empty key array, so its initializer instance stays
            // the same across recompositions.
            Object[] joinKeys = new Object[0];
            Object joinInit = composer.rememberedValue();
            if (joinInit == empty) {
                joinInit = new StateInit((byte) 1);
                composer.updateRememberedValue(joinInit);
            }
            MutableState showJoinEntry = (MutableState) Saveables.rememberSaved(joinKeys, (Function1) joinInit, composer, 48);
            Object[] loginKeys = new Object[0];
            Object loginInit = composer.rememberedValue();
            if (loginInit == empty) {
                loginInit = new StateInit((byte) 2);
                composer.updateRememberedValue(loginInit);
            }
            MutableState showLoginChange = (MutableState) Saveables.rememberSaved(loginKeys, (Function1) loginInit, composer, 48);
            Object[] playlistKeys = new Object[0];
            Object playlistInit = composer.rememberedValue();
            if (playlistInit == empty) {
                playlistInit = new StateInit((byte) 0);
                composer.updateRememberedValue(playlistInit);
            }
            MutableState showPlaylists = (MutableState) Saveables.rememberSaved(playlistKeys, (Function1) playlistInit, composer, 48);
            boolean joinShown = (Boolean) showJoinEntry.getValue();
            AccessState noAnswer = AccessState.NO_ANSWER;
            // The join-code entry replaces the whole screen while its flag is set, unless the
            // status is NO_ANSWER. The function then returns after registering a restart tagged
            // for this branch.
            if (joinShown && status != noAnswer) {
                composer.startReplaceGroup(-1758992208);
                boolean joinChanged = composer.changed(showJoinEntry);
                Object dismiss = composer.rememberedValue();
                // The dismiss lambda is rebuilt only when the showJoinEntry state object changes
                // or on the first composition, so JoinEntry.screen receives a stable instance.
                if (joinChanged || dismiss == empty) {
                    dismiss = new StateDismiss(showJoinEntry, (byte) 0);
                    composer.updateRememberedValue(dismiss);
                }
                JoinEntry.screen(48, 0, (Function1) dismiss, composer, true);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ExportInvoker(status, joinCode, title, startServer, changeAccess, playlists, onSelect, expiresAt, changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group stands in for the branch not taken, so the groups that follow
            // keep the same positions whether or not the branch ran.
            composer.startReplaceGroup(-1758904757);
            composer.endReplaceGroup();
            boolean loginShown = (Boolean) showLoginChange.getValue();
            AccessState otherLogin = AccessState.OTHER_LOGIN;
            // The login-change flow needs its flag set, a changeAccess supplied and the
            // OTHER_LOGIN status. If changeAccess is null, the normal status screen shows even
            // when the flag is set.
            if (loginShown && changeAccess != null && status == otherLogin) {
                composer.startReplaceGroup(-1758820933);
                boolean loginChanged = composer.changed(showLoginChange);
                Object dismiss = composer.rememberedValue();
                if (loginChanged || dismiss == empty) {
                    dismiss = new StateDismiss(showLoginChange, (byte) 1);
                    composer.updateRememberedValue(dismiss);
                }
                UiUtils.backHandler(0, 1, (Function1) dismiss, composer, false);
                // The masked slot equals 2048 only when startServer's pair reported changed. In
                // that case, or when the flag state or coroutine scope changed, the completion
                // callback is rebuilt with the current values.
                boolean callbackChanged = composer.changed(showLoginChange) | composer.changedInstance(taskScope) | (dirty & 0x1c00) == 2048;
                Object onDone = composer.rememberedValue();
                if (callbackChanged || onDone == empty) {
                    LoginChangeCallback callback = new LoginChangeCallback(showLoginChange, taskScope, checking, startServer, checkedOnce);
                    composer.updateRememberedValue(callback);
                    onDone = callback;
                }
                // Shifting by 9 moves changeAccess's bits 13 to 15 into bits 4 to 6, which is the
                // slot of the invoked function's second argument; the composer goes in as its
                // first.
                changeAccess.invoke((Function1) onDone, composer, dirty >> 9 & 0x70);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ExportInvoker(status, joinCode, title, startServer, changeAccess, playlists, onSelect, expiresAt, changed, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1758621045);
            composer.endReplaceGroup();
            // The chooser is offered only with more than one playlist and the OTHER_LOGIN status.
            // With a single playlist the flag has no effect here.
            if ((Boolean) showPlaylists.getValue() && playlists.size() > 1 && status == otherLogin) {
                composer.startReplaceGroup(-1758536012);
                boolean playlistsChanged = composer.changed(showPlaylists);
                Object dismiss = composer.rememberedValue();
                if (playlistsChanged || dismiss == empty) {
                    dismiss = new StateDismiss(showPlaylists, (byte) 2);
                    composer.updateRememberedValue(dismiss);
                }
                UiUtils.backHandler(0, 1, (Function1) dismiss, composer, false);
                // Shifting by 15 moves playlists' bits 16 to 17 to bits 1 to 2 and onSelect's bits
                // 19 to 20 to bits 4 to 5. The 0x7e mask keeps just those two slots for
                // playlistChooser.
                playlistChooser(playlists, onSelect, composer, dirty >> 15 & 0x7e);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ExportInvoker(status, joinCode, title, startServer, changeAccess, playlists, onSelect, expiresAt, changed, (byte) 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1758421653);
            composer.endReplaceGroup();
            // Read once from a composition local, this value chooses both the device word in the
            // texts and the phone or TV layout below.
            boolean isPhone = (Boolean) composer.consume(CommonUi.isPhone);
            String device;
            if (isPhone) {
                device = "phone";
            } else {
                device = "TV";
            }
            String codeLabel;
            // A joinCode of "AB12" gives "AB12's code", while an empty one gives "its join code".
            // Either way the label is never empty.
            if (joinCode.length() > 0) {
                codeLabel = joinCode.concat("'s code");
            } else {
                codeLabel = "its join code";
            }
            String text = AppText.value;
            ValuePair message;
            // The heading and body are chosen by status ordinal 0 to 7. Any other ordinal calls
            // Errors.noMatch and returns without closing the restart group.
            switch (status.ordinal()) {
                case 0:
                    message = new ValuePair("Your 3-day trial has ended",
                            "To keep using Lumen Play, enter the join code you were sent, or ask the person who gave it to you to activate this device. They will need this code:");
                    break;
                case 1:
                    {
                        // When joinCode is present, the body names it; otherwise a generic renewal
                        // message is used.
                        String detail = joinCode.length() > 0
                                ? joinCode.concat("'s join code has run out. Ask the person who gave you Lumen Play to renew it, or enter another code. This device's code:")
                                : "To keep using it, ask the person who gave it to you to renew this device. They will need this code:";
                        message = new ValuePair("Your access to Lumen Play has ended", detail);
                        break;
                    }
                case 2:
                    message = new ValuePair("Lumen Play has been switched off on this device",
                            "The person who gave you Lumen Play has stopped it here. If that is a mistake, give them this code:");
                    break;
                case 3:
                    {
                        String detail = Helpers.concat3("Lumen Play needs the internet for a moment to check that this copy may be used. Check this ",
                                device, "'s connection, then choose Check again. This device's code:");
                        message = new ValuePair("Couldn't check this copy", detail);
                        break;
                    }
                case 4:
                    {
                        String heading = Helpers.concat3("This ", device, " is signed in with another TV subscription");
                        // Capitalizes the label with Locale.ROOT so the result does not depend on
                        // the device locale. For example, "its join code" becomes "Its join code"
                        // and "ab12's code" becomes "Ab12's code".
                        if (codeLabel.length() > 0) {
                            String firstLetter = String.valueOf(codeLabel.charAt(0));
                            String upper = firstLetter.toUpperCase(Locale.ROOT);
                            codeLabel = upper + codeLabel.substring(1);
                        }
                        // The hint is added only when at least one playlist exists, which matches
                        // when the OTHER_PLAYLIST button is offered below.
                        String playlistHint = !playlists.isEmpty() ? "Or go back to your other playlist. " : "";
                        String detail = new StringBuilder(codeLabel)
                                .append(" works only with the TV subscription it was first used with. Sign in again with that one, or enter a code of your own. ")
                                .append(playlistHint)
                                .append("If you only chose another server, ask the person who gave you Lumen Play to allow it. This device's code:")
                                .toString();
                        message = new ValuePair(heading, detail);
                        break;
                    }
                case 5:
                    {
                        String heading = "This " + device + " was taken off " + codeLabel;
                        message = new ValuePair(heading,
                                "To use Lumen Play here again, enter a join code, or ask the person who gave it to you to activate this device. They will need this code:");
                        break;
                    }
                case 6:
                    {
                        String detail = Helpers.concat5("This ", device, " had not been used for a week, so a new device uses ", codeLabel,
                                " instead. To use Lumen Play here again, enter a join code, or ask the person who gave it to you to activate this device. They will need this code:");
                        message = new ValuePair("Another device took this one's place", detail);
                        break;
                    }
                case 7:
                    {
                        String heading = "This " + device + " was removed from " + codeLabel;
                        message = new ValuePair(heading,
                                "To use Lumen Play here again, enter a join code, or ask the person who gave it to you to activate this device. They will need this code:");
                        break;
                    }
                default:
                    Errors.noMatch();
                    return;
            }
            String headingText = (String) message.first;
            String bodyText = (String) message.second;
            // All four button blocks are remembered under fixed keys on every pass, even those not
            // shown for the current status, so the slot layout stays the same across statuses.
            ComposableBlock joinButton = Blocks.remember(1175986158, new StateButton(showJoinEntry, (byte) 0), composer);
            ComposableBlock checkButton = Blocks.remember(-1830596460, new CheckAgainButton(taskScope, startServer, checking, checkedOnce), composer);
            ComposableBlock loginButton = Blocks.remember(49855878, new StateButton(showLoginChange, (byte) 1), composer);
            ComposableBlock playlistButton = Blocks.remember(-1366701298, new PlaylistButton(playlists, onSelect, showPlaylists), composer);
            // The button list depends on the ordinal: 2 gives CHECK then JOIN, 3 gives CHECK
            // alone, 4 gives the filtered list below, and any other ordinal gives JOIN then CHECK.
            int hasChangeAccess = changeAccess != null ? 1 : 0;
            boolean noPlaylists = playlists.isEmpty();
            int ordinal = status.ordinal();
            ActivationButton join = ActivationButton.JOIN;
            ActivationButton check = ActivationButton.CHECK;
            Iterable buttons;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        buttons = Lists.of(new ActivationButton[]{join, check});
                    } else {
                        // Entries left null are dropped. For example, with two playlists and no
                        // changeAccess, the list is OTHER_PLAYLIST, JOIN, CHECK.
                        buttons = ArrayUtils.nonNullList(new ActivationButton[]{!noPlaylists ? ActivationButton.OTHER_PLAYLIST : null,
                                hasChangeAccess != 0 ? ActivationButton.CHANGE_LOGIN : null, join, check});
                    }
                } else {
                    buttons = Lists.single(check);
                }
            } else {
                buttons = Lists.of(new ActivationButton[]{check, join});
            }
            // The capacity comes from the iterable's size when CollectionUtils can find it, and is
            // 10 otherwise.
            ArrayList buttonList = new ArrayList<>(CollectionUtils.sizeOrDefault(buttons, 10));
            // Maps each button kind, by ordinal, to its composable
            for (ActivationButton button : (Iterable<ActivationButton>) buttons) {
                int buttonOrdinal = button.ordinal();
                ComposableBlock block;
                // Ordinal 0 is the playlist button, 1 the login button, 2 the join button and 3
                // the check-again button. Any other ordinal calls Errors.noMatch and returns.
                if (buttonOrdinal != 0) {
                    if (buttonOrdinal != 1) {
                        if (buttonOrdinal != 2) {
                            if (buttonOrdinal != 3) {
                                Errors.noMatch();
                                return;
                            }
                            block = checkButton;
                        } else {
                            block = joinButton;
                        }
                    } else {
                        block = loginButton;
                    }
                } else {
                    block = playlistButton;
                }
                buttonList.add(block);
            }
            String dateNote;
            if (expiresAt != null) {
                Number shownTime;
                // The date note appears only for the NO_ANSWER and TRIAL_ENDED statuses. For every
                // other status, or when expiresAt is null, dateNote stays null.
                if (status != noAnswer && status != AccessState.TRIAL_ENDED) {
                    shownTime = null;
                } else {
                    shownTime = expiresAt;
                }
                if (shownTime != null) {
                    // expiresAt is read as epoch seconds and shown in the system default time
                    // zone, so the printed day can differ between devices in different zones.
                    ZonedDateTime time = Instant.ofEpochSecond(shownTime.longValue()).atZone(ZoneId.systemDefault());
                    dateNote = Helpers.finishBuilder(Helpers.startBuilder("This ", device, "'s date is set to ", ActivationScreens.dateFmt.format(time),
                            ". If that is wrong, set the right date in the "), device,
                            "'s settings, then choose Check again.");
                } else {
                    dateNote = null;
                }
            } else {
                dateNote = null;
            }
            Modifier fillSize = Sizes.fillMaxSize;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(UiConstants.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, fillSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            Modifier modifier = Modifier.Companion;
            Modifier contentModifier;
            // On a phone the column fills the width with 24 units of horizontal padding; on a TV
            // it has a fixed width of 520.
            if (isPhone) {
                contentModifier = Modifiers.paddingHorizontal(Sizes.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
            } else {
                contentModifier = Sizes.width(modifier, 520.0F);
            }
            Alignment.Horizontal centered = UiConstants.centerHorizontally;
            // Unlike checkingScreen, this column uses a center arrangement, so its content sits in
            // the middle vertically.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.center, centered, composer, 54);
            MutableState checkingValue = checking;
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            Helpers.setKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            TextStyle titleStyle = TextStyles.title;
            TextAlignment centerText = new TextAlignment(3);
            MutableState checkedValue = checkedOnce;
            Texts.text(headingText, null, 0L, 0L, 0L, centerText, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65022);
            Spacers.spacer(composer, Sizes.height(modifier, 10.0F));
            TextStyle bodyStyle = TextStyles.body;
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            // The body and date note use the same style. The date note is drawn in the theme's
            // error color and the body in its muted color.
            Texts.text(bodyText, null, Theme.colors().muted, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            if (dateNote != null) {
                composer.startReplaceGroup(359133380);
                Spacers.spacer(composer, Sizes.height(modifier, 10.0F));
                Texts.text(dateNote, null, Theme.colors().error, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(359297711);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, Sizes.height(modifier, 16.0F));
            TextStyle headlineStyle = TextStyles.headline;
            // The title, passed in by the caller, is drawn in a copy of the headline style with 34
            // sp bold text, 2 sp letter spacing and the theme's highlight color.
            long fontSize = Units.sp(34);
            long letterSpacing = Units.sp(2);
            TextStyle codeStyle = TextStyles.copy(headlineStyle, 0L, fontSize, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, letterSpacing, null, null, 0L, null, 16777081);
            // Shifting by 6 moves title's bits 7 to 9 to bits 1 to 3, the first-argument slot, so
            // the text call can skip when the title is unchanged.
            Texts.text(title, null, Theme.colors().highlight, 0L, 0L, null, 0L, 0, false, 0, 0, null, codeStyle, composer, dirty >> 6 & 0xe, 0, 65530);
            Spacers.spacer(composer, Sizes.height(modifier, 22.0F));
            // On a phone the buttons are stacked at full width with 8-unit gaps; on a TV they sit
            // in a row with 10-unit gaps. Only the first button receives true as its second
            // argument.
            if (isPhone) {
                composer.startReplaceGroup(359637099);
                int size = buttonList.size();
                int position = 0;
                int index = 0;
                while (position < size) {
                    Object item = buttonList.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // The index becomes negative only after it wraps past Integer.MAX_VALUE.
                    // Lists.indexOverflow then reports this, and the throw ends the loop.
                    if (index < 0) {
                        Lists.indexOverflow();
                        throw null;
                    }
                    ComposableItem button = (ComposableItem) item;
                    // The first item opens an empty replace group, so the endReplaceGroup after
                    // this branch has a group to close on both paths.
                    if (index > 0) {
                        Helpers.verticalGap(composer, -109357828, modifier, 8.0F, composer);
                    } else {
                        composer.startReplaceGroup(904902499);
                    }
                    composer.endReplaceGroup();
                    button.invoke(Sizes.fillMaxWidth(modifier, 1.0F), index == 0, composer, itemFlags);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            } else {
                // The row starts at the leading edge and aligns its buttons to the top. It gets
                // its own node, which the endNode after the loop closes.
                composer.startReplaceGroup(359931754);
                RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, UiConstants.top, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = Modifiers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                Helpers.setKeyHash(rowHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                composer.startReplaceGroup(1810816355);
                int size = buttonList.size();
                int position = 0;
                int index = 0;
                while (position < size) {
                    Object item = buttonList.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Lists.indexOverflow();
                        throw null;
                    }
                    ComposableItem button = (ComposableItem) item;
                    if (index > 0) {
                        Helpers.horizontalGap(composer, 157355625, modifier, 10.0F, composer);
                    } else {
                        composer.startReplaceGroup(583084950);
                    }
                    composer.endReplaceGroup();
                    // In the row each button gets the plain modifier, while in the stack it gets a
                    // full-width one.
                    button.invoke(modifier, index == 0, composer, itemFlags);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The caption appears once a check has finished, meaning checkedOnce is true and
            // checking is false, and only when the status is not NO_ANSWER.
            if ((Boolean) checkedValue.getValue() && !(Boolean) checkingValue.getValue() && status != noAnswer) {
                Helpers.verticalGap(composer, 360269778, modifier, 12.0F, composer);
                TextStyle captionStyle = TextStyles.caption;
                ProvidableCompositionLocal captionColors = Theme.localColors;
                Texts.text("Not switched on yet. If they have just done it, wait a minute and choose Check again.", null,
                        Theme.colors().muted, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(360605167);
                composer.endReplaceGroup();
            }
            // Closes the column and then the box, in reverse order of their startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // This is reached by the full path and by the skip path. Both register a restart that
        // rebuilds the screen from the same arguments and the original changed value.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ExportInvoker(status, joinCode, title, startServer, changeAccess, playlists, onSelect, expiresAt, changed, (byte) 3);
        scope.updateScope(restart);
    }

    /**
     * Shows a title and one full-width button per playlist in the same box-and-column frame as
     * statusScreen. The layout adapts in the same way to phone and TV.
     */
    public static final void playlistChooser(List playlists, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1605152971);
        int flags;
        // The playlists bits are computed only when the caller supplied none. Bit 8 selects an
        // instance comparison instead of an equality comparison.
        if ((changed & 6) == 0) {
            flags = changed | (((changed & 8) == 0 ? composer.changed(playlists) : composer.changedInstance(playlists)) ? 4 : 2);
        } else {
            flags = changed;
        }
        // onSelect's pair (32 changed, 16 unchanged) is added only when the caller left bits 4 and
        // 5 clear.
        int dirty = (changed & 0x30) == 0 ? flags | (composer.changedInstance(onSelect) ? 32 : 16) : flags;
        // The masked value is 18 only when both pairs reported unchanged and bit 0 is clear, and
        // then the composer may skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean isPhone = (Boolean) composer.consume(CommonUi.isPhone);
            Modifier fillSize = Sizes.fillMaxSize;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(UiConstants.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, fillSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            Modifier modifier = Modifier.Companion;
            Modifier contentModifier = isPhone ? Modifiers.paddingHorizontal(Sizes.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2) : Sizes.width(modifier, 520.0F);
            Alignment.Horizontal centered = UiConstants.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, centered, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            Helpers.setKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            TextStyle titleStyle = TextStyles.title;
            Texts.text("Which playlist?", null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65022);
            Spacers.spacer(composer, Sizes.height(modifier, 16.0F));
            composer.startReplaceGroup(1000833433);
            // Each entry must be a ValuePair holding a numeric playlist id first and a display
            // name second; any other element fails the casts.
            Iterator iterator = playlists.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    Lists.indexOverflow();
                    throw null;
                }
                ValuePair entry = (ValuePair) item;
                int playlistId = ((Number) entry.first).intValue();
                String name = (String) entry.second;
                if (index > 0) {
                    Helpers.verticalGap(composer, 1957110393, modifier, 8.0F, composer);
                } else {
                    composer.startReplaceGroup(540907910);
                }
                composer.endReplaceGroup();
                boolean isFirst = index == 0;
                // Only the first button, where the index is 0, has true passed to firstFocus and
                // as isFirst.
                Modifier buttonModifier = CommonUi.firstFocus(Sizes.fillMaxWidth(modifier, 1.0F), index == 0, composer);
                // The click lambda is rebuilt when onSelect reported changed (32 in its slot) or
                // the playlist id at this position changed. Otherwise the remembered one, already
                // bound to that id, is reused.
                boolean selectChanged = (dirty & 0x70) == 32 | composer.changed(playlistId);
                Object onClick = composer.rememberedValue();
                if (selectChanged || onClick == ComposerValues.EMPTY) {
                    onClick = new SelectPlaylist(onSelect, playlistId, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                CommonUi.button(name, (Function1) onClick, buttonModifier, null, isFirst, 0, composer, 0, 40);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda re-invokes the chooser with the same playlists, onSelect and changed
        // value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaylistChooserRestart(changed, onSelect, playlists));
        }
    }
}
