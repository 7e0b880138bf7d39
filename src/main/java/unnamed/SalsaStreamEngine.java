package unnamed;

import java.util.Arrays;

/**
 * XSalsa20: the Salsa20 stream cipher (20 rounds) with a 24-byte nonce, whose key is first run through
 * HSalsa20 with the nonce's first 16 bytes. Callers set up the fields, then init, then processBytes.
 */
public final class SalsaStreamEngine {
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    /** Next unused byte of keyStream; 0 makes the next call produce a new block. */
    public int index;
    public int[] engineState;
    public int[] workingState;
    public byte[] keyStream;
    public boolean initialised;
    public int rounds;

    /** keyAndNonce: first the 32 key bytes (ByteHolder), second the 24-byte nonce. */
    public void init(FieldScratch keyAndNonce) {
        byte[] key = ((ByteHolder) keyAndNonce.first).bytes;
        byte[] nonce = (byte[]) keyAndNonce.second;
        if (key.length != 32 || nonce.length != 24) throw new IllegalArgumentException("XSalsa20 takes a 32-byte key and a 24-byte nonce");
        byte[] subKey = deriveKey(key, Arrays.copyOfRange(nonce, 0, 16));
        setState(engineState, subKey, Arrays.copyOfRange(nonce, 16, 24));
        Arrays.fill(subKey, (byte) 0);
        index = 0;
        initialised = true;
    }

    /** XORs len bytes of in from inOff with the key stream into out from 0. */
    public void processBytes(int inOff, int len, byte[] in, byte[] out) {
        if (!initialised) throw new IllegalStateException("XSalsa20 not initialised");
        for (int i = 0; i < len; i++) {
            if (index == 0) {
                block(engineState, workingState, rounds);
                for (int w = 0; w < 16; w++) writeLe(keyStream, w * 4, workingState[w]);
                if (++engineState[8] == 0) engineState[9]++;
            }
            out[i] = (byte) (in[inOff + i] ^ keyStream[index]);
            index = (index + 1) & 63;
        }
    }

    /** HSalsa20 of a 32-byte key and a 16-byte input: the key the box and stream are run under. */
    public static byte[] deriveKey(byte[] key, byte[] input) {
        int[] state = new int[16];
        state[0] = SIGMA[0];
        state[5] = SIGMA[1];
        state[10] = SIGMA[2];
        state[15] = SIGMA[3];
        for (int i = 0; i < 4; i++) {
            state[1 + i] = readLe(key, i * 4);
            state[11 + i] = readLe(key, 16 + i * 4);
            state[6 + i] = readLe(input, i * 4);
        }
        int[] x = state.clone();
        rounds(x, 20);
        byte[] out = new byte[32];
        int[] pick = {0, 5, 10, 15, 6, 7, 8, 9};
        for (int i = 0; i < 8; i++) writeLe(out, i * 4, x[pick[i]]);
        Arrays.fill(x, 0);
        return out;
    }

    /** Wipes the cipher's and the MAC's keys and state. */
    public static void clear(SalsaStreamEngine engine, Poly1305Mac mac) {
        Arrays.fill(engine.engineState, 0);
        Arrays.fill(engine.workingState, 0);
        Arrays.fill(engine.keyStream, (byte) 0);
        engine.initialised = false;
        mac.reset();
    }

    private static void setState(int[] state, byte[] key, byte[] nonce8) {
        state[0] = SIGMA[0];
        state[5] = SIGMA[1];
        state[10] = SIGMA[2];
        state[15] = SIGMA[3];
        for (int i = 0; i < 4; i++) {
            state[1 + i] = readLe(key, i * 4);
            state[11 + i] = readLe(key, 16 + i * 4);
        }
        state[6] = readLe(nonce8, 0);
        state[7] = readLe(nonce8, 4);
        state[8] = 0;
        state[9] = 0;
    }

    private static void block(int[] input, int[] output, int rounds) {
        System.arraycopy(input, 0, output, 0, 16);
        rounds(output, rounds);
        for (int i = 0; i < 16; i++) output[i] += input[i];
    }

    private static void rounds(int[] x, int rounds) {
        for (int i = 0; i < rounds; i += 2) {
            quarter(x, 0, 4, 8, 12);
            quarter(x, 5, 9, 13, 1);
            quarter(x, 10, 14, 2, 6);
            quarter(x, 15, 3, 7, 11);
            quarter(x, 0, 1, 2, 3);
            quarter(x, 5, 6, 7, 4);
            quarter(x, 10, 11, 8, 9);
            quarter(x, 15, 12, 13, 14);
        }
    }

    private static void quarter(int[] x, int a, int b, int c, int d) {
        x[b] ^= Integer.rotateLeft(x[a] + x[d], 7);
        x[c] ^= Integer.rotateLeft(x[b] + x[a], 9);
        x[d] ^= Integer.rotateLeft(x[c] + x[b], 13);
        x[a] ^= Integer.rotateLeft(x[d] + x[c], 18);
    }

    static int readLe(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16 | bytes[offset + 3] << 24;
    }

    static void writeLe(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }
}
