// The TV player screen, its guide/catch-up overlays and their helpers, moved unchanged from GuideScreens.kt:
// no start-cycle file calls them (only their own restart blocks in GuideRestarts.kt do).
@file:JvmName("GuideTvScreens")

package unnamed
import androidx.compose.runtime.MutableIntState

import unnamed.DownloadsNavigator as Navigator
import unnamed.Channel2 as Connection

import unnamed.served.MutableFlag as ut2
import unnamed.served.AnyState as ud4
import androidx.compose.runtime.Composer as af1

import android.content.Context
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import unnamed.served.AnyFunction0 as rd1
import unnamed.served.AnyFunction1 as td1
import unnamed.served.AnyFunction2 as he1
import unnamed.ComposerUpdates as tp3
import unnamed.ComposeKeys as p3
import unnamed.Sizing as g94
import unnamed.Spacers as ep3
import unnamed.BoxLayoutFactory as dr
import unnamed.ViewNode as f42
import unnamed.ScreenDefaults as n80
import unnamed.Strings as w3
import unnamed.Accessibility as xj
import unnamed.Composable as la0
import unnamed.ColumnPolicy as s40
import unnamed.RowLayout as qu3
import unnamed.Arrangements as cu3
import unnamed.TextComposable as rn4
import unnamed.served.AnyPair as w23
import kotlinx.coroutines.CoroutineScope as vd0
import androidx.compose.ui.focus.FocusRequester as ka1
import androidx.compose.runtime.MutableIntState as g33
import androidx.compose.ui.Modifier as bq2
import kotlin.Unit
import unnamed.CoroutineUtilsKt as ly1
import unnamed.MathUtil as nn3
import unnamed.ColorLetters as a40
import unnamed.TransitionLetters as gz0
import unnamed.GradientLetters as tf4
import unnamed.PaddingLetters as s23
import unnamed.FloatFlagModifierElement as v42
import unnamed.SpacedArrangement as bh
import unnamed.GuideComposeLetters as tl2
import unnamed.GuideComposeLetters as h82
import unnamed.GuideComposeLetters as ng0
import unnamed.GuideComposeLetters as qr
import unnamed.GuideComposeLetters as tq
import unnamed.ArrayUtils as ph
import unnamed.Playback as PlaybackState
import unnamed.ProgrammeEntity as Programme
import unnamed.ProviderInfo as Account
import unnamed.ChannelKey as ChannelCategory
import unnamed.ChannelKey.Named as ProviderCategory
import unnamed.ChannelKey.All as AllChannelsCategory
import unnamed.ChannelKey.Favourites as FavouritesCategory
import unnamed.ChannelKey.Recent as RecentCategory
import unnamed.TrackKind as TrackType
import unnamed.CategoryItem as CategoryEntity
import unnamed.FilmPlayer as VideoPlayer
import unnamed.NowNextLoader as GuideLoader
import unnamed.GuideIcons.getGuideText as channelTitle
import unnamed.GuideIcons.getGuideHint as noProgrammeText
import unnamed.PlayerOverlayKt.formatEpochTime as formatProgrammeTime
import unnamed.StatusColor as StatusLevel
import unnamed.MarqueeHub as AppContainer
import unnamed.Surfaces.ProgressBar
import unnamed.PlayerUi.hasTracks as hasTrackType
import unnamed.PlayerUi.showAfterDelay as rememberDelayedFlag
import unnamed.ParentalControl as ParentalControls
import unnamed.Surfaces.rememberTicker as rememberClockSeconds
import unnamed.PlayerOverlayKt.subtitleLiftControl as VideoSurface
import unnamed.Surfaces.Caption as ChannelLogo
import unnamed.PlayerUi.statusLabel as statusText
import unnamed.PlayerUi.qualityBadge as QualityBadge
import unnamed.ZapMath.nextUnlocked as nextChannel
import unnamed.AndroidLocalLetters as h8
import unnamed.LifecycleLetters as g8
import unnamed.SaveableLetters as yi3
import unnamed.IntStateLetters as h41
import unnamed.FlowLetters as z71
import unnamed.served.FlowSource as v71
import unnamed.LifecycleOwnerLetters as vh2
import androidx.lifecycle.LifecycleOwner as yb2
import androidx.lifecycle.Lifecycle.Event as pb2
import unnamed.Strings as gz2
import unnamed.AppTheme.container as appContainer
import unnamed.AppTheme.primaryButton as ActionButton
import unnamed.AppTheme.initialFocus as initialFocus
import unnamed.Playback.Idle as PlaybackLoading
import unnamed.Playback.Ready as PlaybackPlaying
import unnamed.Playback.Buffering as PlaybackBuffering
import unnamed.Playback.Retrying as PlaybackReconnecting
import unnamed.Playback.Failed as PlaybackFailed
import unnamed.StateResetAction as DismissAction
import unnamed.CollectionUtils as ky1
import unnamed.TvOverlayMode as OverlayMode
import unnamed.ErrorLog as uz0
import unnamed.RequireLetters as aw1
import unnamed.CollectionUtils as t30
import unnamed.CollectionUtils as u30
import unnamed.DefaultValue as dy0
import unnamed.MathUtil as uk3
import unnamed.Activities as uu4
import unnamed.ResultChecksKt as fl3
import unnamed.TextStyles as mo4
import unnamed.Theme.colors as appColors
import unnamed.TextColors.caption as CaptionStyle
import unnamed.TextColors.title as TitleStyle
import unnamed.TextColors.body as BodyStyle
import unnamed.TextColors.label as LabelStyle
import unnamed.TextColors.overline as OverlineStyle
import unnamed.Surfaces.iconSize as screenPadding
import unnamed.Surfaces.tonalShadow as LocalNavigator
import unnamed.Surfaces.elevatedShadow as LocalPlayerSettings
import unnamed.LiveRemoteKeys as RemoteKeyHandler
import unnamed.TvCategoryListContent as CategoryListContent
import unnamed.TvChannelListContent as ChannelListContent
import unnamed.AppLocals.rememberChannels as rememberCategoryChannels
import unnamed.TvListLetters as y30
import unnamed.TvTextLetters as jf4
import unnamed.TvWeightLetters as tu3
import unnamed.TextColors.title as NumberStyle

/**
 * Draws the catch-up sheet for one channel over a dark gradient: a Catch-up heading and the
 * channel title, then content chosen by the loaded state. CatchUpLoading shows a note and Close.
 * CatchUpFailed shows a message with Try again and Close. An empty CatchUpLoaded list shows a note
 * and Close, and a non-empty one is handed to CatchUpListContent inside a list. In each branch
 * with buttons, the first button is the one wrapped with initialFocus.
 */
fun GuideCatchUpSheet(channel: Connection, now: Long, onClose: rd1, composer: af1, changed: Int) {
    composer.c0(1756618754)
    // Each parameter gets its own bit slot in `dirty`: channel sits in bits 0xe (4 when composer.f
    // reports it, else 2) and now sits in bits 0x70 (32 or 16). channelChanged and nowChanged read
    // these slots back, so moving a parameter means moving its bits too.
    val dirty = changed or (if (composer.f(channel)) 4 else 2) or (if (composer.e(now)) 32 else 16)
    // The second argument is false only when `dirty and 0x93` equals 146, which is 128 + 16 + 2:
    // both parameters at their else values, bit 128 set and bit 1 clear. In the else branch only
    // composer.V() runs.
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val container = appContainer(composer)
        val navigator = composer.j(LocalNavigator) as Navigator
        val channelChanged = dirty and 0xe
        val title = channelTitle(channel, composer)
        // The retry counter is made once, from uk3.f(0), when the value read back is identical to
        // the `empty` marker; on later passes the value read back is cast and used as it is.
        var retryValue = composer.P()
        val empty = n80.a
        if (retryValue === empty) {
            retryValue = uk3.f(0)
            composer.k0(retryValue)
        }
        val retry = retryValue as g33
        val channelId = channel.id
        val retryCount = retry.h()
        val nowChanged = dirty and 0x70
        // The loader object is rebuilt when now's slot reads 32, the channel's slot reads 4, or
        // composer.h(container) is true. A change of onClose alone, which has no slot in `dirty`,
        // leaves it in place.
        val loaderChanged = (nowChanged == 32) or (channelChanged == 4) or composer.h(container)
        var loader = composer.P()
        if (loaderChanged || loader === empty) {
            loader = CatchUpLoader(now, container, channel, null)
            composer.k0(loader)
        }
        // fl3.v is given CatchUpLoading as its starting value, with channelId and the current
        // retry count beside the loader.
        val state = fl3.v(CatchUpLoading, channelId, retryCount, loader as he1, composer, 6)
        val modifier = bq2.b
        val sheetModifier = g94.k(g94.a(modifier, 1.0f), 460.0f)
        val stops = arrayOf(
            w23(0.0f, a40(a40.b(a40.b, 0.96f))),
            w23(0.86f, a40(a40.b(a40.b, 0.92f))),
            w23(1.0f, a40(a40.f))
        )
        val background = xj.f(sheetModifier, tf4.s(stops, 0.0f, 14), 0.0f, 6)
        // Opens the outer box. Its policy, locals and modifier are prepared first, then
        // composer.k(factory) or composer.n0() runs depending on composer.S, and the setters
        // follow in the order policy, locals, hash, modifier. The column below repeats this
        // sequence, and the two composer.p(true) calls at the end of the body close column and box
        // in that order.
        val boxPolicy = dr.c(p3.m, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = ly1.R(composer, background)
        composer.e0()
        val factory = f42.e0
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        val setPolicy = p3.G
        tp3.g(setPolicy, composer, boxPolicy)
        val setLocals = p3.F
        tp3.g(setLocals, composer, boxLocals)
        val setHash = p3.H
        tp3.g(setHash, composer, boxHash)
        tp3.e(composer)
        val setModifier = p3.E
        tp3.g(setModifier, composer, boxModifier)
        val columnModifier = g94.k(ly1.Z(modifier, screenPadding, 22.0f, 0.0f, 0.0f, 12), 370.0f)
        val columnPolicy = s40.a(cu3.c, p3.y, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = ly1.R(composer, columnModifier)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        tp3.g(setPolicy, composer, columnPolicy)
        tp3.g(setLocals, composer, columnLocals)
        w3.u(columnHash, composer, setHash, composer)
        tp3.g(setModifier, composer, columnMaterialized)
        rn4.b("Catch-up", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TitleStyle, composer, 6, 0, 65534)
        rn4.b(title, null, appColors().textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, null, CaptionStyle, composer, 0, 3120, 55290)
        ep3.d(composer, g94.e(modifier, 8.0f))
        // Only a CatchUpLoaded value gives a programme list; CatchUpLoading and CatchUpFailed are
        // matched by equality below, so they are treated as single shared values.
        val value = state.value as CatchUpState
        var programmes: List<*>? = null
        val loaded = if (value is CatchUpLoaded) value else null
        if (loaded != null) {
            programmes = loaded.programmes
        }
        // Branches are tried in order: loading, failed, no list, empty list, then the list itself.
        // Each opens its own group with composer.b0 and closes it with composer.p(false), so every
        // branch keeps that pairing even when it draws nothing.
        if (value == CatchUpLoading) {
            composer.b0(1978802254)
            rn4.b("Loading past programmes\u2026", null, appColors().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, BodyStyle, composer,
                6, 0, 65530)
            ep3.d(composer, g94.e(modifier, 10.0f))
            ActionButton("Close", onClose, initialFocus(modifier, true, composer), null, false, 0, composer, 54, 56)
            composer.p(false)
        } else if (value == CatchUpFailed) {
            composer.b0(1979128219)
            rn4.b("Couldn't get the list of past programmes from your provider.", null, appColors().textSecondary, 0L, 0L, null, 0L,
                0, false, 0, 0, null, BodyStyle, composer, 6, 0, 65530)
            ep3.d(composer, g94.e(modifier, 10.0f))
            // The failed branch lays its two buttons out in a row spaced 8 apart; that row is
            // closed by the composer.p(true) just before the branch's composer.p(false).
            val rowPolicy = qu3.a(bh(8.0f, uz0(3)), p3.v, composer, 6)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowModifier = ly1.R(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            tp3.g(setPolicy, composer, rowPolicy)
            tp3.g(setLocals, composer, rowLocals)
            w3.u(rowHash, composer, setHash, composer)
            tp3.g(setModifier, composer, rowModifier)
            // The Try again action is built once around `retry` and used on every later pass,
            // since it reads no other input.
            var retryAction = composer.P()
            if (retryAction === empty) {
                retryAction = RetryClick(retry, 0)
                composer.k0(retryAction)
            }
            ActionButton("Try again", retryAction as rd1, initialFocus(modifier, true, composer), null, false, 0, composer, 54, 56)
            ActionButton("Close", onClose, null, null, false, 0, composer, 54, 60)
            composer.p(true)
            composer.p(false)
        } else if (programmes == null) {
            composer.b0(1449332138)
            composer.p(false)
        } else if (programmes.isEmpty()) {
            composer.b0(1979671494)
            rn4.b("Your provider has no past programmes for this channel right now.", null, appColors().textSecondary, 0L, 0L, null,
                0L, 0, false, 0, 0, null, BodyStyle, composer, 6, 0, 65530)
            ep3.d(composer, g94.e(modifier, 10.0f))
            ActionButton("Close", onClose, initialFocus(modifier, true, composer), null, false, 0, composer, 54, 56)
            composer.p(false)
        } else {
            composer.b0(1980077284)
            val spacing = bh(4.0f, uz0(3))
            val padding = s23(4.0f, 4.0f, 8.0f, 27.0f)
            // The list content is rebuilt when the programmes, now, the channel, the title or the
            // navigator changes; navigator is checked with composer.h while title is checked with
            // composer.f.
            val contentChanged = composer.h(programmes) or (nowChanged == 32) or (channelChanged == 4) or composer.f(title) or composer.h(navigator)
            var content = composer.P()
            if (contentChanged || content === empty) {
                content = CatchUpListContent(programmes, now, channel, title, navigator)
                composer.k0(content)
            }
            // The programme list gets 4 spacing between rows and the padding built from 4, 4, 8
            // and 27 by s23.
            tq.h(null, null, padding, spacing, null, null, false, null, content as td1, composer, 24576, 491)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    // After the body, whether it ran or not, any object returned by composer.t() gets a
    // CatchUpSheetRestart holding the original arguments and `changed`, not `dirty`.
    val scope = composer.t()
    if (scope != null) {
        scope.d = CatchUpSheetRestart(channel, now, onClose, changed)
    }
}

/**
 * Draws the category picker panel. Its rows are three fixed entries, All, Favourites and Recent,
 * then the live categories that are not hidden and have at least one channel, sorted by the saved
 * order stored for "live". It also collects the ids of locked categories and the index of
 * `selected`, and passes all of these, with the lock flag state and a first-focus flag, to
 * CategoryListContent.
 */
fun showCategoryScreen(selected: ChannelCategory, onSelect: he1, composer: af1, changed: Int) {
    composer.c0(-1399264657)
    // Only `selected` gets a slot here (bits 0xe, 4 or 2). The mask 0x13 covers bit 1, that slot's
    // else value 2 and bit 16 taken from `changed`; their sum 18 is the pattern under which the
    // body is skipped.
    val dirty = changed or (if (composer.f(selected)) 4 else 2)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val container = appContainer(composer)
        // Three flows are read: the "live" categories, the saved category order and the parental
        // lock flag.
        val categoriesState = xj.n(container.categoryRepository.categories("live"), composer)
        val orderState = xj.n(container.categoryOrder.state, composer)
        val lockState = xj.n(ParentalControls.lockEnabled(), composer)
        val categories = categoriesState.value as List<*>?
        val order = orderState.value as Map<*, *>?
        val entriesChanged = composer.f(categories) or composer.f(order)
        var entriesValue = composer.P()
        val emptyList = dy0.l
        val empty = n80.a
        // The entry list is rebuilt on the first pass or when the category list or the order map
        // changes.
        if (entriesChanged || entriesValue === empty) {
            // Fixed entries are paired with a null count, while provider entries carry their
            // channelCount.
            val fixed = ky1.j0(arrayOf(w23(AllChannelsCategory, null), w23(FavouritesCategory, null), w23(RecentCategory, null)))
            val source = categoriesState.value as List<*>?
            val all: Iterable<*> = source ?: emptyList
            val visible = ArrayList<Any?>()
            for (item in all) {
                val category = item as CategoryEntity
                // A category is listed only if it is not hidden and its channelCount is above 0; a
                // visible category with 0 channels is left out just like a hidden one.
                if (!category.hidden && category.channelCount > 0) {
                    visible.add(item)
                }
            }
            // sortByNameOrder gets the visible categories and the order list stored under "live",
            // which may be null.
            val ordered = ly1.sortByNameOrder(visible, (orderState.value as Map<*, *>)["live"] as List<*>?)
            val entries = ArrayList<Any?>(u30.D0(ordered, 10))
            for (category in ordered as Iterable<CategoryEntity>) {
                val providerCategory = ProviderCategory(category.id, category.group, category.name)
                entries.add(w23(providerCategory, category.channelCount))
            }
            // Fixed entries come first: with two visible categories, `entries` holds five pairs,
            // All, Favourites, Recent, then those two.
            entriesValue = t30.c1(fixed, entries)
            composer.k0(entriesValue)
        }
        val entries = entriesValue as List<*>
        val categoriesChanged = composer.f(categoriesState.value as List<*>?)
        var lockedValue = composer.P()
        // Locked ids are recomputed only when the category list changes, and they are taken from
        // every category, hidden or empty ones too, so a locked category is known even when it is
        // not listed.
        if (categoriesChanged || lockedValue === empty) {
            val source = categoriesState.value as List<*>?
            val all: Iterable<*> = source ?: emptyList
            val locked = ArrayList<Any?>()
            for (item in all) {
                if ((item as CategoryEntity).locked) {
                    locked.add(item)
                }
            }
            // ids is sized from `locked` and filled with their ids in the same order; t30.p1 then
            // produces the value later cast to Set for lookups.
            val ids = ArrayList<Any?>(u30.D0(locked, 10))
            val size = locked.size
            var index = 0
            while (index < size) {
                val item = locked[index]
                index++
                ids.add((item as CategoryEntity).id)
            }
            lockedValue = t30.p1(ids)
            composer.k0(lockedValue)
        }
        val lockedIds = lockedValue as Set<*>
        val listChanged = composer.f(entries)
        var indexValue = composer.P()
        // The selected row is searched only when `entries` changes, not when `selected` alone
        // changes. Provider categories match on id only, so one whose name or group differs is
        // still found; fixed entries match by equality. With no match the loop ends at -1, which
        // becomes 0, the All entry.
        if (listChanged || indexValue === empty) {
            val iterator = entries.iterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                val category = (iterator.next() as w23).l as ChannelCategory
                if (if (category is ProviderCategory && selected is ProviderCategory) category.id == selected.id else category == selected) {
                    break
                }
                index++
            }
            indexValue = if (index < 0) 0 else index
            composer.k0(indexValue)
        }
        val selectedIndex = (indexValue as Number).toInt()
        // The list opens three rows above the selection: selected index 7 gives a first visible
        // row of 4, while indices 0 to 3 all open at 0.
        val firstVisible = selectedIndex - 3
        val listState = h82.a(if (firstVisible < 0) 0 else firstVisible, composer, 2)
        var focusValue = composer.P()
        if (focusValue === empty) {
            // firstFocus starts true, is created once and is passed on to CategoryListContent.
            focusValue = nn3.n(true)
            composer.k0(focusValue)
        }
        val firstFocus = focusValue as ut2
        val modifier = bq2.b
        val panelModifier = g94.k(g94.a(modifier, 1.0f), 370.0f)
        val stops = arrayOf(
            w23(0.0f, a40(a40.b(a40.b, 0.96f))),
            w23(0.86f, a40(a40.b(a40.b, 0.92f))),
            w23(1.0f, a40(a40.f))
        )
        val background = xj.f(panelModifier, tf4.s(stops, 0.0f, 14), 0.0f, 6)
        val boxPolicy = dr.c(p3.m, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = ly1.R(composer, background)
        composer.e0()
        val factory = f42.e0
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        val setPolicy = p3.G
        tp3.g(setPolicy, composer, boxPolicy)
        val setLocals = p3.F
        tp3.g(setLocals, composer, boxLocals)
        val setHash = p3.H
        tp3.g(setHash, composer, boxHash)
        tp3.e(composer)
        val setModifier = p3.E
        tp3.g(setModifier, composer, boxModifier)
        val columnModifier = g94.k(ly1.Z(modifier, screenPadding, 22.0f, 0.0f, 0.0f, 12), 290.0f)
        val columnPolicy = s40.a(cu3.c, p3.y, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = ly1.R(composer, columnModifier)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        tp3.g(setPolicy, composer, columnPolicy)
        tp3.g(setLocals, composer, columnLocals)
        w3.u(columnHash, composer, setHash, composer)
        tp3.g(setModifier, composer, columnMaterialized)
        rn4.b("Categories", null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, TitleStyle, composer, 6, 3072, 57342)
        ep3.d(composer, g94.e(modifier, 8.0f))
        val spacing = bh(4.0f, uz0(3))
        val padding = s23(4.0f, 4.0f, 8.0f, 27.0f)
        // Content is rebuilt when entries, `selected` (its slot reading 4), the selected index,
        // the lock flag state or the locked-id set changes; onSelect is captured inside it but is
        // not checked, so a new onSelect alone does not rebuild it.
        val contentChanged = composer.h(entries) or ((dirty and 0xe) == 4) or composer.d(selectedIndex) or composer.f(lockState) or composer.h(lockedIds)
        var content = composer.P()
        if (contentChanged || content === empty) {
            content = CategoryListContent(entries, selected, selectedIndex, onSelect, lockState, lockedIds, firstFocus)
            composer.k0(content)
        }
        tq.h(null, listState, padding, spacing, null, null, false, null, content as td1, composer, 24576, 489)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart gets a ComposableRestarter built with 12, the original `changed`, `selected`
        // and onSelect.
        scope.d = ComposableRestarter(12, changed, selected, onSelect)
    }
}

/**
 * Draws the channel banner row: the channel number when showChannelNumber is set, the logo, then a
 * column with the title, an optional quality badge, the current time and a status text, a Now line
 * with progress and minutes left, a Next line and, when showHints is on, key hints for changing
 * channel, the channel list and options. Programmes come from a GuideLoader, with the programme
 * carried in the channel entry as a fallback for Now.
 */
fun GuideCatchUpOverlay(
    channel: Connection,
    state: PlaybackState,
    now: Long,
    message: String?,
    showHints: Boolean,
    canChangeChannel: Boolean,
    composer: af1,
    changed: Int,
    defaults: Int
) {
    var changeChannel = canChangeChannel
    composer.c0(-1084930752)
    // Slots: channel in 0x70 (32 or 16), state in 0x380 (256 or 128), now in 0x1c00 (2048 or
    // 1024). message is compared only when bits 0x6000 of `changed` are zero, so a caller that
    // already sets those bits decides that slot itself. showHints gets no comparison here and
    // relies on `changed`.
    var dirty = (if (composer.f(channel)) 32 else 16) or changed or (if (composer.f(state)) 256 else 128) or (if (composer.e(now)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(message)) 16384 else 8192)
    }
    // Bit 0x20 of `defaults` marks canChangeChannel as not passed: its slot is then set to
    // 0x180000 and the value becomes true below. GuideProgrammesGrid passes false with defaults
    // 32, so there the flag ends up true.
    val changeChannelDefault = defaults and 0x20
    val dirtyAll = if (changeChannelDefault != 0) {
        dirty or 0x180000
    } else {
        dirty or (if (composer.g(changeChannel)) 1048576 else 524288)
    }
    // The skip pattern 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, one else value per
    // slot under the mask 0x92493, with bit 1 clear; any slot holding its changed value makes the
    // body run.
    if (composer.S(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
        if (changeChannelDefault != 0) {
            changeChannel = true
        }
        val settings = composer.j(LocalPlayerSettings) as PlayerSettings
        val guide = appContainer(composer).epg
        val channelId = channel.id
        val epgEnd = channel.epgEnd
        // The minute index, not `now`, goes to fl3.v: now values 3600 to 3659 all give 60, so
        // within one minute that value stays the same. The loader object itself is still rebuilt
        // whenever now's slot reads 2048.
        val minute = now / 60L
        val loaderChanged = ((dirtyAll and 0x1c00) == 2048) or (((dirtyAll and 0x70) == 32) or composer.h(guide))
        var loader = composer.P()
        if (loaderChanged || loader === n80.a) {
            loader = GuideLoader(channel, guide, now, null)
            composer.k0(loader)
        }
        val programmes = fl3.v(null, channelId, minute, loader as he1, composer, 6)
        val epgTitle = channel.epgTitle
        var statusText = ""
        val epgStart = channel.epgStart
        // Programme embedded in the channel entry, used when the guide has nothing for now
        val embedded = if (epgTitle != null && epgStart != null && epgEnd != null) {
            // Needs title, start and end all present; a null epgId is replaced rather than
            // dropping the programme.
            Programme(channel.epgId ?: "", epgStart, epgEnd, epgTitle, null)
        } else {
            null
        }
        val listed = programmes.value as List<*>?
        val current = if (listed != null) {
            // Takes the first entry, in list order, whose start is not after now; its end is not
            // compared. If the list is loaded but nothing has started, or it has not loaded, the
            // embedded programme is used.
            listed.firstOrNull { (it as Programme).start <= now } as Programme? ?: embedded
        } else {
            embedded
        }
        val upcomingList = programmes.value as List<*>?
        val next = if (upcomingList != null) {
            // Next is the first entry, in list order, that starts after now; unlike Now it has no
            // fallback to the embedded programme.
            upcomingList.firstOrNull { (it as Programme).start > now } as Programme?
        } else {
            null
        }
        val modifier = bq2.b
        val padding = screenPadding
        val rowModifier = ly1.Z(g94.c(qr.a.a(modifier, p3.s), 1.0f), padding, 0.0f, padding, 27.0f, 2)
        val centerVertically = p3.x
        val start = cu3.a
        val rowPolicy = qu3.a(start, centerVertically, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = ly1.R(composer, rowModifier)
        composer.e0()
        val factory = f42.e0
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        val setPolicy = p3.G
        tp3.g(setPolicy, composer, rowPolicy)
        val setLocals = p3.F
        tp3.g(setLocals, composer, rowLocals)
        val setHash = p3.H
        tp3.g(setHash, composer, rowHash)
        tp3.e(composer)
        val setModifier = p3.E
        tp3.g(setModifier, composer, rowMaterialized)
        // The channel number is shown only when showChannelNumber is on; both branches open and
        // close a group so the structure stays balanced either way.
        if (settings.showChannelNumber) {
            composer.b0(2114778148)
            val number = jf4.g0(2, channel.number.toString())
            val numberStyle = mo4.a(NumberStyle, 0L, fl3.p(50), null, null, 0L, null, null, fl3.p(44), null, 16646141)
            rn4.b(number, ly1.Z(modifier, 0.0f, 0.0f, 14.0f, 0.0f, 11), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, numberStyle, composer,
                48, 0, 65532)
            composer.p(false)
        } else {
            composer.b0(2114997566)
            composer.p(false)
        }
        ChannelLogo(channel.name, channel.logoUrl, 60.0f, null, composer, 384)
        ep3.d(composer, g94.k(modifier, 14.0f))
        val infoModifier = tu3.a(1.0f)
        val columnPolicy = s40.a(cu3.c, p3.y, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = ly1.R(composer, infoModifier)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        tp3.g(setPolicy, composer, columnPolicy)
        tp3.g(setLocals, composer, columnLocals)
        w3.u(columnHash, composer, setHash, composer)
        tp3.g(setModifier, composer, columnMaterialized)
        val centerRow = p3.w
        val titlePolicy = qu3.a(start, centerRow, composer, 48)
        val titleHash = composer.T.hashCode()
        val titleLocals = composer.l()
        val titleModifier = ly1.R(composer, modifier)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        tp3.g(setPolicy, composer, titlePolicy)
        tp3.g(setLocals, composer, titleLocals)
        w3.u(titleHash, composer, setHash, composer)
        tp3.g(setModifier, composer, titleModifier)
        val title = channelTitle(channel, composer)
        val titleStyle = mo4.a(TitleStyle, 0L, fl3.p(26), FontWeights.heavy, null, 0L, null, null, fl3.p(30), null, 16646137)
        if (!(1.0f > 0.0)) {
            aw1.a("invalid weight; must be greater than zero")
        }
        rn4.b(title, v42(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false), 0L, 0L, 0L, null, 0L, 2, false,
            1, 0, null, titleStyle, composer, 0, 3120, 55292)
        if (settings.showQualityBadge) {
            w3.B(composer, 1250312814, modifier, 8.0f, composer)
            QualityBadge(channel.quality, null, composer, 0)
            composer.p(false)
        } else {
            composer.b0(1250426212)
            composer.p(false)
        }
        ep3.d(composer, g94.k(modifier, 8.0f))
        CurrentTime(composer, 0)
        ep3.d(composer, g94.k(modifier, 8.0f))
        // With a message, it replaces any state text and is drawn in the accent colour. Without
        // one, PlaybackLoading, PlaybackBuffering and any PlaybackReconnecting give their own
        // text, and any other state, such as PlaybackPlaying or PlaybackFailed, leaves the text
        // empty.
        if (message == null) {
            if (state == PlaybackLoading) {
                statusText = "Loading\u2026"
            } else if (state == PlaybackBuffering) {
                statusText = "Buffering\u2026"
            } else if (state is PlaybackReconnecting) {
                statusText = "Reconnecting\u2026"
            }
        } else {
            statusText = message
        }
        rn4.b(statusText, null, if (message != null) appColors().accent else appColors().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null,
            CaptionStyle, composer, 0, 0, 65530)
        composer.p(true)
        ep3.d(composer, g94.e(modifier, 5.0f))
        // The Now row is drawn only for a current programme; it holds a 38 wide label, the title,
        // a 150 wide progress bar fed with start, end and now, and the minutes left.
        if (current != null) {
            val end = current.end
            composer.b0(1905348257)
            val nowPolicy = qu3.a(start, centerRow, composer, 48)
            val nowHash = composer.T.hashCode()
            val nowLocals = composer.l()
            val nowModifier = ly1.R(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            tp3.g(setPolicy, composer, nowPolicy)
            tp3.g(setLocals, composer, nowLocals)
            w3.u(nowHash, composer, setHash, composer)
            tp3.g(setModifier, composer, nowModifier)
            rn4.b("Now", g94.k(modifier, 38.0f), appColors().accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, LabelStyle, composer, 54, 0, 65528)
            if (!(1.0f > 0.0)) {
                aw1.a("invalid weight; must be greater than zero")
            }
            rn4.b(current.title, v42(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false), 0L, 0L, 0L, null, 0L, 2,
                false, 1, 0, null, BodyStyle, composer, 0, 3120, 55292)
            ep3.d(composer, g94.k(modifier, 10.0f))
            ProgressBar(programmeProgress(current.start, end, now), 0.0f, 48, 4, composer, g94.k(modifier, 150.0f))
            ep3.d(composer, g94.k(modifier, 8.0f))
            // Integer division truncates: 150 seconds left shows 2 min left, and a programme
            // already past its end shows 0 rather than a negative count.
            val minutesLeft = (end - now) / 60L
            rn4.b(w3.h(if (minutesLeft < 0L) 0L else minutesLeft, " min left"), null, appColors().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                CaptionStyle, composer, 0, 0, 65530)
            composer.p(true)
            composer.p(false)
        } else if (programmes.value as List<*>? != null) {
            composer.b0(1906079888)
            rn4.b(noProgrammeText(true, composer), null, appColors().textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, null, CaptionStyle, composer,
                0, 0, 65530)
            composer.p(false)
        } else {
            composer.b0(1906178344)
            composer.p(false)
        }
        if (next != null) {
            w3.v(composer, 1906222364, modifier, 2.0f, composer)
            val nextPolicy = qu3.a(start, centerRow, composer, 48)
            val nextHash = composer.T.hashCode()
            val nextLocals = composer.l()
            val nextModifier = ly1.R(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            tp3.g(setPolicy, composer, nextPolicy)
            tp3.g(setLocals, composer, nextLocals)
            w3.u(nextHash, composer, setHash, composer)
            tp3.g(setModifier, composer, nextModifier)
            rn4.b("Next", g94.k(modifier, 38.0f), appColors().textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, null, CaptionStyle, composer, 54, 0, 65528)
            // The Next line joins the formatted start time, a middle dot and the title.
            rn4.b(w3.m(formatProgrammeTime(next.start), " \u00b7 ", next.title), null, appColors().textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0,
                null, CaptionStyle, composer, 0, 3120, 55290)
            composer.p(true)
            composer.p(false)
        } else {
            composer.b0(1906633672)
            composer.p(false)
        }
        composer.p(true)
        if (showHints) {
            w3.B(composer, 2117669084, modifier, 18.0f, composer)
            val hintsPolicy = s40.a(bh(4.0f, uz0(3)), p3.A, composer, 54)
            val hintsHash = composer.T.hashCode()
            val hintsLocals = composer.l()
            val hintsModifier = ly1.R(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            tp3.g(setPolicy, composer, hintsPolicy)
            tp3.g(setLocals, composer, hintsLocals)
            w3.u(hintsHash, composer, setHash, composer)
            tp3.g(setModifier, composer, hintsModifier)
            // The Change channel hint needs both showHints and changeChannel; the channel list and
            // options hints need only showHints.
            if (changeChannel) {
                composer.b0(530949847)
                KeyHint(54, composer, "Change channel", ky1.j0(arrayOf("\u25c0", "\u25b6")))
            } else {
                composer.b0(-720382602)
            }
            composer.p(false)
            KeyHint(54, composer, "Channel list", ky1.j0(arrayOf("\u25b2", "\u25bc")))
            KeyHint(54, composer, "Options", ky1.i0("OK"))
            composer.p(true)
            composer.p(false)
        } else {
            composer.b0(2118009278)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart keeps changeChannel after defaulting together with the original `defaults`,
        // so a defaulted call still resolves to true when run again.
        scope.d = OverlayRestart(channel, state, now, message, showHints, changeChannel, changed, defaults)
    }
}

/**
 * Draws one category's channels in a side panel: a header with the title and the channel count,
 * Categories and Watch key hints, and a list whose rows come from ChannelListContent. The row to
 * focus is pendingId when given, otherwise selectedId, and the list opens scrolled a few rows
 * above it.
 */
fun GuideCategoryDetail(
    title: String, channels: List<*>, selectedId: Long?, pendingId: Long?, now: Long,
    adultUnlocked: Boolean, onSelect: td1, onFocus: td1, onBack: rd1, composer: af1, changed: Int
) {
    composer.c0(-892678051)
    // Slots cover title, channels, selectedId, pendingId, adultUnlocked, onSelect and onFocus; now
    // and onBack get none, so for those only the bits already in `changed` count.
    val dirtyHead = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(channels)) 32 else 16)
    var focusId = selectedId
    val dirty = dirtyHead or (if (composer.f(selectedId)) 256 else 128) or (if (composer.f(pendingId)) 2048 else 1024) or
        (if (composer.g(adultUnlocked)) 131072 else 65536) or (if (composer.h(onSelect)) 1048576 else 524288) or
        (if (composer.h(onFocus)) 8388608 else 4194304)
    if (composer.S(dirty and 1, (0x2490493 and dirty) != 38339730)) {
        // The CoroutineScope from uu4.S is made once and handed to the list content.
        var scopeValue = composer.P()
        val empty = n80.a
        if (scopeValue === empty) {
            scopeValue = uu4.S(composer)
            composer.k0(scopeValue)
        }
        val scope = scopeValue as vd0
        // A pending id wins over the selected one for focus, while selectedId is still passed to
        // the list content on its own.
        if (pendingId != null) {
            focusId = pendingId
        }
        // The focus index is computed only on the first pass, so a pendingId or channel list that
        // changes later does not move where the list starts. No match gives -1, turned into 0.
        // Example: focusId found at position 5 opens the list at row 2.
        var indexValue = composer.P()
        if (indexValue === empty) {
            val iterator = channels.iterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                val id = (iterator.next() as Connection).id
                if (focusId != null && id == focusId) {
                    break
                }
                index++
            }
            indexValue = if (index < 0) 0 else index
            composer.k0(indexValue)
        }
        val selectedIndex = (indexValue as Number).toInt()
        val firstVisible = selectedIndex - 3
        val listState = h82.a(if (firstVisible < 0) 0 else firstVisible, composer, 2)
        var focusValue = composer.P()
        if (focusValue === empty) {
            focusValue = nn3.n(true)
            composer.k0(focusValue)
        }
        val firstFocus = focusValue as ut2
        var lockValue = composer.P()
        if (lockValue === empty) {
            // lockPrompt starts as null, is made once and is passed to the list content.
            lockValue = nn3.n(null)
            composer.k0(lockValue)
        }
        val lockPrompt = lockValue as ut2
        val settings = composer.j(LocalPlayerSettings) as PlayerSettings
        // The time pattern is read on every pass and is one of the inputs that rebuild the list
        // content.
        val timeFormat = timePattern(composer)
        val modifier = bq2.b
        val panelModifier = g94.k(g94.a(modifier, 1.0f), 370.0f)
        val stops = arrayOf(
            w23(0.0f, a40(a40.b(a40.b, 0.96f))),
            w23(0.86f, a40(a40.b(a40.b, 0.92f))),
            w23(1.0f, a40(a40.f))
        )
        val background = xj.f(panelModifier, tf4.s(stops, 0.0f, 14), 0.0f, 6)
        val boxPolicy = dr.c(p3.m, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = ly1.R(composer, background)
        composer.e0()
        val factory = f42.e0
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        val setPolicy = p3.G
        tp3.g(setPolicy, composer, boxPolicy)
        val setLocals = p3.F
        tp3.g(setLocals, composer, boxLocals)
        val setHash = p3.H
        tp3.g(setHash, composer, boxHash)
        tp3.e(composer)
        val setModifier = p3.E
        tp3.g(setModifier, composer, boxModifier)
        val columnModifier = g94.k(ly1.Z(modifier, screenPadding, 22.0f, 0.0f, 0.0f, 12), 290.0f)
        val columnPolicy = s40.a(cu3.c, p3.y, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = ly1.R(composer, columnModifier)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        tp3.g(setPolicy, composer, columnPolicy)
        tp3.g(setLocals, composer, columnLocals)
        w3.u(columnHash, composer, setHash, composer)
        tp3.g(setModifier, composer, columnMaterialized)
        val headerPolicy = qu3.a(cu3.a, p3.x, composer, 48)
        val headerHash = composer.T.hashCode()
        val headerLocals = composer.l()
        val headerModifier = ly1.R(composer, modifier)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        tp3.g(setPolicy, composer, headerPolicy)
        tp3.g(setLocals, composer, headerLocals)
        w3.u(headerHash, composer, setHash, composer)
        tp3.g(setModifier, composer, headerModifier)
        rn4.b(title, v42(1.0f, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, TitleStyle, composer, dirty and 0xe, 3120, 55292)
        ep3.d(composer, g94.k(modifier, 8.0f))
        rn4.b(channels.size.toString(), null, appColors().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, CaptionStyle, composer, 0, 0, 65530)
        composer.p(true)
        ep3.d(composer, g94.e(modifier, 4.0f))
        val hintsPolicy = qu3.a(bh(14.0f, uz0(3)), p3.v, composer, 6)
        val hintsHash = composer.T.hashCode()
        val hintsLocals = composer.l()
        val hintsModifier = ly1.R(composer, modifier)
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        tp3.g(setPolicy, composer, hintsPolicy)
        tp3.g(setLocals, composer, hintsLocals)
        w3.u(hintsHash, composer, setHash, composer)
        tp3.g(setModifier, composer, hintsModifier)
        KeyHint(54, composer, "Categories", ky1.i0("\u25c0"))
        KeyHint(54, composer, "Watch", ky1.i0("OK"))
        composer.p(true)
        ep3.d(composer, g94.e(modifier, 6.0f))
        val spacing = bh(4.0f, uz0(3))
        val padding = s23(4.0f, 4.0f, 8.0f, 27.0f)
        // Content is rebuilt when focusId, channels, selectedId, onFocus, adultUnlocked, scope,
        // onSelect, settings or the time format changes; onBack and the computed index are not
        // checked, so the content keeps the values it was last built with.
        val contentChanged = composer.f(focusId) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
            ((0x1c00000 and dirty) == 8388608) or ((0x70000 and dirty) == 131072) or composer.h(scope) or
            ((dirty and 0x380000) == 1048576) or composer.h(settings) or composer.f(timeFormat)
        var content = composer.P()
        if (contentChanged || content === empty) {
            content = ChannelListContent(channels, focusId, selectedId, selectedIndex, onFocus, onBack, adultUnlocked, scope, onSelect,
                firstFocus, lockPrompt, settings, timeFormat)
            composer.k0(content)
        }
        tq.h(null, listState, padding, spacing, null, null, false, null, content as td1, composer, 24576, 489)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val restart = composer.t()
    if (restart != null) {
        // The restart gets every argument, now and onBack included, with the original `changed`.
        restart.d = CategoryDetailRestart(title, channels, selectedId, pendingId, now, adultUnlocked, onSelect, onFocus, onBack, changed)
    }
}

/**
 * Draws the playing channel's options view: a PROGRAMME GUIDE list when the GuideRowsLoader has
 * rows, then an OptionsMenu, a 93 high gap and the channel banner from GuideCatchUpOverlay with no
 * message and no hints. Menu items run Close, Favourite, Catch-up when the channel has it, one per
 * stream source, Picture, the track options, settings, Picture info, Report, and finally Show
 * guide or Guide wrong depending on guideHidden.
 */
fun GuideProgrammesGrid(
    channel: Connection, state: PlaybackState, now: Long, player: VideoPlayer, initialTrack: TrackType?,
    onClose: rd1, onFavourite: rd1, onCatchUp: rd1, sources: List<*>,
    onSource: td1, onTrack: td1,
    onInfo: rd1, onDismiss: he1, guideHidden: Boolean, onHideGuide: td1, onShowGuide: rd1,
    composer: af1, changed: Int
) {
    // The four setters are read once up front and used by every layout node opened below.
    val setModifier = p3.E
    val setHash = p3.H
    val setLocals = p3.F
    val setPolicy = p3.G
    composer.c0(82383681)
    val dirtyHead = changed or (if (composer.f(channel)) 32 else 16) or (if (composer.f(state)) 256 else 128) or
        (if (composer.e(now)) 2048 else 1024) or (if (composer.h(player)) 16384 else 8192)
    // initialTrack is compared by ordinal with -1 for null, so a change between null and the track
    // type at ordinal 0 is still seen.
    val dirty = dirtyHead or (if (composer.d(if (initialTrack == null) -1 else initialTrack.ordinal)) 131072 else 65536) or
        (if (composer.h(onFavourite)) 8388608 else 4194304) or (if (composer.f(sources)) 536870912 else 268435456)
    // dirty1 holds the second parameter group; it starts from the fixed bits 0xdb0, and onSource,
    // guideHidden, onHideGuide and onShowGuide add their compared slots.
    val dirty1 = 0xdb0 or (if (composer.h(onSource)) 4 else 2) or (if (composer.g(guideHidden)) 16384 else 8192) or
        (if (composer.h(onHideGuide)) 131072 else 65536) or (if (composer.h(onShowGuide)) 1048576 else 524288)
    // The body is skipped only if both groups match their all-else patterns: 306783378 under
    // 0x12492493 for `dirty` and 599186 under 0x92493 for dirty1.
    if (composer.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x92493) != 599186)) {
        val container = appContainer(composer)
        val navigator = composer.j(LocalNavigator) as Navigator
        val settings = composer.j(LocalPlayerSettings) as PlayerSettings
        // The focused track is chosen once: initialTrack is kept only if hasTrackType finds that
        // kind in the player, otherwise null; a later initialTrack is not picked up.
        var trackValue = composer.P()
        val empty = n80.a
        if (trackValue === empty) {
            trackValue = null
            if (initialTrack != null && hasTrackType(player, initialTrack)) {
                trackValue = initialTrack
            }
            composer.k0(trackValue)
        }
        val focusedTrack = trackValue as TrackType?
        val channelId = channel.id
        val containerChanged = composer.h(container)
        val nowChanged = dirty and 0x1c00
        val channelChanged = dirty and 0x70
        // The row loader is rebuilt when the container, the channel (slot 32) or now (slot 2048)
        // changes; fl3.u starts from dy0.l and is given channelId.
        val loaderChanged = containerChanged or (channelChanged == 32) or (nowChanged == 2048)
        var loader = composer.P()
        if (loaderChanged || loader === empty) {
            loader = GuideRowsLoader(now, container, channel, null)
            composer.k0(loader)
        }
        val guide = fl3.u(dy0.l, channelId, loader as he1, composer, 6)
        val modifier = bq2.b
        val rootModifier = g94.c(qr.a.a(modifier, p3.s), 1.0f)
        val columnStart = cu3.c
        val startAlignment = p3.y
        val rootPolicy = s40.a(columnStart, startAlignment, composer, 0)
        val rootHash = composer.T.hashCode()
        val rootLocals = composer.l()
        val rootMaterialized = ly1.R(composer, rootModifier)
        composer.e0()
        val factory = f42.e0
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        tp3.g(setPolicy, composer, rootPolicy)
        tp3.g(setLocals, composer, rootLocals)
        w3.u(rootHash, composer, setHash, composer)
        tp3.g(setModifier, composer, rootMaterialized)
        // The guide block is drawn only when the loaded list is non-empty.
        if (!(guide.value as List<*>).isEmpty()) {
            composer.b0(214530176)
            val guideModifier = g94.k(ly1.X(modifier, screenPadding, 0.0f, 2), 520.0f)
            val guidePolicy = s40.a(columnStart, startAlignment, composer, 0)
            val guideHash = composer.T.hashCode()
            val guideLocals = composer.l()
            val guideMaterialized = ly1.R(composer, guideModifier)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            tp3.g(setPolicy, composer, guidePolicy)
            tp3.g(setLocals, composer, guideLocals)
            w3.u(guideHash, composer, setHash, composer)
            tp3.g(setModifier, composer, guideMaterialized)
            rn4.b("PROGRAMME GUIDE", null, appColors().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, OverlineStyle, composer, 6, 0, 65530)
            ep3.d(composer, g94.e(modifier, 4.0f))
            composer.b0(-512480193)
            // Each row shows a 62 wide start time and the title. A row is live when start <= now <
            // end: with now 1000, a programme from 900 to 1000 is not live while one from 1000 to
            // 1100 is, and live rows get the accent time colour and primary text colour.
            for (programme in guide.value as List<Programme>) {
                val rowModifier = ly1.X(modifier, 0.0f, 1.0f, 1)
                val rowPolicy = qu3.a(cu3.a, p3.v, composer, 0)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = ly1.R(composer, rowModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                tp3.g(setPolicy, composer, rowPolicy)
                tp3.g(setLocals, composer, rowLocals)
                w3.u(rowHash, composer, setHash, composer)
                tp3.g(setModifier, composer, rowMaterialized)
                val start = programme.start
                val live = start <= now && programme.end > now
                val time = formatProgrammeTime(start)
                val timeColor = if (live) appColors().accent else appColors().textSecondary
                rn4.b(time, g94.k(modifier, 62.0f), timeColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, CaptionStyle, composer, 48, 0, 65528)
                rn4.b(programme.title, null, if (live) appColors().textPrimary else appColors().textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                    CaptionStyle, composer, 0, 3120, 55290)
                composer.p(true)
            }
            composer.p(false)
            composer.p(true)
            ep3.d(composer, g94.e(modifier, 7.0f))
            composer.p(false)
        } else {
            composer.b0(215321079)
            composer.p(false)
        }
        val title = channelTitle(channel, composer)
        val items = ArrayList<MenuItem>(14)
        val track = focusedTrack
        // Close is always first; its fourth argument is true only when no initial track survived
        // the check above.
        items.add(MenuItem("Close", "Back", onClose, track == null, true))
        // The Favourite label reads Remove for a favourite channel and Add otherwise.
        items.add(MenuItem("Favourite", if (channel.isFavourite) "Remove" else "Add", onFavourite))
        if (channel.hasCatchUp) {
            items.add(MenuItem("Catch-up", "Past shows", onCatchUp))
        }
        composer.b0(1946631834)
        // Each source gets its own ClickAction, rebuilt when onSource's slot reads 4 or
        // composer.h(source) is true; the source label is the item title.
        for (source in sources as List<StreamSource>) {
            val label = source.label
            val sourceChanged = ((dirty1 and 0xe) == 4) or composer.h(source)
            var action = composer.P()
            if (sourceChanged || action === empty) {
                action = ClickAction(onSource, source, 15)
                composer.k0(action)
            }
            items.add(MenuItem(label, "Switch", action as rd1))
        }
        composer.p(false)
        // Picture shows the current scaling label; PictureModeCycle needs only the container, so
        // it is rebuilt only when that changes.
        val pictureLabel = settings.scaling.label
        val pictureChanged = composer.h(container)
        var pictureAction = composer.P()
        if (pictureChanged || pictureAction === empty) {
            pictureAction = PictureModeCycle(container, 0)
            composer.k0(pictureAction)
        }
        items.add(MenuItem("Picture", pictureLabel, pictureAction as rd1))
        // Track options are appended as a group; their flags take the player's slot from `dirty`
        // shifted right by 12 into the low bits, plus 0x1b8.
        y30.G0(items, trackOptions(player, track, onTrack, composer, (0xe and (dirty shr 12)) or 0x1b8))
        items.add(settingsOption(composer))
        items.add(MenuItem("Picture info", "Details", onInfo))
        // The Report action is bound to the navigator and the channel title and is rebuilt when
        // either changes.
        val reportChanged = composer.h(navigator) or composer.f(title)
        var reportAction = composer.P()
        if (reportChanged || reportAction === empty) {
            reportAction = ClickAction(navigator, title, 16)
            composer.k0(reportAction)
        }
        items.add(MenuItem("Report", "A problem", reportAction as rd1))
        // When the guide is hidden, the last item offers Show guide; otherwise Guide wrong runs a
        // HideGuideAction holding onHideGuide, the channel, the guide state and now.
        if (guideHidden) {
            composer.b0(216857687)
            composer.p(false)
            items.add(MenuItem("Show guide", "Again", onShowGuide))
        } else {
            composer.b0(216961661)
            val hideChanged = composer.f(guide) or ((dirty1 and 0x70000) == 131072) or (nowChanged == 2048) or (channelChanged == 32)
            var hideAction = composer.P()
            if (hideChanged || hideAction === empty) {
                hideAction = HideGuideAction(onHideGuide, channel, guide, now)
                composer.k0(hideAction)
            }
            items.add(MenuItem("Guide wrong", "Hide it", hideAction as rd1))
            composer.p(false)
        }
        OptionsMenu(items, ly1.W(g94.c(modifier, 1.0f), screenPadding, 3.0f), onDismiss, composer, 384)
        ep3.d(composer, g94.e(modifier, 93.0f))
        composer.p(true)
        // Channel, state and now sit in the same slots (0x70, 0x380, 0x1c00) in both functions, so
        // their bits are copied across and 0x36006 fills the rest. defaults 32 marks
        // canChangeChannel as not passed, so the false given here becomes true inside, though with
        // showHints false no hint uses it.
        GuideCatchUpOverlay(channel, state, now, null, false, false, composer, 0x36006 or channelChanged or (dirty and 0x380) or nowChanged, 32)
    } else {
        composer.V()
    }
    val restart = composer.t()
    if (restart != null) {
        restart.d = ProgrammesGridRestart(channel, state, now, player, initialTrack, onClose, onFavourite, onCatchUp, sources, onSource,
            onTrack, onInfo, onDismiss, guideHidden, onHideGuide, onShowGuide, changed)
    }
}

/**
 * Runs the full-screen live TV player for a starting channel and category. It builds the video
 * player and a StreamController, loads the category's channels, restores and remembers the
 * channel, wires lifecycle, error, playback and audio boost effects, handles remote keys, and
 * draws the video with status messages and sliding panels (banner, list, categories, options,
 * info, catch-up, tracks) chosen by the shared `mode` holder.
 */
fun GuideChannelText(channelId: Long, category: ChannelCategory, composer: af1, changed: Int) {
    composer.c0(632377345)
    // Only channelId (4 or 2) and category (32 or 16) get slots; under the mask 0x13 the pattern
    // 18 means the body can be skipped.
    val dirty = changed or (if (composer.e(channelId)) 4 else 2) or (if (composer.f(category)) 32 else 16)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val container = appContainer(composer)
        val accountStore = container.accountStore
        val context = composer.j(h8.b) as Context
        val settings = composer.j(LocalPlayerSettings) as PlayerSettings
        var scopeValue = composer.P()
        val empty = n80.a
        if (scopeValue === empty) {
            scopeValue = uu4.S(composer)
            composer.k0(scopeValue)
        }
        val scope = scopeValue as vd0
        // Without an account nothing is drawn: the object from composer.t() gets
        // PlayerScreenRestart with final argument 0 and the function returns before any player is
        // built.
        val account = accountStore.state.value as Account?
        if (account == null) {
            val restart = composer.t()
            if (restart != null) {
                restart.d = PlayerScreenRestart(channelId, category, changed, 0)
                return
            }
            return
        }
        val repository = container.channelRepository
        val navigator = composer.j(LocalNavigator) as Navigator
        val decoder = settings.decoder
        val bufferSize = settings.bufferSize
        val tunnelling = settings.tunnelling
        // The player is rebuilt only when the decoder, the buffer size or the tunnelling flag
        // changes; other settings changes keep the player read back.
        val playerChanged = composer.d(decoder.ordinal) or composer.d(bufferSize.ordinal) or composer.g(tunnelling)
        var playerValue = composer.P()
        if (playerChanged || playerValue === empty) {
            playerValue = VideoPlayer(context, container.mediaSourceFactory, settings, true)
            composer.k0(playerValue)
        }
        val player = playerValue as VideoPlayer
        val controllerChanged = composer.f(player)
        var controllerValue = composer.P()
        if (controllerChanged || controllerValue === empty) {
            // A new player means a new StreamController, whose client is made from the credentials
            // of the account read at that moment.
            controllerValue = StreamController(scope, player, container.clientFactory.createClient(account.credentials), account, repository)
            composer.k0(controllerValue)
        }
        val controller = controllerValue as StreamController
        val disposeChanged = composer.h(container) or composer.f(controller) or composer.h(player)
        var disposeValue = composer.P()
        if (disposeChanged || disposeValue === empty) {
            // The disposal action is rebuilt when the container, controller or player changes and
            // is passed to uu4.a together with the player.
            disposeValue = PlayerDisposal(container, controller, player, 7)
            composer.k0(disposeValue)
        }
        uu4.a(player, disposeValue as td1, composer)
        KeepScreenOn(0, 1, composer, false)
        ImmersiveMode(0, 1, composer, false)
        val lifecycle = (composer.j(vh2.a) as yb2).g()
        var categoryValue = composer.P()
        if (categoryValue === empty) {
            // The shown category lives in its own holder, seeded from `category` once; a later
            // `category` argument does not replace it.
            categoryValue = nn3.n(category)
            composer.k0(categoryValue)
        }
        val keys = arrayOfNulls<Any>(1)
        val currentCategory = categoryValue as ut2
        // Channel loading sits in a group opened with the current category value, and that value
        // is also the single entry of `keys` given to rememberCategoryChannels.
        composer.Z(2124290804, currentCategory.value as ChannelCategory)
        keys[0] = currentCategory.value as ChannelCategory
        val repositoryChanged = composer.h(repository)
        var loaderValue = composer.P()
        if (repositoryChanged || loaderValue === empty) {
            loaderValue = ChannelLoader(repository, currentCategory, 18)
            composer.k0(loaderValue)
        }
        val channelsState = rememberCategoryChannels(keys, loaderValue as td1, composer, 48, 0)
        composer.p(false)
        val shownCategory = currentCategory.value as ChannelCategory
        val loaded = (channelsState.value as List<*>?) != null
        val orderChanged = composer.f(shownCategory) or composer.g(loaded)
        var orderValue = composer.P()
        if (orderChanged || orderValue === empty) {
            // A recent-order list is captured only for the Recent category once its channels have
            // loaded: the ids in the order they arrived. It is recomputed only when the shown
            // category or the loaded flag changes, so a later reload of Recent that arrives
            // reordered keeps the first captured order. Any other category gives null.
            var loadedChannels: Iterable<*>? = channelsState.value as List<*>?
            if (loadedChannels != null) {
                if ((currentCategory.value as ChannelCategory) != RecentCategory) {
                    loadedChannels = null
                }
                if (loadedChannels != null) {
                    val ids = ArrayList<Any?>(u30.D0(loadedChannels, 10))
                    for (item in loadedChannels as Iterable<Connection>) {
                        ids.add(item.id)
                    }
                    orderValue = ids
                } else {
                    orderValue = null
                }
            } else {
                orderValue = null
            }
            composer.k0(orderValue)
        }
        val recentOrder = orderValue as List<*>?
        val sortChanged = composer.f(channelsState.value as List<*>?) or composer.f(recentOrder)
        var sortedValue = composer.P()
        val emptyList = dy0.l
        if (sortChanged || sortedValue === empty) {
            // When a captured order exists, the list is sorted by t30.g1 with an IdOrderComparator
            // over it; otherwise the loaded list, or dy0.l before loading, is used as is.
            val listed: List<*> = channelListValue(channelsState) ?: emptyList
            sortedValue = listed
            if (recentOrder != null) {
                sortedValue = t30.g1(listed, IdOrderComparator(recentOrder, 2))
            }
            composer.k0(sortedValue)
        }
        val channels = sortedValue as List<*>
        val clock = rememberClockSeconds(0, 1, 0L, composer)
        val saveKeys = arrayOfNulls<Any>(0)
        val idChanged = (dirty and 0xe) == 4
        var memoryFactory = composer.P()
        if (idChanged || memoryFactory === empty) {
            // The ChannelMemory factory captures channelId and is replaced when the channelId slot
            // reads 4; yi3.l is given no keys.
            memoryFactory = { ChannelMemory(channelId) }
            composer.k0(memoryFactory)
        }
        val memory = yi3.l(saveKeys, memoryFactory as rd1, composer, 0) as ChannelMemory
        var checkedValue = composer.P()
        if (checkedValue === empty) {
            // channelsChecked starts false and is handed to ChannelListWatcher; channelLost below
            // can only be true once it has been set.
            checkedValue = nn3.n(false)
            composer.k0(checkedValue)
        }
        val channelsChecked = checkedValue as ut2
        val restoreChanged = composer.f(controller) or composer.h(repository) or composer.f(memory) or composer.h(container)
        var restoreEffect = composer.P()
        if (restoreChanged || restoreEffect === empty) {
            restoreEffect = ChannelRestorer(controller, repository, memory, container, null, 2)
            composer.k0(restoreEffect)
        }
        // ChannelRestorer is passed with the controller; ChannelListWatcher follows with the
        // controller and whether a list exists, and ChannelMemoryUpdater with the current channel
        // id.
        uu4.e(restoreEffect as he1, composer, controller)
        val hasChannels = channelListValue(channelsState) != null
        val watchChanged = composer.f(channelsState) or composer.f(controller) or composer.h(channels) or composer.f(memory) or
            composer.h(repository) or composer.h(container)
        var watchEffect = composer.P()
        if (watchChanged || watchEffect === empty) {
            watchEffect = ChannelListWatcher(controller, channels, repository, channelsState, memory, container, channelsChecked, null)
            composer.k0(watchEffect)
        }
        uu4.f(controller, hasChannels, watchEffect as he1, composer)
        val current = controller.currentChannel()
        val currentId = current?.id
        val memoryChanged = composer.f(controller) or composer.f(memory)
        var memoryEffect = composer.P()
        if (memoryChanged || memoryEffect === empty) {
            memoryEffect = ChannelMemoryUpdater(controller, memory, null, 3)
            composer.k0(memoryEffect)
        }
        uu4.e(memoryEffect as he1, composer, currentId)
        val stopChanged = composer.f(controller)
        var stopAction = composer.P()
        if (stopChanged || stopAction === empty) {
            stopAction = StopAction(controller, 20)
            composer.k0(stopAction)
        }
        // StopAction is paired with the ON_STOP lifecycle event, and StartAction, holding the
        // controller, navigator, player, container, scope and lifecycle, with ON_START.
        g8.c(pb2.ON_STOP, null, stopAction as rd1, composer, 6)
        val startChanged = composer.f(controller) or composer.h(navigator) or composer.h(player) or composer.h(container) or
            composer.h(scope) or composer.h(lifecycle)
        var startAction = composer.P()
        if (startChanged || startAction === empty) {
            startAction = StartAction(controller, navigator, player, container, scope, lifecycle)
            composer.k0(startAction)
        }
        g8.c(pb2.ON_START, null, startAction as rd1, composer, 6)
        val accountState = xj.n(accountStore.state, composer)
        // ErrorEffect is rebuilt when the failed flag or the container changes and is passed that
        // flag again through uu4.e.
        val failed = controller.playbackState() is PlaybackFailed
        val failedChanged = composer.g(failed) or composer.h(container)
        var failedEffect = composer.P()
        if (failedChanged || failedEffect === empty) {
            failedEffect = ErrorEffect(failed, container, null)
            composer.k0(failedEffect)
        }
        uu4.e(failedEffect as he1, composer, failed)
        val playback = controller.playbackState()
        // Playing, failed and the current channel id go together to uu4.g with
        // PlaybackStateEffect, which is rebuilt whenever the playback object or the container
        // changes.
        val playing = playback is PlaybackPlaying
        val failedNow = playback is PlaybackFailed
        val playingChannel = controller.currentChannel()
        val playingId = playingChannel?.id
        val playbackChanged = composer.h(playback) or composer.h(container)
        var playbackEffect = composer.P()
        if (playbackChanged || playbackEffect === empty) {
            playbackEffect = PlaybackStateEffect(playback, container, null, 3)
            composer.k0(playbackEffect)
        }
        uu4.g(playing, failedNow, playingId, playbackEffect as he1, composer)
        val boostState = xj.n(container.audioBoost, composer)
        // The audio boost flag reaches PlayerEffects through boostState and is also passed beside
        // it to uu4.e.
        val boost = boostState.value as Boolean
        val boostChanged = composer.f(boostState) or composer.f(controller) or composer.h(player)
        var boostEffect = composer.P()
        if (boostChanged || boostEffect === empty) {
            boostEffect = PlayerEffects(controller, player, boostState, null)
            composer.k0(boostEffect)
        }
        uu4.e(boostEffect as he1, composer, boost)
        val favouriteChannel = controller.currentChannel()
        val favouriteId: Long? = favouriteChannel?.id
        val favouriteIdChanged = composer.f(favouriteId)
        var favouriteFlow = composer.P()
        if (favouriteIdChanged || favouriteFlow === empty) {
            // With a current channel, the favourite state comes from uu4.U over the database with
            // the name favorite and a FavouriteQuery for that id; without one, z71(false, 1) is
            // used. The flow is rebuilt only when that id changes.
            if (favouriteId != null) {
                favouriteFlow = uu4.U(repository.database, arrayOf("favorite"), FavouriteQuery(favouriteId, 1))
            } else {
                favouriteFlow = z71(false, 1)
            }
            composer.k0(favouriteFlow)
        }
        val favouriteState = xj.l(favouriteFlow as v71, null, composer, 48)
        var refreshValue = composer.P()
        if (refreshValue === empty) {
            refreshValue = uk3.f(0)
            composer.k0(refreshValue)
        }
        val refresh = refreshValue as g33
        // refresh is a counter whose value goes to fl3.v beside the current id, and the counter
        // itself is given to ChannelDetailsLoader.
        val refreshCount = refresh.h()
        val detailsChanged = composer.f(favouriteId) or composer.h(repository)
        var detailsLoader = composer.P()
        if (detailsChanged || detailsLoader === empty) {
            detailsLoader = ChannelDetailsLoader(favouriteId, repository, refresh, null, 4)
            composer.k0(detailsLoader)
        }
        val details = fl3.v(null, favouriteId, refreshCount, detailsLoader as he1, composer, 6)
        val currentChannel = controller.currentChannel()
        val shownChannel: Connection?
        if (currentChannel != null) {
            val id = currentChannel.id
            val listed = channels.firstOrNull { (it as Connection).id == id } as Connection?
            shownChannel = if (listed == null) {
                // Not in the list: fall back to the loaded details, with the live favourite flag
                val loadedDetails = details.value as Connection?
                val base = if (loadedDetails != null && loadedDetails.id == id) loadedDetails else currentChannel
                val favourite = favouriteState.value as Boolean?
                base.copy(isFavourite = favourite ?: currentChannel.isFavourite)
            } else {
                listed
            }
        } else {
            shownChannel = null
        }
        val sourcesChanged = composer.f(controller) or composer.h(repository)
        var sourcesLoader = composer.P()
        if (sourcesChanged || sourcesLoader === empty) {
            sourcesLoader = StreamSourcesLoader(controller, repository, null)
            composer.k0(sourcesLoader)
        }
        // Stream sources load for the current channel id, starting from dy0.l.
        val sources = fl3.u(emptyList, favouriteId, sourcesLoader as he1, composer, 6)
        var modeValue = composer.P()
        // mode starts at Banner, so the banner panel is the one visible on the first pass.
        val banner = OverlayMode.Banner
        if (modeValue === empty) {
            modeValue = nn3.n(banner)
            composer.k0(modeValue)
        }
        val mode = modeValue as ut2
        // channelLost is true only after channelsChecked has been set and the controller has no
        // current channel.
        val channelLost = (channelsChecked.value as Boolean) && controller.currentChannel() == null
        // The flags and counters from here on are each made once and handed to the key handler,
        // the panels and the effects; they start at 0, null or false, except optionsDepth, which
        // starts at 1.
        var zapValue = composer.P()
        if (zapValue === empty) {
            zapValue = nn3.n(false)
            composer.k0(zapValue)
        }
        val zapPending = zapValue as ut2
        var interactionValue = composer.P()
        if (interactionValue === empty) {
            interactionValue = uk3.f(0)
            composer.k0(interactionValue)
        }
        val interactionCount = interactionValue as g33
        var messageValue = composer.P()
        if (messageValue === empty) {
            messageValue = nn3.n(null)
            composer.k0(messageValue)
        }
        val bannerMessage = messageValue as ut2
        var selectionValue = composer.P()
        if (selectionValue === empty) {
            selectionValue = nn3.n(null)
            composer.k0(selectionValue)
        }
        val listSelection = selectionValue as ut2
        var digitValue = composer.P()
        if (digitValue === empty) {
            digitValue = nn3.n(false)
            composer.k0(digitValue)
        }
        val digitEntry = digitValue as ut2
        var trackMenuValue = composer.P()
        if (trackMenuValue === empty) {
            trackMenuValue = nn3.n(null)
            composer.k0(trackMenuValue)
        }
        val trackMenu = trackMenuValue as ut2
        var optionsFocusValue = composer.P()
        if (optionsFocusValue === empty) {
            optionsFocusValue = uk3.f(0)
            composer.k0(optionsFocusValue)
        }
        val optionsFocus = optionsFocusValue as g33
        var optionsTicksValue = composer.P()
        if (optionsTicksValue === empty) {
            optionsTicksValue = uk3.f(0)
            composer.k0(optionsTicksValue)
        }
        val optionsTicks = optionsTicksValue as g33
        // OverlayTimeout is made once around mode and is passed the current mode and options tick
        // count through uu4.f.
        val timeoutMode = overlayMode(mode)
        val timeoutTick = optionsTicks.h()
        var timeoutEffect = composer.P()
        if (timeoutEffect === empty) {
            timeoutEffect = OverlayTimeout(3, null, mode)
            composer.k0(timeoutEffect)
        }
        uu4.f(timeoutMode, timeoutTick, timeoutEffect as he1, composer)
        var optionsScrollValue = composer.P()
        if (optionsScrollValue === empty) {
            optionsScrollValue = uk3.f(0)
            composer.k0(optionsScrollValue)
        }
        val optionsScroll = optionsScrollValue as g33
        var optionsDepthValue = composer.P()
        if (optionsDepthValue === empty) {
            optionsDepthValue = uk3.f(1)
            composer.k0(optionsDepthValue)
        }
        val optionsDepth = optionsDepthValue as g33
        var submenuValue = composer.P()
        if (submenuValue === empty) {
            submenuValue = nn3.n(false)
            composer.k0(submenuValue)
        }
        val submenuOpen = submenuValue as ut2
        var trackFocusValue = composer.P()
        if (trackFocusValue === empty) {
            trackFocusValue = uk3.f(0)
            composer.k0(trackFocusValue)
        }
        val trackFocus = trackFocusValue as g33
        val focusValue = composer.P()
        // The focus requester is the value read back, or a new one from w3.b when that value is
        // the `empty` marker.
        val focusRequester = (if (focusValue === empty) w3.b(composer) else focusValue) as ka1
        val positionKeys = arrayOfNulls<Any>(0)
        var positionFactory = composer.P()
        if (positionFactory === empty) {
            // The saved list position starts from i12(8) and, like the channel memory, goes
            // through yi3.l with no keys.
            positionFactory = i12(8)
            composer.k0(positionFactory)
        }
        val listPosition = yi3.l(positionKeys, positionFactory as rd1, composer, 48) as ut2
        var skippedValue = composer.P()
        if (skippedValue === empty) {
            skippedValue = nn3.n(null)
            composer.k0(skippedValue)
        }
        val skippedFrom = skippedValue as ut2
        val sleepTimer = xj.n(container.sleepTimer.remaining(), composer)
        var noticeValue = composer.P()
        if (noticeValue === empty) {
            noticeValue = nn3.n(null)
            composer.k0(noticeValue)
        }
        val noticeDialog = noticeValue as ut2
        val resetMode = overlayMode(mode)
        val interactions = interactionCount.h()
        val settingsChanged = composer.h(settings)
        var resetEffect = composer.P()
        if (settingsChanged || resetEffect === empty) {
            // OverlayResetter is rebuilt only when settings change and is passed the mode and the
            // interaction count.
            resetEffect = OverlayResetter(settings, mode, bannerMessage, null, 11)
            composer.k0(resetEffect)
        }
        uu4.f(resetMode, interactions, resetEffect as he1, composer)
        val focusMode = overlayMode(mode)
        var focusEffect = composer.P()
        if (focusEffect === empty) {
            // A second PlayerEffects, holding mode and focusRequester, is made once and passed the
            // current mode.
            focusEffect = PlayerEffects(mode, focusRequester, null)
            composer.k0(focusEffect)
        }
        uu4.e(focusEffect as he1, composer, focusMode)
        val skipChanged = composer.f(favouriteId)
        var skipEffect = composer.P()
        if (skipChanged || skipEffect === empty) {
            // PendingChannelEffect holds skippedFrom, the current channel id and bannerMessage,
            // and is passed that id through uu4.e.
            skipEffect = PendingChannelEffect(skippedFrom, favouriteId, bannerMessage, null, 5)
            composer.k0(skipEffect)
        }
        uu4.e(skipEffect as he1, composer, favouriteId)
        val hasList = !channels.isEmpty()
        val lostChanged = composer.g(channelLost) or composer.h(channels)
        var lostEffect = composer.P()
        if (lostChanged || lostEffect === empty) {
            // LostChannelEffect holds channelLost, the list, mode and listSelection, and is passed
            // channelLost with whether the list has entries.
            lostEffect = LostChannelEffect(channelLost, channels, mode, listSelection, null)
            composer.k0(lostEffect)
        }
        uu4.f(channelLost, hasList, lostEffect as he1, composer)
        val listLoaded = channelListValue(channelsState) != null
        val syncChanged = composer.f(channelsState) or composer.h(channels) or composer.f(controller)
        var syncEffect = composer.P()
        if (syncChanged || syncEffect === empty) {
            // ChannelListSync holds the list, controller, list state, zapPending, mode and
            // listSelection, and is passed whether the list has loaded.
            syncEffect = ChannelListSync(channels, controller, channelsState, zapPending, mode, listSelection, null)
            composer.k0(syncEffect)
        }
        uu4.e(syncEffect as he1, composer, listLoaded)
        val none = OverlayMode.None
        // overlayOpen goes to g8.a with the back action; it is false for None and for Banner, and
        // true for every other mode.
        val overlayOpen = overlayMode(mode) != none && overlayMode(mode) != banner
        val backChanged = composer.f(controller)
        var backAction = composer.P()
        if (backChanged || backAction === empty) {
            backAction = BackHandlerAction(mode, listSelection, controller, bannerMessage, optionsFocus, optionsScroll, optionsDepth, submenuOpen)
            composer.k0(backAction)
        }
        g8.a(0, 0, backAction as rd1, composer, overlayOpen)
        val modifier = bq2.b
        val rootModifier = g94.b(modifier)
        val keysChanged = composer.f(controller) or composer.f(listPosition) or composer.h(channels) or composer.f(channelsState) or
            composer.h(shownChannel) or composer.h(scope) or composer.h(repository) or composer.h(player)
        var keyHandler = composer.P()
        if (keysChanged || keyHandler === empty) {
            // The remote key handler holds the list, controller, player and most shared flags and
            // counters. It is rebuilt when the controller, list position, channels, list state,
            // shown channel, scope, repository or player changes; a new mode value alone does not
            // rebuild it, since the handler holds the mode holder itself.
            keyHandler = RemoteKeyHandler(channels, controller, player, mode, listPosition, channelsState, bannerMessage, interactionCount,
                skippedFrom, listSelection, zapPending, digitEntry, shownChannel, scope, repository, trackMenu, optionsFocus, optionsScroll,
                optionsDepth, submenuOpen)
            composer.k0(keyHandler)
        }
        val keyModifier = tq.K(rootModifier, keyHandler as td1)
        val boxPolicy = dr.c(p3.m, false)
        val boxHash = ng0.p(composer).hashCode()
        val boxLocals = composer.z()
        val boxModifier = ly1.R(composer, keyModifier)
        composer.e0()
        if (composer.D()) {
            composer.k(f42.e0)
        } else {
            composer.n0()
        }
        tp3.g(p3.G, composer, boxPolicy)
        tp3.g(p3.F, composer, boxLocals)
        tp3.g(p3.H, composer, boxHash)
        tp3.e(composer)
        tp3.g(p3.E, composer, boxModifier)
        // An empty box filling the root carries focusRequester through ky1.focusableDefault.
        dr.a(ky1.focusableDefault(ng0.m(g94.b(modifier), focusRequester), null, 3), composer, 0)
        val pictureMode = settings.scaling
        val ordinal = overlayMode(mode).ordinal
        // Room left at the bottom of the video for the open panel
        val bottomInset = if (ordinal != 1) {
            // Ordinal 1 leaves 105; ordinal 4 leaves 265, or 320 when optionsDepth is above 1;
            // every other mode leaves 0. Reordering OverlayMode's entries changes which modes get
            // this room.
            if (ordinal != 4) 0.0f else if (optionsDepth.h() > 1) 320.0f else 265.0f
        } else {
            105.0f
        }
        VideoSurface(player, pictureMode, bottomInset, true, composer, 3080, 0)
        VideoScrim(composer, 6)
        val state = controller.playbackState()
        val hasVideo = hasTrackType(player, TrackType.VIDEO)
        val noVideo = !hasVideo
        val stateChannel = controller.currentChannel()
        // Two flags come from rememberDelayedFlag for the same state and channel id with different
        // trailing arguments: `settled` and `settledLong`.
        val settled = rememberDelayedFlag(state, stateChannel?.id, composer, 0, 4)
        val settledChannel = controller.currentChannel()
        val settledLong = rememberDelayedFlag(state, settledChannel?.id, composer, 384, 0)
        PlayerKeepAlive(player, composer, 70)
        // A lost channel takes the place of every playback message. Its notice shows only while
        // the mode is None or Banner, and the second line suggests Up only when the list still has
        // channels.
        if (channelLost) {
            composer.b0(-850465442)
            if (overlayMode(mode) != none && overlayMode(mode) != banner) {
                composer.b0(-850159193)
                composer.s()
            } else {
                composer.b0(-850388872)
                StatusMessage("This channel isn't on your list any more",
                    if (!channels.isEmpty()) "Press Up to pick another channel, or Back." else "Press Back.", false, composer,
                    54, 4)
                composer.s()
            }
            composer.s()
        } else {
            composer.b0(-850106059)
            if (state is PlaybackReconnecting) {
                composer.b0(1219503971)
                val attempt = state.attempt
                // Reconnect text is held back early on. Without video, attempts 1 and 2 show
                // nothing and attempt 3 onwards shows the message; with video, attempt 1 shows
                // nothing until settled, and attempt 2 onwards always shows it.
                if (if (!hasVideo) attempt < 3 else attempt <= 1 && !settled) {
                    composer.b0(-849982617)
                    composer.s()
                } else {
                    composer.b0(1219505490)
                    StatusMessage("Reconnecting\u2026", state.message, true, composer, 3126, 0)
                    composer.s()
                }
                composer.s()
            } else if (state is PlaybackFailed) {
                composer.b0(-849929669)
                // For a failure, the account status is computed with the ticking clock; when its
                // level is RED, its title and its message and detail, joined by spaces, replace
                // the generic failure text.
                val currentAccount = accountState.value as Account?
                val status = if (currentAccount != null) {
                    p3.g(currentAccount, (clock.value as Number).toLong(), false, 12)
                } else {
                    null
                }
                if (status != null && status.level == StatusLevel.RED) {
                    composer.b0(-849696735)
                    StatusMessage(status.title, t30.W0(ph.U0(arrayOf(status.message, status.detail)), " ", null, null, null, 62), false, composer, 6, 4)
                    composer.s()
                } else {
                    composer.b0(-849558196)
                    // Otherwise the playback failure message is followed by a prompt to press OK.
                    StatusMessage("Can't play this channel", gz2.b(state.message, " Press OK to try again."), false, composer,
                        54, 4)
                    composer.s()
                }
                composer.s()
            } else if (state == PlaybackLoading) {
                composer.b0(1219526352)
                // Loading shows only once settled and with mode None, so not even while the banner
                // is up; Buffering also needs a video track.
                if (settled && overlayMode(mode) == none) {
                    composer.b0(1219527840)
                    StatusMessage("Loading\u2026", null, true, composer, 3126, 2)
                } else {
                    composer.b0(-849307065)
                }
                composer.s()
                composer.s()
            } else if (state == PlaybackBuffering) {
                composer.b0(1219535838)
                if (hasVideo && settled && overlayMode(mode) == none) {
                    composer.b0(1219537698)
                    StatusMessage("Buffering\u2026", null, true, composer, 3126, 2)
                } else {
                    composer.b0(-848999545)
                }
                composer.s()
                composer.s()
            } else {
                if (state != PlaybackPlaying) {
                    composer.b0(1219503213)
                    composer.s()
                    uz0.k()
                    return
                }
                composer.b0(1219540031)
                composer.s()
            }
            composer.s()
        }
        // The top status line is hidden while the banner or the options panel is open.
        val status = statusText(state, noVideo, settledLong)
        val options = OverlayMode.Options
        val statusLine = if (overlayMode(mode) == banner || overlayMode(mode) == options) null else status
        StatusLine(statusLine, ly1.Z(qr.a.a(modifier, p3.o), 0.0f, if (settings.showClock) 58.0f else 24.0f, screenPadding, 0.0f, 9), composer, 0)
        // Without video yet, a short stall is shown as playing
        val shownState = if (!hasVideo && !settledLong && (state == PlaybackBuffering || state is PlaybackReconnecting)) PlaybackPlaying else state
        // Example: before any video and before settledLong, PlaybackBuffering or
        // PlaybackReconnecting is handed to the banner and options as PlaybackPlaying;
        // PlaybackFailed and PlaybackLoading pass through unchanged.
        tl2.b(overlayMode(mode) == banner, null, gz0.b(null, 3), gz0.c(null, 3), null,
            la0.G(1654516451, BannerContent(shownChannel, shownState, channels, clock, bannerMessage), composer), composer, 200064, 18)
        // Each panel is shown by tl2.b when mode equals its entry. The list, categories, catch-up
        // and tracks panels combine a SlideOffset made once with gz0 transitions, while banner,
        // options and info use gz0.b and gz0.c alone.
        val listShown = overlayMode(mode) == OverlayMode.List
        var listEnter = composer.P()
        if (listEnter === empty) {
            listEnter = SlideOffset(17)
            composer.k0(listEnter)
        }
        val listEnterTransition = gz0.d(listEnter as td1).a(gz0.b(null, 3))
        var listExit = composer.P()
        if (listExit === empty) {
            listExit = SlideOffset(16)
            composer.k0(listExit)
        }
        tl2.b(listShown, null, listEnterTransition, gz0.e(listExit as td1).a(gz0.c(null, 3)), null,
            la0.G(-60994868, ChannelListPanel(channels, controller, settings, listPosition, currentCategory, channelsState, clock, bannerMessage,
                mode, interactionCount), composer), composer, 200064, 18)
        val categoriesShown = overlayMode(mode) == OverlayMode.Categories
        var categoriesEnter = composer.P()
        if (categoriesEnter === empty) {
            categoriesEnter = SlideOffset(18)
            composer.k0(categoriesEnter)
        }
        val categoriesEnterTransition = gz0.d(categoriesEnter as td1).a(gz0.b(null, 3))
        var categoriesExit = composer.P()
        if (categoriesExit === empty) {
            categoriesExit = SlideOffset(19)
            composer.k0(categoriesExit)
        }
        tl2.b(categoriesShown, null, categoriesEnterTransition, gz0.e(categoriesExit as td1).a(gz0.c(null, 3)), null,
            la0.G(1816274027, CategoriesPanel(currentCategory, mode, 2), composer), composer, 200064, 18)
        tl2.b(overlayMode(mode) == options, null, gz0.b(null, 3), gz0.c(null, 3), null,
            la0.G(-601424374,
                OptionsPanel(optionsTicks, optionsScroll, optionsDepth, submenuOpen, mode, shownChannel, shownState, player, scope, repository,
                    listPosition, controller, channels, container, optionsFocus, clock, trackMenu, sources, bannerMessage, interactionCount,
                    trackFocus, sleepTimer, noticeDialog, refresh), composer), composer,
            200064, 18)
        tl2.b(overlayMode(mode) == OverlayMode.Info, null, gz0.b(null, 3), gz0.c(null, 3), null,
            la0.G(1275844521, InfoPanel(shownChannel, player, controller, navigator, 1), composer), composer, 200064, 18)
        // The notice dialog shows when noticeDialog holds a pair of a channel and text;
        // DismissAction, made once around noticeDialog, is given as its dismiss callback.
        val notice = noticeDialog.value as w23?
        if (notice == null) {
            composer.b0(-841848404)
        } else {
            composer.b0(-841848403)
            val noticeChannel = notice.l as Connection
            val noticeText = notice.m as String
            var dismiss = composer.P()
            if (dismiss === empty) {
                dismiss = DismissAction(noticeDialog, 5)
                composer.k0(dismiss)
            }
            ChannelNoticeDialog(noticeChannel, noticeText, dismiss as rd1, composer, 384)
        }
        composer.s()
        val catchUpShown = overlayMode(mode) == OverlayMode.Catchup
        var catchUpEnter = composer.P()
        if (catchUpEnter === empty) {
            catchUpEnter = SlideOffset(20)
            composer.k0(catchUpEnter)
        }
        val catchUpEnterTransition = gz0.d(catchUpEnter as td1).a(gz0.b(null, 3))
        var catchUpExit = composer.P()
        if (catchUpExit === empty) {
            catchUpExit = SlideOffset(13)
            composer.k0(catchUpExit)
        }
        tl2.b(catchUpShown, null, catchUpEnterTransition, gz0.e(catchUpExit as td1).a(gz0.c(null, 3)), null,
            la0.G(-1141853880, CatchUpPanel(shownChannel, clock, bannerMessage, optionsFocus, optionsScroll, optionsDepth, submenuOpen, mode),
                composer), composer, 200064, 18)
        val tracksShown = overlayMode(mode) == OverlayMode.Tracks
        var tracksEnter = composer.P()
        if (tracksEnter === empty) {
            tracksEnter = SlideOffset(14)
            composer.k0(tracksEnter)
        }
        val tracksEnterTransition = gz0.d(tracksEnter as td1).a(gz0.b(null, 3))
        var tracksExit = composer.P()
        if (tracksExit === empty) {
            tracksExit = SlideOffset(15)
            composer.k0(tracksExit)
        }
        tl2.b(tracksShown, null, tracksEnterTransition, gz0.e(tracksExit as td1).a(gz0.c(null, 3)), null,
            la0.G(735415015, TracksPanel(trackFocus, trackMenu, player, bannerMessage, optionsFocus, optionsScroll, optionsDepth, submenuOpen,
                mode), composer), composer, 200064, 18)
        composer.r()
    } else {
        composer.V()
    }
    val restart = composer.t()
    if (restart != null) {
        // Here the restart is handed over through restart.e with final argument 1, whereas the
        // no-account path sets restart.d with 0.
        restart.e(PlayerScreenRestart(channelId, category, changed, 1))
    }
}

/**
 * Plays the chosen channel unless it is the still-valid pending target, then shows the banner with
 * no message. Example with channel 10 playing and pending pair (10, 20): choosing 20 switches
 * nothing and keeps the pair; choosing 30 switches to 30 and clears it; choosing 10, already
 * playing, only clears the pair.
 */
fun selectChannel(
    channel: Connection,
    controller: StreamController,
    skipState: ut2,
    channels: List<*>,
    message: ut2,
    mode: ut2,
    bannerTicks: g33
) {
    val id = channel.id
    val target = channelToPlay(skipState, controller, channels)
    if (target == null || id != target) {
        val current = controller.currentChannel()
        if (current == null || id != current.id) {
            StreamController.switchChannel(controller, channel, null, 6)
        }
        skipState.value = null
    }
    displayInfoBanner(message, mode, bannerTicks, null)
}

/**
 * Every mode check in this file reads through here, so the mode holder must only ever hold
 * OverlayMode values.
 */
fun overlayMode(mode: ut2): OverlayMode = mode.value as OverlayMode

/**
 * Returns null while the channel list has not loaded; callers treat null and an empty list
 * differently.
 */
fun channelListValue(channelsState: ut2): List<*>? = channelsState.value as List<*>?

fun displayInfoBanner(
    message: ut2,
    mode: ut2,
    bannerTicks: g33,
    text: String?,
) {
    // Sets the banner text (null for none), switches mode to Banner and passes bannerTicks with 1
    // to h41.m.
    message.value = text
    mode.value = OverlayMode.Banner
    h41.m(bannerTicks, 1)
}

fun hideOverlays(
    message: ut2,
    submenuOpen: ut2,
    mode: ut2,
    bannerTicks: g33,
    focus: g33,
    depth: g33,
) {
    // Clears the banner text and opens the Options panel at its top level: focus 0, depth 1,
    // submenu closed, with bannerTicks passed to h41.m with 1.
    message.value = null
    h41.m(bannerTicks, 1)
    focus.i(0)
    depth.i(1)
    submenuOpen.value = false
    mode.value = OverlayMode.Options
}

fun channelToPlay(
    skipState: ut2,
    controller: StreamController,
    channels: List<*>,
): Long? {
    // skipState holds a pair (from, to). It counts only while `from` is the current channel id and
    // `to` is an id in `channels`; otherwise null is returned and the pair is left as it is.
    // Example: pair (10, 20), playing 10, list has 20 gives 20; playing 11 gives null.
    var pending = skipState.value as w23?
    if (pending != null) {
        val current = controller.currentChannel()
        if (current == null || (pending.l as Number).toLong() != current.id) {
            pending = null
        }
        if (pending != null) {
            val target = (pending.m as Number).toLong()
            if (channels.any { (it as Connection).id == target }) {
                return target
            }
        }
    }
    return null
}

fun hideLockedChannel(
    controller: StreamController,
    channels: List<*>,
    skipState: ut2,
    channelsState: ut2,
    message: ut2,
    mode: ut2,
    bannerTicks: g33,
    skippedFrom: ut2,
    step: Int,
) {
    // Nothing happens when no channel is playing.
    val current = controller.currentChannel() ?: return
    val id = current.id
    val target = channelToPlay(skipState, controller, channels)
    // With a valid pending target, the playing channel is left out and the search starts from the
    // target; otherwise the full list is used and the search starts from the playing channel.
    val available: List<*> = if (target != null) {
        channels.filter { (it as Connection).id != id }
    } else {
        channels
    }
    // At least two candidates are needed. nextChannel gets the anchor's index, which is -1 if the
    // anchor is not in the list, the step and ChannelPredicate(6), and returns a pair of an index
    // and a flag, or null.
    if (available.size >= 2) {
        val anchor = target ?: id
        val index = available.indexOfFirst { (it as Connection).id == anchor }
        val next = nextChannel(index, step, ChannelPredicate(6), available)
        val skippedText = "Locked channel skipped"
        // With no result the channel stays as it is and only the skipped message is shown.
        if (next == null) {
            displayInfoBanner(message, mode, bannerTicks, "Locked channel skipped")
            return
        }
        val nextIndex = (next.l as Number).toInt()
        val skippedLocked = next.m as Boolean
        // skippedFrom gets the id of the channel moved to only when the flag is true, else null;
        // the pending pair is cleared after the switch.
        skippedFrom.value = if (skippedLocked) (available[nextIndex] as Connection).id else null
        StreamController.switchChannel(controller, available[nextIndex] as Connection, null, 4)
        skipState.value = null
        displayInfoBanner(message, mode, bannerTicks, if (!skippedLocked) null else skippedText)
        return
    }
    // With fewer than two candidates, the message appears only when the list has loaded and one
    // candidate remains; an empty or unloaded list shows nothing.
    if ((channelsState.value as List<*>?) != null && !available.isEmpty()) {
        displayInfoBanner(message, mode, bannerTicks, "Only channel in this list")
    }
}
