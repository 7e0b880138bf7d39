package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The first commit's copy of the lifecycle's event observer (LifecycleEventObserver): told of each
 * lifecycle event of a source. LayerConfigurator (the generated-adapters observer) is one.
 */
public interface Configurator {
    void apply(SourceProvider2 source, Lifecycle.Event event);
}
