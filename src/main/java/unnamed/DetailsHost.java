package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds no members. An implementer needs only what LifecycleOwner declares.
 */
public interface DetailsHost extends LifecycleOwner {
}
