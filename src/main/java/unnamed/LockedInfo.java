/*
 * Describes a locked activation state as an access reason plus a non-null person string, with
 * equality, hashing and a text form built from both.
 */
package unnamed;

public final class LockedInfo implements ActivationState {
    public final AccessState reason;
    public final String person;

    public LockedInfo(AccessState lockReason, String str) {
        // A null person string throws a NullPointerException here, before any field is set.
        str.getClass();
        this.reason = lockReason;
        this.person = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockedInfo)) {
            return false;
        }
        LockedInfo lockedInfo = (LockedInfo) obj;
        // The reason is compared by reference, while the person string is compared by value.
        return this.reason == lockedInfo.reason && MediaDownloadUi.equalsNullSafe(this.person, lockedInfo.person);
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash as 31 * reason hash + person hash, so equal objects always get
        // equal hashes.
        return this.person.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Locked(reason=" + this.reason + ", person=" + this.person + ")";
    }
}
