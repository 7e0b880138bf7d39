/*
 * Mutable record tying an owner to a key, a value and a hash, with a link to a next composable
 * lambda that the constructor leaves null.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SlotEntry {
    public final Object key;
    public ComposableLambdaImpl next;
    public final SlotOwner owner;
    public int hash;
    public final Object value;

    public SlotEntry(SlotOwner owner, int hash, Object obj, Object obj2) {
        this.owner = owner;
        this.key = obj;
        this.value = obj2;
        this.hash = hash;
    }
}
