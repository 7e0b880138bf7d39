package unnamed

/** What the film player shows over the picture: nothing, the transport controls, or one of its panels. */
enum class PlayerPanel {
    None,
    Controls,
    Options,
    Tracks,
    Info,
}
