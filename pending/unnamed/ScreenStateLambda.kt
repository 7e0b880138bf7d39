/*
 * Extension functions on FavouritesSync that call syncFavourites with a reason label, some of them
 * forced. A watcher merges two table observations with db.state before collecting the result, and
 * two further helpers run database calls.
 */
package unnamed

suspend fun FavouritesSync.bringThemHere() {
    // Forced, and even while a prompt is pending, skipping the initial fetch.
    syncFavourites("bring them here", force = true, ignoreMark = true)
}

suspend fun FavouritesSync.backInFront() {
    // Uses syncFavourites' default flags, unlike the forced triggers switchedOn and askedFor.
    syncFavourites("back in front")
}

suspend fun FavouritesSync.switchedOn() {
    syncFavourites("switched on", force = true)
}

suspend fun FavouritesSync.askedFor() {
    syncFavourites("asked for", force = true)
}

suspend fun FavouritesSync.leavingTheScreen() {
    syncFavourites("leaving the screen")
}

// Watches the favourite and hidden-category tables together with the sync state
suspend fun FavouritesSync.watchFavourites() {
    val favoriteRows = Activities.observe(favsRepo.dao, arrayOf("favorite"), FavouriteQuery(19))
    val hiddenRows = Activities.observe(favsRepo.dao, arrayOf("hidden_category"), FavouriteQuery(18))
    val userId = db.state
    // Any emission from the two tables or from db.state produces a merged value.
    val combined = CombinedFlow(arrayOf(favoriteRows, hiddenRows, userId), FavouriteMerge(4, null), 4)
    val distinct = DistinctFlow(combined, 0)
    val changes = TransformedFlow(distinct, FavouriteStep(1, null, this), 1)
    // Merged values pass through distinct filtering, then the step transform, then
    // FlowDelays.settle with 180000 ms (three minutes) before reaching the collector.
    val settled = FlowDelays.settle(changes, 180000L)
    settled.collect(FavouriteCollector(this, 1))
}

suspend fun FavouritesSync.sessionRefresh(): Any? {
    // Both calls pass the same flags to DatabaseCalls.perform and differ only in the
    // FavouriteQuery number.
    return DatabaseCalls.perform(favsRepo.dao, true, false, FavouriteQuery(20))
}

suspend fun FavouritesSync.sessionRetry(): Any? {
    return DatabaseCalls.perform(favsRepo.dao, true, false, FavouriteQuery(15))
}
