/*
 * Adds nothing to ComposeUtils; it only gives subclasses an abstract common parent.
 */
package unnamed;

public abstract class BaseTile extends ComposeUtils {}
