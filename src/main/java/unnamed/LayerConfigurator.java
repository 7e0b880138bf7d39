/*
 * Implements Configurator over an array of Layer objects given at construction. apply takes a
 * source provider and a lifecycle event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

public final class LayerConfigurator implements Configurator {
    public final Layer[] layers;

    public LayerConfigurator(Layer[] layers) {
        this.layers = layers;
    }

    @Override // unnamed.Configurator
    public final void apply(SourceProvider2 sourceProvider2, Lifecycle.Event target) {
        new HashMap<>();
        Layer[] layers = this.layers;
        if (layers.length > 0) {
            Layer layer = layers[0];
            throw null;
        }
        if (layers.length > 0) {
            Layer layer2 = layers[0];
            throw null;
        }
    }
}
