/*
 * Single-method callback that maps a ResumableContinuation to a result object.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(ResumableContinuation initial);
}
