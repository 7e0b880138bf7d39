/*
 * Builds a Bundle from a state object in three passes. Each observable in flags has its current
 * value written back through setValue under its key, and each nested provider in lineEnds has its
 * arguments written the same way. Then every entry of source becomes a ChannelRule pair for
 * ComposeUtils.toBundle. The two write passes run before source is read, so any value setValue
 * stores there is included in the bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateBundleProvider implements BundleProvider {

    public final TextLineLayout state;

    public SavedStateBundleProvider(TextLineLayout state) {
        this.state = state;
    }

    @Override
    public final Bundle getArguments() {
        TextLineLayout state = this.state;

        Map flagsMap = MapUtils.copyOf((LinkedHashMap) state.flags);
        for (Map.Entry entry : ((Set<Map.Entry>) flagsMap.entrySet())) {
            String key = (String) entry.getKey();
            ObservableState value = (ObservableState) entry.getValue();
            // setValue takes the value first and the key second.
            state.setValue(value.getValue(), key);
        }

        Map lineEndsMap = MapUtils.copyOf((LinkedHashMap) state.lineEnds);
        for (Map.Entry entry : ((Set<Map.Entry>) lineEndsMap.entrySet())) {
            String key = (String) entry.getKey();
            BundleProvider value = (BundleProvider) entry.getValue();
            // A nested provider's own getArguments runs here, so nested providers are asked for
            // their bundles before the outer bundle is assembled.
            state.setValue(value.getArguments(), key);
        }

        ChannelRule[] pairs;
        LinkedHashMap source = (LinkedHashMap) state.source;
        // Empty source gives a zero-length pairs array, and toBundle then receives no pairs at
        // all.
        if (source.isEmpty()) {
            pairs = new ChannelRule[0];
        } else {
            ArrayList list = new ArrayList(source.size());
            for (Map.Entry entry : ((Set<Map.Entry>) source.entrySet())) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                list.add(new ChannelRule(key, value));
            }
            // Pairs follow the LinkedHashMap's iteration order, which is insertion order.
            pairs = (ChannelRule[]) list.toArray(new ChannelRule[0]);
        }

        // Arrays.copyOf with the full length passes toBundle a new array holding the same pairs.
        return ComposeUtils.toBundle(Arrays.copyOf(pairs, pairs.length));
    }
}
