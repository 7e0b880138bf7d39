package unnamed

/** The navigation stack MainActivity keeps on the hub: the same stack the screens use as [DownloadsNavigator]. */
class Navigator(start: Route) : DownloadsNavigator(start)
