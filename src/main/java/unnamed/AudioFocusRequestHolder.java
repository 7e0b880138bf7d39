/*
 * Holds the settings of one audio focus request and builds the platform AudioFocusRequest from
 * them once, in the constructor. acceptsDelayedFocusGain is only passed to the builder, so holders
 * that differ only in that flag compare equal.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {
    public final AudioAttributesItem audioAttributes;
    public final int focusGain;
    public final AudioFocusRequest focusRequest;
    public final FocusListener focusListener;
    public final Handler handler;
    public final boolean willPauseWhenDucked;
    public AudioFocusRequestHolder(int focusGain, FocusListener focusListener, Handler handler, AudioAttributesItem audioAttributes, boolean willPauseWhenDucked, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.audioAttributes = audioAttributes;
        this.willPauseWhenDucked = willPauseWhenDucked;
        this.focusListener = focusListener;
        // AudioFocusRequest.Builder exists from API 26; the built request is fixed, and reading
        // the fields later does not change it.
        this.focusRequest = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(audioAttributes.toAudioAttributes()).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(focusListener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
    }

    @Override
    public final boolean equals(Object obj) {
        // The listener is compared by reference, the handler with equals and the attributes with
        // Objects.equals.
        return this == obj || (obj instanceof AudioFocusRequestHolder && this.focusGain == ((AudioFocusRequestHolder) obj).focusGain && this.willPauseWhenDucked == ((AudioFocusRequestHolder) obj).willPauseWhenDucked && this.focusListener == ((AudioFocusRequestHolder) obj).focusListener && this.handler.equals(((AudioFocusRequestHolder) obj).handler) && Objects.equals(this.audioAttributes, ((AudioFocusRequestHolder) obj).audioAttributes));
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[5];
        objArr[0] = this.focusGain;
        objArr[1] = this.focusListener;
        objArr[2] = this.handler;
        objArr[3] = this.audioAttributes;
        objArr[4] = this.willPauseWhenDucked;
        // Hashes the same five fields that equals compares, with the int and boolean boxed, so
        // equal holders give equal hashes.
        return Objects.hash(objArr);
    }
}
