/*
 * Static file helpers: delete a tree bottom-up, read a whole file as UTF-8 text, and write a
 * string as UTF-8. writeText delegates to writeFile, which opens the stream and passes it to
 * writeString. On a failure, the stream is handed to DelayUtils.closeSuppressed and the error is
 * rethrown. writeString encodes short strings in one call and longer ones in 8192-char chunks. It
 * carries an unconsumed trailing char into the next chunk.
 */
package unnamed;

import kotlin.text.Charsets;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public abstract class FileUtils extends UtilityBase {
    public static void deleteRecursively(File file) {
        // walkBottomUp yields children before their directory, so each directory is already empty
        // when its turn comes.
        FileTreeWalk tree = FilesKt.walkBottomUp(file);
        Iterator iterator = tree.iterator();
        boolean ok = true;

        while (iterator.hasNext()) {
            File entry = (File) iterator.next();
            // An entry that no longer exists counts as deleted, and a failed delete does not stop
            // the loop.
            boolean suc = entry.delete() || !entry.exists();
            if (!suc && ok) {
                ok = false;
            }
        }
    }

    public static String readFile(File file) throws IOException {
        Charset charset = Charsets.UTF_8;
        FileInputStream reader = new FileInputStream(file);
        InputStreamReader isr = new InputStreamReader(reader, charset);

        String value = null;

        try {
            StringWriter buffer = new StringWriter();
            char[] temp = new char[8192];
            // Each read returns at most 8192 chars and -1 at end of input, which ends the loop.
            int rcv = isr.read(temp);

            while (rcv >= 0) {
                buffer.write(temp, 0, rcv);
                rcv = isr.read(temp);
            }

            value = buffer.toString();
            value.getClass();
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                DelayUtils.closeSuppressed(isr, t);
            }
        }

        isr.close();
        return value;
    }

    /** The settings' name for {@link #writeFile} (PlaylistUi marks the kept downloads with it). */
    public static void writeText(File file, String content) throws IOException {
        writeFile(file, content);
    }

    public static void writeFile(File file, String content) throws IOException {
        Charset charset = Charsets.UTF_8;
        file.getClass();
        content.getClass();
        charset.getClass();
        FileOutputStream fos = new FileOutputStream(file);

        try {
            FileUtils.writeString(fos, content, charset);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                DelayUtils.closeSuppressed(fos, t);
            }
        }

        fos.close();
    }

    public static final void writeString(FileOutputStream s, String string, Charset charset) throws IOException {
        string.getClass();
        // Strings under 16384 chars are encoded in one getBytes call. Longer ones go through the
        // chunked encoder, so buffer sizes stay fixed.
        if (string.length() < 16384) {
            byte[] rcv = string.getBytes(charset);
            rcv.getClass();
            s.write(rcv);
            return;
        }

        CharsetEncoder encoder = charset.newEncoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        // Malformed or unmappable input is replaced rather than raising an error, matching what
        // getBytes does.
        encoder = encoder.onMalformedInput(action).onUnmappableCharacter(action);
        CharBuffer charBuf = CharBuffer.allocate(8192);
        encoder.getClass();
        // The byte buffer is sized for a full char chunk at the worst case. With UTF-8,
        // maxBytesPerChar is 3, giving 24576 bytes.
        ByteBuffer byteBuf = ByteBuffer.allocate(8192 * (int) (float) Math.ceil(encoder.maxBytesPerChar()));
        byteBuf.getClass();

        // "limit" holds the number of chars carried over from the previous chunk
        for (int offset = 0, limit = 0; offset < string.length();) {
            // New chars go after any carried char. For example, with one carried char the chunk
            // takes at most 8191 new chars.
            int len = Math.min(8192 - limit, string.length() - offset);
            int end = offset + len;

            char[] tmp = charBuf.array();
            tmp.getClass();
            string.getChars(offset, end, tmp, limit);
            ((Buffer) charBuf).limit(len + limit);

            // endOfInput is true only for the last chunk, so the encoder may hold back a trailing
            // high surrogate until more input arrives.
            boolean fin = offset + len == string.length();
            CoderResult result = encoder.encode(charBuf, byteBuf, fin);

            if (result.isUnderflow()) {
                s.write(byteBuf.array(), 0, byteBuf.position());
                offset += len;

                // An unconsumed char is copied to index 0 and counted in limit, so it survives the
                // clear below and is encoded together with the next chunk.
                if (charBuf.position() != charBuf.limit()) {
                    limit = 1;
                    charBuf.put(0, charBuf.get());
                } else {
                    limit = 0;
                }

                ((Buffer) charBuf).clear();
                ((Buffer) byteBuf).clear();
                continue;
            }

            // Any other coder result logs an error and returns, leaving the rest of the string
            // unwritten.
            Log3.error("Check failed.");
            return;
        }
    }
}
