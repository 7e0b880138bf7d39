/*
 * Seven kinds of failure when reaching or using a server.
 */
package unnamed;

public enum ServerError {
    INVALID_SERVER,
    UNREACHABLE,
    TIMEOUT,
    INTERRUPTED,
    AUTH_FAILED,
    HTTP_ERROR,
    BAD_RESPONSE
}
