/*
 * A DataSource that decrypts its upstream with AES in CBC mode and PKCS7 padding, using the given
 * key and IV. open builds the cipher, wraps a ProxyStream over upstream and the spec in a
 * CipherInputStream, starts the proxy and reports the length as unknown. read hands out decrypted
 * bytes, close drops the stream and closes upstream, and listeners, headers and URI come straight
 * from upstream. read needs open first, since cipherStream is null until then.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherDataSource implements DataSource {
    public CipherInputStream cipherStream;
    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;

    public CipherDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public long open(DataSpec specs) throws IOException {
        final Cipher cipher;

        try {
            // A provider without this transformation is a setup error, so it is rethrown unchecked
            // rather than as IOException.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (final NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        final SecretKeySpec keyParameter = new SecretKeySpec(key, "AES");
        final IvParameterSpec ivParameter = new IvParameterSpec(iv);

        try {
            // init rejects a key that is not a valid AES length, or an IV that is not the 16-byte
            // AES block size; both are rethrown unchecked.
            cipher.init(Cipher.DECRYPT_MODE, keyParameter, ivParameter);
        } catch (final InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        final ProxyStream proxyInputStream = new ProxyStream(upstream, specs);

        cipherStream = new CipherInputStream(proxyInputStream, cipher);

        proxyInputStream.start();

        // Length is unknown
        return -1L;
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int readLength) {
        final int bytesRead;

        try {
            bytesRead = cipherStream.read(buffer, offset, readLength);
        } catch (final IOException e) {
            // read declares no checked exceptions, so sneakyThrow passes the original IOException
            // on unchanged.
            throw sneakyThrow(e);
        }

        // CipherInputStream returns -1 at end of stream; any negative count is passed on as -1.
        if (bytesRead < 0) {
            return -1;
        }

        return bytesRead;
    }

    @Override 
    public void close() throws IOException {
        // Acts only after open: a second close finds the field null and does nothing.
        if (cipherStream != null) {
            cipherStream = null;

            upstream.close();
        }
    }

    @Override 
    public void addTransferListener(final TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override 
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override 
    public Uri getUri() {
        return upstream.getUri();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
