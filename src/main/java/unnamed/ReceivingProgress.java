/*
 * An immutable progress snapshot of bytes, items, an optional total and elapsed milliseconds,
 * compared and hashed on all four fields and printed as Receiving(...).
 */
package unnamed;

public final class ReceivingProgress implements ProgressSnapshot {

    public final long bytes;

    public final int items;

    /**
     * May be null; equals accepts that, and hashCode counts null as 0.
     */
    public final Long totalBytes;

    public final long elapsedMs;

    public ReceivingProgress(final long bytes, final int items, final Long totalBytes, final long elapsedMs) {
        this.bytes = bytes;
        this.items = items;
        this.totalBytes = totalBytes;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceivingProgress)) {
            return false;
        }
        final ReceivingProgress o = (ReceivingProgress) other;
        return bytes == o.bytes
            && items == o.items
            && CoroutineUtilsKt.equalsNullSafe(totalBytes, o.totalBytes)
            && elapsedMs == o.elapsedMs;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(bytes), which for bytes 10 is 10, folds in items through
        // StringBuilderUtil.combine, adds the totalBytes hash and multiplies by 31, then adds
        // elapsedMs last.
        int result = Long.hashCode(bytes);
        result = StringBuilderUtil.combine(items, result * 31, 31);
        final Long totalBytes = this.totalBytes;
        result = (result + (totalBytes == null ? 0 : totalBytes.hashCode())) * 31;
        result = Long.hashCode(elapsedMs) + result;
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("Receiving(bytes=");
        builder.append(bytes);
        builder.append(", items=");
        builder.append(items);
        builder.append(", totalBytes=");
        // StringBuilder.append writes a null Long as the text null, so a missing total prints
        // totalBytes=null.
        builder.append(totalBytes);
        builder.append(", elapsedMs=");
        return StringBuilderUtil.appendWithSuffix(elapsedMs, ")", builder);
    }
}
