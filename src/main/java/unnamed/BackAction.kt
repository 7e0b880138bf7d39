package unnamed

/** A screen header's back arrow: leaves the current screen (kind 7: the touch Downloads screen). */
class BackAction(@JvmField val navigator: DownloadsNavigator, @JvmField val kind: Byte) : () -> kotlin.Unit {
    override fun invoke() {
        navigator.goBack()
    }
}
