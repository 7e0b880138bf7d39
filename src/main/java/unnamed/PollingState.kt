package unnamed

/** The state a PollingTarget refreshes from (MultiSuspendLambda case 17). */
interface PollingState
