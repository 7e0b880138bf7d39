package unnamed

/** The colour of the provider subscription's status light. */
enum class StatusColor {
    GREEN,
    AMBER,
    RED,
    GREY,
}
