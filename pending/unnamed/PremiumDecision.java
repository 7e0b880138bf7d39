package unnamed;

import java.util.List;

public final class PremiumDecision {
    public final boolean premium;
    public final List acknowledge;
    public final CachedEntitlement cache;
    public final boolean fromCache;

    public PremiumDecision(boolean premium, List acknowledge, CachedEntitlement cache, boolean fromCache) {
        this.premium = premium;
        this.acknowledge = acknowledge;
        this.cache = cache;
        this.fromCache = fromCache;
    }

    /**
     * The cache is compared null-safely. acknowledge must be non-null, because equals and hashCode
     * call methods on it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PremiumDecision) {
                PremiumDecision other = (PremiumDecision) o;
                if (premium == other.premium && acknowledge.equals(other.acknowledge) && MediaDownloadUi.equalsNullSafe(cache, other.cache) && fromCache == other.fromCache) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares. A null cache counts as 0.
        int mixed = HashUtil.mix(Boolean.hashCode(premium) * 31, 31, false);
        int i = (acknowledge.hashCode() + mixed) * 31;
        CachedEntitlement cache1 = this.cache;
        int i1 = (i + (cache1 != null ? cache1.hashCode() : 0)) * 31;
        return Boolean.hashCode(fromCache) + i1;
    }

    @Override
    public final String toString() {
        return "PremiumDecision(premium=" + premium + ", pending=false, acknowledge=" + acknowledge + ", cache=" + cache + ", fromCache=" + fromCache + ")";
    }
}
