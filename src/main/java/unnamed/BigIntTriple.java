/*
 * Holds three BigIntegers as an immutable value, compared and hashed component by component.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntTriple {
    public final BigInteger first;
    public final BigInteger second;
    public final BigInteger third;

    /**
     * The marker argument is not stored, and the fields are assigned from the arguments in order.
     */
    public BigIntTriple(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, TripleMarker marker) {
        this.third = bigInteger3;
        this.first = bigInteger;
        this.second = bigInteger2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BigIntTriple) {
            BigIntTriple bigIntTriple = (BigIntTriple) obj;
            if (bigIntTriple.first.equals(this.first) && bigIntTriple.second.equals(this.second) && bigIntTriple.third.equals(this.third)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Because XOR ignores order, the same components in different positions collide: (1, 2, 3)
        // and (3, 2, 1) share a hash but are not equal.
        return this.first.hashCode() ^ this.second.hashCode() ^ this.third.hashCode();
    }
}
