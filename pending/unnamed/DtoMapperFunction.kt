/*
 * Passes each emitted value on to the wrapped collector after reshaping it according to the mode
 * byte fixed at construction. Depending on the mode, it maps a list of cast or series items to
 * other item types, emits a list's size, picks fields out of player settings or provider
 * credentials, or forwards the value unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class DtoMapperFunction public constructor(
    public val delegate: FlowCollector<Any?>,
    public val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any mode outside 0..10, negative bytes included, falls to the credentials case, where a
        // null value emits null. A value whose type does not match its mode throws
        // ClassCastException.
        when (this.mode.toInt()) {
            0 -> delegate.emit((value as List<CastDto>).map(CastDto::toMovieItem))
            1 -> delegate.emit((value as List<SeriesItem>).map(AppCacheService::converter))
            2 -> delegate.emit((value as List<CastDto>).map(CastDto::toMovieItem))
            3 -> delegate.emit((value as List<SeriesItem>).map(AppCacheService::converter))
            4 -> delegate.emit((value as List<*>).size)
            5 -> delegate.emit((value as PlayerSettings).let { Pair(it.suggestions, it.topFrom) })
            6 -> delegate.emit((value as PlayerSettings).suggestions)
            7 -> delegate.emit((value as List<SeriesItem>).map(AppCacheService::converter))
            8 -> delegate.emit((value as List<Any>))
            9 -> delegate.emit(value)
            10 -> delegate.emit(value)
            else -> delegate.emit((value as ProviderInfo?)?.credentials)
        }
    }
}
