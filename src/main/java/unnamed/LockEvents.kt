package unnamed

import kotlinx.coroutines.flow.Flow

/** The sign-in events LockRepository's parental locks follow: true while a provider is signed in (MarqueeHub passes them). */
typealias LockEvents = Flow<Boolean>
