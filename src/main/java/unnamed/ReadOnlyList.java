/*
 * Marker type joining java.util.List with Kotlin's KMappedMarker, adding no methods.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

public interface ReadOnlyList<T> extends List<T>, KMappedMarker {
}
