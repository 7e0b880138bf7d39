/*
 * Value record of seven fields describing a member: its ref, name, model, last-used time, idle
 * seconds and the `inUse` and `canReplace` flags. `equals`, `hashCode` and `toString` cover all
 * seven fields, in data-class style.
 */
package unnamed;

public final class MemberRecord {
    public final boolean canReplace;
    public final boolean inUse;
    public final long lastUsed;
    public final String model;
    public final String name;
    public final String ref;
    public final long idleSeconds;

    public MemberRecord(String ref, String name, String model, long lastUsed, long idleSeconds, boolean inUse, boolean canReplace) {
        this.ref = ref;
        this.name = name;
        this.model = model;
        this.lastUsed = lastUsed;
        this.idleSeconds = idleSeconds;
        this.inUse = inUse;
        this.canReplace = canReplace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MemberRecord) {
                MemberRecord other = (MemberRecord) obj;
                // The strings are compared with `equals` and the longs and booleans with `==`, so
                // two records are equal only when all seven fields match.
                if (this.ref.equals(other.ref) && this.name.equals(other.name) && this.model.equals(other.model) && this.lastUsed == other.lastUsed && this.idleSeconds == other.idleSeconds && this.inUse == other.inUse && this.canReplace == other.canReplace) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step, and adds the
        // `canReplace` hash last.
        int c = HashUtils.combineBoolean(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mix(HashUtils.mix(this.ref.hashCode() * 31, 31, this.name), 31, this.model), 31, this.lastUsed), 31, this.idleSeconds), 31, this.inUse);
        return Boolean.hashCode(this.canReplace) + c;
    }

    @Override
    public final String toString() {
        // Yields text such as `Member(ref=a, name=b, model=c, lastUsed=1, idleSeconds=2,
        // inUse=true, canReplace=false)`.
        StringBuilder s = Strings.builder("Member(ref=", this.ref, ", name=", this.name, ", model=");
        s.append(this.model);
        s.append(", lastUsed=");
        s.append(this.lastUsed);
        Strings.appendLongAndText(s, ", idleSeconds=", this.idleSeconds, ", inUse=");
        s.append(this.inUse);
        s.append(", canReplace=");
        s.append(this.canReplace);
        s.append(")");
        return s.toString();
    }
}
