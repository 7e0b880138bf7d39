/*
 * Abstract subtype of ComposeUtils that declares no members of its own.
 */
package unnamed;

public abstract class SlotOperationBase extends ComposeUtils {
}
