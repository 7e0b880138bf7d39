package unnamed

/** What an activity-result launcher asks for; kind 0: the notification permission (API 33). */
class ResultContract(@JvmField val kind: Byte) {
    val permission: String
        get() = when (kind.toInt()) {
            0 -> "android.permission.POST_NOTIFICATIONS"
            else -> throw IllegalArgumentException("ResultContract kind $kind")
        }
}
