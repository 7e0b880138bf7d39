package unnamed

suspend fun FavouritesSync.bringThemHere() {
    // Applies changes directly instead of going through the activation check.
    applyChanges("bring them here", active = true, foreground = true)
}

suspend fun FavouritesSync.backInFront() {
    FavouritesSync.checkActivation(this, "back in front", 6)
}

suspend fun FavouritesSync.switchedOn() {
    FavouritesSync.checkActivation(this, "switched on", 4)
}

suspend fun FavouritesSync.askedFor() {
    FavouritesSync.checkActivation(this, "asked for", 4)
}

suspend fun FavouritesSync.leavingTheScreen() {
    FavouritesSync.checkActivation(this, "leaving the screen", 6)
}

// Watches the favourite and hidden-category tables together with the sync state
suspend fun FavouritesSync.watchFavourites() {
    val favoriteRows = Activities.observe(favsRepo.dao, arrayOf("favorite"), FavouriteQuery(19))
    val hiddenRows = Activities.observe(favsRepo.dao, arrayOf("hidden_category"), FavouriteQuery(18))
    val userId = db.state
    // A change in either table or in the sync state produces a new combined value.
    val combined = CombinedFlow(arrayOf(favoriteRows, hiddenRows, userId), FavouriteMerge(4, null), 4)
    val distinct = DistinctFlow(combined, 0)
    val changes = TransformedFlow(distinct, FavouriteStep(1, null, this), 1)
    // 180000 here matches the milliseconds used for the player's 300000 five-minute wait, which
    // makes it three minutes.
    val settled = FlowDelays.settle(changes, 180000L)
    settled.collect(FavouriteCollector(this, 1))
}

suspend fun FavouritesSync.sessionRefresh(): Any? {
    return DatabaseCalls.perform(favsRepo.dao, true, false, FavouriteQuery(20))
}

suspend fun FavouritesSync.sessionRetry(): Any? {
    return DatabaseCalls.perform(favsRepo.dao, true, false, FavouriteQuery(15))
}
