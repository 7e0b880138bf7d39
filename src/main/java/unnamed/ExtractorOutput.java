package unnamed;

/** Where an extractor puts the tracks it finds. */
public interface ExtractorOutput {
    /** The output of track id (of the given C.TRACK_TYPE_* type). */
    SampleOutput track(int id, int type);

    /** All tracks are known. */
    void endTracks();

    void setSeekMap(Object seekMap);
}
