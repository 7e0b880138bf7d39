/*
 * Holds fixed channel reordering maps for multichannel Vorbis audio, and turns raw Vorbis comment
 * strings into parsed comment and picture entries.
 */
package unnamed;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public abstract class VorbisLayouts
{
    public static final ChannelMap LAYOUT_3CH;
    public static final ChannelMap LAYOUT_5CH;
    public static final ChannelMap LAYOUT_6CH;
    public static final ChannelMap LAYOUT_6CH_ALT;
    public static final ChannelMap LAYOUT_7CH;
    
    static {
        LAYOUT_3CH = new ChannelMap(3, new int[] { 0, 2, 1 });
        LAYOUT_5CH = new ChannelMap(5, new int[] { 0, 2, 1, 3, 4 });
        LAYOUT_6CH = new ChannelMap(6, new int[] { 0, 2, 1, 5, 3, 4 });
        LAYOUT_6CH_ALT = ChannelMap.of(2, 1, 6, 5, 3, 4);
        LAYOUT_7CH = ChannelMap.of(2, 1, 7, 5, 6, 3, 4);
    }
    
    /**
     * Channel counts 3, 5, 6, 7 and 8 each have a map; any other count, such as 1, 2 or 4, returns
     * null, meaning no map exists.
     */
    public static ChannelMap layoutForChannelCount(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 8: {
                return VorbisLayouts.LAYOUT_7CH;
            }
            case 7: {
                return VorbisLayouts.LAYOUT_6CH_ALT;
            }
            case 6: {
                return VorbisLayouts.LAYOUT_6CH;
            }
            case 5: {
                return VorbisLayouts.LAYOUT_5CH;
            }
            case 3: {
                return VorbisLayouts.LAYOUT_3CH;
            }
        }
    }
    
    /**
     * Each entry is split at its first equals sign only, so ARTIST=A=B yields key ARTIST and value
     * A=B. Entries without an equals sign are logged and skipped. Picture entries are
     * base64-decoded and parsed, and a malformed picture is logged and dropped. Input order is
     * kept, and the result is null rather than empty when nothing parsed.
     */
    public static VorbisComments parseComments(final List list) {
        final ArrayList list2 = new ArrayList();
        for (int i = 0; i < list.size(); ++i) {
            final String s = (String) list.get(i);
            final String path = Constants.DEVICE_NAME;
            final String[] split = s.split("=", 2);
            if (split.length != 2) {
                Logger.warn("VorbisUtil", "Failed to parse Vorbis comment: ".concat(s));
            }
            else if (split[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    final byte[] decode = Base64.decode(split[1], 0);
                    list2.add(PictureParser.parse(new ByteStream(decode)));
                }
                catch (final RuntimeException ex) {
                    Logger.error("VorbisUtil", "Failed to parse vorbis picture", ex);
                }
            }
            else {
                list2.add(new VorbisComment(split[0], split[1]));
            }
        }
        VorbisComments vorbisComments;
        if (list2.isEmpty()) {
            vorbisComments = null;
        }
        else {
            vorbisComments = new VorbisComments(list2);
        }
        return vorbisComments;
    }
}
