/*
 * Pair of seek points with value equality over both ends and a bracketed text form.
 */
package unnamed;

import unnamed.SeekPoint;
final public class EndpointPair {

    public final SeekPoint start;

    public final SeekPoint end;

    public EndpointPair(SeekPoint start, SeekPoint end) {
        this.start = start;
        this.end = end;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            EndpointPair other = (EndpointPair)object;
            return this.start.equals (other.start) && this.end.equals(other.end);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Start is weighted by 31, so swapping start and end usually changes the hash.
        int result = this.start.hashCode() * 31;
        return this.end.hashCode() + result;
    }

    public String toString() {
        // Prints a single point when both ends are equal, for example "[p]" rather than "[p, p]".
        return "[" + this.start + (this.start.equals(this.end) ? "" : ", " + this.end) + "]";
    }
}
