/*
 * The names the channel sheet's start row (the first commit's ChannelStartToast) calls and the first
 * commit holds nowhere: the hub's events it posts, the held channel it names and what closes the
 * channel's options. Plainest forms, doing what its two events ask of the settings.
 */
package unnamed

/** The controller ChannelStartToast posts its events to: the app's hub. */
typealias AppController = MarqueeHub

/** The hub's events (ChannelStartToast's `controller.events`). */
val MarqueeHub.events: HubEvents get() = HubEvents(this)

/**
 * Where the hub's events go. SimpleEvent kind 2: the app no longer starts on a channel (the
 * settings' "Stop starting on this channel", StopStartChannel). ChannelEvent kind 13: the event's
 * channel becomes the start channel (StartChannelChoice, as the settings' Start channel row sets it).
 */
class HubEvents(private val hub: MarqueeHub) {
    fun post(event: Any) {
        when {
            event is SimpleEvent && event.kind == 2 -> hub.authState.updateSettings(StopStartChannel)
            event is ChannelEvent && event.kind == 13 -> event.entry.channel.let {
                hub.authState.updateSettings(StartChannelChoice(it.id, event.name, it.rawName))
            }
            else -> throw IllegalArgumentException("hub event $event")
        }
    }
}

/** An event that carries nothing but its [kind]. */
class SimpleEvent(@JvmField val kind: Int)

/** An event about the channel of [entry]: its stored [name], what else the sender hands ([extras]), and the event's [kind]. */
class ChannelEvent(@JvmField val entry: HeldChannel, @JvmField val name: String?, @JvmField val extras: ChannelExtras, @JvmField val kind: Int)

/** The channel whose options are shown (ChannelStartToast's ChannelEntry; not the guide matcher's ChannelEntry). */
class HeldChannel(@JvmField val channel: Channel2)

/** What else a channel's event carries; the start row hands nothing more (not told). */
class ChannelExtras

/** What closes the channel's options (ChannelStartToast's dialog state holds one). */
fun interface Dismissible {
    fun dismiss()
}

/** The stored name of the channel [id] (ChannelStartToast's look-up before the start channel is set), or null. */
fun MediaRepository.lookup(id: Long): String? = findChannelName(id)
