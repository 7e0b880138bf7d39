/*
 * Abstract type adding nothing to ComposeUtils, inheriting all of its members.
 */
package unnamed;

public abstract class ComposeBase
    extends ComposeUtils
{
}
