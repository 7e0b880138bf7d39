/*
 * Builds the Compose screens for settings and playlists, plus the non-UI helpers they depend on.
 * SettingsScreen draws a header and then one of two layouts. On phones it shows section tabs over
 * one lazy list; on other screens it shows a focus-grouped section menu beside the list. Its
 * error, accent-picker and confirmation dialogs are driven by remembered MutableState holders that
 * are also handed to the list content. PlaylistScreen lists playlists, keeps a per-composition
 * snapshot of provider info for the non-active ones, and confirms a switch through SectionTitle
 * before PlaylistSwitchConfirm runs. clearAllData tears down downloads and lock data, while
 * switchPlaylist persists a new active id, rebuilds the hub and recreates the activity.
 */
package unnamed;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntries;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.shape.RoundedCornerShape;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.marquee.player.DownloadService;
import tv.marquee.player.MarqueeApp;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
public abstract class PlaylistUi {

    /**
     * There are 22 two-letter ISO 639-1 language codes, starting with English, and callers
     * indexing this list depend on this order.
     */
    public static final List languageCodes = Strings.listOf(new String[]{"en", "hi", "pa", "ta", "te", "ml", "kn", "bn", "mr", "gu", "ur", "ar", "es", "fr", "de", "it", "pt", "ru", "tr", "ko", "ja", "zh"});
    /**
     * Formats as day, short month, then 12-hour time, for example 5 Mar, 3:07 PM. No locale is
     * given, so the month and AM/PM text follow the JVM default locale.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMM, h:mm a");

    // Whether a settings section is shown for the given hub
    public static final boolean isVisible(Entity item, MarqueeHub hub) {
        // Cases are chosen by ordinal, so reordering the enum constants changes which section each
        // case matches. Ordinal 6 follows hub.extension.available, 7 follows the updater's enabled
        // flag, and 8 is never shown. SettingsScreen filters Entity.entries through this for both
        // the phone tabs and the side menu.
        switch (item.ordinal()) {
            case 6:
                return hub.extension.available;
            case 7:
                return hub.updater.getEnabled();
            case 8:
                return false;
            default:
                return true;
        }
    }

    /**
     * The onOffLabel method returns the same text by forwarding here.
     */
    public static final String stateLabel(boolean enabled) {
        return enabled ? "On" : "Off";
    }

    /** The option after current in options, wrapping to the first (ModelMapper's settings steps). */
    public static final Object nextItem(List options, Object current) {
        // indexOf finds the first match, and floorMod wraps past the end. With options [A, B, C]
        // and current C, index 2 plus 1 is 3, and 3 mod 3 is 0, so A is returned. A value not in
        // the list gives -1 plus 1, which is 0, so it returns the first option. An empty list
        // makes floorMod divide by zero and throw ArithmeticException.
        return options.get(Math.floorMod(options.indexOf(current) + 1, options.size()));
    }

    // Rewords remote control hints for touch screens
    public static final String forTouch(String text) {
        // The two hints below are replaced whole, by exact match, before any phrase substitution
        // runs. All other text goes through the five phrase swaps. Capitalised and lowercase press
        // OK are listed as separate pairs.
        if (text.equals("Left button in movies and episodes")) {
            return "The back button in movies and episodes, and a double tap on the left";
        }
        if (text.equals("Right button in movies and episodes")) {
            return "The forward button in movies and episodes, and a double tap on the right";
        }
        // The substitutions run from the innermost call outward, in this order: Press OK again,
        // Press OK, press OK, your TV asks, this TV's.
        return StringEdits.replace(StringEdits.replace(StringEdits.replace(StringEdits.replace(StringEdits.replace(text, "Press OK again", "Tap again"), "Press OK", "Tap"), "press OK", "tap"),
                "your TV asks", "your phone asks"), "this TV's", "this phone's");
    }

    /**
     * Shows a dialog whose SwitchConfirmContent receives title, onConfirm and onDismiss, and
     * onDismiss also goes to the surface itself. PlaylistScreen calls this with the pending
     * playlist's name and passes changed 384, which marks onDismiss as static.
     */
    public static final void SectionTitle(String title, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1379161899);
        // Each parameter takes a slot: title uses bits 1-3, where 4 means changed and 2 means
        // same, and onConfirm uses bits 4-6 (32 or 16). onDismiss is never compared, so it relies
        // on the caller's bits 7-9. For example, with title and onConfirm unchanged and changed
        // 384, dirty is 2|16|384=402, and 402&147 is 146, so the body may be skipped.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The surface flag is fixed to false here, unlike ToggleAction, which passes true on
            // non-phone screens.
            AppTheme.ThemedSurface(onDismiss, false, Composable.composableLambda(875096569, new SwitchConfirmContent(title, onConfirm, onDismiss), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when the group has no recompose scope. Otherwise the restart
        // lambda re-invokes this composable with the same arguments and the caller's original
        // changed bits, so comparisons are redone on restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleRestart(title, onConfirm, onDismiss, changed));
        }
    }

    /**
     * Draws a full-width, 40-high menu entry used by SettingsScreen's side menu, and its parameter
     * order starts with changed. Its slots are label 4/2, selected 32/16, onClick 256/128 and
     * modifier 2048/1024. The mask 1171 tests the same-bit of all four slots plus bit 0.
     */
    public static final void SectionItem(int changed, Function0 onClick, Composer composer, Modifier modifier, String label, boolean selected) {
        composer.startRestartGroup(-1650366097);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier sized = Sizing.height(Sizing.fillWidth(modifier, 1.0f), 40.0f);
            // (dirty & 896) == 256 holds only when onClick's slot reads changed, so the key
            // handler is rebuilt for a new onClick and reused otherwise. The Default sentinel
            // covers the first composition, and a caller passing onClick as static (384) never
            // triggers a rebuild.
            boolean onClickChanged = (dirty & 896) == 256;
            Object keyHandler = composer.rememberedValue();
            if (onClickChanged || keyHandler == ScreenDefaults.Default) {
                keyHandler = new PlayButtonAction(onClick, (byte) 3);
                composer.updateRememberedValue(keyHandler);
            }
            // The handler wraps onClick and is attached through onKeyEvent on the sized modifier,
            // in addition to the click action the button itself receives.
            Modifier withKeys = DelayUtils.onKeyEvent(sized, (Function1) keyHandler);
            RoundedCornerShape shape = CornerSizeKt.cornerSize(8.0f);
            long background;
            // A selected entry takes the theme's selectedColor and an unselected one is
            // transparent. The selected flag also reaches ChipContent.
            if (selected) {
                Theme tokens = Theme.tokens;
                background = Theme.colors().selectedColor;
            } else {
                background = Color2.transparent;
            }
            // dirty >> 6 & 14 moves onClick's slot from bits 7-9 down to bits 1-3, StyledButton's
            // first parameter, so the button sees the same changed or same result for it.
            AppTheme.StyledButton(onClick, withKeys, null, shape, background, 0L, 0L, 1.03f, 0L, Composable.composableLambda(2053791284, new ChipContent(selected, label, (byte) 2), composer), composer,
                    dirty >> 6 & 14 | 0x30c00000, 356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the caller's changed bits, not dirty, so the next run compares
            // every parameter afresh.
            scope.updateScope(new SectionItemRestart(label, selected, onClick, modifier, changed, (byte) 3));
        }
    }

    /**
     * Draws one accent choice as a card button. The option's change check uses its ordinal, while
     * the option object itself is handed to AccentOptionLabel.
     */
    public static final void ItemLabel(Accent option, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1717427113);
        int dirty = changed | (composer.changed(option.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Phones get a scale of 0.77 and other screens 1.0. The scale, a fixed accent color,
            // the option and selected all go to the label lambda.
            float scale = ((Boolean) composer.consume(AppTheme.localIsPhone)).booleanValue() ? 0.77f : 1.0f;
            long accent = MathUtils.colorOf(4279769116L);
            RoundedCornerShape shape = CornerSizeKt.cornerSize(12.0f);
            Theme theme = Theme.tokens;
            long background = Theme.colors().cardColor;
            ComposableLambdaImpl content = Composable.composableLambda(1421714692, new AccentOptionLabel(scale, option, accent, selected), composer);
            int shifted = dirty >> 6;
            // shifted & 14 carries onClick's slot, and shifted & 112 carries the modifier's slot,
            // with bits 10-12 moved down to 4-6. These match StyledButton's first two parameters,
            // onClick and modifier.
            AppTheme.StyledButton(onClick, modifier, null, shape, background, 0L, 0L, 1.04f, 0L, content, composer, shifted & 14 | 0x30c00000 | shifted & 112, 356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemLabelRestart(option, selected, onClick, modifier, changed, (byte) 2));
        }
    }

    /**
     * Shows the accent picker dialog for SettingsScreen while its pickerShown flag is true.
     * current, compared by ordinal, and onSelect fill the first two slots. As in SectionTitle,
     * onDismiss's slot comes only from the caller's bits, and SettingsScreen passes 384 for it.
     */
    public static final void ToggleAction(Accent current, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1487614319);
        int dirty = (composer.changed(current.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // isPhone is read from the composition local. Its negation becomes ThemedSurface's
            // flag, and isPhone itself goes to AccentPickerContent.
            boolean isPhone = (Boolean) composer.consume(AppTheme.localIsPhone);
            AppTheme.ThemedSurface(onDismiss, !isPhone, Composable.composableLambda(1004394131, new AccentPickerContent(current, onDismiss, onSelect, isPhone), composer), composer, 390, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleActionRestart(current, onSelect, onDismiss, changed, (byte) 10));
        }
    }

    /**
     * Shows the error dialog for SettingsScreen's errorState, and only error is compared. With
     * error unchanged and changed 48, which marks onDismiss, dirty is 2|48=50 and 50&19 is 18, so
     * a skip is possible.
     */
    public static final void showError(ErrorInfo error, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(46997436);
        int dirty = (composer.changed(error) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            AppTheme.ThemedSurface(onDismiss, false, Composable.composableLambda(695280096, new ErrorDialogContent(error, onDismiss), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowErrorRestart(error, onDismiss, changed));
        }
    }

    /** The Data section's "Stop, and delete what's kept" row's name for {@link #ConfirmRow}: runs on a second press. */
    public static final void ConfirmAction(String title, String value, Modifier modifier, Function0 onConfirm, Composer composer, int changed) {
        // Passes every argument through, including modifier, which ConfirmRow never applies.
        ConfirmRow(title, value, modifier, onConfirm, composer, changed);
    }

    // A row that runs its action only on a second press
    public static final void ConfirmRow(String title, String value, Modifier modifier, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(1998413719);
        int dirty;
        // When the caller already knows title's state it sets bits 1-2, and the comparison is
        // skipped. value follows the same rule for bits 4-5 on the next line.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier slot as fixed without comparing it, because the row always uses
        // Modifier.Companion and ignores the modifier argument.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty) | 0x180 | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        Modifier usedModifier;
        // 0x493 is 1171, so the body can be skipped only when title, value, the fixed modifier
        // slot and onConfirm all read unchanged and bit 0 is clear.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (remembered == empty) {
                // armed starts false at first composition and survives recompositions. Each row
                // instance keeps its own flag.
                remembered = StateDefaults.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState armed = (MutableState) remembered;
            Boolean armedValue = (Boolean) armed.getValue();
            Object resetEffect = composer.rememberedValue();
            String hint = null;
            if (resetEffect == empty) {
                // DelayedReset is remembered once and holds the armed state object, not a snapshot
                // of its value.
                resetEffect = new DelayedReset(armed, null, (byte) 8);
                composer.updateRememberedValue(resetEffect);
            }
            // The effect is keyed on the current armed value, so it restarts every time armed
            // flips. Its body works on the armed state it captured.
            Assertions.launchedEffect((BinaryFunction) resetEffect, composer, armedValue);
            // A hint is passed only while armed is true; otherwise SettingRow receives null for
            // hint.
            if ((Boolean) armed.getValue()) {
                hint = "Press OK again to confirm";
            }
            // (flags & 0x1c00) == 2048 means onConfirm's slot, bits 10-12, reads changed, so
            // SettingsClick is rebuilt around the new onConfirm. armed is a stable remembered
            // object and needs no key.
            boolean confirmChanged = (flags & 0x1c00) == 2048;
            Object onClick = composer.rememberedValue();
            if (confirmChanged || onClick == empty) {
                onClick = new SettingsClick(onConfirm, armed, (byte) 27);
                composer.updateRememberedValue(onClick);
            }
            Modifier.Companion base = Modifier.Companion;
            // The flags handed on are built in three parts. flags & 0xe keeps title's slot, 0xc00
            // marks the modifier static, and flags << 9 & 0xe000 moves value from bits 4-6 to
            // SettingRow's bits 13-15. For example, a changed value gives 32, which shifts to
            // 16384, SettingRow's changed code for value. Defaults 32 leaves background to the
            // theme. The hint and onClick slots are 0, so SettingRow compares them itself.
            SettingRow(title, hint, (Function0) onClick, base, value, 0L, composer, flags & 0xe | 0xc00 | flags << 9 & 0xe000, 32);
            // The restart block receives Modifier.Companion, not the caller's modifier.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            // Nothing was recomposed, so the caller's modifier is kept for the restart.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmRowRestart(title, value, usedModifier, onConfirm, changed));
        }
    }

    /**
     * Draws a full-width clickable row with a title, an optional hint and value, and a background.
     * defaults is a bitmask of omitted arguments: 8 for modifier, 16 for value and 32 for
     * background. ConfirmRow calls this with defaults 32.
     */
    public static final void SettingRow(String title, String hint, Function0 onClick, Modifier modifier, String value, long background, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-942965823);
        int dirty;
        // Each slot is compared only if the caller left its bits clear. A set pair means the
        // caller already knows whether that argument changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier usedModifier = modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (0xc00) because it will become
            // Modifier.Companion. A passed modifier is compared unless the caller already reported
            // it.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int valueDefault = defaults & 0x10;
        String usedValue = value;
        if (valueDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(value) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // background is compared only when it was actually passed. A defaulted one is recorded
            // as same, 65536.
            dirty |= (defaults & 0x20) == 0 && composer.changed(background) ? 131072 : 65536;
        }
        // 0x12493 picks the same-bit of all six slots plus bit 0. The body can be skipped only if
        // every parameter reads unchanged or static.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 set with valid defaults marks a restart of an earlier run. The defaults are
            // then not recomputed, so the values carried by the restart lambda are used as they
            // arrive.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // A defaulted background has its slot bits cleared on this path as well, the same
                // as when the theme color is resolved below.
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    usedModifier = Modifier.Companion;
                }
                if (valueDefault != 0) {
                    usedValue = null;
                }
                // With bit 0x20 set, the theme's row color replaces whatever long was passed. The
                // slot bits are cleared because the value no longer comes from the caller.
                if ((defaults & 0x20) != 0) {
                    Theme tokens = Theme.tokens;
                    background = Theme.colors().rowColor;
                    dirty &= ~0x70000;
                }
            }
            composer.endDefaults();
            boolean isPhone = (Boolean) composer.consume(AppTheme.localIsPhone);
            // The row is at least 52 high on phones and 44 elsewhere, at the full width of the
            // resolved modifier. onClick's slot moves to StyledButton's first slot through dirty
            // >> 6 & 0xe.
            AppTheme.StyledButton(onClick, Sizing.minHeight(Sizing.fillWidth(usedModifier, 1.0f), isPhone ? 52.0f : 44.0f, 2), null, null, 0L, 0L, 0L, 1.015f, 0L,
                    Composable.composableLambda(-933686116, new SettingRowContent(hint, isPhone, background, title, usedValue), composer), composer, dirty >> 6 & 0xe | 0x30c00000, 380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier, value and background are stored along with the original
            // changed bits and defaults mask for the restart.
            scope.updateScope(new SettingRowRestart(title, hint, onClick, usedModifier, usedValue, background, changed, defaults));
        }
    }

    /** ConfirmRow under the name SettingsSections calls it by. */
    public static final void confirmRow(String title, String value, Modifier modifier, Function0 onConfirm, Composer composer, int changed) {
        ConfirmRow(title, value, modifier, onConfirm, composer, changed);
    }

    /** The same rows under the other names the settings lambdas call them by: InfoRow = SettingRow, actionRow = ConfirmRow, onOffLabel = stateLabel. */
    public static final void InfoRow(String title, String hint, Function0 onClick, Modifier modifier, String value, long background, Composer composer, int changed, int defaults) {
        SettingRow(title, hint, onClick, modifier, value, background, composer, changed, defaults);
    }

    public static final void actionRow(String title, String value, Modifier modifier, Function0 onConfirm, Composer composer, int changed) {
        ConfirmRow(title, value, modifier, onConfirm, composer, changed);
    }

    public static final String onOffLabel(boolean enabled) {
        return stateLabel(enabled);
    }

    /** SettingRow under the names the settings sections call it by. */
    public static final void infoRow(String title, String hint, Function0 onClick, Modifier modifier, String value, long background, Composer composer, int changed, int defaults) {
        SettingRow(title, hint, onClick, modifier, value, background, composer, changed, defaults);
    }

    public static final void settingRow(String title, String hint, Function0 onClick, Modifier modifier, String value, long background, Composer composer, int changed, int defaults) {
        SettingRow(title, hint, onClick, modifier, value, background, composer, changed, defaults);
    }

    /**
     * A home section's title (PlayerOverlayContent's "Recently watched channels" in the phone feed): the same values as
     * ContentWriter.sectionHeader, the feed's other sections' title.
     */
    public static final void SectionHeader(String title, Modifier modifier, Object action, Object onAction, Composer composer, int changed, int defaults) {
        // action must be a String or null, and onAction must be a Function0 or null. Any other
        // type fails the cast with ClassCastException before the header is drawn.
        ContentWriter.sectionHeader(title, modifier, (String) action, (Function0) onAction, composer, changed, defaults);
    }

    /**
     * Builds the whole settings page. embedded is replaced by false when bit 1 of defaults is set,
     * and a true value turns off InfoPanel's third flag. The changed bits come before defaults in
     * the parameter list.
     */
    public static final void SettingsScreen(int changed, int defaults, Composer composer, boolean embedded) {
        composer.startRestartGroup(-1618253635);
        int embeddedDefault = defaults & 1;
        int dirty;
        if (embeddedDefault != 0) {
            // A defaulted embedded is marked static (6), so it never forces execution. A passed
            // value is compared unless the caller's bits 1-2 already say.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(embedded) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // embedded is the only parameter, so (dirty & 3) != 2 allows a skip only when embedded
        // reads unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (embeddedDefault != 0) {
                embedded = false;
            }
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.localNavigator);
            MarqueeHub hub = AppTheme.currentHub(composer);
            SyncManager syncManager = hub.sync;
            Object remembered = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (remembered == empty) {
                // This coroutine scope is tied to this composition and is remembered so the same
                // scope reaches SettingsListBody across recompositions.
                remembered = Assertions.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope uiScope = (CoroutineScope) remembered;
            // collectAsState subscribes to each hub flow, so a new emission recomposes this
            // screen. The State objects themselves, not their values, go into SettingsListBody.
            MutableState settingsState = (MutableState) Accessibility.collectAsState(hub.authState.state, composer);
            State providerState = Accessibility.collectAsState(hub.provider.state, composer);
            MutableState syncStatus = (MutableState) Accessibility.collectAsState(syncManager.getStatusView(), composer);
            MutableState syncResult = Accessibility.collectAsState(syncManager.lastResult, composer);
            MutableState updaterState = (MutableState) Accessibility.collectAsState(hub.updater.updateStatus, composer);
            MutableState extensionStatus = Accessibility.collectAsState(hub.extension.status, composer);
            // The focus target is shared between SettingsListBody and the restoreFocus calls on
            // the side-menu entries.
            DownloadManager2 focusTarget = AppTheme.rememberFocusTarget(composer, 1);
            Context context = (Context) composer.consume(ContextHolder.localContext);
            Object[] saveKeys = new Object[0];
            Object sectionInit = composer.rememberedValue();
            if (sectionInit == empty) {
                sectionInit = new StateDefaults((byte) 21);
                composer.updateRememberedValue(sectionInit);
            }
            // The selected section survives saved-state restoration through rememberSaveable. Its
            // first value comes from the StateDefaults factory remembered just above, and it is
            // given no keys.
            MutableState selectedSection = (MutableState) CursorUtil.rememberSaveable(saveKeys, (Function0) sectionInit, composer, 48);
            Object requesterList = composer.rememberedValue();
            EnumEntries kinds = Entity.entries;
            if (requesterList == empty) {
                // Adds one FocusRequester per Entity constant in entries order, so
                // list.get(kind.ordinal()) in the side menu finds that section's requester. The
                // list is built once per composition lifetime.
                ArrayList requesters = new ArrayList(CollectionSize.collectionSizeOrDefault(kinds, 10));
                requesterList = requesters;
                Iterator kindIterator = kinds.iterator();
                while (kindIterator.hasNext()) {
                    kindIterator.next();
                    requesters.add(new FocusRequester());
                }
                composer.updateRememberedValue(requesterList);
            }
            List list = (List) requesterList;
            Object rememberedList = composer.rememberedValue();
            // listCallback is used by the list's focus properties and by SettingsListBody, while
            // extraCallback goes only to SettingsListBody.
            FocusRequester listCallback = (FocusRequester) (rememberedList == empty ? ComposeHelpers.rememberCallback(composer) : rememberedList);
            Object rememberedExtra = composer.rememberedValue();
            FocusRequester extraCallback = (FocusRequester) (rememberedExtra == empty ? ComposeHelpers.rememberCallback(composer) : rememberedExtra);
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = StateDefaults.create(null);
                composer.updateRememberedValue(errorHolder);
            }
            MutableState errorState = (MutableState) errorHolder;
            ErrorInfo errorInfo = (ErrorInfo) errorState.getValue();
            // Different replace-group keys for the with-dialog and without-dialog branches let the
            // composer tell them apart between recompositions. The picker and confirmation dialogs
            // below use the same pattern.
            if (errorInfo == null) {
                composer.startReplaceGroup(1615176025);
            } else {
                composer.startReplaceGroup(1615176026);
                Object dismissError = composer.rememberedValue();
                if (dismissError == empty) {
                    // The dismiss action is remembered once without keys because errorState is
                    // itself a stable remembered object.
                    dismissError = new StateResetAction(errorState, (byte) 8);
                    composer.updateRememberedValue(dismissError);
                }
                showError(errorInfo, (Function0) dismissError, composer, 48);
            }
            composer.endReplaceGroup();
            Object pickerHolder = composer.rememberedValue();
            if (pickerHolder == empty) {
                pickerHolder = StateDefaults.create(Boolean.FALSE);
                composer.updateRememberedValue(pickerHolder);
            }
            MutableState pickerShown = (MutableState) pickerHolder;
            if ((Boolean) pickerShown.getValue()) {
                composer.startReplaceGroup(-363533937);
                // The picker opens on the accent in the current settings value. AccentChoice
                // captures the hub, so it is rebuilt whenever the hub instance changes.
                Accent option = ((PlayerSettings) settingsState.getValue()).accent;
                boolean hubChanged = composer.changedInstance(hub);
                Object onSelect = composer.rememberedValue();
                if (hubChanged || onSelect == empty) {
                    onSelect = new AccentChoice(hub, (byte) 1);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 selectOption = (Function1) onSelect;
                Object closePicker = composer.rememberedValue();
                if (closePicker == empty) {
                    closePicker = new StateResetAction(pickerShown, (byte) 9);
                    composer.updateRememberedValue(closePicker);
                }
                ToggleAction(option, selectOption, (Function0) closePicker, composer, 384);
            } else {
                composer.startReplaceGroup(1615459397);
            }
            composer.endReplaceGroup();
            Object confirmHolder = composer.rememberedValue();
            if (confirmHolder == empty) {
                confirmHolder = StateDefaults.create(null);
                composer.updateRememberedValue(confirmHolder);
            }
            MutableState confirmState = (MutableState) confirmHolder;
            // confirmState holds either null, meaning no dialog, or a Pair of message text and a
            // BinaryFunction action. ConfirmDialogAction is rebuilt when the hub or the action
            // instance changes, because it captures both along with confirmState.
            Pair confirmation = (Pair) confirmState.getValue();
            if (confirmation == null) {
                composer.startReplaceGroup(1615674784);
            } else {
                composer.startReplaceGroup(1615674785);
                String message = (String) confirmation.getFirst();
                BinaryFunction action = (BinaryFunction) confirmation.getSecond();
                DialogMessage dialogMessage = new DialogMessage(message);
                boolean actionChanged = composer.changedInstance(hub) | composer.changedInstance(action);
                Object onConfirm = composer.rememberedValue();
                if (actionChanged || onConfirm == empty) {
                    onConfirm = new ConfirmDialogAction(hub, confirmState, action, (byte) 12);
                    composer.updateRememberedValue(onConfirm);
                }
                Function1 confirmAction = (Function1) onConfirm;
                Object closeConfirm = composer.rememberedValue();
                if (closeConfirm == empty) {
                    closeConfirm = new StateResetAction(confirmState, (byte) 10);
                    composer.updateRememberedValue(closeConfirm);
                }
                SettingsWidgets.ConfirmDialog(dialogMessage, confirmAction, (Function0) closeConfirm, composer, 384);
            }
            composer.endReplaceGroup();
            Modifier fillMax = Sizing.fillMax;
            androidx.compose.foundation.layout.Arrangement.Vertical top = ComposeUtils.verticalTop;
            androidx.compose.ui.Alignment.Horizontal start = StatusMessages.alignStart;
            ColumnMeasurePolicy columnPolicy = StyleDefaults.rememberStyle(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = MediaDownloadUi.materializeModifier(composer, fillMax);
            // The outer full-size Column node is built by hand. The node is created when inserting
            // and reused otherwise, and then the measure policy, locals, key hash and modifier are
            // pushed. The final endNode after either layout branch closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = StatusMessages.setMeasurePolicy;
            ComposerUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = StatusMessages.setLocalMap;
            ComposerUpdates.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = StatusMessages.setKeyHash;
            ComposerUpdates.set(setKeyHash, composer, keyHashValue);
            ComposerUpdates.markUpdated(composer);
            NodeSetter setModifier = StatusMessages.setModifier;
            ComposerUpdates.set(setModifier, composer, columnModifier);
            composer.startReplaceGroup(2067734575);
            // The header shows a fixed version string, and its third flag is true unless embedded.
            AppTheme.InfoPanel("Settings", "Version 0.18.0", !embedded, null, composer, 6, 8);
            ProvidableCompositionLocal isPhoneLocal = AppTheme.localIsPhone;
            boolean isPhone = (Boolean) composer.consume(isPhoneLocal);
            // SettingsListBody is rebuilt when any compared dependency changes. errorState,
            // pickerShown, confirmState and the two extra FocusRequesters are stable remembered
            // objects, so they are passed in but not compared.
            boolean contentChanged = composer.changed(selectedSection) | composer.changed(providerState) | composer.changed(focusTarget) | composer.changedInstance(navigator) | composer.changedInstance(hub)
                    | composer.changed(syncStatus) | composer.changed(syncResult) | composer.changed(updaterState) | composer.changed(settingsState) | composer.changed(isPhone)
                    | composer.changedInstance(uiScope) | composer.changedInstance(context) | composer.changed(extensionStatus);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new SettingsListBody(isPhone, hub, listCallback, navigator, focusTarget, selectedSection, providerState, syncStatus, syncResult, updaterState, settingsState, errorState, pickerShown,
                        extraCallback, uiScope, context, extensionStatus, confirmState);
                composer.updateRememberedValue(content);
            }
            Function1 listContent = (Function1) content;
            // The phone layout puts tabs over a single lazy list. The other layout puts a 190-wide
            // focus-grouped section menu, a 22-wide spacer and the list side by side in a row.
            if ((Boolean) composer.consume(isPhoneLocal)) {
                composer.startReplaceGroup(2103516851);
                // Visible sections are recomputed from isVisible on every run of this body, in
                // Entity.entries order, and are not remembered.
                ArrayList visibleKinds = new ArrayList();
                Iterator kindIterator = kinds.iterator();
                while (kindIterator.hasNext()) {
                    Object kind = kindIterator.next();
                    if (isVisible((Entity) kind, hub)) {
                        visibleKinds.add(kind);
                    }
                }
                Entity currentKind = (Entity) selectedSection.getValue();
                Object labelOf = composer.rememberedValue();
                if (labelOf == empty) {
                    labelOf = new SectionLabel((byte) 28);
                    composer.updateRememberedValue(labelOf);
                }
                Function1 tabLabel = (Function1) labelOf;
                boolean sectionChanged = composer.changed(selectedSection);
                Object onTabSelect = composer.rememberedValue();
                // onTabSelect captures selectedSection and is rebuilt only if that state object
                // differs from the last composition. The label lambda has no captures and is
                // remembered once.
                if (sectionChanged || onTabSelect == empty) {
                    onTabSelect = new SectionSelect(selectedSection, (byte) 26);
                    composer.updateRememberedValue(onTabSelect);
                }
                SettingsWidgets.SectionTabs(visibleKinds, currentKind, tabLabel, (Function1) onTabSelect, null, composer, 384);
                Padding padding = new Padding(16.0f, 10.0f, 16.0f, 20.0f);
                SpacedArrangement spacing = new SpacedArrangement(6.0f, new ErrorLog((byte) 3));
                DelayUtils.lazyColumn(Sizing.fillMax, null, padding, spacing, null, null, false, null, listContent, composer, 24582, 490);
                // Two group ends are needed here: the first closes the phone group, and the second
                // closes the content group opened before the header. The other branch closes that
                // outer group at its own end.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // This branch opens and immediately closes an empty group with its own key before
                // building the row.
                composer.startReplaceGroup(2104097295);
                composer.endReplaceGroup();
                // The row is padded horizontally by the theme's side padding and built as a
                // reusable node, like the outer column. Its children are the menu column, a spacer
                // and the list.
                Modifier rowModifier = MediaDownloadUi.padding(fillMax, AppTheme.sidePadding, 0.0f, 2);
                RowMeasurePolicy rowPolicy = PainterFactory.rememberRow(ComposeUtils.horizontalStart, StatusMessages.alignTop, composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = MediaDownloadUi.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(setMeasurePolicy, composer, rowPolicy);
                ComposerUpdates.set(setLocalMap, composer, rowLocalMap);
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, rowMaterialized);
                Modifier.Companion palette = Modifier.Companion;
                Modifier menuModifier = MediaDownloadUi.paddingEach(Sizing.width(palette, 190.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                // SectionMenuFocus receives the requester list and the selected section to set
                // focus properties for the whole menu. focusGroup then wraps the menu as one focus
                // group.
                boolean menuChanged = composer.changedInstance(list) | composer.changed(selectedSection);
                Object menuFocus = composer.rememberedValue();
                if (menuChanged || menuFocus == empty) {
                    menuFocus = new SectionMenuFocus(list, selectedSection, (byte) 3);
                    composer.updateRememberedValue(menuFocus);
                }
                Modifier menuColumn = Strings.focusGroup(Composable.focusProperties(menuModifier, (Function1) menuFocus));
                ColumnMeasurePolicy menuPolicy = StyleDefaults.rememberStyle(new SpacedArrangement(4.0f, new ErrorLog((byte) 3)), start, composer, 6);
                int menuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap menuLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier menuMaterialized = MediaDownloadUi.materializeModifier(composer, menuColumn);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(setMeasurePolicy, composer, menuPolicy);
                ComposerUpdates.set(setLocalMap, composer, menuLocalMap);
                ComposeHelpers.updateKeyHash(menuKeyHash, composer, setKeyHash, composer);
                ComposerUpdates.set(setModifier, composer, menuMaterialized);
                composer.startReplaceGroup(2117528523);
                ArrayList visibleKinds = new ArrayList();
                Iterator kindIterator = kinds.iterator();
                while (kindIterator.hasNext()) {
                    Object kind = kindIterator.next();
                    if (isVisible((Entity) kind, hub)) {
                        visibleKinds.add(kind);
                    }
                }
                for (Object kind : visibleKinds) {
                    Entity itemKind = (Entity) kind;
                    String label = itemKind.label;
                    boolean selected = ((Entity) selectedSection.getValue()) == itemKind;
                    // SettingsClick captures the section and selectedSection. It is rebuilt when
                    // that state object or the ordinal differs from the last composition at this
                    // position in the loop.
                    boolean itemChanged = composer.changed(selectedSection) | composer.changed(itemKind.ordinal());
                    Object onItemClick = composer.rememberedValue();
                    if (itemChanged || onItemClick == empty) {
                        onItemClick = new SettingsClick(itemKind, selectedSection, (byte) 28);
                        composer.updateRememberedValue(onItemClick);
                    }
                    // Each entry gets the requester at its ordinal and a restoreFocus key of
                    // section: plus the constant's name, for example section:PLAYLIST. The flag is
                    // true only for PLAYLIST.
                    SectionItem(0, (Function0) onItemClick, composer,
                            AppTheme.restoreFocus(ComposeUtilsKt.focusRequester(palette, (FocusRequester) list.get(itemKind.ordinal())), focusTarget, "section:" + itemKind.name(),
                                    itemKind == Entity.PLAYLIST, composer, 0, 0), label, selected);
                }
                composer.endReplaceGroup();
                // This closes the menu column, and the endNode after the list closes the row.
                composer.endNode();
                Spacers.spacer(composer, Sizing.width(palette, 22.0f));
                PaddingValues padding = MediaDownloadUi.paddingOf(0.0f, 6.0f, 0.0f, 27.0f, 5);
                SpacedArrangement spacing = new SpacedArrangement(5.0f, new ErrorLog((byte) 3));
                Modifier weighted = Sizing.fillHeight(new FloatFlagModifierElement(1.0f, true), 1.0f);
                Object listFocus = composer.rememberedValue();
                if (listFocus == empty) {
                    // ListFocusEntry ties the list's focus properties to listCallback, the same
                    // requester SettingsListBody receives. It is remembered once.
                    listFocus = new ListFocusEntry(listCallback, (byte) 0);
                    composer.updateRememberedValue(listFocus);
                }
                Modifier listModifier = Strings.focusGroup(Composable.focusProperties(weighted, (Function1) listFocus));
                boolean listContentChanged = composer.changed(listContent);
                Object listBody = composer.rememberedValue();
                if (listContentChanged || listBody == empty) {
                    // ListBody wraps the list content and is rebuilt only when listContent
                    // changes.
                    listBody = new ListBody(listContent, (byte) 4);
                    composer.updateRememberedValue(listBody);
                }
                DelayUtils.lazyColumn(listModifier, null, padding, spacing, null, null, false, null, (Function1) listBody, composer, 24960, 490);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // This closes the outer column opened before the header.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the original changed bits, the defaults mask and the resolved
            // embedded value.
            scope.updateScope(new SettingsScreenRestart(changed, defaults, embedded));
        }
    }

    /**
     * Lists playlists in a lazy column. While pendingSwitch holds an id, it also shows
     * SectionTitle to confirm switching to that playlist.
     */
    public static final void PlaylistScreen(Composer composer, int changed) {
        composer.startRestartGroup(-995036431);
        // With no parameters, the caller's changed bits are the only input to the execute-or-skip
        // decision.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppTheme.localNavigator);
            MarqueeHub hub = AppTheme.currentHub(composer);
            int activeId = hub.activeId;
            Context context = (Context) composer.consume(ContextHolder.localContext);
            Object remembered = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (remembered == empty) {
                // The id list is read from the hub once per composition lifetime.
                // PlaylistListContent and PlaylistSwitchConfirm both receive the state object.
                remembered = StateDefaults.create(hub.playlists.ids());
                composer.updateRememberedValue(remembered);
            }
            MutableState playlistIds = (MutableState) remembered;
            Object startTime = composer.rememberedValue();
            if (startTime == empty) {
                // Epoch seconds are captured at first composition, so nowSeconds stays fixed while
                // this screen remains composed and is passed to PlaylistListContent.
                startTime = System.currentTimeMillis() / 1000L;
                composer.updateRememberedValue(startTime);
            }
            long nowSeconds = ((Number) startTime).longValue();
            boolean idsChanged = composer.changed((List) playlistIds.getValue());
            Object providers = composer.rememberedValue();
            // The provider map is rebuilt only when the id list changes. For each id other than
            // the active one, it reads saved provider state from a ListCache named provider for id
            // 1 and provider-N otherwise, so id 3 reads provider-3. Entries follow the id list's
            // order, and a change of activeId alone does not rebuild it.
            if (idsChanged || providers == empty) {
                Iterable ids = (List) playlistIds.getValue();
                ArrayList otherIds = new ArrayList();
                for (Object id : ids) {
                    if (((Number) id).intValue() != activeId) {
                        otherIds.add(id);
                    }
                }
                // The capacity comes from mapCapacity of the filtered size and is raised to at
                // least 16, so two other ids still get 16.
                int capacity = MapCapacity.mapCapacity(CollectionSize.collectionSizeOrDefault(otherIds, 10));
                Map byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object id : otherIds) {
                    int intValue = ((Number) id).intValue();
                    byId.put(id, (ProviderInfo) new ListCache(context, intValue == 1 ? "provider" : "provider-" + intValue).state.getValue());
                }
                composer.updateRememberedValue(byId);
                providers = byId;
            }
            Map otherProviders = (Map) providers;
            State providerState = Accessibility.collectAsState(hub.provider.state, composer);
            Object pendingHolder = composer.rememberedValue();
            if (pendingHolder == empty) {
                pendingHolder = StateDefaults.create(null);
                composer.updateRememberedValue(pendingHolder);
            }
            // pendingSwitch holds the id awaiting confirmation, or null when no dialog is shown.
            MutableState pendingSwitch = (MutableState) pendingHolder;
            Object requesterMap = composer.rememberedValue();
            if (requesterMap == empty) {
                requesterMap = new LinkedHashMap();
                composer.updateRememberedValue(requesterMap);
            }
            // requesters maps playlist ids to FocusRequesters. It is a plain LinkedHashMap, so
            // writing to it does not by itself trigger recomposition.
            Map requesters = (Map) requesterMap;
            Object focusHolder = composer.rememberedValue();
            if (focusHolder == empty) {
                focusHolder = StateDefaults.create(null);
                composer.updateRememberedValue(focusHolder);
            }
            MutableState focusedId = (MutableState) focusHolder;
            Integer focusedValue = (Integer) focusedId.getValue();
            boolean requestersChanged = composer.changedInstance(requesters);
            Object focusEffect = composer.rememberedValue();
            if (requestersChanged || focusEffect == empty) {
                // The effect is keyed on focusedId's value, so each new value relaunches
                // PlaylistFocusEffect, which holds both focusedId and the requesters map.
                // PlaylistSwitchConfirm also receives focusedId.
                focusEffect = new PlaylistFocusEffect(focusedId, requesters, null);
                composer.updateRememberedValue(focusEffect);
            }
            Assertions.launchedEffect((BinaryFunction) focusEffect, composer, focusedValue);
            Modifier fillMax = Sizing.fillMax;
            ColumnMeasurePolicy columnPolicy = StyleDefaults.rememberStyle(ComposeUtils.verticalTop, StatusMessages.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = MediaDownloadUi.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(StatusMessages.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdates.set(StatusMessages.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdates.set(StatusMessages.setKeyHash, composer, keyHashValue);
            ComposerUpdates.markUpdated(composer);
            ComposerUpdates.set(StatusMessages.setModifier, composer, columnModifier);
            // The subtitle is singular only for exactly one playlist: 1 playlist, 3 playlists, 0
            // playlists.
            AppTheme.InfoPanel("Playlists", ((List) playlistIds.getValue()).size() == 1 ? "1 playlist" : ((List) playlistIds.getValue()).size() + " playlists", false, null, composer, 6, 12);
            // Phones get 16 side padding and other screens 120, each with a different bottom
            // padding.
            PaddingValues padding = ((Boolean) composer.consume(AppTheme.localIsPhone)).booleanValue() ? MediaDownloadUi.paddingOf(16.0f, 0.0f, 16.0f, 20.0f, 2)
                    : MediaDownloadUi.paddingOf(120.0f, 0.0f, 120.0f, 27.0f, 2);
            SpacedArrangement spacing = new SpacedArrangement(5.0f, new ErrorLog((byte) 3));
            // The list content is rebuilt when any captured dependency changes. playlistIds and
            // pendingSwitch are stable remembered state, so they are passed but not compared.
            boolean listChanged = composer.changedInstance(hub) | composer.changed(providerState) | composer.changedInstance(otherProviders) | composer.changedInstance(requesters)
                    | composer.changedInstance(navigator) | composer.changedInstance(context);
            Object content = composer.rememberedValue();
            if (listChanged || content == empty) {
                content = new PlaylistListContent(playlistIds, hub, otherProviders, providerState, nowSeconds, navigator, context, requesters, pendingSwitch);
                composer.updateRememberedValue(content);
            }
            DelayUtils.lazyColumn(fillMax, null, padding, spacing, null, null, false, null, (Function1) content, composer, 24582, 490);
            // The column ends before the dialog, so the confirmation is composed outside the
            // list's node.
            composer.endNode();
            Integer pendingId = (Integer) pendingSwitch.getValue();
            if (pendingId == null) {
                composer.startReplaceGroup(738560294);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(738560295);
                int id = pendingId.intValue();
                ProviderInfo providerInfo;
                // The dialog's name comes from the live provider state when the id is the active
                // one, and otherwise from the cached info for that id. It falls back to the new
                // playlist when there is no info or no username, for example when the id is absent
                // from otherProviders.
                if (id == activeId) {
                    providerInfo = (ProviderInfo) providerState.getValue();
                } else {
                    providerInfo = (ProviderInfo) otherProviders.get(Integer.valueOf(id));
                }
                String playlistName;
                if (providerInfo == null || (playlistName = providerInfo.credentials.username) == null) {
                    playlistName = "the new playlist";
                }
                // PlaylistSwitchConfirm captures the id, hub, context, navigator and three state
                // holders. It is rebuilt when the id or any of the first three objects change.
                boolean switchChanged = composer.changed(id) | composer.changedInstance(hub) | composer.changedInstance(context) | composer.changedInstance(navigator);
                Object onConfirm = composer.rememberedValue();
                if (switchChanged || onConfirm == empty) {
                    onConfirm = new PlaylistSwitchConfirm(id, hub, context, navigator, pendingSwitch, playlistIds, focusedId);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirmSwitch = (Function0) onConfirm;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateResetAction(pendingSwitch, (byte) 11);
                    composer.updateRememberedValue(onDismiss);
                }
                SectionTitle(playlistName, confirmSwitch, (Function0) onDismiss, composer, 384);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaylistScreenRestart(changed, (byte) 21));
        }
    }

    // Returns the callback stored for the id, adding a new one when missing
    public static final FocusRequester callbackFor(Map callbacks, int id) {
        // The same id returns the same FocusRequester for as long as the passed map lives. The
        // caller's map is mutated when a requester is added.
        Integer key = id;
        Object callback = callbacks.get(key);
        if (callback == null) {
            callback = new FocusRequester();
            callbacks.put(key, callback);
        }
        return (FocusRequester) callback;
    }

    // Clears downloads and lock data of the active playlist, then hands over to the coroutine that finishes the removal
    public static final void clearAllData(Context context, MarqueeHub hub, DownloadsNavigator navigator) {
        // This finds the first playlist id that is not active. otherId ends as null when the
        // active playlist is the only one, for example ids [2] with active id 2.
        Iterator iterator = hub.playlists.ids().iterator();
        Object other;
        do {
            if (!iterator.hasNext()) {
                other = null;
                break;
            }
            other = iterator.next();
        } while (((Number) other).intValue() == hub.activeId);
        Integer otherId = (Integer) other;
        DownloadManager downloadManager = hub.downloads;
        // If another playlist remains, the active playlist's downloads are cleared entirely. If
        // this is the last playlist, only unfinished downloads are removed, and finished ones
        // stay, noted by writing the current provider's serialized credentials to keptFile.
        if (otherId != null) {
            downloadManager.clear();
        } else {
            ProviderInfo providerInfo = (ProviderInfo) hub.provider.state.getValue();
            Credentials sessionInfo = providerInfo != null ? providerInfo.credentials : null;
            StateFlow items = downloadManager.items;
            Iterable allItems = (Iterable) items.getValue();
            ArrayList unfinished = new ArrayList();
            // Unfinished items are collected into a separate list first and removed afterwards, so
            // removal never iterates the list it is changing.
            for (Object item : allItems) {
                if (((DownloadItem) item).state != DownloadStatus.DONE) {
                    unfinished.add(item);
                }
            }
            for (Object item : unfinished) {
                downloadManager.remove(((DownloadItem) item).key());
            }
            // items is read again after the removals, so the kept file is written only if finished
            // downloads remain. An empty string is written when there are no credentials.
            if (!((List) items.getValue()).isEmpty()) {
                Object result;
                try {
                    File file = downloadManager.keptFile;
                    String serialized = sessionInfo != null ? DatabaseUtil.serialize(sessionInfo) : null;
                    FileUtils.writeText(file, serialized == null ? "" : serialized);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    // A failure writing the file is captured as a failed Result and only logged by
                    // exception class name, and the clearing carries on.
                    result = ResultChecksKt.createFailure(th);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.w("Marquee", "Could not mark the kept downloads: ".concat(error.getClass().getSimpleName()));
                }
            }
        }
        // Lock preferences are cleared with commit, which writes synchronously, before the
        // in-memory lock state is reset.
        LockRepository lockRepository = hub.lockRepository;
        ((SharedPreferences) lockRepository.extra).edit().clear().commit();
        MutableStateFlow lockState = (MutableStateFlow) lockRepository.state;
        // Resets the lock state to an empty set, matching the cleared preferences.
        lockState.setValue(kotlin.collections.SetsKt.emptySet());
        // PlaylistRemoval runs on the hub's scope with otherId, which is null when no other
        // playlist exists. This method returns without waiting for it.
        MediaDownloadUi.launch(hub.scope, null, new PlaylistRemoval(hub, otherId, context, navigator, null, (byte) 12), 3);
    }

    // Returns the element after the given one, wrapping around to the first
    public static final Object matchesWildcard(List list, Object current) {
        // This uses the same rule as nextItem: with [a, b] and b it returns a, an absent element
        // gives the first, and an empty list throws ArithmeticException.
        return list.get(Math.floorMod(list.indexOf(current) + 1, list.size()));
    }

    // Makes the given playlist active, rebuilds the hub and recreates the activity
    public static final void switchPlaylist(Context context, int id) {
        // The application object must be a MarqueeApp; otherwise the cast throws
        // ClassCastException before anything is stopped.
        Context applicationContext = context.getApplicationContext();
        MarqueeApp marqueeApp = (MarqueeApp) applicationContext;
        MarqueeHub hub = marqueeApp.getContainer();
        DownloadManager downloadManager = hub.downloads;
        // Downloads are flagged stopped, halted and their service stopped, all before the active
        // id changes.
        downloadManager.setStopped(true);
        downloadManager.stop();
        marqueeApp.stopService(new Intent(marqueeApp, DownloadService.class));
        ((SharedPreferences) hub.playlists.prefs).edit().putInt("active", id).commit();
        // The active-id write is committed synchronously before the new hub is built. The old
        // hub's scope is cancelled only after the container points at the new hub.
        marqueeApp.container = new MarqueeHub(marqueeApp);
        MediaDownloadUi.cancel(hub.scope, null);
        // Only an Activity context is recreated; any other context leaves the current UI in place.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            activity.recreate();
        }
    }
}
