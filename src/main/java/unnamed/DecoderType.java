/*
 * Four decoder choices, AUTO, HARDWARE, SOFTWARE and FFMPEG, in declaration order.
 */
package unnamed;

public enum DecoderType {
    AUTO,
    HARDWARE,
    SOFTWARE,
    FFMPEG;
}
