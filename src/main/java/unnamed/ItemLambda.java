/*
 * A one-argument function whose kind is fixed by constructor argument order. The list-first
 * constructor gives kind 1, which takes a LazyListScope and registers one entry per list element
 * with key and content builders. The function-first constructor gives kind 0, which maps an
 * Integer index to content applied to that element.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemLambda implements Function1 {
    public final byte kind;
    public final List items;
    public final Function1 content;

    public ItemLambda(List items, Function1 content) {
        this.kind = (byte) 1;
        this.items = items;
        this.content = content;
    }

    public ItemLambda(Function1 content, List items) {
        this.kind = (byte) 0;
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Function1 content = this.content;
        List items = this.items;
        switch (kind) {
            case 0:
                // p1 must be an Integer within the list's bounds, or the unboxing or the list
                // lookup throws.
                return content.invoke(items.get((Integer) p1));
            default: {
                LazyListScope dontStreamHeaders = (LazyListScope) p1;
                KeyLambda keyLambda = new KeyLambda((byte) 21);
                // The size is read once, so the scope registers as many items as the list held at
                // this call.
                int size = items.size();
                ItemKeyLambda keyMapper = new ItemKeyLambda(keyLambda, items, (byte) 1);
                ItemKeyFunction keyFunction = new ItemKeyFunction(items, (byte) 24);
                ItemContentBuilder contentBuilder = new ItemContentBuilder(items, content, (byte) 0);
                dontStreamHeaders.items(size, keyMapper, keyFunction, (Function4) new ComposableLambdaImpl(802480018, true, contentBuilder));
                return Unit.INSTANCE;
            }
        }
    }
}
