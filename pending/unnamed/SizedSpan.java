/*
 * A SpanBase that also carries start and end offsets. Its withoutOffset copy zeroes only the base
 * offset and keeps source, scale and both offsets.
 */
package unnamed;

public final class SizedSpan extends SpanBase {
    public final long startOffset;
    public final long endOffset;

    public SizedSpan(SourceRange source, long scale, long offset, long startOffset, long endOffset) {
        super(source, scale, offset);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    // Same span with the offset reset to zero
    @Override
    public final SpanBase withoutOffset() {
        return new SizedSpan(source, scale, 0L, this.startOffset, this.endOffset);
    }
}
