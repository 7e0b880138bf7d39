/*
 * Declares a final PlayerSession subclass that adds nothing to its parent.
 */
package unnamed;

public final class DefaultPlayerSession extends PlayerSession {

    
}
