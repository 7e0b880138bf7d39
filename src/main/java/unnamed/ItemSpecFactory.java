package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Kind 29: the phone series list's item key (DetailScreenContent): the row at the index, keyed by
 * the mapper (DbQueryMapper kind 15: the episode's id).
 */
public final class ItemSpecFactory implements Function1 {
    public final Function1 mapper;
    public final List rows;
    public final byte kind;

    public ItemSpecFactory(Function1 mapper, List rows, byte kind) {
        this.mapper = mapper;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return mapper.invoke(rows.get(((Number) index).intValue()));
    }
}
