@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.Modifier as UiModifier
import unnamed.IconKit as Icons
import unnamed.ViewNode as LayoutNodeFactory
import unnamed.TextStyles as TextValue
import unnamed.StyleDefaults as ColumnLayout
import unnamed.Effects as ComposeUtilsHelpers
import unnamed.WeightModifier as LayoutWeight
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.runtime.CompositionLocal
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.Arrangement
import unnamed.ModifierRoot as UiModifierCompanion
import unnamed.ErrorLog as SharedLambdas
import kotlinx.coroutines.channels.BufferOverflow
import unnamed.served.BufferedChannel
import unnamed.served.ConflatedBufferedChannel
import unnamed.served.ChannelDefaults
import unnamed.served.ProvidedValue
import unnamed.served.ComposableLambda
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import kotlin.coroutines.intrinsics.intercepted
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusRequester
import androidx.collection.MutableIntList as IntList
import unnamed.ComposerUpdates as Runtimes
import unnamed.CoroutineUtilsKt as Docs
import unnamed.Outlines as ComposeKeysExtra2
import androidx.compose.runtime.Composer
import unnamed.served.ContinuationHandle as Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import unnamed.served.MutableFlag as MutableState
import unnamed.IconFactory as ThreadContextHelpers
import unnamed.StateFactory as States
import unnamed.served.DrawBehindElement
import unnamed.served.DrawWithCacheElement
import unnamed.served.DrawWithContentElement
import okhttp3.Request
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import unnamed.Padding as ModifierUtils
import unnamed.PointerInputs as PointerInput
import unnamed.PointerHandlers as TouchHandlers
import unnamed.CategoryFilterListContent as CategoryListContent
import unnamed.CornerSizeKt as Shapes
import unnamed.ComposeUtils.Companion.typeOne
import unnamed.ComposeUtils.Companion.typeZero
import unnamed.ComposeUtils.Companion.emptyTag
import unnamed.ComposeUtils.Companion.toDp

/** The search screen's category grouping and its category filter UI (search field row, filter list, hint text field, category item), moved verbatim out of ComposeUtils: they wait on their missing lambda classes and CategoryClassifier. */
object CategoryFilterUi {

        @JvmStatic
        fun groupByCategory(list: List<SearchItem>): List<SearchItem> {
            val categorized = list.count { it.category != null }
            // Input that is already categorized is returned as is: at least half the items must
            // carry a category, with at least two distinct ones. For example, 5 of 10 items in 2
            // categories pass.
            if (categorized * 2 >= list.size) {
                val categories = list.mapNotNull { it.category }
                if (categories.toSet().size >= 2) return list
            }

            val lowPriority = CategoryClassifier.lowPriorityCategories
            // Guess a category for every item: first matching rule, else first token with a known keyword.
            val guessed = list.map { searchItem ->
                val tokens = CategoryClassifier.tokenize(listOfNotNull(searchItem.category, searchItem.title).joinToString(" "))
                    .map { CategoryClassifier.normalize(it as String) }
                var category: String? = null
                var matched = false
                // Rules are tried in order and the first match wins. With no match, the category
                // is reset and the first token with a keyword entry decides; with no such token,
                // the guess is null.
                for (rule in CategoryClassifier.rules) {
                    category = rule.first
                    if (rule.second(tokens)) {
                        matched = true
                        break
                    }
                }
                if (!matched) {
                    category = null
                    for (token in tokens) {
                        category = CategoryClassifier.keywordCategories.get(token)
                        if (category != null) break
                    }
                }
                category
            }

            val map = LinkedHashMap<String, MutableList<Int>>()
            guessed.forEachIndexed { i, b1 ->
                if (b1 != null) map.getOrPut(b1) { ArrayList() }.add(i)
            }

            // Only guessed categories with at least two items form groups.
            val map1 = map.filter { it.value.size >= 2 }
            val i3 = map1.values.sumOf { it.size }

            var list2: List<SearchGroup>?
            if (map1.size >= 2 && !(i3 < list.size * 0.6)) {
                // Groups keep first-appearance order, except that low-priority categories move
                // after all others.
                val list3 = map1.keys.filter { !lowPriority.contains(it) }
                val list4 = map1.keys.filter { lowPriority.contains(it) }
                val list5 = list3 + list4
                list2 = list5.map { key ->
                    val list6 = map1.getValue(key).map { list[it] }
                    lowPriority.contains(key)
                    SearchGroup(key, list6)
                }

                // Items whose guess is null or whose group was dropped go into a trailing "Other"
                // group.
                val uncat = list.indices.filter { !map1.containsKey(guessed[it]) }.map { list[it] }
                if (uncat.isNotEmpty()) list2 = list2 + SearchGroup("Other", uncat)
            } else {
                list2 = null
            }

            if (list2 != null) {
                val result = ArrayList<SearchItem>()
                for (ly in list2) {
                    val a = ly.name
                    // Items are re-emitted grouped, so the output order can differ from the input.
                    // Items in "Other" get a null category label.
                    val label: String? = if (a != "Other") a else null
                    val b = ly.items
                    result.addAll(b.map { SearchItem(it.key, it.title, label, it.count, it.highlighted) })
                }
                return result
            }
            return list
        }

        @JvmStatic
        fun searchFieldBlock(
            recent: List<*>, all: List<*>, selected: Any?, keyOf: (Any?) -> Any?, onSelect: (Any?) -> Any?,
            onLongClick: (Any?) -> Any?, onCategoriesClick: () -> Any?, onFindClick: (() -> Any?)?, findOpen: Boolean,
            composer: Composer, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(1850851895)
            val dirty = changed or (if (composer.changed(recent)) 4 else 2) or (if (composer.changed(all)) 32 else 16) or
                (if (composer.changed(selected)) 256 else 128) or (if (composer.changedInstance(onLongClick)) 131072 else 65536) or
                (if (composer.changedInstance(onCategoriesClick)) 1048576 else 524288)
            val findDefault = defaults and 0x80
            var findClick = onFindClick
            val dirtyWithFind = if (findDefault != 0) dirty or 0xc00000 else dirty or (if (composer.changedInstance(onFindClick)) 8388608 else 4194304)
            val openDefault = defaults and 0x100
            val flags = if (openDefault != 0) dirtyWithFind or 0x6000000 else dirtyWithFind or (if (composer.changedBoolean(findOpen)) 67108864 else 33554432)
            var open = findOpen
            if (composer.shouldExecute(flags and 1, (flags and 0x2492493) != 38347922)) {
                var selectedKey: String? = null
                if (findDefault != 0) {
                    findClick = null
                }
                if (openDefault != 0) {
                    open = false
                }
                if (selected != null) {
                    // keyOf must return a String or null for the selected item; any other type
                    // fails this cast.
                    selectedKey = keyOf(selected) as String?
                }
                val itemsChanged = ((flags and 0xe) == 4) or ((flags and 0x70) == 32) or composer.changed(selectedKey)
                var rememberedItems = composer.rememberedValue()
                val empty = EmptySlot.Empty
                if (itemsChanged || rememberedItems === empty) {
                    // The selected item and all remaining items join the recent ones, without duplicate keys.
                    val merged = ArrayList<Any?>(recent)
                    // The merged list is recent items first, then the selected item if its key is
                    // not already present, then every remaining item whose key is new. Duplicates
                    // inside `recent` itself are kept.
                    if (selected != null && merged.none { keyOf(it) == selectedKey }) {
                        merged.add(selected)
                    }
                    for (item in all) {
                        if (merged.none { keyOf(it) == keyOf(item) }) {
                            merged.add(item)
                        }
                    }
                    rememberedItems = merged.toList()
                    composer.updateRememberedValue(rememberedItems)
                }
                val items = rememberedItems as List<*>
                val listState = ListScrollStates.rememberListScrollState(0, composer, 3)
                val scrollChanged = composer.changedInstance(items) or composer.changed(selectedKey) or composer.changed(listState)
                var rememberedEffect = composer.rememberedValue()
                if (scrollChanged || rememberedEffect === empty) {
                    val effect = SearchFieldLambda(items, listState, keyOf, selectedKey, null)
                    composer.updateRememberedValue(effect)
                    rememberedEffect = effect
                }
                ComposeUtilsHelpers.launchedEffect(rememberedEffect as (Any?, Any?) -> Any?, composer, selectedKey)
                val companion = UiModifierCompanion.INSTANCE
                val rowModifier = Docs.padding(Sizing.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11)
                val centerVertically = ComposeDefaults.centerVertically
                val arrangement = typeOne
                val rowPolicy = RowLayout.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalScope()
                val materialized = Docs.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                val constructor = LayoutNodeFactory.nodeConstructor
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeDefaults.setMeasurePolicy
                Runtimes.set(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = ComposeDefaults.setLocalMap
                Runtimes.set(setLocalMap, composer, localMap)
                val setKeyHash = ComposeDefaults.setCompositeKeyHash
                Runtimes.set(setKeyHash, composer, keyHash)
                Runtimes.reconcile(composer)
                val setModifier = ComposeDefaults.setModifier
                Runtimes.set(setModifier, composer, materialized)
                Spacers.spacer(composer, Sizing.width(companion, 16.0f))
                val chipShape = ModifierUtils.clip(Sizing.height(companion, 34.0f), Shapes.roundedCornerShape(17.0f))
                val chipModifier = Docs.padding(
                    Widgets.clickable(Accessibility.background(chipShape, Theme.colors().primary, Docs.rectangleShape), onCategoriesClick),
                    11.0f, 0.0f, 14.0f, 0.0f, 10
                )
                val chipPolicy = RowLayout.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
                val chipKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val chipLocalMap = composer.currentCompositionLocalScope()
                val chipMaterialized = Docs.materializeModifier(composer, chipModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Runtimes.set(setMeasurePolicy, composer, chipPolicy)
                Runtimes.set(setLocalMap, composer, chipLocalMap)
                ComposeKeysExtra2.setCompositeKeyHash(chipKeyHash, composer, setKeyHash, composer)
                Runtimes.set(setModifier, composer, chipMaterialized)
                val painter = ThreadContextHelpers.painterResource(2131165291, composer, 0)
                val tint = Theme.colors().background
                Icons.icon(painter, null, Sizing.size(companion, 16.0f), tint, composer, 440, 0)
                Spacers.spacer(composer, Sizing.width(companion, 6.0f))
                val titleStyle = TextColors.titleSmall
                Texts.text("Categories", null, Theme.colors().background, 0L, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 6, 3072, 57338)
                composer.end(true)
                val weight = LayoutWeight(1.0f, true)
                val contentPadding = Docs.paddingValues(8.0f, 0.0f, 8.0f, 0.0f, 10)
                val spacing = SpacedArrangement(8.0f, SharedLambdas(3.toByte()))
                val chipsChanged = composer.changedInstance(items) or composer.changed(selectedKey) or ((flags and 0x70000) == 131072)
                var rememberedChips = composer.rememberedValue()
                if (chipsChanged || rememberedChips === empty) {
                    val chips = CategoryChipsLambda(items, keyOf, onSelect, selectedKey, onLongClick, 9.toByte())
                    composer.updateRememberedValue(chips)
                    rememberedChips = chips
                }
                LazyLists.lazyRow(weight, listState, contentPadding, spacing, null, null, false, null, rememberedChips as (Any?) -> Any?, composer, 24960, 488)
                // Each branch opens its own replace group with a distinct key, so toggling the
                // find button does not mix up the slots of the two layouts.
                if (findClick != null) {
                    composer.startReplaceGroup(-324164716)
                    val description = if (open) "Close the find box" else "Find in this list"
                    ActionButtons.iconButton(
                        2131165303, description, findClick, null, if (open) Theme.colors().primary else Theme.colors().content,
                        0.0f, 0.0f, 0L, composer, flags shr 15 and 0x380, 232
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-323923505)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SearchFieldLambda2(recent, all, selected, keyOf, onSelect, onLongClick, onCategoriesClick, findClick, open, changed, defaults)
            }
        }

        @JvmStatic
        fun categoryFilterList(
            recent: ArrayList<*>, all: List<*>, selected: Any?, keyOf: (Any?) -> Any?, onSelect: (Any?) -> Any?, onClose: () -> Any?,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-1431926855)
            val dirty = changed or (if (composer.changed(recent)) 4 else 2) or (if (composer.changed(all)) 32 else 16) or
                (if (composer.changed(selected)) 256 else 128) or (if (composer.changedInstance(onSelect)) 16384 else 8192) or
                (if (composer.changedInstance(onClose)) 131072 else 65536)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
                val closeFlags = dirty shr 12 and 0x70
                // Back presses are routed to onClose while this list is shown.
                ThreadContextHelpers.backHandler(closeFlags, 1, onClose, composer, false)
                var rememberedQuery = composer.rememberedValue()
                val empty = EmptySlot.Empty
                if (rememberedQuery === empty) {
                    rememberedQuery = States.mutableStateOf("")
                    composer.updateRememberedValue(rememberedQuery)
                }
                val queryState = rememberedQuery as MutableState
                val query = (queryState.value as String).trim()
                // keyOf must return a String or null for the selected item; any other type fails
                // this cast.
                val selectedKey = if (selected != null) keyOf(selected) as String? else null
                val allFlags = dirty and 0x70
                val filterChanged = (allFlags == 32) or composer.changed(query)
                var rememberedFiltered = composer.rememberedValue()
                if (filterChanged || rememberedFiltered === empty) {
                    // A blank query keeps every item. Otherwise an item matches when its title or
                    // its category contains the query, ignoring case.
                    rememberedFiltered = if (query.length == 0) {
                        all
                    } else {
                        all.filter { item ->
                            val searchItem = item as SearchItem
                            if (!searchItem.title.contains(query, true)) {
                                val category = searchItem.category
                                category != null && category.contains(query, true)
                            } else {
                                true
                            }
                        }
                    }
                    composer.updateRememberedValue(rememberedFiltered)
                }
                val filtered = rememberedFiltered as List<*>
                val allChanged = if (allFlags != 32) 0 else 1
                var rememberedHasCategories = composer.rememberedValue()
                if (allChanged != 0 || rememberedHasCategories === empty) {
                    // This is recomputed only when `all` is reported changed, not when the filter
                    // changes.
                    rememberedHasCategories = all.any { (it as SearchItem).category != null }
                    composer.updateRememberedValue(rememberedHasCategories)
                }
                val hasCategories = rememberedHasCategories as Boolean
                val filteredChanged = composer.changed(filtered)
                var rememberedSections = composer.rememberedValue()
                if (filteredChanged || rememberedSections === empty) {
                    // Items without a category are grouped under the key "". Sections keep the
                    // order in which each category first appears.
                    rememberedSections = filtered.groupBy { (it as SearchItem).category ?: "" }.toList()
                    composer.updateRememberedValue(rememberedSections)
                }
                val sections = rememberedSections as List<*>
                val listState = ListScrollStates.rememberListScrollState(0, composer, 3)
                val recentFlags = dirty and 0xe
                val effectChanged = (recentFlags == 4) or composer.changedBoolean(hasCategories) or composer.changedInstance(sections) or
                    composer.changed(selectedKey) or (allFlags == 32) or composer.changed(listState)
                val rememberedEffect = composer.rememberedValue()
                val effect: Any?
                if (!effectChanged && rememberedEffect !== empty) {
                    effect = rememberedEffect
                } else {
                    effect = ScrollToCategoryEffect(recent, hasCategories, sections, all, listState, keyOf, selectedKey, null)
                    composer.updateRememberedValue(effect)
                }
                ComposeUtilsHelpers.launchedEffect(effect as (Any?, Any?) -> Any?, composer, Unit)
                val fillMaxSize = Sizing.fillMaxSize
                val rootModifier = InsetModifiers.insetsPadding(
                    Accessibility.background(fillMaxSize, Theme.colors().background, Docs.rectangleShape), Insets.current(composer).systemBars
                )
                var rememberedTouch = composer.rememberedValue()
                // The touch handler is remembered once, so the pointerInput keyed on Unit keeps
                // the same handler for the lifetime of this composable.
                if (rememberedTouch === empty) {
                    rememberedTouch = TouchHandlers.consumeAll
                    composer.updateRememberedValue(rememberedTouch)
                }
                val touchModifier = PointerInput.pointerInput(rootModifier, Unit, rememberedTouch as PointerInputEventHandler)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(emptyTag, ComposeDefaults.startAlignment, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalScope()
                val materialized = Docs.materializeModifier(composer, touchModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.nodeConstructor)
                } else {
                    composer.useNode()
                }
                Runtimes.set(ComposeDefaults.setMeasurePolicy, composer, columnPolicy)
                Runtimes.set(ComposeDefaults.setLocalMap, composer, localMap)
                Runtimes.set(ComposeDefaults.setCompositeKeyHash, composer, keyHash)
                Runtimes.reconcile(composer)
                Runtimes.set(ComposeDefaults.setModifier, composer, materialized)
                val title = Composable.lambda(-605608011, CategoryTitleLambda(all, 0.toByte()), composer)
                Widgets.topBar("Categories", onClose, title, composer, closeFlags or 0x186, 0)
                val currentQuery = queryState.value as String
                var rememberedSetter = composer.rememberedValue()
                if (rememberedSetter === empty) {
                    rememberedSetter = StateSetter(queryState, 12.toByte())
                    composer.updateRememberedValue(rememberedSetter)
                }
                textFieldWithHint(currentQuery, rememberedSetter as (Any?) -> Any?, "Find a category", null, false, composer, 432, 24)
                Spacers.spacer(composer, Sizing.height(UiModifierCompanion.INSTANCE, 6.0f))
                val contentChanged = composer.changed(query) or composer.changedInstance(filtered) or composer.changedBoolean(hasCategories) or
                    (recentFlags == 4) or composer.changed(selectedKey) or ((dirty and 0xe000) == 16384) or composer.changedInstance(sections)
                var rememberedContent = composer.rememberedValue()
                if (contentChanged || rememberedContent === empty) {
                    val listContent = CategoryListContent(query, filtered, hasCategories, recent, sections, selectedKey, keyOf, onSelect, dirty)
                    composer.updateRememberedValue(listContent)
                    rememberedContent = listContent
                }
                LazyLists.lazyColumn(fillMaxSize, listState, null, null, null, null, false, null, rememberedContent as (Any?) -> Any?, composer, 6, 508)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CategoryFilterRestartLambda(recent, all, selected, keyOf, onSelect, onClose, changed)
            }
        }

        @JvmStatic
        fun textFieldWithHint(
            value: String, onValueChange: (Any?) -> Any?, hint: String, modifier: UiModifier?, requestFocus: Boolean,
            composer: Composer, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(1091109009)
            var dirty = (if (composer.changed(value)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
            }
            var flags = dirty or 0xc00
            val focusDefault = defaults and 0x10
            if (focusDefault != 0) {
                flags = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedBoolean(requestFocus)) 16384 else 8192)
            }
            var focus = requestFocus
            val actualModifier: UiModifier?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                if (focusDefault != 0) {
                    focus = false
                }
                val remembered = composer.rememberedValue()
                val empty = EmptySlot.Empty
                // The focus requester is created through rememberFocusRequester only when no value
                // is remembered yet.
                val focusRequester = (if (remembered === empty) ComposeKeysExtra2.rememberFocusRequester(composer) else remembered) as FocusRequester
                val keyboard = composer.consume(ThemeHolder.keyboardController) as SoftwareKeyboardController?
                if (focus) {
                    composer.startReplaceGroup(916262677)
                    val keyboardChanged = composer.changed(keyboard)
                    var effect = composer.rememberedValue()
                    if (keyboardChanged || effect === empty) {
                        effect = FocusEffect(keyboard, focusRequester, null, 7.toByte())
                        composer.updateRememberedValue(effect)
                    }
                    ComposeUtilsHelpers.launchedEffect(effect as (Any?, Any?) -> Any?, composer, Unit)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(916381841)
                    composer.end(false)
                }
                val body = TextColors.bodyLarge
                val fontSize = MathUtil.toSp(16)
                val style = TextValue.copyOf(body, Theme.colors().content, fontSize, null, null, 0L, null, null, 0L, null, 16777212)
                val cursorBrush = SolidColorBrush(Theme.colors().primary)
                val keyboardOptions = KeyboardOptions(0, 3, 117)
                val keyboardChanged = composer.changed(keyboard)
                var onDone = composer.rememberedValue()
                if (keyboardChanged || onDone === empty) {
                    onDone = HideKeyboardLambda(keyboard, 0.toByte())
                    composer.updateRememberedValue(onDone)
                }
                val hideKeyboard = onDone as (Any?) -> Any?
                val keyboardActions = KeyboardActions(47, hideKeyboard)
                val companion = UiModifierCompanion.INSTANCE
                TextFields.basicTextField(
                    value, onValueChange,
                    LayoutBlocks.focusRequester(Docs.paddingSymmetric(Sizing.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 2), focusRequester),
                    false, style, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush,
                    Composable.lambda(-739670450, HintDecorationLambda(value, onValueChange, hint, 1.toByte()), composer),
                    composer, flags and 0xe or 0x6000000 or (flags and 0x70), 196608, 15896
                )
                actualModifier = companion
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextFieldRestartLambda(value, onValueChange, hint, actualModifier, focus, changed, defaults)
            }
        }

        @JvmStatic
        fun categoryItem(
            item: SearchItem, selectedKey: String?, keyOf: (Any?) -> Any?, onClick: (Any?) -> Any?, showCategory: Boolean,
            composer: Composer, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(-633848294)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selectedKey)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(keyOf)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            val categoryDefault = defaults and 0x10
            if (categoryDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showCategory)) 16384 else 8192)
            }
            var withCategory = showCategory
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (categoryDefault != 0) {
                    withCategory = false
                }
                val key = item.key
                val count = item.count
                val category = item.category
                // Selection compares keyOf applied to item.key, not to the item, against
                // selectedKey.
                val isSelected = keyOf(key) == selectedKey
                val companion = UiModifierCompanion.INSTANCE
                // Rows showing a category label are 58 high instead of 50 to fit the extra line.
                val sized = Sizing.height(Sizing.fillMaxWidth(companion, 1.0f), if (withCategory && category != null) 58.0f else 50.0f)
                val rowColor: Long = if (isSelected) {
                    ColorUtils.copyAlpha(Theme.colors().primary, 0.14f)
                } else {
                    Theme.colors().background
                }
                val background = Accessibility.background(sized, rowColor, Docs.rectangleShape)
                val clickChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                val itemChanged = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(item))) 0 else 1) or clickChanged
                var rememberedClick = composer.rememberedValue()
                if (itemChanged != 0 || rememberedClick === EmptySlot.Empty) {
                    rememberedClick = ItemClickLambda(onClick, item, 18.toByte())
                    composer.updateRememberedValue(rememberedClick)
                }
                val rowModifier = Docs.paddingSymmetric(Widgets.clickable(background, rememberedClick as () -> Any?), 16.0f, 0.0f, 2)
                val centerVertically = ComposeDefaults.centerVertically
                val rowPolicy = RowLayout.rowMeasurePolicy(typeOne, centerVertically, composer, 48)
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalScope()
                val materialized = Docs.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                val constructor = LayoutNodeFactory.nodeConstructor
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeDefaults.setMeasurePolicy
                Runtimes.set(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = ComposeDefaults.setLocalMap
                Runtimes.set(setLocalMap, composer, localMap)
                val setKeyHash = ComposeDefaults.setCompositeKeyHash
                Runtimes.set(setKeyHash, composer, keyHash)
                Runtimes.reconcile(composer)
                val setModifier = ComposeDefaults.setModifier
                Runtimes.set(setModifier, composer, materialized)
                val weight = LayoutWeight(1.0f, true)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(emptyTag, ComposeDefaults.startAlignment, composer, 0)
                val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val columnLocalMap = composer.currentCompositionLocalScope()
                val columnMaterialized = Docs.materializeModifier(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Runtimes.set(setMeasurePolicy, composer, columnPolicy)
                Runtimes.set(setLocalMap, composer, columnLocalMap)
                ComposeKeysExtra2.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
                Runtimes.set(setModifier, composer, columnMaterialized)
                // Replace groups with distinct keys keep the slots of the two label states apart.
                if (withCategory && category != null) {
                    composer.startReplaceGroup(-1888827)
                    val label = category.uppercase(Locale.ROOT)
                    val labelStyle = TextColors.labelSmall
                    Texts.text(label, null, Theme.colors().caption, 0L, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072, 57338)
                } else {
                    composer.startReplaceGroup(-1799454)
                }
                composer.end(false)
                val title = item.title
                val titleStyle = TextValue.copyOf(TextColors.bodyLarge, 0L, MathUtil.toSp(15), null, null, 0L, null, null, 0L, null, 16777213)
                Texts.text(
                    title, null, if (isSelected) Theme.colors().primary else Theme.colors().content, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 0, 3120, 55290
                )
                composer.end(true)
                if (item.highlighted) {
                    ComposeKeysExtra2.startGroupWithSpacer(composer, 766115028, companion, 10.0f, composer)
                    Widgets.indicatorDot(null, 14.0f, composer, 48, 1)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(766199596)
                    composer.end(false)
                }
                if (count != null) {
                    ComposeKeysExtra2.startGroupWithSpacer(composer, 766237726, companion, 10.0f, composer)
                    val countText = count.toString()
                    val countStyle = TextColors.bodySmall
                    Texts.text(countText, null, Theme.colors().muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(766374188)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CategoryItemRestartLambda(item, selectedKey, keyOf, onClick, withCategory, changed, defaults)
            }
        }

}
