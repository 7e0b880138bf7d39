package unnamed

/** Hands the download manager the provider client of the signed-in account, or null. */
fun interface AuthSource {
    fun current(): XtreamApiClient?
}

/** Hands the download manager the stored account (for its connection limit), or null. */
fun interface DownloadAccountSource {
    fun current(): ProviderInfo?
}
