/*
 * Image extractor with two variants chosen by type: 0 sniffs for AVIF and 1 for WebP, and each
 * builds an AudioExtractor with the matching MIME type. Only sniff differs between them. Seeking,
 * reading and output go to the delegate in both branches, and one 4-byte scratch buffer is reused
 * for every header word checked.
 */
package unnamed;

public final class ImageFormatExtractor implements MediaExtractor {
    public final byte type;
    public final ParsableByteArray scratch;
    public final AudioExtractor delegate;

    public ImageFormatExtractor(byte type) {
        this.type = type;
        // Type 1 gets the WebP delegate; every other value gets the AVIF one.
        switch (type) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new AudioExtractor(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new AudioExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void reset() {
    }

    @Override
    public final void release() {
        // Releasing does nothing in either variant.
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.type) {
            case 0:
                this.delegate.seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        switch (this.type) {
            case 0:
                // 'ftyp' box followed by the 'avif' brand
                ParsableByteArray scratch = this.scratch;
                DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
                // The first four bytes, the box size, are skipped unchecked. Peeks move only the
                // peek position, so the two reads cover bytes 4 to 7 and then 8 to 11.
                input.advancePeekPosition(4);
                // reset(4) rewinds the scratch so that readUnsignedInt reads the freshly peeked
                // word from offset 0.
                scratch.reset(4);
                input.peekFully(scratch.data, 0, 4);
                if (scratch.readUnsignedInt() == 1718909296) {
                    scratch.reset(4);
                    input.peekFully(scratch.data, 0, 4);
                    if (scratch.readUnsignedInt() == 1635150182) {
                        return true;
                    }
                }
                break;
            default:
                // 'RIFF' header followed by the 'WEBP' form type
                ParsableByteArray riffScratch = this.scratch;
                // Here the first word is checked at offset 0, then four bytes are skipped, so the
                // second read covers bytes 8 to 11.
                riffScratch.reset(4);
                DefaultExtractorInput riffInput = (DefaultExtractorInput) extractorInput;
                riffInput.peekFully(riffScratch.data, 0, 4);
                if (riffScratch.readUnsignedInt() == 1380533830) {
                    riffInput.advancePeekPosition(4);
                    riffScratch.reset(4);
                    riffInput.peekFully(riffScratch.data, 0, 4);
                    if (riffScratch.readUnsignedInt() == 1464156752) {
                        return true;
                    }
                }
                break;

        }
        // Any mismatch, in either variant, ends here with false.
        return false;
    }

    private final void discard() {
    }

    @Override
    public final int readSample(ExtractorInput extractorInput, TimeoutSource positionHolder) {
        switch (this.type) {
            case 0:
                // Both branches forward unchanged to the delegate, as do seek and setOutput.
                return this.delegate.readSample(extractorInput, positionHolder);
            default:
                return this.delegate.readSample(extractorInput, positionHolder);
        }
    }

    @Override
    public final void setOutput(ExtractorOutput extractorOutput) {
        switch (this.type) {
            case 0:
                this.delegate.setOutput(extractorOutput);
                return;
            default:
                this.delegate.setOutput(extractorOutput);
                return;
        }
    }
}
