package unnamed;

import android.media.AudioManager;

/** Told of changes of the audio focus. */
public interface FocusListener extends AudioManager.OnAudioFocusChangeListener {
}
