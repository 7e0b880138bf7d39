package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Why the last check of the provider subscription failed; stored with the account by its name. */
public enum CheckFailure {
    /** The provider refused the username and password. */
    LOGIN_REFUSED,
    /** The provider answered with something that is not an account. */
    BAD_ANSWER,
    /** The provider did not answer. */
    UNREACHABLE;

    public static final EnumEntries<CheckFailure> ENTRIES = EnumEntriesKt.enumEntries(values());
}
