/*
 * Reads the whole input as one sample on a single track with a fixed mime type. setOutput must run
 * first. It registers the track, outputs its format, ends tracks, installs an unseekable seek map
 * and sets state 1. In state 1 each readSample call appends up to 1024 bytes and adds them to
 * bytesRead. At end of input it writes metadata for one sample covering every byte read and moves
 * to state 2. From then on it returns -1.
 */
package unnamed;

public final class AudioExtractor implements MediaExtractor {
    public final int bitDepth;
    public int bytesRead;
    public final int encoding;
    public final String mimeType;
    public ExtractorOutput output;
    public byte state;
    public SampleOutput trackOutput;

    public AudioExtractor(int i, int i2, String str) {
        this.encoding = i;
        this.bitDepth = i2;
        this.mimeType = str;
    }

    @Override // unnamed.MediaExtractor
    public final void release() {
    }

    @Override // unnamed.MediaExtractor
    public final void seek(long j, long j2) {
        // A seek to 0 always restarts reading, even after state 2. A seek anywhere while still in
        // state 1 restarts too. Resetting bytesRead makes the single sample's size start over.
        if (j == 0 || this.state == 1) {
            this.state = (byte) 1;
            this.bytesRead = 0;
        }
    }

    @Override // unnamed.MediaExtractor
    public final boolean sniff(ExtractorInput extractorInput) {
        int i = this.bitDepth;
        int i2 = this.encoding;
        Assertions.check(i2 != -1 && i != -1);
        // Peeks bitDepth bytes and compares their leading int with encoding. Both must be set, not
        // -1.
        ParsableByteArray parsableByteArray = new ParsableByteArray(i);
        ((DefaultExtractorInput) extractorInput).peekFully(parsableByteArray.data, 0, i);
        return parsableByteArray.readInt() == i2;
    }

    @Override // unnamed.MediaExtractor
    public final int readSample(ExtractorInput extractorInput, TimeoutSource timeoutSource) {
        byte b = this.state;
        if (b == 1) {
            SampleOutput sampleOutput = this.trackOutput;
            sampleOutput.getClass();
            int iReadSampleData = sampleOutput.readSampleData(extractorInput, 1024, true);
            // A result of -1 marks the end of input. The sample is committed at time 0 with flag 1
            // and a size of bytesRead, and the -1 itself is never counted.
            if (iReadSampleData == -1) {
                this.state = (byte) 2;
                this.trackOutput.writeSampleMetadata(0L, 1, this.bytesRead, 0, null);
                this.bytesRead = 0;
                return 0;
            }
            this.bytesRead += iReadSampleData;
            return 0;
        }
        if (b != 2) {
            // State 0 means setOutput has not run yet.
            Checks.unreachable();
            return 0;
        }
        return -1;
    }

    @Override // unnamed.MediaExtractor
    public final void setOutput(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        this.trackOutput = extractorOutput.track(1024, 4);
        FormatBuilder formatBuilder = new FormatBuilder();
        String str = this.mimeType;
        formatBuilder.sampleMimeType = MimeUtil.getMimeType(str);
        formatBuilder.containerMimeType = MimeUtil.getMimeType(str);
        TrackUtil.outputFormat(formatBuilder, this.trackOutput);
        this.output.endTracks();
        this.output.setSeekMap(new UnseekableSeekMap());
        this.state = (byte) 1;
    }
}
