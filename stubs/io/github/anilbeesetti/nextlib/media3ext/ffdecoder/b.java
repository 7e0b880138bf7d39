// Stand-in for the ffmpeg decoder extension's audio renderer (the media engine is a device here,
// see androidx.media3.exoplayer.ExoPlayer). The player only tells it apart from the built-in
// renderers (Scope kind 7: which decoder mode an engine stands for); it decodes nothing.
package io.github.anilbeesetti.nextlib.media3ext.ffdecoder;

public abstract class b implements unnamed.PlaybackEngine {
}
