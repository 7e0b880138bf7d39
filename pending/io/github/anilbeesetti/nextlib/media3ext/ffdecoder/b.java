// Stand-in for one of the ffmpeg decoder extension's renderers (the media engine is a device here,
// see androidx.media3.exoplayer.ExoPlayer). The app only asks whether an engine is one of them; it
// decodes nothing and nothing here makes one.
package io.github.anilbeesetti.nextlib.media3ext.ffdecoder;

import unnamed.PlaybackEngine;

public abstract class b implements PlaybackEngine {
}
