/*
 * Holds three BigIntegers with value equality; offset may be null and is compared null-safely, and
 * hashCode XORs the three hashes, using 0 for a null offset.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerTriple {
    public BigInteger numerator;
    public BigInteger denominator;
    public BigInteger offset;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerTriple)) {
            return false;
        }
        BigIntegerTriple other = (BigIntegerTriple) obj;
        if (this.offset != null) {
            if (!this.offset.equals(other.offset)) {
                return false;
            }
        } else {
            if (other.offset != null) {
                return false;
            }
        }
        // equals is called on the other object's fields, so a null denominator or numerator there
        // throws instead of returning false.
        return other.denominator.equals(this.denominator) && other.numerator.equals(this.numerator);
    }

    @Override
    public final int hashCode() {
        return (this.offset == null ? 0 : this.offset.hashCode()) ^ (this.denominator.hashCode() ^ this.numerator.hashCode());
    }
}
