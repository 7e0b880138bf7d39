package unnamed;

import android.media.AudioAttributes;

/** The audio attributes the player asks audio focus with. */
public final class AudioAttributesItem {
    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttributesItem(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    public AudioAttributes toAudioAttributes() {
        return new AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage).build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioAttributesItem)) {
            return false;
        }
        AudioAttributesItem other = (AudioAttributesItem) obj;
        return contentType == other.contentType && flags == other.flags && usage == other.usage;
    }

    @Override
    public int hashCode() {
        return ((527 + contentType) * 31 + flags) * 31 + usage;
    }
}
