package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** What a verified activation record means at a given time (AccessRules.toAccessState, moved from PlayerUtils). */
class AccessRulesTest {
    private fun record(status: String, reason: String = "", message: String = "", trialEnd: Long = 0, accessEnd: Long = 0, freshUntil: Long = 2000) =
        VerifiedPayload("dev", "n", 1000, "dana", "", status, reason, message, trialEnd, accessEnd, freshUntil)

    @Test
    fun endedAndBlockedLock() {
        assertEquals(LockedInfo(AccessState.ACCESS_ENDED, "renew"), AccessRules.toAccessState(record("ended", message = "renew"), 1500))
        assertEquals(LockedInfo(AccessState.BLOCKED, "stopped"), AccessRules.toAccessState(record("blocked", message = "stopped"), 1500))
        assertEquals(LockedInfo(AccessState.OTHER_LOGIN, "x"), AccessRules.toAccessState(record("blocked", "other_login", "x"), 1500))
    }

    @Test
    fun aTrialEndsAtItsEndEvenFromAStaleRecord() {
        assertEquals(ActivatedInfo(1800, null, null), AccessRules.toAccessState(record("trial", trialEnd = 1800), 1500))
        assertEquals(LockedInfo(AccessState.TRIAL_ENDED, ""), AccessRules.toAccessState(record("trial", trialEnd = 1800), 1800))
        assertEquals(LockedInfo(AccessState.TRIAL_ENDED, ""), AccessRules.toAccessState(record("trial", trialEnd = 1800, freshUntil = 1000), 1900))
    }

    @Test
    fun accessEndsAtItsEndAndZeroMeansNoEnd() {
        assertEquals(LockedInfo(AccessState.ACCESS_ENDED, "bye"), AccessRules.toAccessState(record("active", message = "bye", accessEnd = 1500), 1500))
        assertEquals(ActivatedInfo(null, 1600, null), AccessRules.toAccessState(record("active", accessEnd = 1600), 1500))
        assertEquals(ActivatedInfo(null, null, "hi"), AccessRules.toAccessState(record("active", message = "hi"), 1500))
    }

    @Test
    fun aStaleRecordGivesNoAnswerWhichShowsAsPending() {
        val stale = AccessRules.toAccessState(record("active", freshUntil = 1000), 1500)
        assertEquals(LockedInfo(AccessState.NO_ANSWER, ""), stale)
        assertEquals(PendingState.INSTANCE, AccessRules.normalizeAccess(stale))
    }

    @Test
    fun unknownStatusFallsBackToTheReason() {
        assertEquals(LockedInfo(AccessState.REPLACED, "m"), AccessRules.toAccessState(record("gone", "replaced", "m"), 1500))
        assertEquals(LockedInfo(AccessState.TRIAL_ENDED, ""), AccessRules.toAccessState(record("gone", "what"), 1500))
    }
}
