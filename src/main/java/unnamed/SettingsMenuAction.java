/*
 * Supplies the content of a settings list item to Compose. invoke receives the item scope, the
 * Composer and the changed flags, reads the current PlayerSettings from state and draws one
 * PlaylistUi.InfoRow with a title, a value label built from one setting, an optional description
 * and a click handler. The handler is an ActionLambda made from owner and a byte code that differs
 * per row, kept in a remembered composer slot and rebuilt only when owner changes. Because state
 * is read during composition, a change to PlayerSettings redraws the row with the new label.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Draws one settings row, picked by {@code kind}.
 */
public final class SettingsMenuAction implements Function3 {
    /**
     * Values 0 to 15 each have their own case; every other byte value, 16 or a negative one alike,
     * falls to the default branch and draws the Picture size row.
     */
    public final byte kind;
    public final MarqueeHub owner;
    /**
     * Must hold a PlayerSettings: every branch casts getValue() to it, so any other value type
     * fails with ClassCastException when the row is drawn.
     */
    public final State state;

    public SettingsMenuAction(final MarqueeHub owner, final State state, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        final byte rowKind = kind;
        final Unit unit = Unit.INSTANCE;
        // Each branch compares the remembered value with this marker by identity; a match, like a
        // change of owner, leads to a new ActionLambda being stored.
        final Object empty = EmptySlot.Default;
        final State state = this.state;
        final MarqueeHub owner = this.owner;

        // Every branch has the same shape: read PlayerSettings, keep the click action in a composer
        // slot, then draw one InfoRow. Rows with a description pass 40 as the last argument and
        // rows without one pass 56. Keep that pairing when adding or copying a row.
        switch (rowKind) {
            // Dolby sound row. The label and the description both follow plainSound: true gives
            // Decoded in the app with text about plain sound, and false gives Sent to the TV as it
            // is with text on surround sound. The handler is ActionLambda code 11.
            case 0: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                // getClass throws NullPointerException if a null scope is passed, before anything
                // is read or drawn.
                scope.getClass();
                // The first argument masks bits 0 and 4 of changed and compares the result with
                // 16: changed 16 gives 16 and so false, while changed 0 gives 0 and changed 17
                // gives 17, both true. The low bit alone is the second argument. When
                // shouldExecute says no, the branch goes to skipToGroupEnd instead.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = ((PlayerSettings) state.getValue()).plainSound
                            ? "Decoded in the app"
                            : "Sent to the TV as it is";
                    final boolean plainSound = ((PlayerSettings) state.getValue()).plainSound;
                    final String description = ((PlayerSettings) state.getValue()).plainSound
                            ? "The TV gets plain sound all the time, so it has nothing to announce when the channel changes. Through a sound bar, surround sound may come out as stereo."
                            : "Best for surround sound through a sound bar. If your TV shows a box with the input's name each time you change channel, press OK to choose Decoded in the app.";
                    // changed(owner) and rememberedValue each use the composer's slots in
                    // sequence, so every pass makes both calls in this order even when nothing is
                    // rebuilt. On the first pass the slot holds the empty marker and a new
                    // ActionLambda is stored; later passes with the same owner get that same
                    // object back, so InfoRow sees an unchanged handler.
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 11);
                        composer.updateRememberedValue(onClick);
                    }
                    // The description chosen above goes in the fifth argument; the fourth stays
                    // null, as in every row here.
                    PlaylistUi.InfoRow("Dolby sound", value, (Function0) onClick, null, description, 0L, composer, 0, 40);
                } else {
                    // skipToGroupEnd lets Compose keep what this group drew before, so no settings
                    // are read and the handler is not touched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Preview channels while browsing row. The label is PlaylistUi.stateLabel applied to
            // previewWhileBrowsing; the big text, suggestions, tidy names, channel numbers, clock
            // and start times rows use the same helper for their flags. Click code 12.
            case 1: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = PlaylistUi.stateLabel(((PlayerSettings) state.getValue()).previewWhileBrowsing);
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 12);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Preview channels while browsing", value, (Function0) onClick, null,
                            "In the channel list over live TV, a channel starts playing when you rest on it", 0L,
                            composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Light or dark row: lightTheme true shows Light and false shows Dark. Only the label
            // follows the flag; the description is fixed. Click code 26.
            case 2: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = ((PlayerSettings) state.getValue()).lightTheme ? "Light" : "Dark";
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 26);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Light or dark", value, (Function0) onClick, null,
                            "Light or dark pages. While something is playing, and on film and series pages, the app stays dark.",
                            0L, composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Big text row, labelled by stateLabel on bigText, with click code 5 and a fixed
            // description.
            case 3: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = PlaylistUi.stateLabel(((PlayerSettings) state.getValue()).bigText);
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 5);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Big text", value, (Function0) onClick, null,
                            "Larger words on every page, for a TV far from the sofa or for older eyes. Pictures and tiles stay the same size.",
                            0L, composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Size of tiles and text row. The label is the label field of the uiSize setting, so
            // its wording comes from that value and not from this class. No description is given,
            // so the fifth argument is null. Click code 25.
            case 4: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = ((PlayerSettings) state.getValue()).uiSize.label;
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 25);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Size of tiles and text", value, (Function0) onClick, null, null, 0L, composer, 6, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Movies page row. As in the Dolby row, the label and the description follow one flag,
            // moviesByLanguage: true gives Languages on the left with text offering rows again,
            // and false gives Rows, as before with text offering the language list. Click code 3.
            case 5: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = ((PlayerSettings) state.getValue()).moviesByLanguage
                            ? "Languages on the left"
                            : "Rows, as before";
                    final String description = ((PlayerSettings) state.getValue()).moviesByLanguage
                            ? "The film lists under English, Hindi, Punjabi and the other languages down the left. Press OK to have rows across the page, as before."
                            : "Rows across the page, as before. Press OK to have the film lists under their languages down the left.";
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Movies page", value, (Function0) onClick, null, description, 0L, composer, 6, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Suggestions row: stateLabel on the suggestions flag, a fixed description and click
            // code 16.
            case 6: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = PlaylistUi.stateLabel(((PlayerSettings) state.getValue()).suggestions);
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 16);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Suggestions", value, (Function0) onClick, null,
                            "\"Top 10 right now\" and \"Because you watched\" rows, and film plots, ratings and cast photos from TMDB when your provider has none",
                            0L, composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Tidy channel names row: stateLabel on tidyNames and click code 17; the description
            // lists sample tags inside escaped quotes.
            case 7: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = PlaylistUi.stateLabel(((PlayerSettings) state.getValue()).tidyNames);
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Tidy channel names", value, (Function0) onClick, null,
                            "Removes tags such as \"IN:\", \"EPG\" and \"(4K)\" and shows the quality as a badge",
                            0L, composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Channel numbers row: stateLabel on showChannelNumbers, click code 14, and no
            // description.
            case 8: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = PlaylistUi.stateLabel(((PlayerSettings) state.getValue()).showChannelNumbers);
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 14);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Channel numbers", value, (Function0) onClick, null, null, 0L, composer, 6, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Clock while watching row: stateLabel on showClock, click code 18, and no
            // description.
            case 9: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = PlaylistUi.stateLabel(((PlayerSettings) state.getValue()).showClock);
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 18);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Clock while watching", value, (Function0) onClick, null, null, 0L, composer, 6, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Channel banner stays for row. StringBuilderUtil.withSuffix joins bannerSeconds with
            // the seconds suffix to form the label. Click code 24, and no description.
            case 10: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = StringBuilderUtil.withSuffix(((PlayerSettings) state.getValue()).bannerSeconds, " seconds");
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 24);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Channel banner stays for", value, (Function0) onClick, null, null, 0L, composer, 6, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Video decoder row: the label is decoder.label, the description advises keeping
            // Automatic, and the click code is 19.
            case 11: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = ((PlayerSettings) state.getValue()).decoder.label;
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 19);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Video decoder", value, (Function0) onClick, null,
                            "Leave on Automatic unless a channel shows a black picture", 0L, composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Start times row: stateLabel on showStartTimes, click code 9, with a fixed
            // description.
            case 12: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = PlaylistUi.stateLabel(((PlayerSettings) state.getValue()).showStartTimes);
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 9);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Show how long things take to start", value, (Function0) onClick, null,
                            "For a few seconds after a channel or film starts, shows how long it took and how much of that was waiting for your provider",
                            0L, composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catch-up times row: the label comes from catchupClock.label and the click code is 6;
            // the description points here when catch-up plays the wrong programme.
            case 13: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = ((PlayerSettings) state.getValue()).catchupClock.label;
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 6);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Catch-up times use", value, (Function0) onClick, null,
                            "Change this if catch-up plays the wrong programme", 0L, composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Refresh automatically row. StringBuilderUtil.withPrefixAndSuffix builds the label
            // from refreshHours with the Every prefix and the hours suffix. Click code 22, and no
            // description.
            case 14: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = StringBuilderUtil.withPrefixAndSuffix(((PlayerSettings) state.getValue()).refreshHours, "Every ", " hours");
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 22);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Refresh automatically", value, (Function0) onClick, null, null, 0L, composer, 6, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Skip forward step row. MathUtil.formatDurationLong turns skipForwardSeconds into the
            // label; the description says the step applies to the right button in movies and
            // episodes. Click code 4.
            case 15: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final List options = PlayerSettings.skipSecondsOptions;
                    final String value = MathUtil.formatDurationLong(((PlayerSettings) state.getValue()).skipForwardSeconds);
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Skip forward step", value, (Function0) onClick, null, "Right button in movies and episodes", 0L,
                            composer, 24582, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Picture size row, reached for kind 16 and for any value not listed above: the label
            // comes from scaling.label, the description covers Fit, Fill and Zoom, and the click
            // code is 23.
            default: {
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final String value = ((PlayerSettings) state.getValue()).scaling.label;
                    final boolean ownerChanged = composer.changed(owner);
                    Object onClick = composer.rememberedValue();
                    if (ownerChanged || onClick == empty) {
                        onClick = new ActionLambda(owner, (byte) 23);
                        composer.updateRememberedValue(onClick);
                    }
                    PlaylistUi.InfoRow("Picture size", value, (Function0) onClick, null,
                            "Fit shows the whole picture. Fill stretches it. Zoom crops the edges.", 0L, composer, 24582,
                            40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
