/*
 * Returns an Offline with the given fields replaced. Any argument left at its default keeps v's
 * value: 0 for ints, null for objects, and a position with no bits inside 0xff00000000. When every
 * supplied argument already equals v's value, v itself is returned and no new object is built.
 */
package unnamed;

public abstract class StateCopy {
    public static final int defaultIndex = 0;
    public static final long defaultMask = MaskUtils.DEFAULT;

    public static final Offline copyWith(Offline v, int index, int subIndex, long position, EntryType type, EntryState state, EntryConfig config, int width, int height, EntryExtra extra) {
        var typeArg = type;
        var stateArg = state;
        var configArg = config;
        var extraArg = extra;
        // the mask selects the bits that tell whether the position is set
        if ((index == defaultIndex || index == v.index)
                && ((position & 0xff00000000L) == 0L || MaskUtils.samePosition(position, v.position))
                && (type == null || type.equals(v.type))
                && (subIndex == defaultIndex || subIndex == v.subIndex)
                && (state == null || state.equals(v.state))
                && (config == null || config.equals(v.config))
                && (width == defaultIndex || width == v.width)
                && (height == defaultIndex || height == v.height)
                && (extra == null || extra.equals(v.extra))
        ) {
            return v;
        } else {
            // For example, a position of 0x0000000500000000 has bits inside the mask and replaces
            // v.position, while a position of 7 does not, so v.position stays.
            long newPosition = (position & 0xff00000000L) == 0L ? v.position : position;
            EntryType newType = type == null ? v.type : typeArg;
            // Because 0 means keep, an int field cannot be set to 0 through this method.
            int newIndex = index == defaultIndex ? v.index : index;
            int newSubIndex = subIndex == defaultIndex ? v.subIndex : subIndex;
            // A null state keeps v.state, and if v.state is also null the result is null either
            // way.
            EntryState newState = (v.state != null && state == null) ? v.state : stateArg;
            EntryConfig newConfig = config == null ? v.config : configArg;
            int newWidth = width == defaultIndex ? v.width : width;
            int newHeight = height == defaultIndex ? v.height : height;
            EntryExtra newExtra = extra == null ? v.extra : extraArg;
            return new Offline(newIndex, newSubIndex, newPosition, newType, newState, newConfig, newWidth, newHeight, newExtra);
        }
    }

}
