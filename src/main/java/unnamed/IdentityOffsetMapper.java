/*
 * A colour-space transform whose convert returns its packed input unchanged, whatever the source,
 * destination and intent.
 */
package unnamed;

public final class IdentityOffsetMapper extends ColorSpaceTransform {

    @Override
    public long convert(long offset) {
        return offset;
    }

    public IdentityOffsetMapper(ColorSpaceInfo source, ColorSpaceInfo destination, int intent) {
        super(source, destination, intent);
    }
}
