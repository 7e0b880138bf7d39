/*
 * Single-method callback that receives one value of any type.
 */
package unnamed;

public interface Acceptor {
    void accept(Object value);
}
