package unnamed;

import kotlin.jvm.functions.Function1;

/** The scope of a focusProperties modifier: its block is given the node's FocusProperties to set. */
public final class FocusScope {
    public final Function1 block;

    public FocusScope(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusScope && block.equals(((FocusScope) other).block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
