package unnamed

/** Why a call to the provider's server failed; carried by [NetworkException]. */
enum class ErrorKind {
    /** No usable server address. */
    INVALID_SERVER,
    TIMEOUT,
    UNREACHABLE,
    /** The server refused the username and password. */
    AUTH_FAILED,
    /** An answer that is not what the call expects (HTTP error or missing fields). */
    BAD_RESPONSE,
    /** An answer that is not JSON. */
    BAD_JSON,
}
