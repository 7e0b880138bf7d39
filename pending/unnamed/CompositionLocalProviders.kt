package unnamed

import androidx.compose.runtime.Composer

/** Providing several composition locals at once, moved out of ComposeUtils. */
object CompositionLocalProviders {

        @JvmStatic
        fun provideLocals(values: Array<ProvidedValue>, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(415205898)
            val invalidStack = composer.providersInvalidStack
            val parentScope = composer.currentCompositionLocalScope()
            composer.startGroup(201, ComposeKeys.provider)
            val mapsKey = ComposeKeys.providerMaps
            val providers: PersistentHashMap
            val invalid: Boolean

            if (composer.inserting) {
                val currentProviders = ComposeUtilsHelpers.updateCompositionMap(values, parentScope, PersistentHashMap.EMPTY)
                val builder = PersistentMapBuilder(parentScope)
                builder.map = parentScope
                builder.putAll(currentProviders)
                providers = builder.build()
                composer.startGroup(204, mapsKey)
                composer.beginSlotWrite()
                composer.updateValue(providers)
                composer.beginSlotWrite()
                composer.updateValue(currentProviders)
                composer.end(false)
                composer.providersUpdated = true
                invalid = false
            } else {
                val reader = composer.reader
                // Slots 0 and 1 of the parent group hold the merged scope and the provided values,
                // in the order the insert branch writes them; the two writes must keep that order.
                val oldScope = reader.groupGet(reader.parent, 0) as PersistentHashMap
                val reader1 = composer.reader
                val oldValues = reader1.groupGet(reader1.parent, 1) as PersistentHashMap
                val currentProviders = ComposeUtilsHelpers.updateCompositionMap(values, parentScope, oldValues)
                // When skipping with equal provided values, the whole group is skipped. Its node
                // count is added to the running count so node indices stay aligned.
                if (composer.isSkipping() && !composer.reusing && oldValues.equals(currentProviders)) {
                    val count = composer.groupNodeCount
                    composer.groupNodeCount = composer.reader.skipGroup() + count
                    providers = oldScope
                    invalid = false
                } else {
                    val builder = PersistentMapBuilder(parentScope)
                    builder.map = parentScope
                    builder.putAll(currentProviders)
                    providers = builder.build()
                    composer.startGroup(204, mapsKey)
                    composer.beginSlotWrite()
                    composer.updateValue(providers)
                    composer.beginSlotWrite()
                    composer.updateValue(currentProviders)
                    composer.end(false)
                    // The scope is invalid when reusing or when the rebuilt map differs from the
                    // stored one by `equals`.
                    invalid = composer.reusing || !providers.equals(oldScope)
                }
            }

            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(providers)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = providers
            composer.startGroupWithData(202, 0, ComposeKeys.providerValues, providers)
            content.invoke(composer, changed shr 3 and 14)
            composer.end(false)
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ProviderRestartLambda(2.toByte(), changed, values, content)
            }
        }

        @JvmStatic
        fun provideLocal(value: ProvidedValue, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-149765515)
            val invalidStack = composer.providersInvalidStack
            var providers = composer.currentCompositionLocalScope()
            composer.startGroup(201, ComposeKeys.provider)
            val remembered = composer.rememberedValue()
            // A remembered slot that is still Empty means this is the first composition; there is
            // no previous state.
            val oldState: ValueHolder? = if (remembered == EmptySlot.Empty) null else remembered as ValueHolder
            val local = value.compositionLocal
            val state = local.updatedStateOf(value, oldState)
            val unchanged = state.equals(oldState)
            if (!unchanged) {
                composer.updateRememberedValue(state)
            }
            val invalid: Boolean
            if (composer.inserting) {
                // An existing provider for the same local is kept unless the value may override
                // it.
                if (value.canOverride || !providers.containsKey(local)) {
                    providers = providers.putValue(local, state)
                }
                composer.providersUpdated = true
                invalid = false
            } else {
                val reader = composer.reader
                val oldScope = reader.slotAt(reader.parent, reader.currentSlot) as PersistentHashMap
                if (composer.isSkipping() && unchanged || !value.canOverride && providers.containsKey(local)) {
                    if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                        providers = oldScope
                    }
                } else {
                    providers = providers.putValue(local, state)
                }
                // Here the scope counts as changed by identity (`!==`), not by `equals`.
                invalid = composer.reusing || oldScope !== providers
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(providers)
            }
            // The parent's providersInvalid flag is pushed before the content runs and popped
            // afterwards, so siblings see the outer value again.
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = providers
            composer.startGroupWithData(202, 0, ComposeKeys.providerValues, providers)
            // Shifts the content parameter's 3-bit state down into the first field and masks it
            // (14 = 0b1110) for the lambda call.
            content.invoke(composer, changed shr 3 and 14)
            composer.end(false)
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ProviderRestartLambda(3.toByte(), changed, value, content)
            }
        }
}
