/*
 * Immutable reply holding a person, a limit, a device list and a recent flag, with value equality
 * and hashing over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PersonDeviceState implements ServerReply {
    public final String person;
    public final int limit;
    public final ArrayList devices;
    public final boolean recent;

    public PersonDeviceState(String person, int limit, ArrayList devices, boolean recent) {
        this.person = person;
        this.limit = limit;
        this.devices = devices;
        this.recent = recent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // person and devices are dereferenced directly, so a null in either throws
            // NullPointerException here and in hashCode.
            return (other instanceof PersonDeviceState) && this.person.equals(((PersonDeviceState) other).person) && this.limit == ((PersonDeviceState) other).limit && this.devices.equals(((PersonDeviceState) other).devices) && this.recent == ((PersonDeviceState) other).recent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order person, limit, devices, recent with factor 31, matching
        // the fields equals compares.
        return ((this.devices.hashCode() + Strings.combineHash(this.limit, this.person.hashCode() * 31, 31)) * 31) + Boolean.hashCode(this.recent);
    }

    @Override
    public final String toString() {
        // The label printed is "Full", not the class name.
        return "Full(person=" + this.person + ", limit=" + this.limit + ", devices=" + this.devices + ", recent=" + this.recent + ")";
    }
}
