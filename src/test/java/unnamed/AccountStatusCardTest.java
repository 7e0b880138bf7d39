package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The account screen's status card (StatusMessages.buildStatusCard) from the stored provider account. */
public class AccountStatusCardTest {
    private static final long NOW = 1_800_000_000L;
    private static final long DAY = 86_400L;

    private static ProviderInfo account(String status, Long expiresAt, boolean trial, long lastCheck, CheckFailure failure,
            long failingSince, int failedChecks) {
        return new ProviderInfo(new Credentials("http://127.0.0.1:8080", "user", "pass"), status, expiresAt, 1, null, null,
                0L, 0L, trial, 0, lastCheck, failure, failingSince, failedChecks);
    }

    @Test
    public void endDateDecidesColourAndTitle() {
        ResultPanel ended = StatusMessages.buildStatusCard(account("Active", NOW, false, NOW, null, 0L, 0), NOW, false, 0);
        assertEquals(StatusColor.RED, ended.level);
        assertEquals("Subscription ended", ended.title);

        ResultPanel soon = StatusMessages.buildStatusCard(account("Active", NOW + 5 * DAY, false, NOW, null, 0L, 0), NOW, false, 0);
        assertEquals(StatusColor.AMBER, soon.level);
        assertEquals("Ends in 5 days", soon.title);

        ResultPanel trial = StatusMessages.buildStatusCard(account("Active", NOW + 30 * DAY, true, NOW, null, 0L, 0), NOW, false, 0);
        assertEquals(StatusColor.GREEN, trial.level);
        assertEquals(true, trial.title.startsWith("Trial, "));
        assertNull(trial.action);
    }

    @Test
    public void aProviderThatStopsAnsweringTurnsRedAfterAQuarterOfAnHour() {
        ResultPanel once = StatusMessages.buildStatusCard(account("Active", NOW + 30 * DAY, false, NOW, CheckFailure.UNREACHABLE,
                NOW - 60, 1), NOW, true, 0);
        assertEquals(StatusColor.AMBER, once.level);

        ResultPanel outage = StatusMessages.buildStatusCard(account("Active", NOW + 30 * DAY, false, NOW, CheckFailure.UNREACHABLE,
                NOW - 900, 3), NOW, true, 0);
        assertEquals(StatusColor.RED, outage.level);
        assertEquals("Can't reach provider", outage.title);

        ResultPanel refused = StatusMessages.buildStatusCard(account("Active", NOW + 30 * DAY, false, NOW, CheckFailure.LOGIN_REFUSED,
                NOW, 1), NOW, false, 0);
        assertEquals("Login not accepted", refused.title);
    }
}
