@file:JvmName("MediaDownloadUi")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmMultifileClass

// The Downloads screens (TV and touch) and their download controls, moved out of MediaDownloadUi.kt
// unchanged; the same MediaDownloadUi facade for Java.
package unnamed

import unnamed.DownloadsNavigator as Navigator
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import unnamed.AppTheme as AppUi
import unnamed.ScreenDefaults as ComposerMarkers
import unnamed.TextComposable as TextUi
import unnamed.DatabaseUtil as Formats
import unnamed.TextColors as TextStyles
import unnamed.JsonUtils as StringOps
import unnamed.Errors2 as Lists
import unnamed.DownloadItem as DownloadRecord
import unnamed.BoxLayoutFactory as BoxPolicies
import unnamed.ColumnPolicy as ColumnPolicies
import unnamed.RowPolicy as RowPolicies
import unnamed.Spacers as UiBits
import androidx.compose.runtime.ScopeUpdateScope
import unnamed.EnqueueAction as StartDownloadAction
import unnamed.DelayedReset as ResetEffect
import unnamed.ScreenContentLambda as ScreenRecompose
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.coroutineContext
import org.xmlpull.v1.XmlPullParserException


fun updateEpisodeSelection(jv: Navigator, currentEpisodes: List<*>, record: DownloadRecord) {
    val seriesId = record.seriesId
    val isEpisode = areEqual(record.kind, "episode")
    val mode = ResumeMode.ASK
    if (isEpisode && seriesId != null) {
        // Find this series' completed episodes.
        val seriesEpisodes = currentEpisodes.filter {
            val episode = it as DownloadRecord
            areEqual(episode.kind, "episode") && episode.seriesId == seriesId && episode.state == DownloadState.DONE
        }
        val sorted = ListUtils.sortedWith(
            seriesEpisodes,
            ComposeExtras.compareBy(EpisodeSortKey(4.toByte()), EpisodeSortKey(5.toByte()))
        ) as List<*>
        val requests = sorted.map { toDownloadRequest(it as DownloadRecord) }
        // A record that is not among the finished episodes, for example one still downloading,
        // starts the queue at the first one.
        val startAt = sorted.indexOfFirst { (it as DownloadRecord).key() == record.key() }
        jv.navigate(PlaybackQueue(requests, if (startAt >= 0) startAt else 0, mode))
        return
    }
    // Films, and episodes without a series, play as a queue of one.
    jv.navigate(PlaybackQueue(Lists.listOf(toDownloadRequest(record)), 0, mode))
}

/** Download control for TV screens: a status button with the failure text below it. */
fun DownloadItemRow(
    item: DownloadRequest,
    modifier: UiModifier?,
    errorMaxLines: Int,
    showError: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var maxLines = errorMaxLines
    var withError = showError
    composer.startRestartGroup(-1813201789)
    // Above bit 0, each parameter owns a 3-bit slot: item at 0x6, modifier at 0x30, maxLines at
    // 0x180 and showError at 0xc00. A value of 4 in a slot means changed and 2 means unchanged.
    val itemDirty = (if (composer.changed(item)) 4 else 2) or changed
    // The modifier argument is not read: the control always lays out on the empty modifier
    var dirty = itemDirty or 0x30
    val maxLinesDefault = defaults and 4
    if (maxLinesDefault != 0) {
        dirty = itemDirty or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 256 else 128)
    }
    val showErrorDefault = defaults and 8
    if (showErrorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(withError)) 2048 else 1024)
    }
    val usedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Parameters left at their default are filled in only inside the executed body: 4 error
        // lines, and the error shown.
        if (maxLinesDefault != 0) maxLines = 4
        if (showErrorDefault != 0) withError = true
        val action = rememberDownloadAction(item, composer, dirty and 0xe)
        val liveRecord = action.first as DownloadRecord?
        val onAction = action.second as Lambda1
        val confirmation = rememberDeleteConfirmation(composer)
        val deletePending = confirmation.first as Boolean
        val startConfirm = confirmation.second as Lambda1
        // The fraction is truncated when turned into a percent, so 0.999 shows 99.
        val percent = ((liveRecord?.progress() ?: 0f) * 100f).toInt()
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val base = EmptyModifier.INSTANCE
        val columnModifier = rememberModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(Registry.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.update(Registry.SET_LOCALS, composer, locals)
        NodeUpdater.update(Registry.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.applyPending(composer)
        NodeUpdater.update(Registry.SET_MODIFIER, composer, columnModifier)
        val state = liveRecord?.state
        // These branches follow the declaration order of DownloadState: ordinal 4 is DONE and 5 is
        // FAILED. Reordering the enum changes the texts shown.
        val statusText = when (state?.ordinal) {
            null -> "Download"
            0 -> "Download waiting its turn"
            1 -> CodeHelpers.wrap(percent, "Downloading ", "%")
            2 -> "Download waits while you watch"
            3 -> CodeHelpers.wrap(percent, "Download paused at ", "%")
            4 -> if (deletePending) "Press OK again to delete the download" else "Downloaded"
            5 -> "Download failed: try again"
            else -> {
                SharedLambda.noWhenBranchMatched()
                return
            }
        }
        val statusIcon = if (liveRecord?.state == DownloadState.DONE) 2131165280 else 2131165283
        val clickChanged = composer.changedInstance(liveRecord) or composer.changedBoolean(deletePending) or
            composer.changed(startConfirm) or composer.changed(onAction)
        var onClick = composer.rememberedValue()
        // The click handler is rebuilt whenever the record, the pending-delete flag or either
        // callback changes, so it never acts on a stale record.
        if (clickChanged || onClick === ComposerMarkers.EMPTY) {
            onClick = DownloadClickHandler(liveRecord, deletePending, startConfirm, onAction, 0.toByte())
            composer.updateRememberedValue(onClick)
        }
        AppUi.tvActionButton(statusText, onClick as Lambda0, null, statusIcon, false, 0, composer, 0, 52)
        // Each branch opens a group with its own key, so switching branches replaces the content
        // instead of reusing it.
        if (withError) {
            composer.startReplaceGroup(1284493995)
            DownloadErrorText(liveRecord, null, maxLines, composer, dirty and 0x380, 2)
        } else {
            composer.startReplaceGroup(1164656233)
        }
        composer.end(false)
        composer.end(true)
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DownloadItemRecompose(item, usedModifier, maxLines, withError, changed, defaults)
    }
}

fun rememberDeleteConfirmation(composer: UiComposer): ValuePair {
    // Remembered values are matched by call order. The three remember calls here must run in the
    // same order on every composition.
    var pendingState = composer.rememberedValue()
    val empty = ComposerMarkers.EMPTY
    if (pendingState === empty) {
        pendingState = RuntimeOps.mutableStateOf(false)
        composer.updateRememberedValue(pendingState)
    }
    val pending = pendingState as MutableStateHolder
    val pendingKey = pending.value as Boolean
    var reset = composer.rememberedValue()
    if (reset === empty) {
        reset = ResetEffect(pending, null, 4.toByte())
        composer.updateRememberedValue(reset)
    }
    // The effect is keyed on the pending flag, so it relaunches each time the flag flips.
    UiUtils.launchedEffect(reset as Lambda2, composer, pendingKey)
    val deletePending = pending.value as Boolean
    var arm = composer.rememberedValue()
    if (arm === empty) {
        arm = StateSetter(pending, 7.toByte())
        composer.updateRememberedValue(arm)
    }
    return ValuePair(deletePending, arm as Lambda1)
}

/** One row of the TV Downloads list: thumbnail, title, status line and progress. */
fun DownloadRecordRow(record: DownloadRecord, trailingText: String?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(529737493)
    val recordDirty = changed or (if (composer.changed(record)) 4 else 2)
    val dirty =
        if ((changed and 0x30) == 0) recordDirty or (if (composer.changed(trailingText)) 32 else 16) else recordDirty
    // Skipping needs both the record and trailingText slots unchanged: the pattern 0x12 with bit 0
    // clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fill = Sizing.FILL
        val rowModifier = fill.padSymmetricMasked(10f, 0f, 2)
        val rowPolicy = RowPolicies.measurePolicy(CoreStatics.START, Registry.ROW_ALIGNMENT, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = rememberModifier(composer, rowModifier)
        composer.startReusableNode()
        val layoutNode = NodeFactories.LAYOUT_NODE
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = Registry.SET_MEASURE_POLICY
        NodeUpdater.update(setPolicy, composer, rowPolicy)
        val setLocals = Registry.SET_LOCALS
        NodeUpdater.update(setLocals, composer, rowLocals)
        val setKeyHash = Registry.SET_KEY_HASH
        NodeUpdater.update(setKeyHash, composer, rowKeyHash)
        NodeUpdater.applyPending(composer)
        val setModifier = Registry.SET_MODIFIER
        NodeUpdater.update(setModifier, composer, rowMaterialized)
        val base = EmptyModifier.INSTANCE
        val thumbModifier = Extensions.clip(Sizing.height(Sizing.width(base, 40f), 60f), Shapes.rounded(5f))
        val title = record.title
        val posterUrl = record.posterUrl
        val totalBytes = record.totalBytes
        val state = record.state
        val thumbBackground = ComposeExtras.background(thumbModifier, AppUi.placeholderColor(title), 0f, 6)
        val boxPolicy = BoxPolicies.measurePolicy(Registry.THUMBNAIL_ALIGNMENT, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocals()
        val boxMaterialized = rememberModifier(composer, thumbBackground)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setPolicy, composer, boxPolicy)
        NodeUpdater.update(setLocals, composer, boxLocals)
        CodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer)
        NodeUpdater.update(setModifier, composer, boxMaterialized)
        if (posterUrl != null) {
            composer.startReplaceGroup(1281289668)
            UiBits.asyncImage(posterUrl, fill, composer, 1573296, 1976)
        } else {
            composer.startReplaceGroup(1281400183)
        }
        composer.end(false)
        composer.end(true)
        UiBits.spacer(composer, Sizing.width(base, 12f))
        val weight = WeightModifier(1f, true)
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocals()
        val columnMaterialized = rememberModifier(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setPolicy, composer, columnPolicy)
        NodeUpdater.update(setLocals, composer, columnLocals)
        CodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.update(setModifier, composer, columnMaterialized)
        TextUi.text(record.title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, TextStyles.TITLE, composer, 0, 3120, 55294)
        val subtitle = record.subtitle
        if (subtitle != null) {
            composer.startReplaceGroup(1903108471)
            TextUi.text(
                subtitle, null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                TextStyles.SMALL, composer, 0, 3120, 55290
            )
        } else {
            composer.startReplaceGroup(1903216103)
        }
        composer.end(false)
        val percent = (record.progress() * 100f).toInt()
        val statusText = when (state.ordinal) {
            0 -> "Waiting its turn"
            1 -> if (totalBytes > 0L) {
                "Downloading: " + percent + "% of " + Formats.formatBytes(totalBytes)
            } else {
                "Downloading: " + Formats.formatBytes(record.downloadedBytes)
            }
            2 -> "Waits while you watch: your provider allows one connection at a time"
            3 -> if (totalBytes > 0L) CodeHelpers.wrap(percent, "Paused at ", "%") else "Paused"
            4 -> "Downloaded \u00b7 " + Formats.formatBytes(totalBytes)
            5 -> {
                val message = record.errorMessage
                StringOps.trim("Couldn't download. " + (message ?: "")).toString()
            }
            else -> {
                SharedLambda.noWhenBranchMatched()
                return
            }
        }
        val smallStyle = TextStyles.SMALL
        val statusMaxLines = if (state == DownloadState.FAILED) 3 else 2
        val statusColor = when (state.ordinal) {
            4 -> Theme.colors().success
            5 -> Theme.colors().error
            else -> Theme.colors().secondaryText
        }
        TextUi.text(
            statusText, null, statusColor, 0L, 0L, null, 0L, 2, false, statusMaxLines, 0, null,
            smallStyle, composer, 0, 48, 55290
        )
        // A progress bar appears only while the download is not finished and its total size is
        // known.
        if (state != DownloadState.DONE && totalBytes > 0L) {
            CodeHelpers.spacerGroup(composer, 1903691364, base, 4f, composer)
            AppUi.progressBar(record.progress(), 0f, 48, 4, composer, Sizing.fillWidthFraction(base, 0.6f))
            composer.end(false)
        } else {
            composer.startReplaceGroup(1903817255)
            composer.end(false)
        }
        composer.end(true)
        if (trailingText != null) {
            composer.startReplaceGroup(1426520632)
            TextUi.text(
                trailingText, null, Theme.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                smallStyle, composer, (dirty shr 3) and 0xe, 0, 65530
            )
        } else {
            composer.startReplaceGroup(1426575409)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DownloadRecordRecompose(record, trailingText, changed)
    }
}

fun collectDownloadRecord(kind: String, contentId: Long, composer: UiComposer, changed: Int): DownloadRecord? {
    val registry = AppUi.appContainer(composer).downloads
    val registryChanged = composer.changed(registry)
    // The kind is compared only when the caller's bits leave it open. Bits 0 give 0 xor 6 = 6 > 4,
    // so kind is compared. Bits 2 give 4, so it is treated as unchanged. Bits 4 mean the caller
    // reports a change and force a rebuild.
    val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(kind)) || (changed and 6) == 4) or
        registryChanged or composer.changedLong(contentId)
    var flow = composer.rememberedValue()
    // Rebuilding the flow object starts a fresh collection. Until it emits, the collected value is
    // null.
    if (invalid || flow === ComposerMarkers.EMPTY) {
        flow = DownloadFlowFactory(registry.records, kind, contentId)
        composer.updateRememberedValue(flow)
    }
    return ComposeExtras.collectFlowAsState(flow as FlowSource, null, composer, 48).value as DownloadRecord?
}

/** The failure message of a failed download, if there is one. */
fun DownloadErrorText(
    record: DownloadRecord?,
    modifier: UiModifier?,
    errorMaxLines: Int,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var maxLines = errorMaxLines
    composer.startRestartGroup(-73821558)
    // Only when the caller has not already settled the record slot (bits 0x6) is it compared here.
    // Bit 8 selects an instance comparison instead of equality.
    var dirty = if ((changed and 6) == 0) {
        val recordChanged =
            if ((changed and 8) == 0) composer.changed(record) else composer.changedInstance(record)
        (if (recordChanged) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val maxLinesDefault = defaults and 4
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 256 else 128)
    }
    // Skipping needs the record, modifier and maxLines slots all unchanged: the pattern 0x92 with
    // bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) usedModifier = EmptyModifier.INSTANCE
        if (maxLinesDefault != 0) maxLines = 4
        val failed = if (record != null && record.state == DownloadState.FAILED) record else null
        val message = failed?.errorMessage
        // No failure message leaves the UI empty, but the restart group must still be closed and
        // its update block set before returning.
        if (message == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DownloadErrorRecompose(record, usedModifier, maxLines, changed, defaults, 0.toByte())
            }
            return
        }
        // Shifting by 3 moves the maxLines slot from 0x380 to 0x1c00, the slot the text call reads
        // for its maxLines argument.
        TextUi.text(
            message,
            Sizing.widthIn(usedModifier!!.padAllSidesMasked(0f, 6f, 0f, 0f, 13), 420f),
            Theme.colors().error, 0L, 0L, null, 0L, 2, false, maxLines, 0, null,
            TextStyles.SMALL, composer, 0, ((dirty shl 3) and 0x1c00) or 0x30, 55288
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DownloadErrorRecompose(record, usedModifier, maxLines, changed, defaults, 1.toByte())
    }
}

/** Pairs the live download record for [item] with the action that acts on it. */
fun rememberDownloadAction(item: DownloadRequest, composer: UiComposer, changed: Int): ValuePair {
    val container = AppUi.appContainer(composer)
    val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
    val record = collectDownloadRecord(item.kind, item.contentId, composer, 0)
    val startDownload = rememberStartDownload(composer)
    val invalid = composer.changedInstance(record) or composer.changed(startDownload) or
        ((((changed and 0xe) xor 6) > 4 && composer.changedInstance(item)) || (changed and 6) == 4) or
        composer.changedInstance(container) or composer.changedInstance(context)
    var action = composer.rememberedValue()
    if (invalid || action === ComposerMarkers.EMPTY) {
        action = ContextualLambda(record, startDownload, item, container, context, 5.toByte())
        composer.updateRememberedValue(action)
    }
    return ValuePair(record, action as Lambda1)
}

/** TV Downloads screen. */
fun DownloadsScreen(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-812011771)
    // This records the enclosing group so the early return below can close every group opened
    // since then with endToMarker.
    val groupMarker = if (composer.inserting) -composer.writer.parent else composer.reader.parent
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val navigator = composer.consume(AppUi.LOCAL_NAVIGATOR) as Navigator
        val container = AppUi.appContainer(composer)
        val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
        val downloads = ComposeExtras.collectAsState(container.downloads.allDownloads, composer)
        val listChanged = composer.changed(downloads.value as List<*>)
        var sorted = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (listChanged || sorted === empty) {
            sorted = ListUtils.sortedWith(downloads.value as List<*>, DownloadComparator(14.toByte()))
            composer.updateRememberedValue(sorted)
        }
        val items = sorted as List<*>
        val focusTarget = AppUi.rememberFocusTarget(composer, 1)
        var rowFocus = composer.rememberedValue()
        // The focus map is created once and kept for the life of this screen. It is never rebuilt.
        if (rowFocus === empty) {
            rowFocus = LinkedHashMap<Any?, Any?>()
            composer.updateRememberedValue(rowFocus)
        }
        val focusMap = rowFocus as Map<*, *>
        val fill = Sizing.FILL
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val columnModifier = rememberModifier(composer, fill)
        composer.startReusableNode()
        val layoutNode = NodeFactories.LAYOUT_NODE
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        val setPolicy = Registry.SET_MEASURE_POLICY
        NodeUpdater.update(setPolicy, composer, columnPolicy)
        val setLocals = Registry.SET_LOCALS
        NodeUpdater.update(setLocals, composer, locals)
        val setKeyHash = Registry.SET_KEY_HASH
        NodeUpdater.update(setKeyHash, composer, keyHash)
        NodeUpdater.applyPending(composer)
        val setModifier = Registry.SET_MODIFIER
        NodeUpdater.update(setModifier, composer, columnModifier)
        composer.startReplaceGroup(1359152420)
        AppUi.tvScreenHeader("Downloads", storageSummary(downloads.value as List<*>, composer), false, null, composer, 6, 12)
        // The empty state returns early, so it must close its groups and set the update block
        // itself.
        if (items.isEmpty()) {
            composer.startReplaceGroup(1359133757)
            val boxPolicy = BoxPolicies.measurePolicy(Registry.EMPTY_STATE_ALIGNMENT, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxModifier = rememberModifier(composer, fill)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(setPolicy, composer, boxPolicy)
            NodeUpdater.update(setLocals, composer, boxLocals)
            CodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(setModifier, composer, boxModifier)
            TextUi.text(
                "Nothing downloaded yet. On a film's page choose Download. On a series, hold OK on an episode.",
                null, Theme.colors().secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyles.BODY, composer, 0, 0, 65530
            )
            composer.end(true)
            composer.endToMarker(groupMarker)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRecompose(changed, 15.toByte())
            }
            return
        }
        composer.startReplaceGroup(1359370163)
        composer.end(false)
        // Mask bit 2 zeroes the top, giving padding of 120 start, 0 top, 120 end and 27 bottom.
        val contentPadding = paddingValues(120f, 0f, 120f, 27f, 2)
        val arrangement = SpacedArrangement(6f, SharedLambda(3.toByte()))
        val contentChanged = composer.changedInstance(items) or composer.changedInstance(navigator) or
            composer.changed(downloads) or composer.changedInstance(container) or
            composer.changedInstance(context) or composer.changedInstance(focusMap) or composer.changed(focusTarget)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
            val listContent = TvDownloadListContent(items, navigator, downloads, container, context, focusMap, focusTarget)
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        LazyLists.lazyColumn(fill, null, contentPadding, arrangement, null, null, false, null, content as Lambda1, composer, 24966, 490)
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRecompose(changed, 16.toByte())
    }
}

fun rememberStartDownload(composer: UiComposer): Lambda1 {
    val container = AppUi.appContainer(composer)
    val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
    val tvMode = composer.consume(AppUi.LOCAL_TV_MODE) as Boolean
    val contract = ResultContract(0.toByte())
    var onResult = composer.rememberedValue()
    val empty = ComposerMarkers.EMPTY
    if (onResult === empty) {
        onResult = SingleArgLambda(29.toByte())
        composer.updateRememberedValue(onResult)
    }
    val launcher = UiUtils.rememberLauncher(contract, onResult as Lambda1, composer, 48)
    val navigator = composer.consume(AppUi.LOCAL_NAVIGATOR) as Navigator
    val invalid = composer.changed(container) or composer.changedBoolean(tvMode) or composer.changed(navigator)
    var action = composer.rememberedValue()
    if (invalid || action === empty) {
        val start = StartDownloadAction(container, navigator, tvMode, context, launcher)
        composer.updateRememberedValue(start)
        action = start
    }
    return action as Lambda1
}

/** "12 MB used · 200 MB free on this device" */
fun storageSummary(items: List<*>, composer: UiComposer): String {
    val registry = AppUi.appContainer(composer).downloads
    val doneCount = items.count { (it as DownloadRecord).state == DownloadState.DONE }
    val size = items.size
    var downloaded = 0L
    for (item in items) {
        downloaded += (item as DownloadRecord).downloadedBytes
    }
    // Recompute only when the downloaded amount moves by another 50 MB step
    val step = downloaded / 50000000L
    val invalid = composer.changedInt(size) or composer.changedInt(doneCount) or composer.changedLong(step)
    var summary = composer.rememberedValue()
    if (invalid || summary === ComposerMarkers.EMPTY) {
        val used = Formats.formatBytes(registry.usedBytes())
        val free = Formats.formatBytes(registry.directory.usableSpace)
        summary = StringBuilder(used).append(" used \u00b7 ").append(free).append(" free on this device").toString()
        composer.updateRememberedValue(summary)
    }
    return summary as String
}

/** Download control for touch screens: a full-width status button with progress and failure text. */
fun DownloadStatusRow(item: DownloadRequest, modifier: UiModifier?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(27378169)
    // The modifier argument is not read: the control always lays out on the empty modifier
    val dirty = changed or (if (composer.changed(item)) 4 else 2) or 0x30
    val usedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val action = rememberDownloadAction(item, composer, dirty and 0xe)
        val record = action.first as DownloadRecord?
        val onAction = action.second as Lambda1
        val confirmation = rememberDeleteConfirmation(composer)
        val deletePending = confirmation.first as Boolean
        val startConfirm = confirmation.second as Lambda1
        val percent = ((record?.progress() ?: 0f) * 100f).toInt()
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val base = EmptyModifier.INSTANCE
        val columnModifier = rememberModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(Registry.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.update(Registry.SET_LOCALS, composer, locals)
        NodeUpdater.update(Registry.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.applyPending(composer)
        NodeUpdater.update(Registry.SET_MODIFIER, composer, columnModifier)
        val state = record?.state
        val statusText = when (state?.ordinal) {
            null -> "Download"
            0 -> "Waiting to download \u00b7 tap to pause"
            1 -> CodeHelpers.wrap(percent, "Downloading ", "% \u00b7 tap to pause")
            2 -> "Download waits while you watch"
            3 -> CodeHelpers.wrap(percent, "Paused at ", "% \u00b7 tap to carry on")
            4 -> if (deletePending) "Tap again to delete the download" else "Downloaded \u00b7 tap to delete"
            5 -> "Download failed \u00b7 tap to try again"
            else -> {
                SharedLambda.noWhenBranchMatched()
                return
            }
        }
        val done = DownloadState.DONE
        val statusIcon = if (record?.state == done) 2131165280 else 2131165283
        val buttonModifier = Sizing.fillWidthFraction(base, 1f)
        val clickChanged = composer.changedInstance(record) or composer.changedBoolean(deletePending) or
            composer.changed(startConfirm) or composer.changed(onAction)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === ComposerMarkers.EMPTY) {
            onClick = DownloadClickHandler(record, deletePending, startConfirm, onAction, 1.toByte())
            composer.updateRememberedValue(onClick)
        }
        TouchUi.actionButton(statusText, onClick as Lambda0, buttonModifier, statusIcon, false, composer, 384, 16)
        // The bar needs a known total, and it is hidden once the download is done.
        if (record != null && record.state != done && record.totalBytes > 0L) {
            CodeHelpers.spacerGroup(composer, -2139305019, base, 6f, composer)
            AppUi.progressBar(record.progress(), 0f, 48, 4, composer, Sizing.fillWidthFraction(base, 1f))
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2139187777)
            composer.end(false)
        }
        val errorMessage = record?.errorMessage
        if (record?.state == DownloadState.FAILED && errorMessage != null) {
            CodeHelpers.spacerGroup(composer, -2139102217, base, 4f, composer)
            TextUi.text(
                errorMessage, null, Theme.colors().error, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyles.SMALL, composer, 0, 0, 65530
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2138971521)
            composer.end(false)
        }
        composer.end(true)
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DownloadStatusRecompose(9.toByte(), changed, item, usedModifier)
    }
}

/** Touch Downloads screen. */
fun DownloadsList(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-994960521)
    val groupMarker = if (composer.inserting) -composer.writer.parent else composer.reader.parent
    // Bit 0 of changed forces the body to run. Any non-zero changed value also counts as a reason
    // to run it.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val navigator = composer.consume(AppUi.LOCAL_NAVIGATOR) as Navigator
        val container = AppUi.appContainer(composer)
        val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
        val downloads = ComposeExtras.collectAsState(container.downloads.allDownloads, composer)
        val listChanged = composer.changed(downloads.value as List<*>)
        var sorted = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (listChanged || sorted === empty) {
            sorted = ListUtils.sortedWith(downloads.value as List<*>, DownloadComparator(15.toByte()))
            composer.updateRememberedValue(sorted)
        }
        val items = sorted as List<*>
        val fill = Sizing.FILL
        val columnPolicy = ColumnPolicies.measurePolicy(CoreStatics.TOP, Registry.COLUMN_ALIGNMENT, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val columnModifier = rememberModifier(composer, fill)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(Registry.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.update(Registry.SET_LOCALS, composer, locals)
        NodeUpdater.update(Registry.SET_KEY_HASH, composer, keyHash)
        NodeUpdater.applyPending(composer)
        NodeUpdater.update(Registry.SET_MODIFIER, composer, columnModifier)
        composer.startReplaceGroup(-604693178)
        val navigatorChanged = composer.changedInstance(navigator)
        var onBack = composer.rememberedValue()
        if (navigatorChanged || onBack === empty) {
            onBack = BackAction(navigator, 7.toByte())
            composer.updateRememberedValue(onBack)
        }
        TouchUi.screenHeader("Downloads", onBack as Lambda0, null, composer, 6, 4)
        val summary = storageSummary(downloads.value as List<*>, composer)
        val smallStyle = TextStyles.SMALL
        val summaryColor = Theme.colors().secondaryText
        TextUi.text(
            summary, EmptyModifier.INSTANCE.padSymmetricMasked(16f, 0f, 2), summaryColor, 0L, 0L, null, 0L, 0,
            false, 0, 0, null, smallStyle, composer, 0, 0, 65528
        )
        if (items.isEmpty()) {
            composer.startReplaceGroup(-604550145)
            TouchUi.emptyMessage(
                "Nothing downloaded yet. On a film's page choose Download. On a series, tap the arrow beside an episode.",
                null, composer, 0
            )
            composer.endToMarker(groupMarker)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRecompose(changed, 17.toByte())
            }
            return
        }
        composer.startReplaceGroup(-604436747)
        composer.end(false)
        // Mask 5 zeroes the start and end, giving padding of 0 start, 8 top, 0 end and 20 bottom.
        val contentPadding = paddingValues(0f, 8f, 0f, 20f, 5)
        val contentChanged = composer.changedInstance(items) or composer.changedInstance(navigator) or
            composer.changed(downloads) or composer.changedInstance(container) or composer.changedInstance(context)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
            val listContent = ContextualLambda(items, navigator, downloads, container, context, 6.toByte())
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        LazyLists.lazyColumn(fill, null, contentPadding, null, null, null, false, null, content as Lambda1, composer, 390, 506)
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRecompose(changed, 18.toByte())
    }
}

fun toDownloadRequest(record: DownloadRecord): DownloadRequest {
    return DownloadRequest(
        record.kind,
        record.contentId,
        record.title,
        record.subtitle,
        record.sourceRef,
        record.posterUrl,
        record.seriesId,
        record.seasonIndex,
        record.episodeIndex
    )
}


/** ScreenContentLambda's names (kinds 15 and 16) for the TV Downloads screen. */
fun downloadsContent(composer: UiComposer, changed: Int) = DownloadsScreen(composer, changed)

/** ScreenContentLambda's names (kinds 17 and 18) for the touch Downloads screen. */
fun downloadsPanel(composer: UiComposer, changed: Int) = DownloadsList(composer, changed)

/** The phone layout's name (MainActivity) for the touch Downloads screen. */
@androidx.compose.runtime.Composable
fun ContentWriter.DownloadsPhoneScreen() = DownloadsList(androidx.compose.runtime.currentComposer, 0)

// The names this file calls the served Composer, Modifier and DownloadItem members by (end,
// changedInt and changedBoolean are ComposerNames.kt's).
private typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
private typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>

// The download manager's members under the screens' names.
private val DownloadManager.allDownloads get() = downloads
private val DownloadManager.records get() = downloads
private fun DownloadManager.usedBytes() = totalDownloadedSize()

/**
 * An early return closes the groups opened since a marker: the marker is the served
 * currentMarker, which the file reads through the slot writer (inserting) or reader.
 */
private class SlotSide(val parent: Int)
private val UiComposer.writer: SlotSide get() = SlotSide(-currentMarker)
private val UiComposer.reader: SlotSide get() = SlotSide(currentMarker)

private val UiComposer.compoundKeyHash: Long get() = compositeKeyHashCode
private fun UiComposer.currentLocals() = currentCompositionLocalMap
private fun UiComposer.changedLong(value: Long) = changed(value)
private var ScopeUpdateScope.updateBlock: (UiComposer, Int) -> Any?
    get() = throw UnsupportedOperationException("a restart block is only set")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
private val EmptyModifier.INSTANCE: UiModifier get() = this
private object NodeFactories {
    @Suppress("UNCHECKED_CAST")
    val LAYOUT_NODE = UiNodes.CONSTRUCTOR as () -> Any?
}
private val DownloadRecord.errorMessage: String? get() = message
private val DownloadRecord.downloadedBytes: Long get() = doneBytes
private val DownloadRecord.posterUrl: String? get() = image
private val DownloadRecord.contentId: Long get() = id
private val DownloadRecord.sourceRef: String? get() = ext
private val DownloadRecord.seasonIndex: Int? get() = season
private val DownloadRecord.episodeIndex: Int? get() = episode

/** The phone's film details hand the download row the film to play (an Episode): it is queued as the same values. */
fun DownloadStatusRow(item: Episode, modifier: androidx.compose.ui.Modifier?, composer: UiComposer, changed: Int) =
    DownloadStatusRow(item.toDownloadRequest(), modifier, composer, changed)
