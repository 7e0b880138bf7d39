package unnamed;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * The activation rules and login keys, moved here from PlayerUtils: what a verified activation record
 * means at a given time, the trusted clock, and the hashed login key the activation server is sent.
 */
public final class AccessRules {

    /**
     * SHA-256 over "nimbus-login:" followed by s. Only the first 6 of the 32 digest bytes are
     * formatted and joined with no separator, so distinct inputs can share a key.
     */
    public static String hashLoginKey(final String s) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = "nimbus-login:".concat(s).getBytes(TextEncodings.DEFAULT);
            bytes.getClass();
            final byte[] digest = instance.digest(bytes);
            digest.getClass();
            return CollectionUtils.joinToString(ArrayUtils.take(6, digest), "", null, null, new ByteFormatter((byte)0), 30);
        }
        catch (final Throwable thrown) {
            // Any failure, including a checked exception from MessageDigest, is rethrown unchanged
            // and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static ActivationState toAccessState(final VerifiedPayload record, final long n) {
        final String reason = record.reason;
        final long freshUntil = record.freshUntil;
        final String message = record.message;
        final String status = record.status;
        // status and reason must be non-null. The switch picks a candidate by hashCode, and equals
        // confirms it, since different strings can share a hash.
        switch (status.hashCode()) {
            case 96651962: {
                if (!status.equals("ended")) {
                    break;
                }
                return new LockedInfo(AccessState.ACCESS_ENDED, message);
            }
            case 110628630: {
                if (!status.equals("trial")) {
                    break;
                }
                final long e = record.trialEnd;
                // The trial end is checked before freshness, so a passed trial end is reported
                // even from a stale record. n must use the same unit as trialEnd and freshUntil.
                if (n >= e) {
                    return new LockedInfo(AccessState.TRIAL_ENDED, "");
                }
                // Up to freshUntil the trial end is passed on. After that the answer is NO_ANSWER,
                // which normalizeAccess turns into WAITING.
                if (n <= freshUntil) {
                    return new ActivatedInfo(e, null, null);
                }
                return new LockedInfo(AccessState.NO_ANSWER, "");
            }
            case -21437972: {
                if (!status.equals("blocked")) {
                    break;
                }
                AccessState accessState;
                if (MediaDownloadUi.equalsNullSafe(reason, "other_login")) {
                    accessState = AccessState.OTHER_LOGIN;
                }
                else {
                    accessState = AccessState.BLOCKED;
                }
                return new LockedInfo(accessState, message);
            }
            case -1422950650: {
                if (!status.equals("active")) {
                    break;
                }
                final long f = record.accessEnd;
                // An accessEnd of 0 or less means no end: it never locks and is passed on as null.
                // An empty message is also passed on as null.
                if (f > 0L && n >= f) {
                    return new LockedInfo(AccessState.ACCESS_ENDED, message);
                }
                if (n <= freshUntil) {
                    final Long s = (f > 0L) ? Long.valueOf(f) : null;
                    return new ActivatedInfo(null, s, (message.length() == 0) ? null : message);
                }
                return new LockedInfo(AccessState.NO_ANSWER, "");
            }
        }
        // An unrecognised status falls through to the reason. If the reason is unrecognised too,
        // the result is TRIAL_ENDED with an empty message.
        switch (reason.hashCode()) {
            case 3317767: {
                if (reason.equals("left")) {
                    return new LockedInfo(AccessState.LEFT, message);
                }
                break;
            }
            case 1091836000: {
                if (reason.equals("removed")) {
                    return new LockedInfo(AccessState.REMOVED, message);
                }
                break;
            }
            case -430332880: {
                if (reason.equals("replaced")) {
                    return new LockedInfo(AccessState.REPLACED, message);
                }
                break;
            }
        }
        return new LockedInfo(AccessState.TRIAL_ENDED, "");
    }

    public static long clampTimestamp(final long n, final long n2) {
        // A value more than 86400 past n2 is discarded in favour of n2; otherwise the later of the
        // two wins. With n2 = 1000, n = 90000 gives 1000, n = 5000 gives 5000, and n = 500 gives
        // 1000.
        if (n > 86400L + n2) {
            return n2;
        }
        return Math.max(n, n2);
    }

    public static String urlCacheKey(final String s, final String s2) {
        s.getClass();
        s2.getClass();
        final String string = TextUtil.trim(s).toString();
        final String lowerCase = TextUtil.substringBefore(TextUtil.substringBefore(TextUtil.substringBefore(TextUtil.substringAfter(string, "://", string), '/'), '?'), '#').toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return hashLoginKey(lowerCase + "|" + s2);
    }

    public static long resolveTimestamp(final long n, final long n2, final ElapsedStamp anchor, final long n3) {
        if (anchor != null) {
            final long localTime = anchor.localTime;
            if (n3 >= localTime) {
                // Local time elapsed since the anchor is divided by 1000 with truncation.
                // localTime 5000, serverTime 100 and n3 8500 give 103. A reading earlier than the
                // anchor, or a null anchor, falls back to the larger of n and n2.
                return anchor.serverTime + (n3 - localTime) / 1000L;
            }
        }
        return Math.max(n, n2);
    }

    public static String buildCacheKey(final String s, final String s2) {
        s.getClass();
        s2.getClass();
        final String string = TextUtil.substringBeforeLast(TextUtil.substringAfter(s, "://", s), '/').toLowerCase(Locale.ROOT);
        string.getClass();
        return hashLoginKey(string + "|" + s2);
    }

    public static ActivationState normalizeAccess(final ActivationState accessResult) {
        // Only a LockedInfo in the NO_ANSWER state becomes WAITING; every other result passes
        // through.
        return (accessResult instanceof LockedInfo && ((LockedInfo)accessResult).reason == AccessState.NO_ANSWER) ? PendingState.INSTANCE : accessResult;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
