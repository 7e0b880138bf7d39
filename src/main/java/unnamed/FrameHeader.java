/*
 * Parses a 32-bit MPEG audio frame header into version, layer name, sample rate, bitrate, samples
 * per frame, frame length in bytes and channel count. decodeHeader returns false for any reserved
 * or invalid field and then leaves the fields unchanged; on success it overwrites every field.
 */
package unnamed;

public final class FrameHeader {
    public int version;
    public String layerName;
    public int frameLength;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    public final boolean decodeHeader(int header) {
        // The top 11 bits must all be set, which is the frame sync pattern.
        if ((header & ~0x1fffff) == -2097152) {
            int headerVersion = header >>> 19 & 3;
            // In the version bits, 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5; 1 is reserved and
            // rejected.
            if (headerVersion != 1) {
                int layer = header >>> 17 & 3;
                // Layer bits run backwards: 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is
                // reserved, hence the 3 - layer index into the names.
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    // Bitrate index 0, which is free format, and index 15 are both rejected.
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex != 3) {
                            version = headerVersion;
                            layerName = ContentWriter.layerNames[3 - layer];
                            int rate = ContentWriter.sampleRates[sampleRateIndex];
                            sampleRate = rate;
                            int stereo = 2;
                            // The table rate is halved for MPEG-2 and quartered for MPEG-2.5.
                            if (headerVersion == 2) {
                                rate /= 2;
                                sampleRate = rate;
                            } else if (headerVersion == 0) {
                                rate /= 4;
                                sampleRate = rate;
                            }
                            int padding = header >>> 9 & 1;
                            int frameSamples = 1152;
                            if (layer != 1) {
                                if (layer != 2) {
                                    if (layer != 3) {
                                        Checks.fail();
                                        return false;
                                    }
                                    frameSamples = 384;
                                }
                            } else if (headerVersion != 3) {
                                frameSamples = 576;
                            }
                            samplesPerFrame = frameSamples;
                            if (layer == 3) {
                                int rateValue;
                                if (headerVersion == 3) {
                                    rateValue = ContentWriter.bitratesV1L1[bitrateIndex - 1];
                                } else {
                                    rateValue = ContentWriter.bitratesV2L1[bitrateIndex - 1];
                                }
                                bitrate = rateValue;
                                frameLength = (rateValue * 12 / rate + padding) * 4;
                            } else {
                                int coefficient = 144;
                                if (headerVersion == 3) {
                                    int rateValue;
                                    if (layer == 2) {
                                        rateValue = ContentWriter.bitratesV1L2[bitrateIndex - 1];
                                    } else {
                                        rateValue = ContentWriter.bitratesV1L3[bitrateIndex - 1];
                                    }
                                    bitrate = rateValue;
                                    // A bitrate of 128000 at 44100 Hz gives 144 * 128000 / 44100 =
                                    // 417 bytes after integer division, plus padding.
                                    frameLength = rateValue * 144 / rate + padding;
                                } else {
                                    // MPEG-2 and MPEG-2.5 Layer III halve the coefficient to 72
                                    // because their frames carry half the samples.
                                    frameLength = (layer == 1 ? 72 : coefficient) * (bitrate = ContentWriter.bitratesV2[bitrateIndex - 1]) / rate + padding;
                                }
                            }
                            // channel mode 3 is mono
                            channels = (header >> 6 & 3) == 3 ? 1 : stereo;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
