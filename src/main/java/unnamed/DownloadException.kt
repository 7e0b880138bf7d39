package unnamed

/** A download that cannot succeed by trying again; its message is shown to the user. */
class DownloadException(message: String) : Exception(message)
