package unnamed;

/** Passes a checked read error on from ExtractorInput's forms that declare none. */
final class ExtractorInputs {
    private ExtractorInputs() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
