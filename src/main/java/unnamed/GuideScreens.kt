/*
 * Holds two guide helpers: a lock check that needs the flag on, a named category and its id in the
 * set, and a day label that reads Today, Yesterday or a short date.
 */
@file:JvmName("GuideScreens")

package unnamed

import unnamed.served.AnyState as ud4

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import unnamed.ChannelKey as ChannelCategory
import unnamed.ChannelKey.Named as ProviderCategory

fun isFavouriteChannel(lockedIds: Set<*>, lockEnabled: ud4, category: ChannelCategory): Boolean =
    lockEnabled.value as Boolean && category is ProviderCategory && lockedIds.contains(category.id)

fun formatDayLabel(epochSecond: Long): String {
    // Days are taken in the device's default zone, so one epoch second may get a different label
    // elsewhere.
    val date = Instant.ofEpochSecond(epochSecond).atZone(ZoneId.systemDefault()).toLocalDate()
    val today = LocalDate.now()
    if (date == today) {
        return "Today"
    }
    if (date == today.minusDays(1L)) {
        return "Yesterday"
    }
    return dateFormatter.format(date)
}

// Top-level constants
@JvmField
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM")
