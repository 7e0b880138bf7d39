package unnamed

/** What ComposeUtils.create() gives (no subclass implements it and no file calls it): any value. */
typealias CreatedValue = Any
