/*
 * Lists four video decoder choices in the order AUTO, HARDWARE, SOFTWARE, FFMPEG, so their
 * ordinals run from 0 to 3.
 */
package unnamed;

public enum VideoDecoderMode {
    AUTO,
    HARDWARE,
    SOFTWARE,
    FFMPEG;

    VideoDecoderMode() {
    }
}
