/*
 * An immutable result of a premium check: whether premium holds, a list to acknowledge, a cached
 * entitlement to store, and whether the result came from cache. buildSnapshot builds it. With no
 * product list it relies on the age and flag of the cached entitlement and returns a result marked
 * fromCache. With an empty list it returns a non-premium result that has nothing to acknowledge
 * and holds a new entitlement stamped with now.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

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

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PremiumDecision) {
                PremiumDecision other = (PremiumDecision) o;
                // cache is compared null-safely because it may be null, while acknowledge is
                // dereferenced directly and must not be null.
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
        // Fields are combined with the usual 31 multiplier, in declaration order.
        int mixed = HashUtil.mix(Boolean.hashCode(premium) * 31, 31, false);
        int i = (acknowledge.hashCode() + mixed) * 31;
        CachedEntitlement cache1 = this.cache;
        // A null cache adds 0.
        int i1 = (i + (cache1 != null ? cache1.hashCode() : 0)) * 31;
        return Boolean.hashCode(fromCache) + i1;
    }

    @Override
    public final String toString() {
        // pending is always printed as false; no field holds it.
        return "PremiumDecision(premium=" + premium + ", pending=false, acknowledge=" + acknowledge + ", cache=" + cache + ", fromCache=" + fromCache + ")";
    }

  // With no list, a cached entitlement checked within the last 14 days decides the result.
  public static PremiumDecision buildSnapshot(List<?> userProductIds, CachedEntitlement cachedEntitlement, long now){
      if (userProductIds == null){
        boolean active = false;

        if (cachedEntitlement != null) {
          // Age is measured in milliseconds from the last check to now.
          long age = now - cachedEntitlement.checkedAtMs;
          // Age must be zero or more, so a check time in the future does not count. The bound of
          // 1,209,600,001 ms fits in an int, so a check exactly 14 days old is still active and
          // one a millisecond older is not.
          if (0L <= age && age < 1000 * 60 * 60 * 24 * 14 + 1) {
            active = true;
          }
        }
        // Without a list, premium also needs the cached premium flag, not just a fresh check.
        if (active && cachedEntitlement.premium) {
          // Cached results return fromCache true with a null cache and an empty acknowledge list.
          return new PremiumDecision(true, CollectionsKt.emptyList(), null, true);
        }
        return new PremiumDecision(false, CollectionsKt.emptyList(), null, true);
      }

      ArrayList<Object> found = new ArrayList<>();
      Iterator<?> idIterator = userProductIds.iterator();
      if (idIterator.hasNext()) {
        idIterator.next().getClass();
        Failures.fail();
        return null;
      }

      ArrayList<Object> flaggedBilling = new ArrayList<>();
      Iterator<Object> foundIterator = found.iterator();
      if (foundIterator.hasNext()) {
        foundIterator.next().getClass();
        Failures.fail();
        return null;
      }
      boolean premium = !flaggedBilling.isEmpty();
      if (!found.isEmpty()) {
        Iterator<Object> checkIterator = found.iterator();
        if (checkIterator.hasNext()) {
          checkIterator.next().getClass();
          Failures.fail();
          return null;
        }
      }
      ArrayList<Object> kept = new ArrayList<>();
      Iterator<Object> keptIterator = found.iterator();
      if (keptIterator.hasNext()) {
        keptIterator.next().getClass();
        Failures.fail();
        return null;
      }
      ArrayList<Object> products2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(kept, 10));
      Iterator<Object> productIterator = kept.iterator();
      if (productIterator.hasNext()) {
        productIterator.next().getClass();
        Failures.fail();
        return null;
      }
      // The new entitlement records now as its check time and uses the same non-empty test as
      // premium; fromCache is false because the result came from the list.
      CachedEntitlement newEntitlement= new CachedEntitlement(now, !flaggedBilling.isEmpty());
      return new PremiumDecision(premium, products2, newEntitlement, false);
    }
}
