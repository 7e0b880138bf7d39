/*
 * Carries one mutable Integer, ver, which may be null.
 */
package unnamed;

public final class CounterHolder {

    public Integer ver;

}
