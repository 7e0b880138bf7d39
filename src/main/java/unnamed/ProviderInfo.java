/*
 * Account snapshot of a provider: credentials, status, expiry, connection counts, allowed formats,
 * server timezone and bookkeeping of refreshes and health checks. equals, hashCode and toString
 * cover all fourteen constructor values. connections only repeats maxConnections and is not
 * compared. streamFormat chooses "ts" or "m3u8" from the allowed formats.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderInfo {
    public final ArrayList allowedFormats;
    public final Integer activeConnections;
    public final CheckFailure checkFailure;
    public final Credentials credentials;
    public final Long expiresAtEpochSeconds;
    public final int failedChecks;
    public final long failingSinceEpochSeconds;
    public final boolean isTrial;
    public final long lastCheckEpochSeconds;
    public final long lastGuideRefreshEpochSeconds;
    public final long lastRefreshEpochSeconds;
    public final Integer maxConnections;
    public final String serverTimezone;
    public final String status;
    /** maxConnections under the name the guide's hint reads it by (GuideIcons.getGuideHint). */
    public final Integer connections;

    public ProviderInfo(Credentials credentials, String status, Long expiresAtEpochSeconds, Integer maxConnections, ArrayList allowedFormats, String serverTimezone, long lastRefreshEpochSeconds, long lastGuideRefreshEpochSeconds, boolean isTrial, Integer activeConnections, long lastCheckEpochSeconds, CheckFailure checkFailure, long failingSinceEpochSeconds, int failedChecks) {
        this.credentials = credentials;
        this.status = status;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
        this.maxConnections = maxConnections;
        this.connections = maxConnections;
        this.allowedFormats = allowedFormats;
        this.serverTimezone = serverTimezone;
        this.lastRefreshEpochSeconds = lastRefreshEpochSeconds;
        this.lastGuideRefreshEpochSeconds = lastGuideRefreshEpochSeconds;
        this.isTrial = isTrial;
        this.activeConnections = activeConnections;
        this.lastCheckEpochSeconds = lastCheckEpochSeconds;
        this.checkFailure = checkFailure;
        this.failingSinceEpochSeconds = failingSinceEpochSeconds;
        this.failedChecks = failedChecks;
    }

    public final String streamFormat() {
        ArrayList arrayList = this.allowedFormats;
        // "m3u8" is returned only when the list has "m3u8" and lacks "ts": an empty list gives
        // "ts", ["m3u8","ts"] gives "ts", ["m3u8"] gives "m3u8", and ["mp4"] gives "ts".
        return (arrayList.isEmpty() || arrayList.contains("ts") || !arrayList.contains("m3u8")) ? "ts" : "m3u8";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderInfo)) {
            return false;
        }
        ProviderInfo providerInfo = (ProviderInfo) obj;
        // credentials and allowedFormats are dereferenced directly, so both must be non-null here
        // and in hashCode; checkFailure is compared with == rather than equals.
        return this.credentials.equals(providerInfo.credentials) && MediaDownloadUi.equalsNullSafe(this.status, providerInfo.status) && MediaDownloadUi.equalsNullSafe(this.expiresAtEpochSeconds, providerInfo.expiresAtEpochSeconds) && MediaDownloadUi.equalsNullSafe(this.maxConnections, providerInfo.maxConnections) && this.allowedFormats.equals(providerInfo.allowedFormats) && MediaDownloadUi.equalsNullSafe(this.serverTimezone, providerInfo.serverTimezone) && this.lastRefreshEpochSeconds == providerInfo.lastRefreshEpochSeconds && this.lastGuideRefreshEpochSeconds == providerInfo.lastGuideRefreshEpochSeconds && this.isTrial == providerInfo.isTrial && MediaDownloadUi.equalsNullSafe(this.activeConnections, providerInfo.activeConnections) && this.lastCheckEpochSeconds == providerInfo.lastCheckEpochSeconds && this.checkFailure == providerInfo.checkFailure && this.failingSinceEpochSeconds == providerInfo.failingSinceEpochSeconds && this.failedChecks == providerInfo.failedChecks;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.credentials.hashCode() * 31;
        String str = this.status;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.expiresAtEpochSeconds;
        int iHashCode3 = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.maxConnections;
        int iHashCode4 = (this.allowedFormats.hashCode() + ((iHashCode3 + (num == null ? 0 : num.hashCode())) * 31)) * 31;
        String str2 = this.serverTimezone;
        // The hash keeps the same field order as equals, multiplying by 31 at each step; each
        // nullable field that is null adds 0.
        int iMixBoolean = HashUtils.combineBoolean(HashUtils.mixLong(HashUtils.mixLong((iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.lastRefreshEpochSeconds), 31, this.lastGuideRefreshEpochSeconds), 31, this.isTrial);
        Integer num2 = this.activeConnections;
        int iMixLong = HashUtils.mixLong((iMixBoolean + (num2 == null ? 0 : num2.hashCode())) * 31, 31, this.lastCheckEpochSeconds);
        CheckFailure checkFailure = this.checkFailure;
        // failedChecks is added last, after failingSinceEpochSeconds has been mixed in.
        return Integer.hashCode(this.failedChecks) + HashUtils.mixLong((iMixLong + (checkFailure != null ? checkFailure.hashCode() : 0)) * 31, 31, this.failingSinceEpochSeconds);
    }

    @Override
    public final String toString() {
        // The text begins with "Provider(" rather than the class's own name.
        StringBuilder sb = new StringBuilder("Provider(credentials=");
        sb.append(this.credentials);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", expiresAtEpochSeconds=");
        sb.append(this.expiresAtEpochSeconds);
        sb.append(", maxConnections=");
        sb.append(this.maxConnections);
        sb.append(", allowedFormats=");
        sb.append(this.allowedFormats);
        sb.append(", serverTimezone=");
        sb.append(this.serverTimezone);
        sb.append(", lastRefreshEpochSeconds=");
        sb.append(this.lastRefreshEpochSeconds);
        // The helper appends the long value followed by the next field's label, so isTrial is
        // written right after it.
        Strings.appendLongAndText(sb, ", lastGuideRefreshEpochSeconds=", this.lastGuideRefreshEpochSeconds, ", isTrial=");
        sb.append(this.isTrial);
        sb.append(", activeConnections=");
        sb.append(this.activeConnections);
        sb.append(", lastCheckEpochSeconds=");
        sb.append(this.lastCheckEpochSeconds);
        sb.append(", checkFailure=");
        sb.append(this.checkFailure);
        Strings.appendLongAndText(sb, ", failingSinceEpochSeconds=", this.failingSinceEpochSeconds, ", failedChecks=");
        // Appends failedChecks and the closing parenthesis, then returns the finished string.
        return IoUtils.appendNumberAndText(sb, this.failedChecks, ")");
    }
}
