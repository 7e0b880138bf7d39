/*
 * Update-state value holding a non-null version name: the constructor throws NullPointerException
 * on null through getClass, and equals, hashCode and toString are all based on that name.
 */
package unnamed;

public final class ReadyState implements UpdateState {
    public final String versionName;

    public ReadyState(String str) {
        str.getClass();
        this.versionName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        return this.versionName.equals(((ReadyState) obj).versionName);
    }

    @Override
    public final int hashCode() {
        return this.versionName.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(versionName=" + this.versionName + ")";
    }
}
