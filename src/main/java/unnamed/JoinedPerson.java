/*
 * Value type around one person string: equality and hash come only from that string, and toString
 * renders Joined(person=...). hashCode throws when the string is null.
 */
package unnamed;

public final class JoinedPerson implements Identity {
    public final String person;


    public JoinedPerson(String str) {
        this.person = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof JoinedPerson && this.person.equals(((JoinedPerson) obj).person);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.person.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.join("Joined(person=", this.person, ")");
    }
}
