/*
 * Immutable pair of a premium flag and the millisecond time it was checked, with value equality
 * over both fields.
 */
package unnamed;

public final class CachedEntitlement {

    public final long checkedAtMs;
    public final boolean premium;

    public CachedEntitlement(long checkedAtMs, boolean premium) {
        this.premium = premium;
        this.checkedAtMs = checkedAtMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CachedEntitlement)) {
            return false;
        }
        CachedEntitlement cachedEntitlement = (CachedEntitlement) obj;
        if (this.premium != cachedEntitlement.premium) {
            return false;
        }
        if (this.checkedAtMs != cachedEntitlement.checkedAtMs) {
            return false;
        }
        return true;
    }

    /**
     * Computed as Boolean.hashCode(premium) * 31 + Long.hashCode(checkedAtMs). For premium true at
     * time 0 that is 1231 * 31 = 38161, and equal objects share a hash because both fields feed
     * it.
     */
    @Override
    public int hashCode() {
        int premiumHash = (Boolean.hashCode(this.premium) * 31);
        int checkedHash = Long.hashCode(this.checkedAtMs);
        return premiumHash + checkedHash;
    }


    @Override
    public String toString() {
        return "CachedEntitlement(premium=" + this.premium + ", checkedAtMs=" + this.checkedAtMs + ')';
    }

}
