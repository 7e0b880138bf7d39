/*
 * Reply variant carrying the person name from an "other_login" error; equals, hashCode and
 * toString use only that name, which LoginResponseParser passes as non-null, empty when absent.
 */
package unnamed;

public final class OtherLoginState implements ServerReply {
    public final String person;

    public OtherLoginState(String str) {
        this.person = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OtherLoginState) && this.person.equals(((OtherLoginState) obj).person);
        }
        return true;
    }

    public final int hashCode() {
        return this.person.hashCode();
    }

    public final String toString() {
        return Strings.concat("OtherLogin(person=", this.person, ")");
    }
}
