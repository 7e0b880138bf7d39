/*
 * Three constants; their declaration order fixes ordinals 0, 1 and 2.
 */
package unnamed;

public enum SharingMode {
    START,

    STOP,

    STOP_AND_RESET_REPLAY_CACHE,
}
