package unnamed

import androidx.compose.ui.Modifier as UiModifier
import unnamed.ModifierRoot as UiModifierCompanion
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import unnamed.ComposerUpdates as Runtimes
import unnamed.CoroutineUtilsKt as Docs
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

/** The flow row layout, moved out of ComposeUtils. */
object FlowRowLayout {

        @JvmStatic
        fun flowRow(
            modifier: UiModifier?, horizontalArrangement: HorizontalArrangement, verticalArrangement: VerticalArrangement?,
            verticalAlignment: VerticalAlignment?, maxItemsInEachRow: Int, maxLines: Int, content: ComposableLambda,
            composer: Composer, changed: Int, defaults: Int
        ) {
            var maxItems = maxItemsInEachRow
            var lines = maxLines
            composer.startRestartGroup(-1303174015)
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                // The code writes 4 into a field when `composer.changed` reports a change, 2 when
                // it does not, and 6 for a defaulted parameter. A nonzero field already present in
                // `changed` is taken from the caller as is.
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val verticalDefault = defaults and 4
            if (verticalDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(verticalArrangement)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(verticalAlignment)) 2048 else 1024)
            }
            val maxItemsDefault = defaults and 0x10
            // The maxLines field is always marked static (0x30000), so a different maxLines never
            // forces this body to run on its own.
            val flags = (if (maxItemsDefault != 0) dirty or 0x6000 else dirty or (if (composer.changedInt(maxItems)) 16384 else 8192)) or 0x30000
            val actualModifier: UiModifier?
            val actualAlignment: VerticalAlignment?
            val actualVertical: VerticalArrangement?
            if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                actualModifier = if (modifierDefault != 0) UiModifierCompanion.INSTANCE else modifier
                actualVertical = if (verticalDefault != 0) emptyTag else verticalArrangement
                actualAlignment = if (alignmentDefault != 0) ComposeDefaults.topAlignment else verticalAlignment
                if (maxItemsDefault != 0) {
                    // A defaulted maxItemsInEachRow becomes Int.MAX_VALUE, which puts no per-row
                    // limit on the item count.
                    maxItems = Int.MAX_VALUE
                }
                flowRowImpl(
                    actualModifier, horizontalArrangement, actualVertical, actualAlignment, maxItems, ComposeDefaults.defaultOverflow, content, composer,
                    flags and 0xe or 0x180030 or (flags and 0x380) or (flags and 0x1c00) or (flags and 0xe000) or 0xc30000
                )
                lines = Int.MAX_VALUE
            } else {
                composer.skipToGroupEnd()
                actualModifier = modifier
                actualVertical = verticalArrangement
                actualAlignment = verticalAlignment
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FlowRowRestartLambda(actualModifier, horizontalArrangement, actualVertical, actualAlignment, maxItems, lines, content, changed, defaults)
            }
        }
        @JvmStatic
        fun flowRowImpl(
            modifier: UiModifier?, horizontal: HorizontalArrangement, vertical: VerticalArrangement?, alignment: VerticalAlignment?,
            maxItemsInEachRow: Int, overflow: ComposeDefaults, content: ComposableLambda, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(-1956591841)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(horizontal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(vertical)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(maxItemsInEachRow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(Int.MAX_VALUE)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(overflow)) 1048576 else 524288)
            }
            val flags = if ((changed and 0xc00000) == 0) dirty or (if (composer.changedInstance(content)) 8388608 else 4194304) else dirty
            // Same skip test as in flowRow, spread over eight parameter fields: 0x492493 masked
            // must equal 0x492492 for a skip.
            if (composer.shouldExecute(flags and 1, (flags and 0x492493) != 4793490)) {
                val overflowBits = flags and 0x380000
                val overflowChanged = if (overflowBits == 1048576) 1 else 0
                var rememberedState = composer.rememberedValue()
                val empty = EmptySlot.Empty
                // A field value of 4 in the overflow bits (1048576 = 4 shl 18) means the overflow
                // argument changed, so the remembered OverflowState is replaced instead of reused.
                if (overflowChanged != 0 || rememberedState === empty) {
                    rememberedState = OverflowState()
                    composer.updateRememberedValue(rememberedState)
                }
                val overflowState = rememberedState as OverflowState
                val shifted = flags shr 3
                // Each term is true when the caller marked that argument as changed (4), or left
                // it unknown (0) and `composer.changed` now reports a change. Any true term
                // rebuilds the measure policy.
                val argsChanged = (((shifted and 0xe) xor 6) > 4 && composer.changed(horizontal) || (shifted and 6) == 4) or
                    (((shifted and 0x70) xor 0x30) > 32 && composer.changed(vertical) || (shifted and 0x30) == 32) or
                    (((shifted and 0x380) xor 0x180) > 256 && composer.changed(alignment) || (shifted and 0x180) == 256) or
                    (((shifted and 0x1c00) xor 0xc00) > 2048 && composer.changedInt(maxItemsInEachRow) || (shifted and 0xc00) == 2048)
                val policyChanged = (((0xe000 and shifted) xor 0x6000) > 16384 && composer.changedInt(Int.MAX_VALUE) || (shifted and 0x6000) == 16384) or
                    argsChanged or composer.changed(overflowState)
                var rememberedPolicy = composer.rememberedValue()
                if (policyChanged || rememberedPolicy === empty) {
                    val spacing = horizontal.spacing()
                    val crossAxis = CrossAxisAlignment(alignment)
                    // `vertical` must be non-null here; flowRow substitutes emptyTag when the
                    // argument is defaulted.
                    val lineSpacing = vertical!!.spacing()
                    val policy = FlowMeasurePolicy(horizontal, vertical, spacing, crossAxis, lineSpacing, maxItemsInEachRow, overflowState)
                    composer.updateRememberedValue(policy)
                    rememberedPolicy = policy
                }
                val measurePolicy = rememberedPolicy as FlowMeasurePolicy
                // The content list is rebuilt when the overflow, the content lambda or the
                // max-lines field is reported changed.
                val contentChanged = (if (overflowBits == 1048576) 1 else 0) or (if ((flags and 0x1c00000) == 8388608) 1 else 0) or
                    (if ((flags and 0x70000) == 131072) 1 else 0)
                var rememberedContents = composer.rememberedValue()
                if (contentChanged != 0 || rememberedContents === empty) {
                    val contents = ArrayList<Any?>()
                    rememberedContents = contents
                    val flowContent = FlowContentLambda(content)
                    contents.add(ComposableLambda(-1192950673, true, flowContent))
                    composer.updateRememberedValue(rememberedContents)
                }
                val contents = rememberedContents as List<*>
                val combined = ComposableLambda(1271844412, true, MultiContentLambda(contents, 7.toByte()))
                val measurePolicyChanged = composer.changed(measurePolicy)
                var rememberedMulti = composer.rememberedValue()
                if (measurePolicyChanged || rememberedMulti === empty) {
                    rememberedMulti = MultiContentMeasurePolicy(measurePolicy)
                    composer.updateRememberedValue(rememberedMulti)
                }
                val multiPolicy = rememberedMulti as MeasurePolicy
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                val localMap = composer.currentCompositionLocalScope()
                val materialized = Docs.materializeModifier(composer, modifier)
                // The layout node is created when inserting and reused otherwise. Its measure
                // policy, locals, key hash and modifier are then applied through the setter
                // functions.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.nodeConstructor)
                } else {
                    composer.useNode()
                }
                Runtimes.set(ComposeDefaults.setMeasurePolicy, composer, multiPolicy)
                Runtimes.set(ComposeDefaults.setLocalMap, composer, localMap)
                Runtimes.set(ComposeDefaults.setCompositeKeyHash, composer, keyHash)
                Runtimes.reconcile(composer)
                Runtimes.set(ComposeDefaults.setModifier, composer, materialized)
                combined.invoke(composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FlowRowImplRestartLambda(modifier, horizontal, vertical, alignment, maxItemsInEachRow, overflow, content, changed)
            }
        }
}
