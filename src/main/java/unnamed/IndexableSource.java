/*
 * Marker interface extending Kotlin's KMappedMarker, declaring no members itself.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
public interface IndexableSource
    extends KMappedMarker
{
}
