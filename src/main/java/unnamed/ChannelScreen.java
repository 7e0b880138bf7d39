/*
 * Builds the live-TV channel screen with Jetpack Compose, plus the helpers it uses for zapping,
 * selecting, favouriting and reordering channels. liveTvScreen is the root. It remembers a
 * FilmPlayer and a StreamController, loads the channels of the chosen category, orders and filters
 * them, and lays out a video box with overlays. In portrait a category bar and channel list follow
 * the video box; in landscape the player fills the screen. liveTvScreen creates the shared
 * MutableState objects (selected id, zap-return pair, order draft, moved id, overlay mode and
 * flags) and hands them to action objects and to the static helpers here, which read and write
 * them. The smaller composables draw parts of that layout from plain arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.BufferProfile;
import unnamed.DecoderChoice;
import unnamed.ResultPanel;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ChannelScreen {
    /**
     * Fixed category keys that lead every category list. rememberCategories returns this same list
     * as the first half of its pair, and the portrait category picker builds its entries from it.
     */
    public static final List GROUPS = Extensions.listOf(new ChannelKey[]{ChannelKey.All.INSTANCE, ChannelKey.Favourites.INSTANCE, ChannelKey.Recent.INSTANCE});

    /**
     * Handles a tap on a channel. A locked channel that is not already the controller's current
     * channel is not played. Instead a PIN prompt is shown, the ScreenCallback receives the
     * channel and the states, and the selection is left unchanged here.
     */
    public static final void selectChannel(StreamController controller, FilmPlayer player, MutableState selectedIdState, MutableState zapReturn, MarqueeHub appState, Channel2 channel) {
        boolean locked = channel.locked;
        long id = channel.id;
        if (locked) {
            Channel2 current = controller.current();
            // A locked channel that is already current skips the prompt, so tapping the playing
            // locked channel again does not ask for the PIN a second time.
            if (current == null || id != current.id) {
                ParentalControl.requestPin(Strings.append(channel.name, " is locked. Enter the PIN to watch it."), new ScreenCallback(channel, controller, selectedIdState, zapReturn, appState));
                return;
            }
        }
        // Any channel that gets past the lock check becomes the selected id and clears the
        // zap-return pair, so findActiveId offers no way back afterwards.
        selectedIdState.setValue(id);
        zapReturn.setValue(null);
        Channel2 current = controller.current();
        // Tapping the channel that is already current never starts a new stream. The controller is
        // only restarted when the engine reports it is not playing, for example after a pause or a
        // failure.
        if (current != null && id == current.id) {
            if (!player.engine.isPlaying()) {
                controller.restart();
            }
            return;
        }
        // A different channel starts a new stream. The AppStateTask built from appState is handed
        // to play alongside the channel.
        StreamController.play(controller, channel, new AppStateTask(appState, null, (byte) 4), 2);
    }

    /**
     * Sets the flag to true and writes 1 into the counter. The counter is assigned, not
     * incremented, so calling this twice still leaves 1.
     */
    public static final void toggleFlag(MutableState flag, MutableIntState counter) {
        flag.setValue(Boolean.TRUE);
        StateUtils.setIntValue(counter, 1);
    }

    /**
     * Replaces idsState with the ids of channels in list order and stores movedId, which may be
     * null, in movedState. The id list is presized with ListSizes.sizeOrDefault, using 10 as the
     * fallback capacity.
     */
    public static final void storeIds(List channels, MutableState idsState, MutableState movedState, Long movedId) {
        ArrayList ids = new ArrayList<>(ListSizes.sizeOrDefault(channels, 10));
        Iterator iterator = channels.iterator();
        while (iterator.hasNext()) {
            ids.add(Long.valueOf(((Channel2) iterator.next()).id));
        }
        idsState.setValue(ids);
        movedState.setValue(movedId);
    }

    /**
     * Launches the repository task on scope without waiting for it, then shows a short toast;
     * duration 0 is Toast.LENGTH_SHORT. The text is chosen from channel.favourite as passed in,
     * that is, the value before the toggle. A favourite shows Removed from Favourites; a
     * non-favourite shows Added to Favourites.
     */
    public static final void toggleFavourite(CoroutineScope scope, Context context, MediaRepository repository, Channel2 channel) {
        CoroutineUtilsKt.launch(scope, null, new RepositoryTask(repository, channel, null, (byte) 2), 3);
        Toast.makeText(context, channel.favourite ? "Removed from Favourites" : "Added to Favourites", 0).show();
    }

    /**
     * Returns the id to jump back to when zapping, or null. The zap-return pair holds first the id
     * that was current when it was stored, and second the id to return to. The pair only counts
     * while its first id still equals the controller's current channel and its second id is in
     * channels. Example: pair (12, 7), current 12 and 7 in the list yield 7. Current 15, or a list
     * without 7, yields null.
     */
    public static final Long findActiveId(MutableState zapReturn, StreamController controller, List channels) {
        Pair value = (Pair) zapReturn.getValue();
        if (value != null) {
            Channel2 current = controller.current();
            if (current == null || ((Number) value.getFirst()).longValue() != current.id) {
                value = null;
            }
            if (value != null) {
                long previousId = ((Number) value.getSecond()).longValue();
                Long boxed = previousId;
                if (channels == null || !channels.isEmpty()) {
                    Iterator iterator = channels.iterator();
                    while (iterator.hasNext()) {
                        if (((Channel2) iterator.next()).id == previousId) {
                            return boxed;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Zaps step positions through the list, passing over locked channels, and plays the channel it
     * lands on. Nothing happens when the controller has no current channel.
     */
    public static final void skipLocked(StreamController controller, List channels, Context context, MutableState zapReturn, MutableState channelsState, MutableState selectedIdState, int step) {
        Channel2 current = controller.current();
        if (current != null) {
            long currentId = current.id;
            Long returnId = findActiveId(zapReturn, controller, channels);
            List candidates;
            // When a return target is live, the current channel is removed from the candidates and
            // the walk starts from the return channel instead. Example: list [A, B, C], current C
            // and return id A give candidates [A, B] and a start index of 0.
            if (returnId != null) {
                ArrayList others = new ArrayList<>();
                Iterator iterator = channels.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((Channel2) item).id != currentId) {
                        others.add(item);
                    }
                }
                candidates = others;
            } else {
                candidates = channels;
            }
            // Zapping needs at least two candidates. The start index is the position of the return
            // id, or of the current id when there is no return id. It stays -1 when that id is not
            // among the candidates, and the -1 is passed on to ZapMath.nextUnlocked unchanged.
            if (candidates.size() >= 2) {
                Iterator iterator = candidates.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Channel2) iterator.next()).id == (returnId != null ? returnId.longValue() : currentId)) {
                        break;
                    }
                    index++;
                }
                // nextUnlocked returns either a pair of target index and flag, or null. Null plays
                // nothing and only shows the skipped toast. A true flag shows the same toast and
                // still plays the target. The TaggedPredicate is passed along as the channel test.
                Pair target = ZapMath.nextUnlocked(index, step, new TaggedPredicate((byte) 2), candidates);
                if (target == null) {
                    Toast.makeText(context, "Locked channel skipped", 0).show();
                    return;
                }
                int targetIndex = ((Number) target.getFirst()).intValue();
                if ((Boolean) target.getSecond()) {
                    Toast.makeText(context, "Locked channel skipped", 0).show();
                }
                // The chosen channel becomes the selected id and clears the zap-return pair, as in
                // selectChannel, but play is called without an extra task.
                Channel2 next = (Channel2) candidates.get(targetIndex);
                selectedIdState.setValue(next.id);
                zapReturn.setValue(null);
                StreamController.play(controller, next, null, 4);
                return;
            }
            // Fewer than two candidates means exactly one or none. The toast appears only when the
            // channel list has loaded and exactly one candidate exists, so an empty or unloaded
            // list stays silent.
            if ((List) channelsState.getValue() != null && !candidates.isEmpty()) {
                Toast.makeText(context, "Only channel in this list", 0).show();
            }
        }
    }

    /**
     * Draws the now and next programme lines for one channel. now is in seconds: the minutes-left
     * text divides the gap to the programme end by 60. When their bits are set in defaults,
     * whiteTitle falls back to false and hasPlayer to true.
     */
    public static final void nowNext(Channel2 channel, long now, boolean whiteTitle, boolean hasPlayer, Composer composer, int changed, int defaults) {
        Arrangement.Horizontal rowStart = ListChrome.ROW_START;
        composer.startRestartGroup(-500468395);
        // Change bits: each parameter has its own three-bit slot, starting at bit 1. The composer
        // reports a changed value as 4 shifted into the slot and an unchanged value as 2. The
        // caller's known bits in changed are merged in. A parameter whose default bit is set is
        // marked static instead; for example, 0x180 fills the whiteTitle slot.
        int dirty = (composer.changed(channel) ? 4 : 2) | changed | (composer.changed(now) ? 32 : 16);
        int whiteDefault = defaults & 4;
        if (whiteDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(whiteTitle) ? 256 : 128;
        }
        int playerDefault = defaults & 8;
        int dirtyAll;
        if (playerDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (composer.changed(hasPlayer) ? 2048 : 1024);
        }
        // The body is skipped only when every slot reads unchanged or static. 0x493 masks the low
        // bit of each of the four slots plus bit 0, and 1170 is the masked value when all four
        // read unchanged and bit 0 is clear. Any changed parameter, or bit 0 being set, runs the
        // body.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (whiteDefault != 0) {
                whiteTitle = false;
            }
            if (playerDefault != 0) {
                hasPlayer = true;
            }
            ContentRepository guide = AppLocals.appState(composer).epg;
            long id = channel.id;
            Long nowEnd = channel.nowEnd;
            Long idKey = id;
            // Keying the produced list on now / 60 reloads the programmes at most once per minute
            // of now. For example, now 600 and now 659 share key 10, while 660 moves to key 11.
            Long minuteKey = now / 60L;
            // The remembered NowNextLoader is rebuilt when now or channel was reported changed, or
            // when the guide instance differs. produce2 then runs it under the channel-id and
            // minute keys, and its value stays null until the loader delivers a list.
            boolean reload = (dirtyAll & 0x70) == 32 | ((dirtyAll & 0xe) == 4 | composer.changedInstance(guide));
            Object loader = composer.rememberedValue();
            if (reload || loader == ScreenDefaults.EMPTY) {
                NowNextLoader created = new NowNextLoader(channel, guide, now, null);
                composer.updateRememberedValue(created);
                loader = created;
            }
            State programmes = States.produce2(null, idKey, minuteKey, (Function2) loader, composer, 6);
            String nowTitle = channel.nowTitle;
            ProgrammeEntity next = null;
            Object found = null;
            Long nowStart;
            ProgrammeEntity fallback;
            // Fallback programme built from the channel's own now fields. It exists only when
            // title, start and end are all present, and a null epgId becomes an empty string.
            if (nowTitle != null && (nowStart = channel.nowStart) != null && nowEnd != null) {
                String epgId;
                fallback = new ProgrammeEntity((epgId = channel.epgId) == null ? "" : epgId, nowStart, nowEnd, channel.nowTitle, null);
            } else {
                fallback = null;
            }
            Iterable loaded = (List) programmes.getValue();
            ProgrammeEntity current;
            // The current programme is the first loaded entry, in list order, whose start is not
            // after now; its end time is not checked. When no entry qualifies, or the list has not
            // loaded yet, the fallback is used instead.
            if (loaded != null) {
                Iterator iterator = loaded.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((ProgrammeEntity) candidate).start > now);
                current = (ProgrammeEntity) candidate;
                if (current == null) {
                    current = fallback;
                }
            } else {
                current = fallback;
            }
            // The next programme is the first loaded entry that starts after now. It stays null
            // while the list has not loaded.
            Iterable upcoming = (List) programmes.getValue();
            if (upcoming != null) {
                for (Object item : upcoming) {
                    if (((ProgrammeEntity) item).start > now) {
                        found = item;
                        break;
                    }
                }
                next = (ProgrammeEntity) found;
            }
            long titleColor;
            // A white title is requested by the landscape-style caller. Otherwise the title
            // follows the theme's onSurface colour.
            if (whiteTitle) {
                titleColor = Colors.WHITE;
            } else {
                titleColor = AppColors.current().onSurface;
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(ListChrome.COLUMN_TOP, Layouts.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, modifier);
            // Standard node emission. startReusableNode opens the node; createNode runs when
            // inserting and useNode when reusing. Then the measure policy, composition locals, key
            // hash and modifier are set in that order, and a later endNode closes it. Everything
            // emitted in between becomes a child of this column.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            CompositionKey setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer hashKey = keyHash;
            CompositionKey setKeyHash = ComposeKeys.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, hashKey);
            NodeUpdates.updateKeyHash(composer);
            CompositionKey setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            // With a current programme the column shows a Now row and a progress bar. With no
            // current programme but a loaded list, it shows the empty-guide text from ChannelText,
            // whose wording depends on hasPlayer. While the list is still loading nothing is
            // drawn. Each branch has its own replace-group key, so switching branches replaces the
            // content instead of reusing the wrong slots.
            if (current != null) {
                long end = current.end;
                composer.startReplaceGroup(-418605166);
                MeasurePolicy rowPolicy = Rows.measurePolicy(rowStart, Layouts.CENTER_VERTICALLY, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = CoroutineUtilsKt.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, rowPolicy);
                NodeUpdates.set(setLocals, composer, rowLocals);
                Inlines.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, rowModifier);
                TextStyle label = Typography.LABEL;
                long primary = AppColors.current().primary;
                TextViews.text("Now", SizeModifiers.width(base, 40.0F), primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 54, 0, 65528);
                String title = current.title;
                TextStyle body = Typography.BODY;
                TextViews.text(title, new LayoutSize(1.0F, true), titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, body, composer, 0, 3120, 55288);
                Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
                // Minutes left are truncated toward zero and floored at 0. For example, end
                // 1_000_330 and now 1_000_000 give 330 / 60 = 5, shown as 5 min left, while a
                // programme that has already ended shows 0.
                long minutesLeft = (end - now) / 60L;
                String left = Inlines.concat(minutesLeft < 0L ? 0L : minutesLeft, " min left");
                TextStyle caption = Typography.CAPTION;
                TextViews.text(left, null, AppColors.current().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                composer.endNode();
                Spacers.spacer(composer, SizeModifiers.height(base, 5.0F));
                // The bar's fraction comes from AppLocals.progress using the programme's start,
                // its end and now.
                AppLocals.progressBar(AppLocals.progress(current.start, end, now), 0.0F, 48, 4, composer, SizeModifiers.fillMaxWidth(base, 1.0F));
                composer.endReplaceGroup();
            } else if ((List) programmes.getValue() != null) {
                composer.startReplaceGroup(-417898862);
                String empty = ChannelText.emptyGuideText(hasPlayer, composer);
                TextStyle caption = Typography.CAPTION;
                TextViews.text(empty, null, AppColors.current().dimText, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-417811101);
                composer.endReplaceGroup();
            }
            // The Next row is drawn only when a future programme exists. Its caption joins the
            // formatted start time, a middle dot and the title, and is limited to one line.
            if (next != null) {
                Inlines.startGroupWithVerticalSpace(composer, -417773281, base, 5.0F, composer);
                MeasurePolicy rowPolicy = Rows.measurePolicy(rowStart, Layouts.BOTTOM, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = CoroutineUtilsKt.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, rowPolicy);
                NodeUpdates.set(setLocals, composer, rowLocals);
                Inlines.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, rowModifier);
                TextStyle caption = Typography.CAPTION;
                long dim = AppColors.current().dimText;
                TextViews.text("Next", SizeModifiers.width(base, 40.0F), dim, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 54, 0, 65528);
                TextViews.text(Inlines.concat3(PlayerUi.formatTime(next.start), " \u00b7 ", next.title), null, AppColors.current().secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, null, caption,
                        composer, 0, 3120, 55290);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-417431165);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope is needed. Otherwise,
        // registering NowNextRecompose lets the runtime re-run only this function with the same
        // arguments and bits.
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new NowNextRecompose(channel, now, whiteTitle, hasPlayer, changed, defaults));
        }
    }

    /**
     * Placeholder shown in the video box when nothing is playing. A channel shows its 64 dp logo
     * and a Tap to watch hint. No channel shows No channels yet when noChannels is true, and a
     * prompt to choose one otherwise.
     */
    public static final void videoPlaceholder(Channel2 channel, boolean noChannels, Composer composer, int changed) {
        composer.startRestartGroup(1371382090);
        int dirty = changed | (composer.changed(channel) ? 32 : 16) | (composer.changed(noChannels) ? 256 : 128);
        // channel sits in slot 1 and noChannels in slot 2. The body is skipped only when both read
        // unchanged, because 146 is the masked value for that case.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment center = Layouts.CENTER;
            BoxScope box = BoxScopeInstance.INSTANCE;
            Modifier.Companion base = Modifier.Companion;
            // The column is centred in the enclosing box through BoxScopeInstance.align and padded
            // by 16 dp on every side.
            Modifier modifier = CoroutineUtilsKt.padding(box.align(base, center), 16.0F);
            Alignment.Horizontal centerHorizontally = Layouts.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(ListChrome.COLUMN_TOP, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(Layouts.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdates.set(Layouts.SET_LOCALS, composer, locals);
            Integer hashKey = keyHash;
            NodeUpdates.set(Layouts.SET_KEY_HASH, composer, hashKey);
            NodeUpdates.updateKeyHash(composer);
            NodeUpdates.set(Layouts.SET_MODIFIER, composer, materialized);
            if (channel != null) {
                composer.startReplaceGroup(920941449);
                AppLocals.channelLogo(channel.name, channel.logo, 64.0F, null, composer, 384);
                Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
                String text = Strings.concat("Tap to watch ", ChannelText.channelTitle(channel, composer));
                TextStyle label = Typography.LABEL;
                // The channel hint is white and centre-aligned because it sits on the black video
                // background.
                TextViews.text(text, null, Colors.WHITE, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, label, composer, 384, 0, 65018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(921204050);
                String text = noChannels ? "No channels yet" : "Choose a channel below";
                TextStyle label = Typography.LABEL;
                TextViews.text(text, null, AppColors.current().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new TaggedRecompose(channel, noChannels, changed, (byte) 3));
        }
    }

    /**
     * Portrait overlay drawn over the video; it fades in and out with visible. The content lambda
     * captures playing, the three callbacks and channel. dirty & 0xe forwards the visible slot's
     * bits to the animated call.
     */
    public static final void compactOverlay(boolean visible, Channel2 channel, boolean playing, Function0 onPlayPause, Function0 onRotate, Function0 onInfo, Composer composer, int changed) {
        composer.startRestartGroup(2130738597);
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changed(channel) ? 32 : 16) | (composer.changed(playing) ? 256 : 128) | (composer.changedInstance(onPlayPause) ? 2048 : 1024)
                | (composer.changedInstance(onRotate) ? 16384 : 8192) | (composer.changedInstance(onInfo) ? 131072 : 65536);
        // Six parameter slots; 74898 is the masked value when each of them reads unchanged and bit
        // 0 is clear, which is the only case that skips the body.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            EnterTransition enter = Transitions.fadeIn(null, 3);
            ExitTransition exit = Transitions.fadeOut(null, 3);
            Visibility.animated(visible, SizeModifiers.FILL_MAX_SIZE, enter, exit, null, Lambdas.composable(-1176129075, new CompactOverlayContent(playing, onPlayPause, onRotate, channel, onInfo), composer), composer, dirty & 0xe | 0x30db0,
                    16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new CompactOverlayRecompose(visible, channel, playing, onPlayPause, onRotate, onInfo, changed));
        }
    }

    /**
     * Returns the keyboard height in the same units as the root view height, pixels, since
     * liveTvScreen subtracts it from that height. The measured value lives in a remembered
     * MutableIntState that starts at 0. The effect object that feeds it is rebuilt whenever the
     * view instance changes.
     */
    public static final int keyboardHeight(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.VIEW);
        InsetSource ime = Insets.current(composer).ime;
        Density density = (Density) composer.consume(UiLocals.DENSITY);
        int bottom = ime.getInsets().bottom;
        Object remembered = composer.rememberedValue();
        Object empty = ScreenDefaults.EMPTY;
        if (remembered == empty) {
            remembered = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(remembered);
        }
        MutableIntState measured = (MutableIntState) remembered;
        boolean viewChanged = composer.changedInstance(view);
        Object listener = composer.rememberedValue();
        if (viewChanged || listener == empty) {
            listener = new TaggedEffect(view, measured, (byte) 23);
            composer.updateRememberedValue(listener);
        }
        // Measures the keyboard from the view itself while it is attached.
        Effects.disposableEffect(view, (Function1) listener, composer);
        // Taking the larger value means either source alone reports an open keyboard, and only
        // both at 0 reports it closed. For example, an inset of 0 with a measured 830 returns 830.
        return Math.max(bottom, measured.getIntValue());
    }

    /**
     * Handles the play or pause button from the engine's play-when-ready flag and the playback
     * state.
     */
    public static final void togglePlayback(StreamController controller, FilmPlayer player, Playback state) {
        ExoPlayerAdapter engine = player.engine;
        boolean playWhenReady = engine.getPlayWhenReady();
        // The action is chosen in this order. A Failed state, or play-when-ready off, picks
        // START_AGAIN. Otherwise Ready or Buffering picks PAUSE, and any other state, such as Idle
        // or Retrying, picks NOTHING. Example: Ready with play-when-ready on gives PAUSE.
        int ordinal = (!(state instanceof Playback.Failed) && playWhenReady ? !state.equals(Playback.Ready.INSTANCE) && !state.equals(Playback.Buffering.INSTANCE) ? PlaybackAction.NOTHING : PlaybackAction.PAUSE
                : PlaybackAction.START_AGAIN).ordinal();
        // The switch runs on the action's ordinal. Ordinal 0 restarts the controller, 1 clears
        // play-when-ready on the engine, and 2 returns without doing anything. Any other ordinal
        // calls Errors.noWhenBranch and returns.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return;
                }
                Errors.noWhenBranch();
                return;
            }
            engine.setPlayWhenReady(false);
            return;
        }
        controller.restart();
    }

    /**
     * Builds the live category list for the bar and the picker. It collects the live category
     * records and the saved category order as state, then rebuilds the visible items only when
     * either value changes by equality.
     */
    public static final Pair rememberCategories(Composer composer) {
        MarqueeHub appState = AppLocals.appState(composer);
        State records = StateUi.collect(appState.categories.forType("live"), composer);
        State order = StateUi.collect(appState.categoryOrder.state, composer);
        List recordsValue = (List) records.getValue();
        Map orderValue = (Map) order.getValue();
        boolean keysChanged = composer.changed(recordsValue) | composer.changed(orderValue);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ScreenDefaults.EMPTY) {
            Iterable loaded = (List) records.getValue();
            // A null record list, meaning not loaded yet, is treated as empty, so the returned
            // items start out empty rather than null.
            Iterable source = loaded == null ? EmptyList.INSTANCE : loaded;
            ArrayList visible = new ArrayList<>();
            for (Object item : source) {
                CategoryItem record = (CategoryItem) item;
                // Hidden categories and categories with a count of 0 are dropped before sorting.
                if (!record.hidden && record.count > 0) {
                    visible.add(item);
                }
            }
            // Order follows the saved name order stored under the live key. The order map itself
            // must be non-null at this point; a missing live entry passes null to sortByNameOrder.
            Iterable ordered = CoroutineUtilsKt.sortByNameOrder(visible, (List) ((Map) order.getValue()).get("live"));
            ArrayList items = new ArrayList<>(ListSizes.sizeOrDefault(ordered, 10));
            remembered = items;
            for (CategoryItem record : (Iterable<CategoryItem>) ordered) {
                // Each record is rewrapped so its value is a ChannelKey.Named built from its id,
                // group and name. liveTvScreen's shown-category lookup and openCategory both
                // compare against the id of that key.
                items.add(new CategoryItem(new ChannelKey.Named(record.id, record.group, record.name), record.name, record.group, Integer.valueOf(record.count), record.locked));
            }
            composer.updateRememberedValue(remembered);
        }
        List items = (List) remembered;
        // Returns the fixed GROUPS list together with the remembered items. The items object is
        // only replaced when the records or the order map changed.
        return new Pair(GROUPS, items);
    }

    /**
     * Header above the Favourites list that switches arrange mode. The hint text takes the free
     * width, and the clickable label on the right calls onDone while arranging and onArrange
     * otherwise.
     */
    public static final void arrangeHeader(boolean arranging, Function0 onArrange, Function0 onDone, Composer composer, int changed) {
        Function0 done = onDone;
        composer.startRestartGroup(-22075499);
        int dirty = changed | (composer.changed(arranging) ? 4 : 2) | (composer.changedInstance(onArrange) ? 32 : 16) | (composer.changedInstance(onDone) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = CoroutineUtilsKt.paddingDefaults(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 4.0F, 6.0F, 0.0F, 8);
            Alignment.Vertical centerVertically = Layouts.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.measurePolicy(ListChrome.ROW_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(Layouts.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdates.set(Layouts.SET_LOCALS, composer, locals);
            Integer hashKey = keyHash;
            NodeUpdates.set(Layouts.SET_KEY_HASH, composer, hashKey);
            NodeUpdates.updateKeyHash(composer);
            NodeUpdates.set(Layouts.SET_MODIFIER, composer, materialized);
            String hint = arranging ? "Tap the arrows to move a channel" : "Your order";
            TextStyle caption = Typography.CAPTION;
            long hintColor = AppColors.current().secondaryText;
            TextViews.text(hint, new LayoutSize(1.0F, true), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65528);
            String action = arranging ? "Done" : "Arrange";
            TextStyle label = Typography.LABEL;
            // The action label uses the primary colour while arranging, marking Done as the active
            // choice, and the secondary text colour otherwise.
            long actionColor = arranging ? AppColors.current().primary : AppColors.current().secondaryText;
            // Clip then clickable gives the ripple the same 8 dp rounded shape as the label, and
            // the symmetric padding around it widens the touch area.
            TextViews.text(action, CoroutineUtilsKt.paddingSymmetric(Widgets.clickable(Clips.clip(base, Shapes.rounded(8.0F)), null, arranging ? done : onArrange), 10.0F, 6.0F), actionColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, label, composer, 0, 0, 65528);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new ArrangeHeaderRecompose(arranging, onArrange, onDone, changed));
        }
    }

    /**
     * Side sheet listing channels over the landscape player. onClose is invoked by the dimmed
     * backdrop and by the close button. The list content is rebuilt only when channels, now,
     * currentId or onSelect change.
     */
    public static final void channelSheet(String title, List channels, Long currentId, long now, Function1 onSelect, Function0 onClose, Composer composer, int changed) {
        Shape rectangle = CoroutineUtilsKt.RECTANGLE;
        composer.startRestartGroup(129022733);
        int dirty = changed | (composer.changed(title) ? 32 : 16) | (composer.changed(channels) ? 256 : 128) | (composer.changed(currentId) ? 2048 : 1024)
                | (composer.changed(now) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Full-screen backdrop at 30% black; tapping anywhere outside the panel calls onClose.
            BoxLayoutFactory.box(Widgets.clickable(StateUi.background(SizeModifiers.FILL_MAX_SIZE, Colors.withAlpha(Colors.BLACK, 0.3F), rectangle), null, onClose), composer, 0);
            // The starting index is remembered without keys, so it is computed once, on first
            // composition, from currentId. Later changes to currentId or channels do not move the
            // initial scroll. A missing or null currentId starts at 0.
            Object startIndex = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if (startIndex == empty) {
                Iterator iterator = channels.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    long id = ((Channel2) iterator.next()).id;
                    if (currentId != null && id == currentId.longValue()) {
                        break;
                    }
                    index++;
                }
                startIndex = index < 0 ? 0 : index;
                composer.updateRememberedValue(startIndex);
            }
            // The list opens two rows above the current channel so it is not pinned to the top
            // edge. For example, index 5 gives first visible 3, while index 1 is clamped from -1
            // to 0.
            int firstVisible = ((Number) startIndex).intValue() - 2;
            LazyListState listState = ListStates.rememberListState(firstVisible < 0 ? 0 : firstVisible, composer, 2);
            Alignment centerEnd = Layouts.CENTER_END;
            BoxScope box = BoxScopeInstance.INSTANCE;
            Modifier.Companion base = Modifier.Companion;
            // Panel is 360 dp wide, full height, aligned to the centre-end of the box, with a 92%
            // black background drawn on a rectangle.
            Modifier panel = StateUi.background(SizeModifiers.width(SizeModifiers.fillMaxHeight(box.align(base, centerEnd), 1.0F), 360.0F), Colors.withAlpha(Colors.BLACK, 0.92F), rectangle);
            Object consumeAll = composer.rememberedValue();
            if (consumeAll == empty) {
                consumeAll = PointerHandlers.CONSUME_ALL;
                composer.updateRememberedValue(consumeAll);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) consumeAll;
            // The remembered PointerHandlers.CONSUME_ALL handler is installed on the panel and
            // keyed on Unit, so its pointer coroutine is never restarted by recomposition.
            Modifier blocking = SuspendingPointerInputFilterKt.pointerInput(panel, Unit.INSTANCE, handler);
            InsetSource systemBars = Insets.current(composer).systemBars;
            Modifier padded = InsetModifiers.insetsPadding(blocking, new InsetSides(systemBars, 6));
            MeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(ListChrome.COLUMN_TOP, Layouts.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            CompositionKey setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer hashKey = keyHash;
            CompositionKey setKeyHash = ComposeKeys.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, hashKey);
            NodeUpdates.updateKeyHash(composer);
            CompositionKey setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            Modifier headerModifier = CoroutineUtilsKt.paddingDefaults(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 8.0F, 4.0F, 0.0F, 8);
            Alignment.Vertical centerVertically = Layouts.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.measurePolicy(ListChrome.ROW_START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CoroutineUtilsKt.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            Inlines.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, rowModifier);
            TextStyle titleStyle = Typography.TITLE;
            long white = Colors.WHITE;
            // The title's change bits are moved from slot 1 down to slot 0 for the text call and
            // combined with 0x180 for the style argument. The title is limited to one line.
            TextViews.text(title, new LayoutSize(1.0F, true), white, 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, dirty >> 3 & 0xe | 0x180,
                    3120, 55288);
            Widgets.iconButton(2131165273, "Close", onClose, null, white, 0.0F, 0.0F, 0L, composer, 25008, 232);
            composer.endNode();
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            // Each test compares one slot with its changed value. The tested slots are now
            // (16384), channels (256), currentId (2048) and onSelect (131072); any of them
            // rebuilds ChannelListContent, while title alone does not.
            int itemsChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object items = composer.rememberedValue();
            if (itemsChanged != 0 || items == empty) {
                ChannelListContent content = new ChannelListContent(channels, now, currentId, onSelect);
                composer.updateRememberedValue(content);
                items = content;
            }
            LazyLists.column(fill, listState, null, null, null, null, false, null, (Function1) items, composer, 6, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new ChannelSheetRecompose(title, channels, currentId, now, onSelect, onClose, changed));
        }
    }

    /**
     * Landscape player overlay with the channel info, playback and track controls, faded in and
     * out with visible. The track availability flags are computed here and passed into
     * LiveOverlayContent together with every callback.
     */
    public static final void playerOverlay(boolean visible, Channel2 channel, long now, FilmPlayer player, boolean playing, boolean error, Function0 onRotate, Function1 onMode, Function1 onZap,
            Function0 onPlayPause, Function0 onFavourite, Function0 onLock, Function0 onInfo, Composer composer, int changed) {
        composer.startRestartGroup(-464589817);
        int dirty = changed | (composer.changed(visible) ? 32 : 16) | (composer.changed(channel) ? 256 : 128) | (composer.changed(now) ? 2048 : 1024) | (composer.changedInstance(player) ? 16384 : 8192)
                | (composer.changed(playing) ? 131072 : 65536) | (composer.changed(error) ? 1048576 : 524288) | (composer.changedInstance(onRotate) ? 8388608 : 4194304)
                | (composer.changedInstance(onZap) ? 536870912 : 268435456);
        int dirty1 = 0x180 | (composer.changedInstance(onPlayPause) ? 4 : 2) | (composer.changedInstance(onFavourite) ? 32 : 16) | (composer.changedInstance(onInfo) ? 2048 : 1024);
        // dirty covers visible through onZap, and dirty1 covers the later callbacks. dirty1's slot
        // 2 is preset to static with 0x180. The body is skipped only when both masked values show
        // every tracked slot unchanged.
        if (composer.shouldExecute((0x12492491 & dirty) != 306783376 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // Track availability is recomputed only when the track list changes. Audio, subtitles
            // and video are each remembered separately under that same key.
            Object tracks = player.trackList.getValue();
            boolean audioChanged = composer.changed(tracks);
            Object audioValue = composer.rememberedValue();
            Object empty = ScreenDefaults.EMPTY;
            if (audioChanged || audioValue == empty) {
                audioValue = PlayerUi.hasTracks(player, TrackKind.AUDIO);
                composer.updateRememberedValue(audioValue);
            }
            boolean hasAudio = (Boolean) audioValue;
            boolean subtitlesChanged = composer.changed(tracks);
            Object subtitlesValue = composer.rememberedValue();
            if (subtitlesChanged || subtitlesValue == empty) {
                subtitlesValue = PlayerUi.hasTracks(player, TrackKind.SUBTITLES);
                composer.updateRememberedValue(subtitlesValue);
            }
            boolean hasSubtitles = (Boolean) subtitlesValue;
            boolean videoChanged = composer.changed(tracks);
            Object videoValue = composer.rememberedValue();
            if (videoChanged || videoValue == empty) {
                videoValue = PlayerUi.hasTracks(player, TrackKind.VIDEO);
                composer.updateRememberedValue(videoValue);
            }
            boolean hasVideo = (Boolean) videoValue;
            EnterTransition enter = Transitions.fadeIn(null, 3);
            ExitTransition exit = Transitions.fadeOut(null, 3);
            // visible's bits sit in slot 1 of dirty; shifting them right by 3 and masking with 0xe
            // places them in slot 0 for the animated call.
            Visibility.animated(visible, SizeModifiers.FILL_MAX_SIZE, enter, exit, null,
                    Lambdas.composable(1190934575,
                    new LiveOverlayContent(channel, onRotate, hasAudio, onMode, hasSubtitles, hasVideo, onFavourite, onInfo, onLock, onZap, playing, error, onPlayPause, now),
                    composer), composer, dirty >> 3 & 0xe | 0x30db0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new PlayerOverlayRecompose(visible, channel, now, player, playing, error, onRotate, onMode, onZap, onPlayPause, onFavourite, onLock, onInfo, changed));
        }
    }

    /**
     * Status layer over the video: a delayed card for loading, buffering, reconnecting or failure,
     * plus a status chip that is always drawn. active means the player is not idle, and banner is
     * an optional title and message pair from the account status.
     */
    public static final void statusOverlay(Playback state, Long channelId, boolean shifted, boolean active, Pair banner, Composer composer, int changed) {
        composer.startRestartGroup(-831987908);
        int dirty = changed | (composer.changed(state) ? 32 : 16) | (composer.changed(channelId) ? 256 : 128) | (composer.changed(shifted) ? 2048 : 1024) | (composer.changed(active) ? 16384 : 8192)
                | (composer.changed(banner) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            int stateBits = dirty >> 3;
            // Two delayed flags come from the same state and channel id, requested with different
            // change bits and default masks. showSpinner gates the cards below, and showLabel is
            // passed to statusLabel for the chip text.
            boolean showSpinner = PlayerUi.showAfterDelay(state, channelId, composer, stateBits & 0x7e, 4);
            boolean showLabel = PlayerUi.showAfterDelay(state, channelId, composer, stateBits & 0xe | 0x180 | stateBits & 0x70, 0);
            if (state instanceof Playback.Retrying) {
                Playback.Retrying retrying = (Playback.Retrying) state;
                int attempt = retrying.getAttempt();
                // While the player is active, the Reconnecting card appears only from attempt 3
                // on. While it is idle, the card appears from attempt 2 on, or for attempt 1 once
                // showSpinner is true. Example: active with attempt 2 shows no card, and attempt 3
                // shows it.
                if (active ? attempt < 3 : attempt <= 1 && !showSpinner) {
                    composer.startReplaceGroup(504934470);
                } else {
                    composer.startReplaceGroup(-676450157);
                    PlayerUi.statusCard("Reconnecting\u2026", retrying.getNote(), true, composer, 3126, 0);
                }
                composer.endReplaceGroup();
            } else if (state instanceof Playback.Failed) {
                // A failure shows the account banner when one exists. Otherwise it shows the
                // state's message followed by Tap to try again.
                if (banner != null) {
                    composer.startReplaceGroup(505091733);
                    PlayerUi.statusCard((String) banner.getFirst(), (String) banner.getSecond(), false, composer, 6, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(505179060);
                    PlayerUi.statusCard("Can't play this channel", ((Playback.Failed) state).getMessage().concat(" Tap to try again."), false, composer, 54, 4);
                    composer.endReplaceGroup();
                }
            } else if (state.equals(Playback.Idle.INSTANCE)) {
                // Idle shows the Loading card only after the delayed spinner flag turns true, so
                // quick starts show no card.
                if (showSpinner) {
                    composer.startReplaceGroup(-676435455);
                    PlayerUi.statusCard("Loading\u2026", null, true, composer, 3126, 2);
                } else {
                    composer.startReplaceGroup(505372934);
                }
                composer.endReplaceGroup();
            } else if (state.equals(Playback.Buffering.INSTANCE)) {
                // The Buffering card appears only when the player is idle and the delay has
                // passed. An active player that is buffering shows no card.
                if (!active && showSpinner) {
                    composer.startReplaceGroup(-676432285);
                    PlayerUi.statusCard("Buffering\u2026", null, true, composer, 3126, 2);
                } else {
                    composer.startReplaceGroup(505473126);
                }
                composer.endReplaceGroup();
            } else if (!state.equals(Playback.Ready.INSTANCE)) {
                Errors.noWhenBranch();
                return;
            }
            // The chip is drawn for every handled state. Its text comes from statusLabel using the
            // state, active and showLabel.
            String label = PlayerUi.statusLabel(state, active, showLabel);
            Modifier.Companion base = Modifier.Companion;
            Alignment topEnd = Layouts.TOP_END;
            Modifier aligned = BoxScopeInstance.INSTANCE.align(base, topEnd);
            InsetSource systemBars = Insets.current(composer).systemBars;
            // The chip sits at the top-end inside the system bars. Its second padding value grows
            // from 10 to 64 dp while shifted, so it clears the landscape overlay's controls.
            PlayerUi.statusChip(label, CoroutineUtilsKt.padding4(InsetModifiers.insetsPadding(aligned, new InsetSides(systemBars, 6)), 10.0F, shifted ? 64.0F : 10.0F, 10.0F, 10.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new StatusOverlayRecompose(state, channelId, shifted, active, banner, changed));
        }
    }

    /**
     * One channel list row: optional number, logo, optional flag, title with now-playing subtitle
     * and progress, then either move buttons in arrange mode or a favourite star and quality
     * badge. Missing optional arguments default to not focused, not arranging, not moving, no move
     * actions and a plain modifier.
     */
    public static final void channelRow(Channel2 channel, long now, boolean isPlaying, Function0 onClick, Function0 onLongClick, boolean isFocused, boolean arranging, boolean isMoving, Function0 onMoveUp,
            Function0 onMoveDown, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(873163086);
        int dirty = (composer.changed(channel) ? 4 : 2) | changed | (composer.changed(now) ? 32 : 16) | (composer.changed(isPlaying) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // A slot is queried from the composer only when the caller's changed value leaves it
        // unknown. Parameters whose default bit is set are marked static without asking.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        int focusedDefault = defaults & 0x20;
        if (focusedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isFocused) ? 131072 : 65536;
        }
        int arrangingDefault = defaults & 0x40;
        int dirtyArranging;
        if (arrangingDefault != 0) {
            dirtyArranging = dirty | 0x180000;
        } else {
            dirtyArranging = dirty | (composer.changed(arranging) ? 1048576 : 524288);
        }
        int movingDefault = defaults & 0x80;
        int dirtyMoving;
        if (movingDefault != 0) {
            dirtyMoving = dirtyArranging | 0xc00000;
        } else {
            dirtyMoving = dirtyArranging | (composer.changed(isMoving) ? 8388608 : 4194304);
        }
        int upDefault = defaults & 0x100;
        int dirtyUp;
        if (upDefault != 0) {
            dirtyUp = dirtyMoving | 0x6000000;
        } else {
            dirtyUp = dirtyMoving | (composer.changedInstance(onMoveUp) ? 67108864 : 33554432);
        }
        int downDefault = defaults & 0x200;
        int dirtyAll;
        if (downDefault != 0) {
            dirtyAll = dirtyUp | 0x30000000;
        } else {
            dirtyAll = dirtyUp | (composer.changedInstance(onMoveDown) ? 536870912 : 268435456);
        }
        int modifierDefault = defaults & 0x400;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = 6;
        } else {
            dirty1 = composer.changed(modifier) ? 4 : 2;
        }
        Function0 upAction;
        Function0 downAction;
        Modifier rowModifier;
        // The body is skipped only when every slot of dirtyAll reads unchanged or static, bit 0 is
        // clear, and the modifier's slot in dirty1 also reads unchanged.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirtyAll & 1)) {
            if (focusedDefault != 0) {
                isFocused = false;
            }
            if (arrangingDefault != 0) {
                arranging = false;
            }
            if (movingDefault != 0) {
                isMoving = false;
            }
            if (upDefault != 0) {
                upAction = null;
            } else {
                upAction = onMoveUp;
            }
            downAction = downDefault != 0 ? null : onMoveDown;
            Modifier.Companion base = Modifier.Companion;
            if (modifierDefault != 0) {
                rowModifier = base;
            } else {
                rowModifier = modifier;
            }
            PlayerSettings settings = (PlayerSettings) composer.consume(AppLocals.LOCAL_SETTINGS);
            String subtitle = ChannelText.noInfoText(composer);
            Modifier sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(rowModifier, 1.0F), 64.0F);
            long background;
            // Background priority: a moving row gets 20% primary, a playing row outside arrange
            // mode gets 12% primary, and every other row is transparent. For example, a playing
            // row being moved shows 20%.
            if (isMoving) {
                background = Colors.withAlpha(AppColors.current().primary, 0.2F);
            } else if (isPlaying && !arranging) {
                background = Colors.withAlpha(AppColors.current().primary, 0.12F);
            } else {
                background = Colors.TRANSPARENT;
            }
            Modifier withBackground = StateUi.background(sized, background, CoroutineUtilsKt.RECTANGLE);
            Modifier clicks;
            // Taps and long presses are disabled while arranging, so only the move buttons react.
            // The end padding drops from 16 to 4 dp to make room for them.
            if (arranging) {
                clicks = base;
            } else {
                clicks = Clickables.combined(base, onLongClick, onClick);
            }
            Modifier padded = CoroutineUtilsKt.paddingDefaults(withBackground.then(clicks), 16.0F, 0.0F, arranging ? 4.0F : 16.0F, 0.0F, 10);
            Alignment.Vertical centerVertically = Layouts.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.measurePolicy(ListChrome.ROW_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtilsKt.materialize(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            CompositionKey setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer hashKey = keyHash;
            CompositionKey setKeyHash = ComposeKeys.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, hashKey);
            NodeUpdates.updateKeyHash(composer);
            CompositionKey setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            // Channel numbers are shown in a fixed 36 dp column when the setting is on, so names
            // stay aligned between rows.
            if (settings.showChannelNumbers) {
                composer.startReplaceGroup(1490599880);
                String number = String.valueOf(channel.number);
                TextStyle label = Typography.LABEL;
                long dim = AppColors.current().dimText;
                TextViews.text(number, SizeModifiers.width(base, 36.0F), dim, 0L, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1490717432);
                composer.endReplaceGroup();
            }
            String name = channel.name;
            String quality = channel.quality;
            Long nowEnd = channel.nowEnd;
            Long nowStart = channel.nowStart;
            AppLocals.channelLogo(name, channel.logo, 42.0F, null, composer, 384);
            Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));
            // A flagged channel gets a 14 dp flag icon followed by a 6 dp gap before the text
            // column.
            if (channel.flagged) {
                composer.startReplaceGroup(1490848097);
                Widgets.flagIcon(null, 14.0F, composer, 48, 1);
                Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1490931704);
                composer.endReplaceGroup();
            }
            LayoutSize weight = new LayoutSize(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(ListChrome.COLUMN_TOP, Layouts.START, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CoroutineUtilsKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            Inlines.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnModifier);
            String title = ChannelText.channelTitle(channel, composer);
            TextStyle body = Typography.BODY;
            TextStyle titleStyle = TextStyles.copy(body, 0L, States.sp(15), null, null, 0L, null, null, 0L, null, 16777213);
            long titleColor;
            // Title colour priority: the playing row uses primary, a focused row uses white, and
            // any other row uses onSurface.
            if (isPlaying) {
                titleColor = AppColors.current().primary;
            } else if (isFocused) {
                titleColor = Colors.WHITE;
            } else {
                titleColor = AppColors.current().onSurface;
            }
            TextViews.text(title, null, titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
            // The subtitle is the current programme title when the channel has one, in the
            // secondary colour. Otherwise it is the no-info text in the dimmer colour.
            String nowTitle = channel.nowTitle;
            if (nowTitle != null) {
                subtitle = nowTitle;
            }
            TextStyle caption = Typography.CAPTION;
            long subtitleColor;
            if (nowTitle != null) {
                subtitleColor = AppColors.current().secondaryText;
            } else {
                subtitleColor = AppColors.current().dimText;
            }
            TextViews.text(subtitle, null, subtitleColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, caption, composer, 0, 3120, 55290);
            // The 110 dp progress bar appears only when both the start and the end of the current
            // programme are known.
            if (nowStart != null && nowEnd != null) {
                Inlines.startGroupWithVerticalSpace(composer, -1618158317, base, 4.0F, composer);
                AppLocals.progressBar(AppLocals.progress(nowStart, nowEnd, now), 2.0F, 432, 0, composer, SizeModifiers.width(base, 110.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1617978610);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The move actions are rebuilt only when their own slot reads changed: 67108864 is the
            // onMoveUp changed value and 536870912 the onMoveDown one. A null action is still
            // wrapped in MoveAction, and the button is tinted dim to show there is nothing to do.
            if (arranging) {
                Inlines.startGroupWithHorizontalSpace(composer, 1491829402, base, 4.0F, composer);
                int upChanged = (dirtyAll & 0xe000000) == 67108864 ? 1 : 0;
                Object upValue = composer.rememberedValue();
                Object empty = ScreenDefaults.EMPTY;
                if (upChanged != 0 || upValue == empty) {
                    upValue = new MoveAction(upAction, (byte) 0);
                    composer.updateRememberedValue(upValue);
                }
                Widgets.iconButton(2131165271, "Move up", (Function0) upValue, null, upAction != null ? AppColors.current().onSurface : AppColors.current().dimText, 0.0F, 0.0F, 0L, composer,
                        48, 232);
                int downChanged = (dirtyAll & 0x70000000) == 536870912 ? 1 : 0;
                Object downValue = composer.rememberedValue();
                if (downChanged != 0 || downValue == empty) {
                    downValue = new MoveAction(downAction, (byte) 1);
                    composer.updateRememberedValue(downValue);
                }
                Widgets.iconButton(2131165270, "Move down", (Function0) downValue, null, downAction != null ? AppColors.current().onSurface : AppColors.current().dimText, 0.0F, 0.0F, 0L, composer,
                        48, 232);
                composer.endReplaceGroup();
            } else {
                // Outside arrange mode, a favourite shows a star after an 8 dp gap. The quality
                // badge appears only when the tidyNames setting is on and the channel has a
                // quality value.
                composer.startReplaceGroup(1492213306);
                if (channel.favourite) {
                    composer.startReplaceGroup(1492242322);
                    Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
                    TextViews.text("\u2605", null, AppColors.current().primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1492371096);
                    composer.endReplaceGroup();
                }
                if (settings.tidyNames && quality != null) {
                    Inlines.startGroupWithHorizontalSpace(composer, 1492437870, base, 8.0F, composer);
                    AppLocals.qualityBadge(quality, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1492539736);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When the body is skipped, the raw parameters are kept so the recompose lambda below
            // receives exactly what the caller passed.
            composer.skipToGroupEnd();
            upAction = onMoveUp;
            downAction = onMoveDown;
            rowModifier = modifier;
        }
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new ChannelRowRecompose(channel, now, isPlaying, onClick, onLongClick, isFocused, arranging, isMoving, upAction, downAction, rowModifier, changed, defaults));
        }
    }

    /**
     * Root composable for live TV. initialChannelId and initialCategory seed the selection and
     * category. onBack, when non-null, adds the portrait top bar and safe-drawing insets.
     * onConsumed defaults to a remembered StateInitializer object when its default bit is set.
     */
    public static final void liveTvScreen(Long initialChannelId, ChannelKey initialCategory, Function0 onBack, Function0 onConsumed, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1559768767);
        // The initialChannelId slot is queried only when the caller left it unknown.
        // initialCategory is always queried, onBack only when unknown, and onConsumed only when
        // neither defaulted nor supplied.
        int dirty = ((changed & 6) == 0 ? (composer.changed(initialChannelId) ? 4 : 2) | changed : changed) | (composer.changed(initialCategory) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        int consumedDefault = defaults & 8;
        Function0 consumed = onConsumed;
        if (consumedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConsumed) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object empty = ScreenDefaults.EMPTY;
            // The default onConsumed is remembered once, so the same object is passed to
            // SelectionEffect and to the recompose lambda on every pass.
            if (consumedDefault != 0) {
                Object noop = composer.rememberedValue();
                if (noop == empty) {
                    noop = new StateInitializer((byte) 6);
                    composer.updateRememberedValue(noop);
                }
                consumed = (Function0) noop;
            }
            MarqueeHub appState = AppLocals.appState(composer);
            ListCache accountHolder = appState.provider;
            DownloadsNavigator navigator = (DownloadsNavigator) composer.consume(AppLocals.LOCAL_NAVIGATOR);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            PlayerSettings settings = (PlayerSettings) composer.consume(AppLocals.LOCAL_SETTINGS);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            ProviderInfo account = (ProviderInfo) accountHolder.state.getValue();
            // Without an account nothing is drawn. The restart group is closed early and a
            // recompose scope is registered, so the screen composes again when the account state,
            // which was just read, changes.
            if (account == null) {
                ScopeUpdateScope recompose = composer.endRestartGroup();
                if (recompose != null) {
                    recompose.updateScope(new LiveTvRecompose(initialChannelId, initialCategory, onBack, consumed, changed, defaults, (byte) 0));
                    return;
                }
                return;
            }
            MediaRepository repository = appState.repository;
            DecoderChoice decoder = settings.decoder;
            BufferProfile bufferMode = settings.bufferSize;
            boolean tunneling = settings.plainSound;
            // The player depends on the decoder, buffer profile and plainSound settings. A change
            // to any of them builds a new FilmPlayer, and that in turn rebuilds the controller
            // below.
            boolean playerKeys = composer.changed(decoder.ordinal()) | composer.changed(bufferMode.ordinal()) | composer.changed(tunneling);
            Object playerValue = composer.rememberedValue();
            if (playerKeys || playerValue == empty) {
                playerValue = new FilmPlayer(context, appState.preferences, settings, true);
                composer.updateRememberedValue(playerValue);
            }
            FilmPlayer player = (FilmPlayer) playerValue;
            // The controller is rebuilt whenever the player instance changes. It gets a client
            // created from the account credentials, the account itself and the repository.
            boolean playerChanged = composer.changed(player);
            Object controllerValue = composer.rememberedValue();
            if (playerChanged || controllerValue == empty) {
                controllerValue = new StreamController(scope, player, appState.getClientFactory().createClient(account.credentials), account, repository);
                composer.updateRememberedValue(controllerValue);
            }
            StreamController controller = (StreamController) controllerValue;
            // The player effect is keyed on the player, so the previous effect is disposed and a
            // new one started each time a new player is built. Its object also captures the
            // current controller.
            boolean releaseKeys = composer.changed(controller) | composer.changedInstance(player);
            Object releaseValue = composer.rememberedValue();
            if (releaseKeys || releaseValue == empty) {
                releaseValue = new TaggedEffect(controller, player, (byte) 21);
                composer.updateRememberedValue(releaseValue);
            }
            Function1 release = (Function1) releaseValue;
            Effects.disposableEffect(player, release, composer);
            // The screen is kept on only while the controller has a current channel.
            PlayerUi.keepScreenOn(0, 0, composer, controller.current() != null);
            Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.OWNER)).getLifecycle();
            // The category state is seeded from initialCategory once. Later changes to that
            // parameter do not reset it; the category actions change it instead.
            Object categoryValue = composer.rememberedValue();
            if (categoryValue == empty) {
                categoryValue = NumberHelpers.mutableStateOf(initialCategory);
                composer.updateRememberedValue(categoryValue);
            }
            Object[] channelsKeys = new Object[1];
            MutableState categoryState = (MutableState) categoryValue;
            // A movable group keyed on the category gives each category its own slot for
            // rememberChannels. Switching category therefore starts from fresh channel state
            // instead of reusing the previous list.
            composer.startMovableGroup(5838356, category(categoryState));
            channelsKeys[0] = category(categoryState);
            boolean repositoryChanged = composer.changedInstance(repository);
            Object channelsLoader = composer.rememberedValue();
            if (repositoryChanged || channelsLoader == empty) {
                channelsLoader = new TaggedEffect(repository, categoryState, (byte) 22);
                composer.updateRememberedValue(channelsLoader);
            }
            MutableState channelsState = AppLocals.rememberChannels(channelsKeys, (Function1) channelsLoader, composer, 48, 0);
            composer.endReplaceGroup();
            Object[] draftKeys = new Object[0];
            Object draftInit = composer.rememberedValue();
            if (draftInit == empty) {
                draftInit = new StateInitializer((byte) 8);
                composer.updateRememberedValue(draftInit);
            }
            // The order draft and moved id survive configuration changes through Saveables. A
            // non-null draft means arrange mode is on.
            MutableState orderDraft = (MutableState) Saveables.remember(draftKeys, (Function0) draftInit, composer, 48);
            Object[] movedKeys = new Object[0];
            Object movedInit = composer.rememberedValue();
            if (movedInit == empty) {
                movedInit = new StateInitializer((byte) 9);
                composer.updateRememberedValue(movedInit);
            }
            MutableState movedIdState = (MutableState) Saveables.remember(movedKeys, (Function0) movedInit, composer, 48);
            // The saved order uses plain remember, not Saveables, so it starts null after
            // recreation. The launched effect below receives it together with the category and
            // channel states.
            Object savedValue = composer.rememberedValue();
            if (savedValue == empty) {
                savedValue = NumberHelpers.mutableStateOf(null);
                composer.updateRememberedValue(savedValue);
            }
            MutableState savedOrder = (MutableState) savedValue;
            List channelsValue = channels(channelsState);
            ChannelKey currentCategory = category(categoryState);
            List draftValue = (List) orderDraft.getValue();
            List savedOrderValue = (List) savedOrder.getValue();
            // The ordered list is recomputed when the channels, the category, the draft or the
            // saved order changes. Outside Favourites it is simply the loaded list, or an empty
            // list while loading.
            boolean orderKeys = composer.changed(channelsValue) | composer.changed(currentCategory) | composer.changed(draftValue) | composer.changed(savedOrderValue);
            Object orderedValue = composer.rememberedValue();
            ChannelKey.Favourites favourites = ChannelKey.Favourites.INSTANCE;
            List emptyList = EmptyList.INSTANCE;
            if (orderKeys || orderedValue == empty) {
                List base = channels(channelsState);
                if (base == null) {
                    base = emptyList;
                }
                // In Favourites the draft wins over the saved order, so arrange mode shows the
                // in-progress order. With neither present the loaded order is kept.
                if (CoroutineUtilsKt.areEqual(category(categoryState), favourites)) {
                    List order = (List) orderDraft.getValue();
                    if (order == null) {
                        order = (List) savedOrder.getValue();
                    }
                    if (order != null) {
                        base = Categories.ordered(base, order);
                    }
                }
                orderedValue = base;
                composer.updateRememberedValue(orderedValue);
            }
            List ordered = (List) orderedValue;
            List channelsKey = channels(channelsState);
            List savedKey = (List) savedOrder.getValue();
            boolean channelsChanged = composer.changed(channelsState);
            Object savedLoader = composer.rememberedValue();
            if (channelsChanged || savedLoader == empty) {
                savedLoader = new TaggedStateTask(savedOrder, categoryState, channelsState, null, (byte) 10);
                composer.updateRememberedValue(savedLoader);
            }
            // This effect restarts whenever the loaded channel list or the saved order changes.
            Effects.launchedEffect2(channelsKey, savedKey, (Function2) savedLoader, composer);
            MutableState nowState = AppLocals.rememberNow(0, 1, 0L, composer);
            Object[] pickerKeys = new Object[0];
            Object pickerInit = composer.rememberedValue();
            if (pickerInit == empty) {
                pickerInit = new StateInitializer((byte) 10);
                composer.updateRememberedValue(pickerInit);
            }
            MutableState pickerState = (MutableState) Saveables.remember(pickerKeys, (Function0) pickerInit, composer, 48);
            Object[] searchKeys = new Object[0];
            Object searchInit = composer.rememberedValue();
            if (searchInit == empty) {
                searchInit = new StateInitializer((byte) 11);
                composer.updateRememberedValue(searchInit);
            }
            MutableState searchState = (MutableState) Saveables.remember(searchKeys, (Function0) searchInit, composer, 48);
            Object[] queryKeys = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new StateInitializer((byte) 12);
                composer.updateRememberedValue(queryInit);
            }
            MutableState queryState = (MutableState) Saveables.remember(queryKeys, (Function0) queryInit, composer, 48);
            // The query is trimmed before matching, so a query of only spaces counts as empty and
            // shows the full list.
            String trimmedQuery = StringSearch.trim((String) queryState.getValue()).toString();
            boolean searching = isSearching(searchState);
            boolean filterKeys = composer.changed(ordered) | composer.changed(searching) | composer.changed(trimmedQuery);
            Object filteredValue = composer.rememberedValue();
            if (filterKeys || filteredValue == empty) {
                // A channel matches when its number starts with the query, or when its name or raw
                // name contains the query ignoring case. Example: query 10 matches numbers 10, 101
                // and 1000, and any name containing 10.
                if (isSearching(searchState) && trimmedQuery.length() != 0) {
                    ArrayList matches = new ArrayList<>();
                    filteredValue = matches;
                    for (Object item : ordered) {
                        Channel2 candidate = (Channel2) item;
                        if (StringPrefix.startsWith(String.valueOf(candidate.number), trimmedQuery) || (StringSearch.contains(candidate.name, trimmedQuery, true) || StringSearch.contains(candidate.rawName, trimmedQuery, true))) {
                            matches.add(item);
                        }
                    }
                } else {
                    filteredValue = ordered;
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(UiLocals.KEYBOARD);
            Object[] selectedKeys = new Object[0];
            // idBits == 4 means the composer reported initialChannelId as changed. That rebuilds
            // the selected-id initializer and is also one of the selection effect's keys.
            int idBits = dirty & 0xe;
            int idChanged = idBits == 4 ? 1 : 0;
            Object selectedInit = composer.rememberedValue();
            if (idChanged != 0 || selectedInit == empty) {
                selectedInit = new TaggedInitializer(initialChannelId, (byte) 23);
                composer.updateRememberedValue(selectedInit);
            }
            MutableState selectedIdState = (MutableState) Saveables.remember(selectedKeys, (Function0) selectedInit, composer, 0);
            // SelectionEffect is rebuilt when initialChannelId, the repository, the controller,
            // appState, onConsumed (2048 in its slot) or the selected-id state changes.
            boolean selectionKeys = idBits == 4 | composer.changedInstance(repository) | composer.changed(controller) | composer.changedInstance(appState) | (dirty & 0x1c00) == 2048 | composer.changed(selectedIdState);
            Object selectionValue = composer.rememberedValue();
            if (selectionKeys || selectionValue == empty) {
                SelectionEffect effect = new SelectionEffect(initialChannelId, repository, consumed, controller, appState, selectedIdState, null);
                composer.updateRememberedValue(effect);
                selectionValue = effect;
            }
            Function2 selectionEffect = (Function2) selectionValue;
            Unit unitKey = Unit.INSTANCE;
            // The effect is keyed on Unit, so it starts once when the screen enters composition.
            // Rebuilding selectionValue later does not relaunch it.
            Effects.launchedEffect(selectionEffect, composer, unitKey);
            Long selectedKey = selectedId(selectedIdState);
            Boolean loadedKey = channels(channelsState) != null;
            boolean fallbackKeys = composer.changed(selectedIdState) | composer.changedInstance(ordered) | composer.changedInstance(repository);
            Object fallbackLoader = composer.rememberedValue();
            if (fallbackKeys || fallbackLoader == empty) {
                fallbackLoader = new TaggedTask(ordered, selectedIdState, repository, null, (byte) 6);
                composer.updateRememberedValue(fallbackLoader);
            }
            // The fallback channel is produced under the selected id and a loaded flag, so it
            // reloads when the selection changes and once more when the channel list first
            // arrives.
            MutableState fallbackState = States.produce2(null, selectedKey, loadedKey, (Function2) fallbackLoader, composer, 6);
            // The shown channel is the playing one, or else the fallback. shownId is null only
            // when both are missing.
            Channel2 shown = controller.current();
            Long shownId;
            if (shown == null && (shown = (Channel2) fallbackState.getValue()) == null) {
                shownId = null;
            } else {
                shownId = shown.id;
            }
            boolean shownChanged = composer.changed(shownId);
            Object favouriteFlow = composer.rememberedValue();
            // Favourite status is observed from the database's favorite table for the shown id.
            // With no shown channel, a flow wrapping false is used, and the collected value starts
            // as null.
            if (shownChanged || favouriteFlow == empty) {
                if (shownId != null) {
                    long idValue = shownId.longValue();
                    favouriteFlow = Effects.observeQuery(repository.database, new String[]{"favorite"}, new FavouriteQuery(idValue, (byte) 1));
                } else {
                    Boolean notFavourite = Boolean.FALSE;
                    favouriteFlow = new ConstantFlow(notFavourite, (byte) 1);
                }
                composer.updateRememberedValue(favouriteFlow);
            }
            MutableState favouriteState = StateUi.collectWithInitial((Flow) favouriteFlow, null, composer, 48);
            Channel2 playing = controller.current();
            Channel2 playingChannel;
            // resolveChannel prefers the matching entry from the ordered list, so list data wins
            // over the controller's copy. The info channel falls back to the fallback channel when
            // nothing is playing.
            if (playing != null) {
                playingChannel = resolveChannel(ordered, favouriteState, shownId, playing);
            } else {
                playingChannel = null;
            }
            Channel2 infoChannel;
            if (playingChannel == null) {
                Channel2 fallbackChannel = (Channel2) fallbackState.getValue();
                infoChannel = fallbackChannel != null ? resolveChannel(ordered, favouriteState, shownId, fallbackChannel) : null;
            } else {
                infoChannel = playingChannel;
            }
            Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
            boolean controllerChanged = composer.changed(controller);
            Object onStop = composer.rememberedValue();
            if (controllerChanged || onStop == empty) {
                onStop = new TaggedInitializer(controller, (byte) 22);
                composer.updateRememberedValue(onStop);
            }
            // ON_STOP and ON_START get their own actions. The start action is rebuilt when the
            // controller, player, appState, scope or lifecycle changes.
            Handlers.onLifecycleEvent(stopEvent, null, (Function0) onStop, composer, 6);
            Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
            boolean startKeys = composer.changed(controller) | composer.changedInstance(player) | composer.changedInstance(appState) | composer.changedInstance(scope) | composer.changedInstance(lifecycle);
            Object onStart = composer.rememberedValue();
            if (startKeys || onStart == empty) {
                onStart = new ScreenCallback(controller, player, appState, scope, lifecycle, (byte) 5);
                composer.updateRememberedValue(onStart);
            }
            Handlers.onLifecycleEvent(startEvent, null, (Function0) onStart, composer, 6);
            // Player-wide effects run only while a channel is current. The empty replace group in
            // the other branch keeps the group structure balanced.
            if (controller.current() != null) {
                composer.startReplaceGroup(5982095);
                PlayerUi.playerEffects(0, 1, composer, false);
            } else {
                composer.startReplaceGroup(185458401);
            }
            composer.endReplaceGroup();
            // The playback-state effect is keyed on ready, failed and current id, so it restarts
            // when any of them flips. Its object is rebuilt when the state or appState instance
            // changes.
            Playback state = controller.state();
            Boolean readyKey = state instanceof Playback.Ready;
            boolean isError = state instanceof Playback.Failed;
            Boolean errorKey = isError;
            Channel2 currentChannel = controller.current();
            Long currentKey = currentChannel != null ? Long.valueOf(currentChannel.id) : null;
            boolean stateKeys = composer.changedInstance(state) | composer.changedInstance(appState);
            Object stateEffect = composer.rememberedValue();
            if (stateKeys || stateEffect == empty) {
                stateEffect = new PlaybackStateEffect(state, appState, null, (byte) 7);
                composer.updateRememberedValue(stateEffect);
            }
            Effects.launchedEffect3(readyKey, errorKey, currentKey, (Function2) stateEffect, composer);
            MutableState accountState = StateUi.collect(accountHolder.state, composer);
            Object[] zapKeys = new Object[0];
            Object zapInit = composer.rememberedValue();
            if (zapInit == empty) {
                zapInit = new StateInitializer((byte) 7);
                composer.updateRememberedValue(zapInit);
            }
            MutableState zapReturn = (MutableState) Saveables.remember(zapKeys, (Function0) zapInit, composer, 48);
            LazyListState listScroll = StateFactories.rememberListState(null, composer, 1);
            MutableState recordingsState = StateUi.collect((StateFlow) appState.recordings.state, composer);
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = NumberHelpers.mutableStateOf(null);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            boolean saveKeys = composer.changed(orderDraft) | composer.changed(channelsState) | composer.changedInstance(appState) | composer.changed(movedIdState);
            Object saveValue = composer.rememberedValue();
            if (saveKeys || saveValue == empty) {
                saveValue = new OrderAction(appState, orderDraft, savedOrder, channelsState, movedIdState, (byte) 2);
                composer.updateRememberedValue(saveValue);
            }
            // rememberUpdated keeps the latest OrderAction in a state object. The dispose-time
            // setter reads it from there, so it uses current values even though its effect is
            // keyed on Unit.
            MutableState latestSave = NumberHelpers.rememberUpdated(saveValue, composer);
            boolean latestSaveChanged = composer.changed(latestSave);
            Object saveOnDispose = composer.rememberedValue();
            if (latestSaveChanged || saveOnDispose == empty) {
                saveOnDispose = new TaggedSetter(latestSave, (byte) 16);
                composer.updateRememberedValue(saveOnDispose);
            }
            // Pending channel order is saved when the screen leaves composition.
            Effects.disposableEffect(unitKey, (Function1) saveOnDispose, composer);
            // hasCurrent is likewise a state that always holds the latest value. The orientation
            // check reads it and the overlay timer uses it as a key.
            MutableState hasCurrent = NumberHelpers.rememberUpdated(controller.current() != null, composer);
            boolean hasCurrentChanged = composer.changed(hasCurrent);
            Object orientationCheck = composer.rememberedValue();
            if (hasCurrentChanged || orientationCheck == empty) {
                orientationCheck = new StateAction(hasCurrent, (byte) 6);
                composer.updateRememberedValue(orientationCheck);
            }
            OrientationState orientation = Widgets.rememberOrientation(false, (Function0) orientationCheck, composer, 6);
            boolean landscape = orientation.isLandscape();
            // landscape drives both the requested orientation value and immersive mode.
            Widgets.setOrientation(landscape ? 6 : 1, composer, 0);
            Widgets.immersive(landscape, composer, 0);
            String playingTitle;
            if (playingChannel == null) {
                composer.startReplaceGroup(191087411);
                composer.endReplaceGroup();
                playingTitle = null;
            } else {
                composer.startReplaceGroup(6164110);
                playingTitle = ChannelText.channelTitle(playingChannel, composer);
                composer.endReplaceGroup();
            }
            Object lockValue = composer.rememberedValue();
            if (lockValue == empty) {
                lockValue = NumberHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(lockValue);
            }
            MutableState screenLockState = (MutableState) lockValue;
            Boolean landscapeKey = landscape;
            boolean landscapeChanged = composer.changed(landscape);
            Object lockReset = composer.rememberedValue();
            if (landscapeChanged || lockReset == empty) {
                lockReset = new OrientationEffect(landscape, screenLockState, null);
                composer.updateRememberedValue(lockReset);
            }
            // The screen-lock effect restarts on every orientation change and receives the new
            // landscape value and the lock state.
            Effects.launchedEffect((Function2) lockReset, composer, landscapeKey);
            // One GestureController is created per screen from the context. Its disposer effect is
            // keyed on that instance.
            Object gesturesValue = composer.rememberedValue();
            if (gesturesValue == empty) {
                gesturesValue = new GestureController(context);
                composer.updateRememberedValue(gesturesValue);
            }
            GestureController gestures = (GestureController) gesturesValue;
            boolean gesturesChanged = composer.changedInstance(gestures);
            Object gesturesDisposer = composer.rememberedValue();
            if (gesturesChanged || gesturesDisposer == empty) {
                gesturesDisposer = new GestureControllerDisposer(gestures, (byte) 0);
                composer.updateRememberedValue(gesturesDisposer);
            }
            Effects.disposableEffect(gestures, (Function1) gesturesDisposer, composer);
            Object feedbackValue = composer.rememberedValue();
            if (feedbackValue == empty) {
                feedbackValue = NumberHelpers.mutableStateOf(null);
                composer.updateRememberedValue(feedbackValue);
            }
            MutableState feedbackState = (MutableState) feedbackValue;
            Object progressValue = composer.rememberedValue();
            if (progressValue == empty) {
                progressValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(progressValue);
            }
            MutableFloatState gestureProgressState = (MutableFloatState) progressValue;
            Object startValue = composer.rememberedValue();
            if (startValue == empty) {
                startValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(startValue);
            }
            MutableFloatState gestureStartState = (MutableFloatState) startValue;
            Object feedbackVisibleValue = composer.rememberedValue();
            if (feedbackVisibleValue == empty) {
                feedbackVisibleValue = NumberHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(feedbackVisibleValue);
            }
            MutableState feedbackVisibleState = (MutableState) feedbackVisibleValue;
            Object feedbackCounterValue = composer.rememberedValue();
            if (feedbackCounterValue == empty) {
                feedbackCounterValue = StateFactories.mutableIntStateOf(0);
                composer.updateRememberedValue(feedbackCounterValue);
            }
            MutableIntState feedbackCounter = (MutableIntState) feedbackCounterValue;
            Boolean feedbackVisible = (Boolean) feedbackVisibleState.getValue();
            Integer feedbackKey = feedbackCount(feedbackCounter);
            Object feedbackTask = composer.rememberedValue();
            if (feedbackTask == empty) {
                feedbackTask = new TaggedFlagTask(feedbackVisibleState, feedbackState, null, (byte) 2);
                composer.updateRememberedValue(feedbackTask);
            }
            // The feedback effect restarts when visibility flips or the counter changes, so
            // writing a new count restarts it even while feedback is already visible.
            Effects.launchedEffect2(feedbackVisible, feedbackKey, (Function2) feedbackTask, composer);
            Boolean lockedKey = isScreenLocked(screenLockState);
            Object lockFeedback = composer.rememberedValue();
            if (lockFeedback == empty) {
                lockFeedback = new TaggedStateTask(screenLockState, feedbackVisibleState, feedbackCounter, null, (byte) 9);
                composer.updateRememberedValue(lockFeedback);
            }
            // The lock feedback task restarts whenever the screen lock flips, and it can write the
            // feedback flag and counter.
            Effects.launchedEffect((Function2) lockFeedback, composer, lockedKey);
            Object overlayVisibleValue = composer.rememberedValue();
            if (overlayVisibleValue == empty) {
                overlayVisibleValue = NumberHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(overlayVisibleValue);
            }
            MutableState overlayVisibleState = (MutableState) overlayVisibleValue;
            Object ticksValue = composer.rememberedValue();
            if (ticksValue == empty) {
                ticksValue = StateFactories.mutableIntStateOf(0);
                composer.updateRememberedValue(ticksValue);
            }
            MutableIntState overlayTicksCounter = (MutableIntState) ticksValue;
            Object modeValue = composer.rememberedValue();
            OverlayMode noneMode = OverlayMode.None;
            if (modeValue == empty) {
                modeValue = NumberHelpers.mutableStateOf(noneMode);
                composer.updateRememberedValue(modeValue);
            }
            MutableState overlayModeState = (MutableState) modeValue;
            Boolean overlayKey = isOverlayVisible(overlayVisibleState);
            Integer ticksKey = overlayTicks(overlayTicksCounter);
            OverlayMode modeKey = overlayMode(overlayModeState);
            Object overlayTimer = composer.rememberedValue();
            if (overlayTimer == empty) {
                overlayTimer = new TaggedFlagTask(overlayVisibleState, overlayModeState, null, (byte) 3);
                composer.updateRememberedValue(overlayTimer);
            }
            // The overlay timer restarts when visibility, the tick count or the mode changes.
            // Actions that receive overlayTicksCounter, such as VideoTapAction and
            // PlayPauseAction, can restart it by writing a new count.
            Effects.launchedEffect3(overlayKey, ticksKey, modeKey, (Function2) overlayTimer, composer);
            // Three back handlers with separate enable rules. The overlay one is on in landscape
            // or while an overlay mode is open, the search one only when searching in portrait,
            // and the arrange one only while a draft exists in portrait.
            boolean backFromOverlay = landscape || overlayMode(overlayModeState) != noneMode;
            boolean orientationChanged = composer.changedInstance(orientation);
            Object overlayBack = composer.rememberedValue();
            if (orientationChanged || overlayBack == empty) {
                overlayBack = new OverlayBackAction(overlayModeState, orientation, (byte) 23);
                composer.updateRememberedValue(overlayBack);
            }
            Handlers.backHandler(0, 0, (Function0) overlayBack, composer, backFromOverlay);
            boolean backFromSearch = isSearching(searchState) && !landscape;
            boolean searchBackKeys = composer.changed(searchState) | composer.changed(queryState);
            Object searchBack = composer.rememberedValue();
            if (searchBackKeys || searchBack == empty) {
                searchBack = new TaggedPairAction(searchState, queryState, (byte) 4);
                composer.updateRememberedValue(searchBack);
            }
            Handlers.backHandler(0, 0, (Function0) searchBack, composer, backFromSearch);
            boolean backFromArrange = (List) orderDraft.getValue() != null && !landscape;
            boolean arrangeBackKeys = composer.changed(orderDraft) | composer.changed(channelsState) | composer.changedInstance(appState) | composer.changed(movedIdState);
            Object arrangeBack = composer.rememberedValue();
            if (arrangeBackKeys || arrangeBack == empty) {
                arrangeBack = new OrderAction(appState, orderDraft, savedOrder, channelsState, movedIdState, (byte) 0);
                composer.updateRememberedValue(arrangeBack);
            }
            Handlers.backHandler(0, 0, (Function0) arrangeBack, composer, backFromArrange);
            // The video tap action is rebuilt whenever its inputs change. It is also kept in an
            // updated state, so the tap pointer handler can read the newest one without
            // restarting.
            boolean videoTapKeys = composer.changed(controller) | composer.changed(fallbackState) | composer.changed(selectedIdState) | composer.changed(zapReturn) | composer.changedInstance(appState) | composer.changedInstance(player);
            Object videoTap = composer.rememberedValue();
            if (videoTapKeys || videoTap == empty) {
                videoTap = new VideoTapAction(controller, fallbackState, player, selectedIdState, zapReturn, appState, overlayVisibleState, overlayTicksCounter);
                composer.updateRememberedValue(videoTap);
            }
            MutableState latestVideoTap = NumberHelpers.rememberUpdated(videoTap, composer);
            Object swipeHintValue = composer.rememberedValue();
            if (swipeHintValue == empty) {
                swipeHintValue = NumberHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(swipeHintValue);
            }
            MutableState swipeHintState = (MutableState) swipeHintValue;
            Boolean landscapeKey2 = landscape;
            Boolean lockedKey2 = isScreenLocked(screenLockState);
            Boolean hasCurrentValue = (Boolean) hasCurrent.getValue();
            // The overlay timer effect restarts on orientation, screen lock or current-channel
            // changes. Its object is rebuilt for orientation, hasCurrent or appState changes.
            boolean timerKeys = composer.changed(landscape) | composer.changed(hasCurrent) | composer.changedInstance(appState);
            Object overlayEffect = composer.rememberedValue();
            if (timerKeys || overlayEffect == empty) {
                overlayEffect = new OverlayTimerEffect(landscape, appState, screenLockState, hasCurrent, swipeHintState, overlayVisibleState, null);
                composer.updateRememberedValue(overlayEffect);
            }
            Effects.launchedEffect3(landscapeKey2, lockedKey2, hasCurrentValue, (Function2) overlayEffect, composer);
            Function1 zapHandler;
            // Zap and gesture handlers exist only in landscape. In portrait both are null inside
            // TapHandlers.
            if (landscape) {
                composer.startReplaceGroup(195033433);
                boolean zapHandlerKeys = composer.changed(controller) | composer.changed(zapReturn) | composer.changedInstance(ordered) | composer.changed(channelsState) | composer.changedInstance(context) | composer.changed(selectedIdState);
                Object zapValue = composer.rememberedValue();
                if (zapHandlerKeys || zapValue == empty) {
                    zapValue = new ToggleHandler(controller, ordered, context, zapReturn, channelsState, selectedIdState, (byte) 0);
                    composer.updateRememberedValue(zapValue);
                }
                zapHandler = (Function1) zapValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(195077948);
                composer.endReplaceGroup();
                zapHandler = null;
            }
            Action3 gestureHandler;
            if (landscape) {
                composer.startReplaceGroup(195161308);
                boolean gestureKeys = composer.changedInstance(gestures);
                Object gestureValue = composer.rememberedValue();
                if (gestureKeys || gestureValue == empty) {
                    gestureValue = new GestureHandler(gestures, swipeHintState, feedbackVisibleState, gestureStartState, gestureProgressState, feedbackState, feedbackCounter, (byte) 0);
                    composer.updateRememberedValue(gestureValue);
                }
                gestureHandler = (Action3) gestureValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(196587773);
                composer.endReplaceGroup();
                gestureHandler = null;
            }
            boolean tapChanged = composer.changed(latestVideoTap);
            Object tapValue = composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
                tapValue = new TaggedPairAction(swipeHintState, latestVideoTap, (byte) 2);
                composer.updateRememberedValue(tapValue);
            }
            Function0 onTap = (Function0) tapValue;
            // Tap handlers are bundled into one updated state read through TaggedProvider. The
            // pointer input, keyed only on tapEnabled, then sees new handlers without restarting
            // its coroutine.
            MutableState tapHandlers = NumberHelpers.rememberUpdated(new TapHandlers(onTap, landscape, gestureHandler, zapHandler), composer);
            Pair categoryData = rememberCategories(composer);
            List categoryList = (List) categoryData.getFirst();
            List categoryItems = (List) categoryData.getSecond();
            MutableState shownCategoriesState = StateUi.collect(appState.shownCategories.state, composer);
            boolean shownKeys = composer.changed((Map) shownCategoriesState.getValue()) | composer.changed(categoryItems);
            Object shownValue = composer.rememberedValue();
            // Shown categories follow the saved id order under live. Each id maps to the item
            // whose Named key has that id, and ids without an item are dropped. Example: saved [3,
            // 9] with items for 9 and 4 gives [Named 9]. The map must be non-null.
            if (shownKeys || shownValue == empty) {
                List savedIds = (List) ((Map) shownCategoriesState.getValue()).get("live");
                List ids = savedIds != null ? savedIds : emptyList;
                ArrayList shownGroups = new ArrayList<>();
                shownValue = shownGroups;
                for (String groupId : (List<String>) ids) {
                    Iterator iterator = categoryItems.iterator();
                    Object match;
                    ChannelKey.Named group;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        Object itemValue = ((CategoryItem) match).value;
                        if (itemValue instanceof ChannelKey.Named) {
                            group = (ChannelKey.Named) itemValue;
                        } else {
                            group = null;
                        }
                    } while (!CoroutineUtilsKt.areEqual(group != null ? group.id : null, groupId));
                    CategoryItem item = (CategoryItem) match;
                    ChannelKey found;
                    if (item != null) {
                        found = (ChannelKey) item.value;
                    } else {
                        found = null;
                    }
                    if (found != null) {
                        shownGroups.add(found);
                    }
                }
                composer.updateRememberedValue(shownValue);
            }
            List shownCategories = (List) shownValue;
            // Compact layout is used only while searching in portrait with the keyboard open, and
            // it shrinks the video to a strip.
            int imeHeight = keyboardHeight(composer);
            int compact;
            if (isSearching(searchState) && imeHeight > 0 && !landscape) {
                compact = 1;
            } else {
                compact = 0;
            }
            Object rowTopValue = composer.rememberedValue();
            if (rowTopValue == empty) {
                rowTopValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rowTopValue);
            }
            MutableFloatState rowTopState = (MutableFloatState) rowTopValue;
            int height = ((View) composer.consume(AndroidLocals.VIEW)).getRootView().getHeight();
            // Padding needed above the keyboard: the recorded list position minus the keyboard's
            // top edge, which is the root height minus the keyboard height, rounded and converted
            // to dp. Example: height 2400 px, keyboard 900 px and recorded 1700 give 200 px in dp.
            float bottomInset = Extensions.toDp((Density) composer.consume(UiLocals.DENSITY), NumberHelpers.roundToInt(rowTop(rowTopState) - (height - imeHeight)));
            Modifier.Companion base = Modifier.Companion;
            Modifier rootModifier = SizeModifiers.fillSize(base);
            Alignment topStart = Layouts.TOP_START;
            MeasurePolicy rootPolicy = BoxLayoutFactory.measurePolicy(topStart, false);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = CoroutineUtilsKt.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, rootPolicy);
            CompositionKey setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, rootLocals);
            Integer rootHashKey = rootHash;
            CompositionKey setKeyHash = ComposeKeys.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, rootHashKey);
            NodeUpdates.updateKeyHash(composer);
            CompositionKey setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, rootMaterialized);
            Modifier columnBase = SizeModifiers.fillSize(base);
            long background;
            // Landscape paints the whole screen black behind the video; portrait uses the theme
            // background.
            if (landscape) {
                background = Colors.BLACK;
            } else {
                background = AppColors.current().background;
            }
            Modifier withBackground = StateUi.backgroundColor(background, columnBase);
            Modifier insetModifier;
            // Safe-drawing insets and the top bar apply only in portrait when onBack is provided.
            // Without onBack the caller keeps the space.
            if (!landscape && onBack != null) {
                composer.startReplaceGroup(414320675);
                InsetsGroup safeDrawing = Insets.current(composer).safeDrawing;
                insetModifier = InsetModifiers.insetsPadding(base, new InsetSides(safeDrawing, 0x10 | 0xf));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(414324099);
                composer.endReplaceGroup();
                insetModifier = base;
            }
            Modifier columnModifier = withBackground.then(insetModifier);
            MeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(ListChrome.COLUMN_TOP, Layouts.START, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = CoroutineUtilsKt.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            Inlines.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            if (!landscape && onBack != null) {
                composer.startReplaceGroup(-114931439);
                Widgets.topBar(Categories.label(category(categoryState)), onBack, null, composer, dirty >> 3 & 0x70, 4);
            } else {
                composer.startReplaceGroup(732134973);
            }
            composer.endReplaceGroup();
            Modifier videoSize;
            // In landscape the video fills the screen. In portrait it is 16:9 by width (1.7777778
            // is 16 / 9), so 360 dp wide gives about 202.5 dp tall. Compact mode uses a fixed 120
            // dp height instead.
            if (landscape) {
                videoSize = SizeModifiers.fillSize(base);
            } else {
                Modifier fullWidth = SizeModifiers.fillWidth(base);
                videoSize = compact != 0 ? SizeModifiers.height(fullWidth, 120.0F) : Effects.aspectRatio(fullWidth, 1.7777778F);
            }
            Modifier videoBackground = StateUi.backgroundColor(Colors.BLACK, videoSize);
            // Taps on the video are disabled while the screen lock is on. tapEnabled is also the
            // pointer-input key, so toggling the lock restarts the tap handler.
            boolean tapEnabled = !isScreenLocked(screenLockState);
            boolean handlersChanged = composer.changed(tapHandlers);
            Object handlersValue = composer.rememberedValue();
            if (handlersChanged || handlersValue == empty) {
                handlersValue = new TaggedProvider(tapHandlers, (byte) 29);
                composer.updateRememberedValue(handlersValue);
            }
            Function0 handlersProvider = (Function0) handlersValue;
            Modifier videoModifier = SuspendingPointerInputFilterKt.pointerInput(videoBackground, tapEnabled, new TapInput(tapEnabled, handlersProvider));
            MeasurePolicy videoPolicy = BoxLayoutFactory.measurePolicy(topStart, false);
            int videoHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap videoLocals = composer.getCurrentCompositionLocalMap();
            Modifier videoMaterialized = CoroutineUtilsKt.materialize(composer, videoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, videoPolicy);
            NodeUpdates.set(setLocals, composer, videoLocals);
            Inlines.setCompositeKeyHash(videoHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, videoMaterialized);
            // With a channel playing, the status overlay is drawn. Its chip shifts only in
            // landscape while the overlay is visible with no mode open.
            if (controller.current() != null) {
                composer.startReplaceGroup(2138359756);
                Scaling resizeMode = settings.scaling;
                PlayerOverlayKt.subtitleLiftControl(player, resizeMode, 0.0F, true, composer, 3080, 4);
                Channel2 nowPlaying = controller.current();
                Long nowPlayingId = nowPlaying != null ? Long.valueOf(nowPlaying.id) : null;
                boolean shifted = landscape && isOverlayVisible(overlayVisibleState) && overlayMode(overlayModeState) == noneMode;
                boolean active = !player.isIdle();
                ProviderInfo accountValue = account(accountState);
                Pair banner;
                if (accountValue != null) {
                    ResultPanel status = Layouts.accountStatus(accountValue, ((Number) nowState.getValue()).longValue(), true, 8);
                    // An account status becomes a banner only at level RED. Its text joins the
                    // message and detail that are not null, separated by a space.
                    if (status.level != StatusColor.RED) {
                        status = null;
                    }
                    if (status != null) {
                        banner = Saveables.pairOf(status.title, Lists.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{status.message, status.detail}), " ", null, null, null, 62));
                    } else {
                        banner = null;
                    }
                } else {
                    banner = null;
                }
                statusOverlay(state, nowPlayingId, shifted, active, banner, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2138975261);
                // noChannels is true only once the list has loaded and the ordered list is empty,
                // so the placeholder does not claim there are no channels while still loading.
                videoPlaceholder((Channel2) fallbackState.getValue(), channels(channelsState) != null && ordered.isEmpty(), composer, 6);
                composer.endReplaceGroup();
            }
            if (landscape) {
                composer.startReplaceGroup(2139170437);
                boolean overlayShown;
                // The landscape overlay shows only while visible, with no mode open, the screen
                // unlocked and no swipe hint showing.
                if (isOverlayVisible(overlayVisibleState) && overlayMode(overlayModeState) == noneMode && !isScreenLocked(screenLockState) && !(Boolean) swipeHintState.getValue()) {
                    overlayShown = true;
                } else {
                    overlayShown = false;
                }
                long nowValue = ((Number) nowState.getValue()).longValue();
                // Play state for the controls: a failure always reads as not playing, and
                // otherwise the engine's play-when-ready flag decides.
                boolean playingNow = !isError && player.engine.getPlayWhenReady();
                boolean rotateChanged = composer.changedInstance(orientation);
                Object rotateValue = composer.rememberedValue();
                if (rotateChanged || rotateValue == empty) {
                    rotateValue = new OrientationAction(orientation, (byte) 0);
                    composer.updateRememberedValue(rotateValue);
                }
                Function0 onRotate = (Function0) rotateValue;
                Object modeSetter = composer.rememberedValue();
                if (modeSetter == empty) {
                    modeSetter = new TaggedSetter(overlayModeState, (byte) 14);
                    composer.updateRememberedValue(modeSetter);
                }
                Function1 onMode = (Function1) modeSetter;
                boolean zapActionKeys = composer.changed(controller) | composer.changed(zapReturn) | composer.changedInstance(ordered) | composer.changed(channelsState) | composer.changedInstance(context) | composer.changed(selectedIdState);
                Object zapValue = composer.rememberedValue();
                if (zapActionKeys || zapValue == empty) {
                    zapValue = new ToggleHandler(controller, ordered, context, zapReturn, channelsState, selectedIdState, (byte) 1);
                    composer.updateRememberedValue(zapValue);
                }
                Function1 onZap = (Function1) zapValue;
                boolean playPauseKeys = composer.changed(controller) | composer.changedInstance(player) | composer.changedInstance(state);
                Object playPauseValue = composer.rememberedValue();
                if (playPauseKeys || playPauseValue == empty) {
                    playPauseValue = new PlayPauseAction(controller, player, state, overlayVisibleState, overlayTicksCounter, (byte) 0);
                    composer.updateRememberedValue(playPauseValue);
                }
                Function0 onPlayPause = (Function0) playPauseValue;
                boolean favouriteKeys = composer.changedInstance(playingChannel) | composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changedInstance(context);
                Object favouriteValue = composer.rememberedValue();
                if (favouriteKeys || favouriteValue == empty) {
                    favouriteValue = new FavouriteAction(playingChannel, scope, context, repository, (byte) 0);
                    composer.updateRememberedValue(favouriteValue);
                }
                Function0 onFavourite = (Function0) favouriteValue;
                Object lockAction = composer.rememberedValue();
                if (lockAction == empty) {
                    lockAction = new TaggedPairAction(screenLockState, overlayVisibleState, (byte) 3);
                    composer.updateRememberedValue(lockAction);
                }
                Function0 onLock = (Function0) lockAction;
                boolean infoKeys = composer.changed(playingTitle) | composer.changedInstance(orientation) | composer.changedInstance(navigator);
                Object infoValue = composer.rememberedValue();
                if (infoKeys || infoValue == empty) {
                    infoValue = new InfoAction(playingTitle, orientation, navigator, (byte) 0);
                    composer.updateRememberedValue(infoValue);
                }
                Function0 onInfo = (Function0) infoValue;
                playerOverlay(overlayShown, playingChannel, nowValue, player, playingNow, isError, onRotate, onMode, onZap, onPlayPause, onFavourite, onLock, onInfo, composer, 100696070);
                Widgets.hint(((Boolean) swipeHintState.getValue()).booleanValue() && overlayMode(overlayModeState) == noneMode
                        ? "Swipe up or down in the middle to change channel" : null, "\u2195", composer, 390, 0);
                Widgets.gestureIndicator(gestureFeedback(feedbackState), gestureProgress(gestureProgressState), composer, 6);
                boolean locked = isScreenLocked(screenLockState);
                Object unlockValue = composer.rememberedValue();
                if (unlockValue == empty) {
                    unlockValue = new UnlockOverlayAction((byte) 0, screenLockState, overlayVisibleState, overlayTicksCounter);
                    composer.updateRememberedValue(unlockValue);
                }
                Widgets.lockOverlay(locked, (Function0) unlockValue, composer, 390);
                // Overlay mode by ordinal: 0 draws nothing extra, 1 opens the channel sheet, and 2
                // to 4 open a track settings box over a dismissing scrim. Any other ordinal calls
                // Errors.noWhenBranch and returns.
                int ordinal = overlayMode(overlayModeState).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                            composer.startReplaceGroup(-900778074);
                            composer.endReplaceGroup();
                            Errors.noWhenBranch();
                            return;
                        }
                        composer.startReplaceGroup(-900766766);
                        Modifier pickerModifier = SizeModifiers.fillSize(base);
                        MeasurePolicy pickerPolicy = BoxLayoutFactory.measurePolicy(topStart, false);
                        int pickerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap pickerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier pickerMaterialized = CoroutineUtilsKt.materialize(composer, pickerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, pickerPolicy);
                        NodeUpdates.set(setLocals, composer, pickerLocals);
                        Inlines.setCompositeKeyHash(pickerHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, pickerMaterialized);
                        Modifier scrim = SizeModifiers.fillSize(base);
                        Object dismissValue = composer.rememberedValue();
                        if (dismissValue == empty) {
                            dismissValue = new StateAction(overlayModeState, (byte) 1);
                            composer.updateRememberedValue(dismissValue);
                        }
                        BoxLayoutFactory.box(Widgets.clickableNoIndication(scrim, (Function0) dismissValue), composer, 0);
                        TrackKind trackType = overlayMode(overlayModeState).trackType;
                        // A mode without a track type leaves the box with only the scrim.
                        // Otherwise the settings entry for that track type is drawn with a close
                        // action.
                        if (trackType == null) {
                            composer.startReplaceGroup(-376892500);
                        } else {
                            composer.startReplaceGroup(-376892499);
                            Object closeValue = composer.rememberedValue();
                            if (closeValue == empty) {
                                closeValue = new StateAction(overlayModeState, (byte) 2);
                                composer.updateRememberedValue(closeValue);
                            }
                            PlayerOverlayKt.settingsEntry(trackType, player, (Function0) closeValue, composer, 448);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-900776611);
                        String sheetTitle = Categories.label(category(categoryState));
                        // The sheet uses the playing channel's id as its current id and the
                        // ordered list, not the search-filtered one.
                        Long playingId = playingChannel != null ? Long.valueOf(playingChannel.id) : null;
                        long sheetNow = ((Number) nowState.getValue()).longValue();
                        boolean sheetKeys = composer.changed(controller) | composer.changed(selectedIdState) | composer.changed(zapReturn) | composer.changedInstance(appState) | composer.changedInstance(player);
                        Object selectValue = composer.rememberedValue();
                        if (sheetKeys || selectValue == empty) {
                            selectValue = new SheetSelectAction(controller, player, selectedIdState, zapReturn, appState, overlayModeState);
                            composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSelect = (Function1) selectValue;
                        Object closeSheet = composer.rememberedValue();
                        if (closeSheet == empty) {
                            closeSheet = new StateAction(overlayModeState, (byte) 0);
                            composer.updateRememberedValue(closeSheet);
                        }
                        channelSheet(sheetTitle, ordered, playingId, sheetNow, onSelect, (Function0) closeSheet, composer, 1572870);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-900756861);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Portrait shows the compact overlay only while a channel is current.
                if (controller.current() != null) {
                    composer.startReplaceGroup(2141409195);
                    boolean overlayValue = isOverlayVisible(overlayVisibleState);
                    boolean playingNow = !isError && player.engine.getPlayWhenReady();
                    boolean playPauseKeys = composer.changed(controller) | composer.changedInstance(player) | composer.changedInstance(state);
                    Object playPauseValue = composer.rememberedValue();
                    if (playPauseKeys || playPauseValue == empty) {
                        playPauseValue = new PlayPauseAction(controller, player, state, overlayVisibleState, overlayTicksCounter, (byte) 1);
                        composer.updateRememberedValue(playPauseValue);
                    }
                    Function0 onPlayPause = (Function0) playPauseValue;
                    boolean rotateChanged = composer.changedInstance(orientation);
                    Object rotateValue = composer.rememberedValue();
                    if (rotateChanged || rotateValue == empty) {
                        rotateValue = new OrientationAction(orientation, (byte) 1);
                        composer.updateRememberedValue(rotateValue);
                    }
                    Function0 onRotate = (Function0) rotateValue;
                    boolean infoKeys = composer.changed(playingTitle) | composer.changedInstance(orientation) | composer.changedInstance(navigator);
                    Object infoValue = composer.rememberedValue();
                    if (infoKeys || infoValue == empty) {
                        infoValue = new InfoAction(playingTitle, orientation, navigator, (byte) 1);
                        composer.updateRememberedValue(infoValue);
                    }
                    compactOverlay(overlayValue, playingChannel, playingNow, onPlayPause, onRotate, (Function0) infoValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2142016547);
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
            Iterable categoryIterable;
            if (!landscape) {
                composer.startReplaceGroup(736583907);
                // The info row and now/next block appear only when not compact and an info channel
                // exists.
                if (compact == 0) {
                    composer.startReplaceGroup(-114791754);
                    if (infoChannel == null) {
                        composer.startReplaceGroup(736422923);
                        composer.endReplaceGroup();
                    } else {
                        boolean favourite = infoChannel.favourite;
                        composer.startReplaceGroup(736422924);
                        Long infoId = infoChannel.id;
                        boolean actionKeys = composer.changedInstance(repository) | composer.changedInstance(infoChannel);
                        Object actionLoader = composer.rememberedValue();
                        if (actionKeys || actionLoader == empty) {
                            actionLoader = new ChannelActionLoader(repository, infoChannel, null, (byte) 8);
                            composer.updateRememberedValue(actionLoader);
                        }
                        // The channel action is produced under the info channel id, so it reloads
                        // when that id changes. The chip appears only once a non-null action
                        // arrives.
                        MutableState actionState = States.produce(null, infoId, (Function2) actionLoader, composer, 6);
                        Modifier infoModifier = CoroutineUtilsKt.paddingDefaults(SizeModifiers.fillWidth(base), 16.0F, 10.0F, 4.0F, 0.0F, 8);
                        Alignment.Vertical centerVertically = Layouts.CENTER_VERTICALLY;
                        MeasurePolicy infoPolicy = Rows.measurePolicy(ListChrome.ROW_START, centerVertically, composer, 48);
                        int infoHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                        Modifier infoMaterialized = CoroutineUtilsKt.materialize(composer, infoModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, infoPolicy);
                        NodeUpdates.set(setLocals, composer, infoLocals);
                        Inlines.setCompositeKeyHash(infoHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, infoMaterialized);
                        String infoTitle = ChannelText.channelTitle(infoChannel, composer);
                        TextStyle headline = TextStyles.copy(Typography.HEADLINE, 0L, States.sp(17), null, null, 0L, null, null, 0L, null, 16777213);
                        TextViews.text(infoTitle, new LayoutSize(1.0F, true), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, headline, composer, 0, 3120,
                                55292);
                        ChannelAction action = channelAction(actionState);
                        if (action == null) {
                            composer.startReplaceGroup(1780240013);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1780240014);
                            String actionLabel = action.label;
                            boolean handlerKeys = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changedInstance(action) | composer.changed(zapReturn) | composer.changed(controller) | composer.changedInstance(ordered)
                                    | composer.changedInstance(infoChannel) | composer.changed(selectedIdState) | composer.changedInstance(appState) | composer.changedInstance(player);
                            Object handlerValue = composer.rememberedValue();
                            if (handlerKeys || handlerValue == empty) {
                                handlerValue = new ChannelActionHandler(scope, repository, action, infoChannel, ordered, zapReturn, controller, player, selectedIdState, appState);
                                composer.updateRememberedValue(handlerValue);
                            }
                            MediaDetailsScreenKt.TabChip(48, (Function0) handlerValue, composer, Modifier.Companion, actionLabel, false);
                            composer.endReplaceGroup();
                        }
                        // The icon, description and tint all follow infoChannel.favourite, the
                        // value resolved through the list or the observed favourite flow.
                        int icon = favourite ? 2131165307 : 2131165308;
                        String description = favourite ? "Remove from favourites" : "Add to favourites";
                        boolean favouriteKeys = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changedInstance(context) | composer.changedInstance(infoChannel);
                        Object toggleValue = composer.rememberedValue();
                        if (favouriteKeys || toggleValue == empty) {
                            toggleValue = new FavouriteAction(infoChannel, scope, context, repository, (byte) 1);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function0 onToggle = (Function0) toggleValue;
                        Widgets.iconButton(icon, description, onToggle, null, favourite ? AppColors.accent() : AppColors.muted(), 0.0F, 0.0F, 0L, composer, 0, 232);
                        composer.endNode();
                        Modifier nowNextModifier = CoroutineUtilsKt.paddingHorizontal(base, 16.0F, 0.0F, 2);
                        MeasurePolicy nowNextPolicy = BoxLayoutFactory.measurePolicy(topStart, false);
                        int nowNextHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap nowNextLocals = composer.getCurrentCompositionLocalMap();
                        Modifier nowNextMaterialized = CoroutineUtilsKt.materialize(composer, nowNextModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, nowNextPolicy);
                        NodeUpdates.set(setLocals, composer, nowNextLocals);
                        Inlines.setCompositeKeyHash(nowNextHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, nowNextMaterialized);
                        // defaults 4 marks whiteTitle as defaulted, which resolves to false.
                        // hasPlayer is true only while a channel is current.
                        nowNext(infoChannel, ((Number) nowState.getValue()).longValue(), false, controller.current() != null, composer, 0, 4);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(738315133);
                    composer.endReplaceGroup();
                }
                Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
                ChannelKey selectedCategory = category(categoryState);
                Object labelValue = composer.rememberedValue();
                if (labelValue == empty) {
                    labelValue = new CategoryLabel((byte) 29);
                    composer.updateRememberedValue(labelValue);
                }
                Function1 labelOf = (Function1) labelValue;
                Object lockedValue = composer.rememberedValue();
                if (lockedValue == empty) {
                    lockedValue = new TaggedPredicate((byte) 0);
                    composer.updateRememberedValue(lockedValue);
                }
                Function1 isLockedCategory = (Function1) lockedValue;
                boolean selectKeys = composer.changedInstance(categoryItems) | composer.changed(orderDraft) | composer.changed(channelsState) | composer.changedInstance(appState) | composer.changed(movedIdState);
                Object selectValue = composer.rememberedValue();
                if (selectKeys || selectValue == empty) {
                    selectValue = new CategorySelectAction(appState, orderDraft, savedOrder, channelsState, movedIdState, categoryState, categoryItems);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelectCategory = (Function1) selectValue;
                boolean pickerChanged = composer.changed(pickerState);
                Object openPicker = composer.rememberedValue();
                if (pickerChanged || openPicker == empty) {
                    openPicker = new StateAction(pickerState, (byte) 3);
                    composer.updateRememberedValue(openPicker);
                }
                Function0 onOpenPicker = (Function0) openPicker;
                boolean toggleSearchKeys = composer.changed(orderDraft) | composer.changed(channelsState) | composer.changedInstance(appState) | composer.changed(movedIdState) | composer.changed(searchState) | composer.changed(queryState);
                Object toggleSearch = composer.rememberedValue();
                if (toggleSearchKeys || toggleSearch == empty) {
                    toggleSearch = new SearchToggleAction(appState, orderDraft, savedOrder, channelsState, movedIdState, searchState, queryState);
                    composer.updateRememberedValue(toggleSearch);
                }
                // The bar receives the fixed groups, the shown named categories and the selected
                // category. Its select action also receives the order states, so switching
                // category can deal with a pending order draft.
                ListChrome.categoryBar(categoryList, shownCategories, selectedCategory, labelOf, isLockedCategory, onSelectCategory, onOpenPicker, (Function0) toggleSearch, isSearching(searchState), composer, 27648, 0);
                categoryIterable = categoryList;
                if (isSearching(searchState)) {
                    Inlines.startGroupWithVerticalSpace(composer, 739139485, base, 8.0F, composer);
                    String queryValue = (String) queryState.getValue();
                    boolean queryChanged = composer.changed(queryState);
                    Object setQuery = composer.rememberedValue();
                    if (queryChanged || setQuery == empty) {
                        setQuery = new TaggedSetter(queryState, (byte) 15);
                        composer.updateRememberedValue(setQuery);
                    }
                    ListChrome.searchField(queryValue, (Function1) setQuery, "Channel name or number", null, true, composer, 24960, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(739323997);
                    composer.endReplaceGroup();
                }
                // The arrange header appears only for Favourites, when not searching, and with
                // more than one channel, since reordering fewer makes no change.
                if (CoroutineUtilsKt.areEqual(category(categoryState), favourites) && !isSearching(searchState) && ordered.size() > 1) {
                    composer.startReplaceGroup(739416625);
                    boolean arranging = (List) orderDraft.getValue() != null;
                    boolean arrangeKeys = composer.changed(orderDraft) | composer.changedInstance(ordered) | composer.changed(movedIdState);
                    Object arrangeValue = composer.rememberedValue();
                    if (arrangeKeys || arrangeValue == empty) {
                        arrangeValue = new ArrangeToggle(ordered, orderDraft, movedIdState, (byte) 13);
                        composer.updateRememberedValue(arrangeValue);
                    }
                    Function0 onArrange = (Function0) arrangeValue;
                    boolean doneKeys = composer.changed(orderDraft) | composer.changed(channelsState) | composer.changedInstance(appState) | composer.changed(movedIdState);
                    Object doneValue = composer.rememberedValue();
                    if (doneKeys || doneValue == empty) {
                        doneValue = new OrderAction(appState, orderDraft, savedOrder, channelsState, movedIdState, (byte) 1);
                        composer.updateRememberedValue(doneValue);
                    }
                    arrangeHeader(arranging, onArrange, (Function0) doneValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(739551165);
                    composer.endReplaceGroup();
                }
                Spacers.spacer(composer, SizeModifiers.height(base, 6.0F));
                LazyListState listState = ListStates.rememberListState(0, composer, 3);
                ChannelKey categoryKey = category(categoryState);
                Boolean loadedKey2 = channels(channelsState) != null;
                boolean scrollKeys = composer.changed(channelsState) | composer.changedInstance(filtered) | composer.changed(controller) | composer.changed(selectedIdState) | composer.changed(listState);
                Object scrollToCurrent = composer.rememberedValue();
                if (scrollKeys || scrollToCurrent == empty) {
                    scrollToCurrent = new TaggedTask(filtered, listState, channelsState, controller, selectedIdState, null, (byte) 5);
                    composer.updateRememberedValue(scrollToCurrent);
                }
                // Scroll-to-current restarts when the category changes or the list first loads,
                // not on every selection change.
                Effects.launchedEffect2(categoryKey, loadedKey2, (Function2) scrollToCurrent, composer);
                boolean queryScrollKeys = composer.changed(trimmedQuery) | composer.changed(listState);
                Object queryScroll = composer.rememberedValue();
                if (queryScrollKeys || queryScroll == empty) {
                    queryScroll = new ScrollTask(trimmedQuery, listState, null, (byte) 25);
                    composer.updateRememberedValue(queryScroll);
                }
                // A separate scroll task restarts each time the trimmed query changes.
                Effects.launchedEffect((Function2) queryScroll, composer, trimmedQuery);
                // Message priority: loading while channels are null, then an empty category, with
                // a hint for Favourites, then a query that matches nothing. Only a non-empty
                // filtered list draws the list itself.
                if (channels(channelsState) == null) {
                    composer.startReplaceGroup(-114638076);
                    Widgets.emptyMessage("Loading channels\u2026", null, composer, 6);
                    composer.endReplaceGroup();
                } else if (ordered.isEmpty()) {
                    composer.startReplaceGroup(-114635585);
                    Widgets.emptyMessage(CoroutineUtilsKt.areEqual(category(categoryState), favourites)
                            ? "No favourite channels yet. Press and hold a channel, then Add to Favourites."
                            : "No channels here.", null, composer, 0);
                    composer.endReplaceGroup();
                } else if (filtered.isEmpty()) {
                    composer.startReplaceGroup(-114629427);
                    Widgets.emptyMessage(Inlines.concat5("No channel in ", Categories.label(category(categoryState)), " matches \"", trimmedQuery,
                            "\". Pick another category, or All channels."), null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(741791535);
                    Modifier listBase = SizeModifiers.fillSize(base);
                    Object recordTop = composer.rememberedValue();
                    if (recordTop == empty) {
                        recordTop = new PositionRecorder(rowTopState, (byte) 4);
                        composer.updateRememberedValue(recordTop);
                    }
                    // The position recorder feeds rowTopState, and bottom padding is applied only
                    // while the keyboard is open.
                    Modifier listModifier = CoroutineUtilsKt.paddingDefaults(Extensions.onGloballyPositioned(listBase, (Function1) recordTop), 0.0F, 0.0F, 0.0F, imeHeight > 0 ? bottomInset : 0.0F, 7);
                    PaddingValues contentPadding = CoroutineUtilsKt.paddingValues(0.0F, 0.0F, 0.0F, 8.0F, 7);
                    // The list builder is rebuilt when any captured value changes, including
                    // onBack's slot (256). dialogState and categoryState are captured but are not
                    // keys.
                    boolean listKeys = composer.changedInstance(filtered) | composer.changed(nowState) | composer.changed(controller) | composer.changed(keyboard) | composer.changed(selectedIdState) | composer.changed(zapReturn) | composer.changedInstance(appState)
                            | composer.changedInstance(player) | composer.changed(orderDraft) | composer.changedInstance(ordered) | composer.changed(movedIdState) | composer.changed(searchState) | composer.changed(recordingsState) | composer.changed(listScroll)
                            | composer.changed(listState) | (dirty & 0x380) == 256;
                    Object remembered = composer.rememberedValue();
                    Object listContent;
                    if (!listKeys && remembered != empty) {
                        listContent = remembered;
                    } else {
                        listContent = new ChannelListBuilder(filtered, onBack, controller, keyboard, selectedIdState, zapReturn, appState, player, orderDraft, ordered, movedIdState, searchState,
                                recordingsState, listScroll, listState, nowState, categoryState, dialogState);
                        composer.updateRememberedValue(listContent);
                    }
                    LazyLists.column(listModifier, listState, contentPadding, null, null, null, false, null, (Function1) listContent, composer, 384, 504);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                categoryIterable = categoryList;
                composer.startReplaceGroup(744665917);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The picker is portrait-only and lists the fixed groups with their labels. The named
            // items are passed separately.
            if (isPickerOpen(pickerState) && !landscape) {
                composer.startReplaceGroup(-28156876);
                Iterable source = categoryIterable;
                ArrayList pickerItems = new ArrayList<>(ListSizes.sizeOrDefault(source, 10));
                for (ChannelKey group : (Iterable<ChannelKey>) source) {
                    pickerItems.add(new CategoryItem(group, Categories.label(group), null, null, 28));
                }
                ChannelKey selected = category(categoryState);
                Object lockedCheck = composer.rememberedValue();
                if (lockedCheck == empty) {
                    lockedCheck = new TaggedPredicate((byte) 1);
                    composer.updateRememberedValue(lockedCheck);
                }
                Function1 isLocked = (Function1) lockedCheck;
                boolean pickKeys = composer.changed(pickerState) | composer.changedInstance(categoryItems) | composer.changed(orderDraft) | composer.changed(channelsState) | composer.changedInstance(appState) | composer.changed(movedIdState);
                Object pickValue = composer.rememberedValue();
                if (pickKeys || pickValue == empty) {
                    pickValue = new CategoryPickAction(pickerState, appState, orderDraft, savedOrder, channelsState, movedIdState, categoryState, categoryItems);
                    composer.updateRememberedValue(pickValue);
                }
                Function1 onPick = (Function1) pickValue;
                boolean pickerChanged = composer.changed(pickerState);
                Object closePicker = composer.rememberedValue();
                if (pickerChanged || closePicker == empty) {
                    closePicker = new StateAction(pickerState, (byte) 4);
                    composer.updateRememberedValue(closePicker);
                }
                ListChrome.categoryPicker(pickerItems, categoryItems, selected, isLocked, onPick, (Function0) closePicker, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-27554329);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // A pending dialog is a pair of channel and text. Its dismiss action is remembered
            // once for dialogState.
            Pair dialog = pendingDialog(dialogState);
            if (dialog == null) {
                composer.startReplaceGroup(211648006);
            } else {
                composer.startReplaceGroup(211648007);
                Channel2 dialogChannel = (Channel2) dialog.getFirst();
                String dialogText = (String) dialog.getSecond();
                Object dismissDialog = composer.rememberedValue();
                if (dismissDialog == empty) {
                    dismissDialog = new StateAction(dialogState, (byte) 5);
                    composer.updateRememberedValue(dismissDialog);
                }
                Dialogs.channelDialog(dialogChannel, dialogText, (Function0) dismissDialog, composer, 384);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new LiveTvRecompose(initialChannelId, initialCategory, onBack, consumed, changed, defaults, (byte) 1));
        }
    }

    /**
     * Commits the arrange-mode draft. Without a draft it returns at once and leaves the moved id
     * unchanged. Otherwise it persists the draft under live only when it differs from the order
     * currently shown. Example: loaded ids [1, 2, 3] with no saved order and draft [2, 1, 3]
     * saves; draft [1, 2, 3] does not.
     */
    public static final void saveOrder(MarqueeHub appState, MutableState orderDraft, MutableState savedOrder, State channelsState, MutableState movedIdState) {
        List draft = (List) orderDraft.getValue();
        if (draft == null) {
            return;
        }
        List saved = (List) savedOrder.getValue();
        List current = EmptyList.INSTANCE;
        if (saved != null) {
            List loaded = (List) channelsState.getValue();
            if (loaded != null) {
                current = loaded;
            }
            current = Categories.ordered(current, saved);
        } else {
            List loaded = (List) channelsState.getValue();
            if (loaded != null) {
                current = loaded;
            }
        }
        ArrayList ids = new ArrayList<>(ListSizes.sizeOrDefault(current, 10));
        Iterator iterator = current.iterator();
        while (iterator.hasNext()) {
            ids.add(Long.valueOf(((Channel2) iterator.next()).id));
        }
        if (!draft.equals(ids)) {
            savedOrder.setValue(draft);
            appState.channelOrder.save("live", draft);
        }
        // The draft and moved id are cleared whether or not anything was saved. This ends arrange
        // mode, since a non-null draft is what enables it.
        orderDraft.setValue(null);
        movedIdState.setValue(null);
    }

    /**
     * Returns the list's own entry for the channel's id when present. Otherwise it returns a copy
     * of channel whose favourite flag comes from favouriteState, and only when that value is
     * non-null and favouriteId equals the channel's id; in every other case the channel's own flag
     * is kept.
     */
    public static final Channel2 resolveChannel(List channels, MutableState favouriteState, Long favouriteId, Channel2 channel) {
        long id = channel.id;
        Iterator iterator = channels.iterator();
        Boolean override;
        Object match;
        do {
            boolean hasNext = iterator.hasNext();
            override = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((Channel2) match).id != id);
        Channel2 found = (Channel2) match;
        if (found == null) {
            Boolean value = (Boolean) favouriteState.getValue();
            boolean favourite;
            if (value != null) {
                if (favouriteId != null && id == favouriteId.longValue()) {
                    override = value;
                }
                if (override != null) {
                    favourite = override;
                } else {
                    favourite = channel.favourite;
                }
            } else {
                favourite = channel.favourite;
            }
            return Channel2.withFavourite(channel, favourite);
        }
        return found;
    }

    public static final OverlayMode overlayMode(MutableState state) {
        return (OverlayMode) state.getValue();
    }

    public static final float rowTop(MutableFloatState state) {
        return state.getFloatValue();
    }

    public static final ChannelAction channelAction(MutableState state) {
        return (ChannelAction) state.getValue();
    }

    /**
     * Moves one channel by delta in the order draft and keeps it in view. The scroll target is
     * based on the visible list, while the reordering works on the full list, so a filtered view
     * still changes the full order.
     */
    public static final void moveChannel(List visible, LazyListState listState, List all, MutableState orderDraft, MutableState movedIdState, long id, int delta) {
        Iterator iterator = visible.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((Channel2) iterator.next()).id == id) {
                break;
            }
            index++;
        }
        int target = index + delta;
        // Keeps the moved row in view while the list is reordered.
        int firstIndex = listState.getFirstVisibleItemIndex();
        LazyListItemInfo last = (LazyListItemInfo) Lists.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
        int lastIndex = last != null ? last.getIndex() : firstIndex;
        // Example with first visible 10 and last 15. A target of 9 scrolls to 9 at offset 0. A
        // target of 16 advances the first index to 11 and keeps the offset. A target inside the
        // view requests the current first index and offset again.
        if (target < firstIndex) {
            listState.requestScrollToItem(target, 0);
        } else {
            int offset = listState.getFirstVisibleItemScrollOffset();
            if (target >= lastIndex) {
                firstIndex++;
                listState.requestScrollToItem(firstIndex, offset);
            } else {
                listState.requestScrollToItem(firstIndex, offset);
            }
        }
        ArrayList ids = new ArrayList<>(ListSizes.sizeOrDefault(all, 10));
        Iterator allIterator = all.iterator();
        while (allIterator.hasNext()) {
            ids.add(Long.valueOf(((Channel2) allIterator.next()).id));
        }
        Long boxedId = id;
        // The move is clamped to the list bounds. For example, ids [5, 7, 9] with 9 moved by -1
        // give [5, 9, 7], and 5 moved by -1 stays put. An id that is not in the list leaves the
        // ids unchanged, but the draft is still written.
        int wanted = ids.indexOf(id) + delta;
        int indexOf = ids.indexOf(boxedId);
        if (indexOf >= 0) {
            int clamped = NumberHelpers.coerceIn(wanted, 0, ids.size() - 1);
            if (clamped != indexOf) {
                ids = new ArrayList<>(ids);
                ids.add(clamped, ids.remove(indexOf));
            }
        }
        // Storing the moved id lets channelRow highlight the row that was just moved.
        orderDraft.setValue(ids);
        movedIdState.setValue(id);
    }

    /**
     * These readers unbox or cast the state's value directly. The Boolean readers need the state
     * to hold a non-null value, since unboxing null throws NullPointerException.
     */
    public static final boolean isPickerOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSearching(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final Long selectedId(MutableState state) {
        return (Long) state.getValue();
    }

    public static final ProviderInfo account(MutableState state) {
        return (ProviderInfo) state.getValue();
    }

    public static final ChannelKey category(MutableState state) {
        return (ChannelKey) state.getValue();
    }

    public static final Pair pendingDialog(MutableState state) {
        return (Pair) state.getValue();
    }

    public static final boolean isScreenLocked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final GestureFeedback gestureFeedback(MutableState state) {
        return (GestureFeedback) state.getValue();
    }

    public static final float gestureProgress(MutableFloatState state) {
        return state.getFloatValue();
    }

    public static final List channels(MutableState state) {
        return (List) state.getValue();
    }

    public static final int feedbackCount(MutableIntState counter) {
        return counter.getIntValue();
    }

    public static final boolean isOverlayVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final int overlayTicks(MutableIntState counter) {
        return counter.getIntValue();
    }

    /**
     * Opens a category, asking for the PIN first when it is a named category that matches a locked
     * item by id. Unlocked matches, the fixed groups, and named categories with no item open at
     * once.
     */
    public static final void openCategory(List items, ChannelKey category, Function0 open) {
        if (category instanceof ChannelKey.Named && (items == null || !items.isEmpty())) {
            for (CategoryItem item : (List<CategoryItem>) items) {
                if (item.locked) {
                    Object value = item.value;
                    boolean isProvider = value instanceof ChannelKey.Named;
                    String id = null;
                    ChannelKey.Named group;
                    if (isProvider) {
                        group = (ChannelKey.Named) value;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        id = group.id;
                    }
                    if (CoroutineUtilsKt.areEqual(id, ((ChannelKey.Named) category).id)) {
                        // The PIN prompt gets open as its callback, so the category opens only
                        // through that callback and this method returns without opening it.
                        ParentalControl.requestPin(Categories.label(category) + " is locked. Enter the PIN to open it.", open);
                        return;
                    }
                }
            }
        }
        open.invoke();
    }
}
