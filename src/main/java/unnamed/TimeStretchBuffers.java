/*
 * Holds interleaved float sample buffers and the period estimates taken from them. writeBuffer
 * appends frames to inputBuffer, and searchPeriod scores candidate periods there or over the block
 * averages built by setPixel. drawRect and copyRange write blended frames into outputBuffer, which
 * writeBufferAt drains. truncate, seekTo and setMode grow their buffer before frames are added.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class TimeStretchBuffers implements ByteBufferSink {
    public final float[] averages;
    public final StretchConfig config;
    public float[] inputBuffer;
    public double lastEstimate;
    public float[] outputBuffer;
    public double pitchEstimate;
    public float[] rateBuffer;
    public double rateEstimate;

    public TimeStretchBuffers(StretchConfig config) {
        this.config = config;
        // averages holds one value per frame block. Each sample buffer starts with room for
        // maxFrames frames of every channel.
        this.averages = new float[config.maxFrames];
        int i = config.maxFrames * config.channels;
        this.inputBuffer = new float[i];
        this.outputBuffer = new float[i];
        this.rateBuffer = new float[i];
    }

    @Override
    public final boolean isReady() {
        double d = this.pitchEstimate;
        // Ready only when a search has run and previousPeriod is set. The worst average difference
        // must also be at most three times the best, and twice the best must exceed three times
        // the value saved by rewind.
        return !(d == 0.0d || this.config.previousPeriod == 0 || this.rateEstimate > d * 3.0d || d * 2.0d <= this.lastEstimate * 3.0d);
    }

    // Finds the period in [i2, i3] with the smallest average difference, recording best and worst estimates.
    public final int searchPeriod(float[] samples, int i, int i2, int i3) {
        int i4 = this.config.channels * i;
        int i5 = 0;
        double d = 1.0d;
        double d2 = 0.0d;
        int i6 = 255;
        for (int i7 = i2; i7 <= i3; i7++) {
            double diff = 0.0d;
            for (int i8 = 0; i8 < i7; i8++) {
                diff += Math.abs(samples[i4 + i8] - samples[i4 + i7 + i8]);
            }
            // Compares diff / i7 with d / i5 by cross-multiplying instead of dividing. While i5 is
            // still 0, any positive period wins. Example: d = 30 at period 10 against diff = 24 at
            // period 12 gives 10 * 24 = 240 < 12 * 30 = 360, so period 12 is taken.
            if (i5 * diff < i7 * d) {
                i5 = i7;
                d = diff;
            }
            // The same cross-multiplied test tracks the largest average difference. Because d2
            // starts at 0, the first positive difference replaces it.
            if (i6 * diff > i7 * d2) {
                i6 = i7;
                d2 = diff;
            }
        }
        this.pitchEstimate = d / i5;
        this.rateEstimate = d2 / i6;
        return i5;
    }

    @Override
    public final void truncate(int i) {
        this.inputBuffer = resizeBuffer(this.config.inputFrames, i, this.inputBuffer);
    }

    @Override
    public final void flush() {
        this.lastEstimate = 0.0d;
        this.pitchEstimate = 0.0d;
        this.rateEstimate = 0.0d;
    }

    public final float[] resizeBuffer(int i, int i2, float[] samples) {
        int length = samples.length;
        int i3 = this.config.channels;
        int i4 = length / i3;
        // i frames are in use and i2 more are needed. If they fit, the same array is returned.
        // Otherwise capacity becomes one and a half times plus i2: with 2048 frames, i = 2000 and
        // i2 = 100, it grows to 3072 + 100 = 3172 frames.
        if (i + i2 <= i4) {
            return samples;
        }
        return Arrays.copyOf(samples, (((i4 * 3) / 2) + i2) * i3);
    }

    @Override
    public final void seekTo(int i) {
        float[] samples = this.outputBuffer;
        this.outputBuffer = resizeBuffer(this.config.outputFrames, i, samples);
    }

    @Override
    public final void rewind() {
        // Saves the latest best estimate as the baseline that isReady compares against.
        this.lastEstimate = this.pitchEstimate;
    }

    @Override
    public final void writeBuffer(int i, ByteBuffer byteBuffer) {
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        float[] samples = this.inputBuffer;
        StretchConfig cfg = this.config;
        // i is a byte count, so i / 4 floats are appended after the inputFrames frames already
        // held. The float view keeps its own position, so the next line advances the byte buffer
        // by hand.
        floatBuffer.get(samples, cfg.inputFrames * cfg.channels, i / 4);
        byteBuffer.position(byteBuffer.position() + i);
    }

    @Override
    public final void drawRect(int i, int i2, int i3, int i4, int i5) {
        float[] samples = this.outputBuffer;
        float[] source = this.inputBuffer;
        for (int i6 = 0; i6 < i2; i6++) {
            int i7 = (i3 * i2) + i6;
            int i8 = (i2 * i4) + i6;
            int i9 = (i2 * i5) + i6;
            for (int i10 = 0; i10 < i; i10++) {
                // Cross-fades each channel linearly over i frames, from frame i4 toward frame i5,
                // using i2 as the stride. For i = 4, the first source gets weights 4/4, 3/4, 2/4
                // and 1/4.
                samples[i7] = ((source[i8] * (i - i10)) + (source[i9] * i10)) / i;
                i7 += i2;
                i8 += i2;
                i9 += i2;
            }
        }
    }

    @Override
    public final void writeBufferAt(int i, ByteBuffer byteBuffer) {
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        float[] samples = this.outputBuffer;
        int channels = this.config.channels;
        floatBuffer.put(samples, 0, i * channels);
        byteBuffer.position((i * 4 * channels) + byteBuffer.position());
    }

    @Override
    public final void fillRange(int i, int i2) {
        for (int i3 = 0; i3 < this.config.channels * i2; i3++) {
            this.inputBuffer[i + i3] = 0.0f;
        }
    }

    @Override
    public final int size() {
        return 4;
    }

    @Override
    public final int compareAt(int i, int i2) {
        return searchPeriod(this.averages, 0, i, i2);
    }

    @Override
    public final void setPixel(int i, int i2) {
        StretchConfig cfg = this.config;
        // Each average covers i2 frames of all channels starting at frame i. With maxFrames 1024
        // and i2 = 4, there are 256 averages.
        int i3 = cfg.maxFrames / i2;
        int i4 = cfg.channels;
        int i5 = i2 * i4;
        int i6 = i * i4;
        for (int i7 = 0; i7 < i3; i7++) {
            double d = 0.0d;
            for (int i8 = 0; i8 < i5; i8++) {
                d += (double) this.inputBuffer[(i7 * i5) + i6 + i8];
            }
            this.averages[i7] = (float) (d / i5);
        }
    }

    @Override
    public final void copyRange(int i, long j, long j2) {
        for (int i2 = 0; i2 < this.config.channels; i2++) {
            float[] samples = this.outputBuffer;
            StretchConfig cfg = this.config;
            int i3 = (cfg.outputFrames * cfg.channels) + i2;
            float[] rates = this.rateBuffer;
            int i4 = (cfg.channels * i) + i2;
            float f = rates[i4];
            float f2 = rates[cfg.channels + i4];
            long j3 = cfg.newRatePosition * j;
            long j4 = (cfg.oldRatePosition + 1) * j2;
            long j5 = j4 - j3;
            long j6 = j4 - (cfg.oldRatePosition * j2);
            // j6 always equals j2, so the output is j5 / j2 of frame i plus the rest of frame i +
            // 1. Example: j2 = 10, oldRatePosition 0, newRatePosition 1 and j = 4 give j5 = 6 and
            // (4 * f2 + 6 * f) / 10.
            samples[i3] = (((j6 - j5) * f2) + (j5 * f)) / j6;
        }
    }

    @Override
    public final Object getHandle() {
        // Returns the current array. Once a resize replaces it, an earlier reference no longer
        // sees new writes.
        return this.inputBuffer;
    }

    @Override
    public final Object getState() {
        return this.outputBuffer;
    }

    @Override
    public final void setMode(int i) {
        this.rateBuffer = resizeBuffer(this.config.pitchFrames, i, this.rateBuffer);
    }

    @Override
    public final int scanLine(int i, int i2, int i3) {
        return searchPeriod(this.inputBuffer, i, i2, i3);
    }

    @Override
    public final Object getBackingArray() {
        return this.rateBuffer;
    }
}
