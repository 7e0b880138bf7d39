package unnamed;

/** Sniff refusal: none of the file's brands (major, then compatible ones) is one the extractor reads. */
public final class IndexedResult implements MetadataResult {
    public final int majorBrand;
    public final int[] compatibleBrands;

    public IndexedResult(int majorBrand, int[] compatibleBrands) {
        this.majorBrand = majorBrand;
        this.compatibleBrands = compatibleBrands;
    }
}
