/*
 * Describes a byte range of a reference string and joins two ranges when they touch; a length of
 * -1 leaves the range open-ended. merge resolves both references against a base through
 * WindowBarController and joins ranges only when the resolved references match. Equality and the
 * cached hash both use start, length and reference.
 */
package unnamed;

public final class RangedUri {
    /**
     * Cached hash, where 0 means not yet computed, so a real hash of 0 is recomputed on every
     * call.
     */
    public int hash;
    public final String referenceUri;
    public final long start;
    public final long length;

    public RangedUri(long start, long length, String referenceUri) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    /**
     * Returns null unless other is non-null, resolves to the same reference and adjoins this
     * range. For example, this 0+100 and other 100+50 give 0+150, and if other's length is -1 the
     * result starts at 0 with length -1.
     */
    public RangedUri merge(RangedUri other, String base) {
        String resolved = WindowBarController.resolve(base, this.referenceUri);
        if (other != null) {
            long otherLength = other.length;
            if (resolved.equals(WindowBarController.resolve(base, other.referenceUri))) {
                long length = this.length;
                if (length != -1L) {
                    long start = this.start;
                    if (start + length == other.start) {
                        return new RangedUri(start, otherLength != -1L ? length + otherLength : -1L, resolved);
                    }
                }
                if (otherLength != -1L) {
                    long otherStart = other.start;
                    if (otherStart + otherLength == this.start) {
                        return new RangedUri(otherStart, length != -1L ? otherLength + length : -1L, resolved);
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RangedUri.class != o.getClass()) {
            return false;
        }
        RangedUri other = (RangedUri) o;
        return this.start == other.start && this.length == other.length && this.referenceUri.equals(other.referenceUri);
    }

    @Override
    public int hashCode() {
        int hash = this.hash;
        if (hash == 0) {
            int partial = ((527 + (int) start) * 31 + (int) length) * 31;
            hash = referenceUri.hashCode() + partial;
            this.hash = hash;
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RangedUri(referenceUri=").append(referenceUri).append(", start=").append(start).append(", length=");
        return Strings.finish(length, ")", builder);
    }
}
