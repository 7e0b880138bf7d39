package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds no members to LifecycleOwner; it only tags implementing types.
 */
public interface Marker extends LifecycleOwner {
}
