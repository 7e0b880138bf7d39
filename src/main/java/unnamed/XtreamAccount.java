/*
 * Immutable value holding an Xtream account's state: user, status, expiry and server time in epoch
 * seconds, trial flag, connection counts, allowed output formats, server timezone and message.
 * Equality and hashing cover every field, with the nullable ones compared null-safely. toString
 * lists all fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class XtreamAccount {
    public final String username;
    public final String status;
    /**
     * Null when no expiry is known; equality and hashing treat null as a value of its own.
     */
    public final Long expiresAtEpochSeconds;
    public final boolean isTrial;
    public final Integer activeConnections;
    public final Integer maxConnections;
    /**
     * equals and hashCode call methods on this list directly, so it must not be null, unlike the
     * other reference fields.
     */
    public final List allowedOutputFormats;
    public final String serverTimezone;
    public final Long serverTimeEpochSeconds;
    public final String message;

    public XtreamAccount(String username, String status, Long expiresAtEpochSeconds, boolean isTrial, Integer activeConnections, Integer maxConnections, List allowedOutputFormats, String serverTimezone, Long serverTimeEpochSeconds, String message) {
        this.username = username;
        this.status = status;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
        this.isTrial = isTrial;
        this.activeConnections = activeConnections;
        this.maxConnections = maxConnections;
        this.allowedOutputFormats = allowedOutputFormats;
        this.serverTimezone = serverTimezone;
        this.serverTimeEpochSeconds = serverTimeEpochSeconds;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamAccount)) {
            return false;
        }
        XtreamAccount xtreamAccount = (XtreamAccount) other;
        // Fields are checked in declaration order and the first mismatch returns false; two nulls
        // count as equal.
        if (!MediaDownloadUi.equalsNullSafe(this.username, xtreamAccount.username)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(this.status, xtreamAccount.status)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(this.expiresAtEpochSeconds, xtreamAccount.expiresAtEpochSeconds)) {
            return false;
        }
        // The trial flag is a primitive, so it is compared with != rather than null-safely.
        if (this.isTrial != xtreamAccount.isTrial) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(this.activeConnections, xtreamAccount.activeConnections)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(this.maxConnections, xtreamAccount.maxConnections)) {
            return false;
        }
        // List equality compares elements in order, so the same formats in another order make the
        // accounts unequal.
        if (!this.allowedOutputFormats.equals(xtreamAccount.allowedOutputFormats)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(this.serverTimezone, xtreamAccount.serverTimezone)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(this.serverTimeEpochSeconds, xtreamAccount.serverTimeEpochSeconds)) {
            return false;
        }
        if (!MediaDownloadUi.equalsNullSafe(this.message, xtreamAccount.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain with 0 for each null field; for example, username
        // "a" gives 97 × 31 = 3007 before status is added.
        int result = (this.username == null ? 0 : this.username.hashCode()) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        // The trial flag goes into the chain through HashUtils.combineBoolean rather than inline,
        // between the expiry and the connection counts.
        result = HashUtils.combineBoolean((result + (this.expiresAtEpochSeconds == null ? 0 : this.expiresAtEpochSeconds.hashCode())) * 31, 31, this.isTrial);
        result = (result + (this.activeConnections == null ? 0 : this.activeConnections.hashCode())) * 31;
        result = (result + (this.maxConnections == null ? 0 : this.maxConnections.hashCode())) * 31;
        result = (this.allowedOutputFormats.hashCode() + result) * 31;
        result = (result + (this.serverTimezone == null ? 0 : this.serverTimezone.hashCode())) * 31;
        result = (result + (this.serverTimeEpochSeconds == null ? 0 : this.serverTimeEpochSeconds.hashCode())) * 31;
        // The message is added last without a trailing multiply, so it weighs least in the result.
        return result + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", and the formats list prints through its own toString.
        return Strings.builder("XtreamAccount(username=", this.username, ", status=", this.status, ", expiresAtEpochSeconds=").append(this.expiresAtEpochSeconds)
                .append(", isTrial=").append(this.isTrial).append(", activeConnections=").append(this.activeConnections).append(", maxConnections=")
                .append(this.maxConnections).append(", allowedOutputFormats=").append(this.allowedOutputFormats).append(", serverTimezone=").append(this.serverTimezone)
                .append(", serverTimeEpochSeconds=").append(this.serverTimeEpochSeconds).append(", message=").append(this.message).append(")").toString();
    }
}
