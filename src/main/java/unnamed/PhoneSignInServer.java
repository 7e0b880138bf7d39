/*
 * Admits client sockets under limits kept in the shared PhoneCode state, answers one HTTP request
 * per accepted socket on its own daemon thread, and ends the sign-in once through finish.
 * startListening binds the socket and starts the listening thread. acceptConnection counts each
 * admitted socket and hands it to a BackgroundTask. handleRequest parses and checks the request,
 * then either serves a page or passes the 1097-byte POST body to state.verify. Rejections raise
 * per-IP counters (400 into failureCounts, 404 into cache) that later connections are checked
 * against. Every read or write of these counters and of the keys happens while holding state.lock.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/**
 * A small temporary HTTP server on the local network through which a phone signs in. A GET serves
 * the number page or, for a link path, the link page; a POST carries the sign-in details, which
 * the shared state checks. Connections and failed requests are limited per IP and in total, and
 * the first outcome ends the sign-in and closes every connection.
 */
public final class PhoneSignInServer {

    /** Connections one IP address may hold open at once. */
    private static final int MAX_CONNECTIONS_PER_IP = 2;

    /** Bad requests (answered 400) an IP address may make before it is shut out. */
    private static final int MAX_ATTEMPTS_PER_IP = 3;

    /**
     * Running out only ends the sign-in while the state is not finished and its failed-attempt
     * count is below this.
     */
    private static final int MAX_TOTAL_ATTEMPTS = 5;

    /** How many connections may be open at the same time; more are turned away. */
    private static final int MAX_OPEN_CONNECTIONS = 8;

    /**
     * Size of the one buffer that holds the request head plus any body bytes that arrive with it;
     * if it fills before the head ends, the request gets a 400.
     */
    private static final int MAX_REQUEST_BYTES = 8192;

    /**
     * If more than 513 bytes have arrived and none of the first 514 holds a CRLF, the request line
     * is too long and the request gets a 400.
     */
    private static final int MAX_REQUEST_LINE_BYTES = 512;

    /**
     * Limit on header lines after the request line; one more means a 400.
     */
    private static final int MAX_HEADER_COUNT = 48;

    /** The only accepted Content-Length form: one to four digits without a leading zero. */
    public static final Regex NUMBER_PATTERN = new Regex("[1-9][0-9]{0,3}");

    /** Shared sign-in state; its counters and keys are only touched under its lock. */
    public final PhoneCode state;
    /**
     * startListening binds here, and only for a site-local or loopback IPv4 address.
     */
    public final InetAddress address;
    /**
     * Called with the outcome at the end of finish; anything it throws is caught there and
     * reported through notifier.
     */
    public final Function1 outcomeListener;
    /**
     * Takes the "Phone sign-in: ..." status lines.
     */
    public final ResultMapper notifier;
    /** Builds the page a GET asks for: the number page or the link page. */
    public final PairingPageLambda pageProvider;
    /**
     * Picks the port in startListening.
     */
    public final SecureRandom random;
    /** "address:port" of the listening socket; empty until it is bound. */
    public volatile String host;
    /** The listening socket, closed when the sign-in ends. */
    public volatile ServerSocket serverSocket;

    /** Sockets of requests being handled, closed when the sign-in ends. */
    public final Set openSockets = Collections.synchronizedSet(new HashSet());

    /**
     * host starts empty and stays empty until startListening binds a port.
     */
    public PhoneSignInServer(PhoneCode state, Inet4Address address, PairingTheme pageSource, Function1 outcomeListener, ResultMapper notifier) {
        this.state = state;
        this.address = address;
        this.outcomeListener = outcomeListener;
        this.notifier = notifier;
        this.pageProvider = new PairingPageLambda(state, pageSource);
        this.random = new SecureRandom();
        this.host = "";
    }

    /**
     * Accepts null, and ignores only IOException; any other exception still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The checks run in a fixed order under state.lock: an ended sign-in first, then the total
     * counter, then the per-IP 404 and 400 counts, then capacity. startCount only grows while
     * there is no session, so the 200th such connection gets LAST and ends the sign-in.
     */
    public void acceptConnection(Socket clientSocket) {
        InetAddress inetAddress = clientSocket.getInetAddress();
        // A socket with no remote address is closed without being counted.
        String ip = inetAddress != null ? inetAddress.getHostAddress() : null;
        if (ip == null) {
            closeQuietly(clientSocket);
            return;
        }
        SignInStatus status;
        synchronized (state.lock) {
            if (state.session != null) {
                status = SignInStatus.ENDED;
            } else if (++state.startCount >= 200) {
                status = SignInStatus.LAST;
            } else if (((Integer) state.cache.get(ip) != null ? (Integer) state.cache.get(ip) : 0) >= 20) {
                status = SignInStatus.SHUT_OUT;
            } else if (((Integer) state.failureCounts.get(ip) != null ? (Integer) state.failureCounts.get(ip) : 0) >= MAX_ATTEMPTS_PER_IP) {
                status = SignInStatus.SHUT_OUT;
            } else if (state.openCount >= MAX_OPEN_CONNECTIONS
                    || ((Integer) state.useCounts.get(ip) != null ? (Integer) state.useCounts.get(ip) : 0) >= MAX_CONNECTIONS_PER_IP) {
                status = SignInStatus.BUSY;
            } else {
                // Count the connection against the total and against the IP.
                state.openCount += 1;
                // If starting the handler thread fails below, state.release(ip) is called for this
                // same ip.
                Integer useCountsValue = (Integer) state.useCounts.get(ip);
                int visitCount = (useCountsValue != null ? (int) useCountsValue : 0) + 1;
                state.useCounts.put(ip, visitCount);
                status = SignInStatus.OK;
            }
        }
        // By declaration order of SignInStatus: 0 is handled, 1 gets a 503, 3 ends the sign-in,
        // 2 and 4 are just closed.
        switch (status.ordinal()) {
            case 0 -> {
                // The socket is tracked before its thread starts, so finish can close it. If the
                // start fails, the socket is untracked and closed, and the throwable is rethrown.
                openSockets.add(clientSocket);
                try {
                    Thread handlerThread = new Thread(new BackgroundTask(this, clientSocket, ip, (byte) 4), "Phone sign-in request");
                    // A daemon thread, so open requests do not keep the JVM alive.
                    handlerThread.setDaemon(true);
                    handlerThread.start();
                } catch (Throwable t) {
                    openSockets.remove(clientSocket);
                    closeQuietly(clientSocket);
                    state.release(ip);
                    throw t;
                }
            }
            case 1 -> {
                try {
                    clientSocket.setSoTimeout(1);
                    Map statusTexts = HttpResponses.STATUS_TEXTS;
                    // The 503 is written as a best effort, and the finally closes the socket even
                    // if the write fails.
                    HttpResponses.writeStatus(clientSocket, 503);
                } catch (IOException ignored) {
                } finally {
                    closeQuietly(clientSocket);
                }
            }
            case 3 -> {
                // This socket was never added to openSockets, so it is closed here before finish
                // closes the tracked ones.
                closeQuietly(clientSocket);
                finish(TooManyConnections.INSTANCE);
            }
            case 2, 4 -> closeQuietly(clientSocket);
        }
    }

    /** Counts a bad request against the IP and answers 400. */
    public void rejectBadRequest(Socket connection, String ip) throws IOException {
        // The count is raised before anything is written, so it stands even if the 400 cannot be
        // sent.
        synchronized (state.lock) {
            HashMap counts = state.failureCounts;
            Integer currentValue = (Integer) counts.get(ip);
            counts.put(ip, (currentValue != null ? currentValue : 0) + 1);
        }
        Map statusTexts = HttpResponses.STATUS_TEXTS;
        HttpResponses.writeStatus(connection, 400);
    }

    /** Tries to set the outcome; only the first one sticks. */
    public void finish(SignInOutcome outcome) {
        boolean finished = false;
        synchronized (state.lock) {
            // Only the first outcome is accepted while no session is set. An ExpiredOutcome is
            // additionally refused once the state is resolved or has 5 failed attempts; with
            // failedAttempts at 5, running out changes nothing.
            if (state.session == null && (!outcome.equals(ExpiredOutcome.INSTANCE) || (!state.resolved && state.failedAttempts < MAX_TOTAL_ATTEMPTS))) {
                state.session = outcome;
                finished = true;
                // The key material is wiped under the same lock that verify runs under. From then
                // on the link check in handleRequest fails too, because it requires a null
                // session.
                Arrays.fill(state.secretKey, 0, 32, (byte) 0);
                Arrays.fill(state.clientId, 0, 16, (byte) 0);
                Arrays.fill(state.confirmToken, 0, 16, (byte) 0);
                ArrayUtils.clear(state.pinKey);
            }
        }
        if (!finished) {
            return;
        }
        // Take the server down and hang up every open connection.
        closeQuietly(serverSocket);
        Iterable sockets;
        synchronized (openSockets) {
            // Iterating a synchronizedSet needs its own monitor, so a snapshot is taken under it
            // and the sockets are closed outside the lock.
            sockets = CollectionUtils.toList(openSockets);
        }
        for (Closeable socket : (Iterable<Closeable>) sockets) {
            closeQuietly(socket);
        }
        String finishMessage;
        if (outcome instanceof AcceptedResult) {
            finishMessage = "details received";
        } else if (outcome.equals(ExpiredOutcome.INSTANCE)) {
            finishMessage = "ended (ran out)";
        } else if (outcome.equals(TooManyWrongNumbers.INSTANCE)) {
            finishMessage = "ended (too many wrong numbers)";
        } else if (outcome.equals(TooManyConnections.INSTANCE)) {
            finishMessage = "ended (too many connections)";
        } else if (outcome.equals(StoppedOnTv.INSTANCE)) {
            finishMessage = "ended (stopped on the TV)";
        } else if (outcome.equals(ListenFailed.INSTANCE)) {
            finishMessage = "ended (could not go on listening)";
        } else {
            // An unknown outcome type reaches Errors.fail, and neither notifier nor
            // outcomeListener is called.
            Errors.fail();
            return;
        }
        notifier.invoke("Phone sign-in: " + finishMessage);
        try {
            outcomeListener.invoke(outcome);
        } catch (Throwable failure) {
            notifier.invoke("Phone sign-in: the screen could not take the outcome (" + failure.getClass().getSimpleName() + ")");
        }
    }

    /**
     * Reads and checks one request head (at most 8192 bytes), requires the Host header to match
     * this server's address, serves the page on GET and takes the fixed-size sign-in body on POST.
     */
    public void handleRequest(Socket connection, String ip, Deadline timeouts) throws IOException {
        byte[] buffer = new byte[MAX_REQUEST_BYTES];
        byte[] crlf = HttpResponses.CRLF;
        // Each break out of the loop leaves this default unless another marker is set, so any
        // malformed or oversized head ends in a 400.
        Object parsed = BadRequestMarker.INSTANCE;
        InputStream input = connection.getInputStream();
        int filled = 0;
        buffered:
        while (true) {
            // Remaining time under the deadline; 0 or any read error counts as closed, and closed
            // requests get no answer and no count.
            int wait = timeouts.nextMillis();
            try {
                if (wait == 0) { parsed = ClosedMarker.INSTANCE; break; }
                connection.setSoTimeout(wait);
                int read = input.read(buffer, filled, MAX_REQUEST_BYTES - filled);
                if (read < 0) { parsed = ClosedMarker.INSTANCE; break; }
                // A first byte of 22 starts a TLS handshake record.
                if (filled == 0 && read > 0 && buffer[0] == (byte) 22) { parsed = TlsHelloMarker.INSTANCE; break; }
                // Backing up 3 bytes finds a CRLFCRLF that is split across reads. For example, if
                // the previous read ended at 100 with "\r\n\r", scanning starts at 97.
                int scanFrom = Math.max(0, filled - 3);
                filled += read;
                if (filled > (MAX_REQUEST_LINE_BYTES + 1) && HttpResponses.indexOf(0, MAX_REQUEST_LINE_BYTES + 2, buffer, crlf) < 0)
                    break;
                int headersEnd = HttpResponses.indexOf(scanFrom, filled, buffer, HttpResponses.CRLF_CRLF);
                if (headersEnd >= 0) {
                    List rawLines = new ArrayList();
                    int lineStart = 0;
                    // The head is split on CRLF, and the last line ends at headersEnd. A lone CR
                    // or LF inside a line makes the request bad.
                    while (lineStart < headersEnd) {
                        int lineEnd = HttpResponses.indexOf(lineStart, headersEnd + 2, buffer, crlf);
                        if (lineEnd < 0) lineEnd = headersEnd;
                        String data = new String(buffer, lineStart, lineEnd - lineStart, TextCharsets.HEADER);
                        for (int i = 0; i < data.length(); i++) {
                            char c = data.charAt(i);
                            if (c == '\r' || c == '\n') break buffered;
                        }
                        rawLines.add(data);
                        lineStart = lineEnd + 2;
                    }
                    if (rawLines.isEmpty() || (rawLines.size() - 1) > MAX_HEADER_COUNT) break;
                    String firstLine = (String) rawLines.get(0);
                    if (firstLine.length() > MAX_REQUEST_LINE_BYTES) break;
                    // The request line must split on spaces into exactly three parts: method, path
                    // and version.
                    List parts = JsonUtils.split(firstLine, new char[]{' '}, 6);
                    if (parts.size() != 3) break;
                    String method = (String) parts.get(0);
                    String path = (String) parts.get(1);
                    String version = (String) parts.get(2);
                    // The method is 1 to 10 characters from 'A' to 'Z', since '[' follows 'Z'.
                    if (method.length() == 0 || method.length() > 10) break;
                    for (int i = 0; i < method.length(); i++) {
                        char c = method.charAt(i);
                        if (c < 'A' || c >= '[') break buffered;
                    }
                    if (path.length() == 0) break;
                    // The path allows only printable ASCII from '!' to '~', so spaces and control
                    // characters are refused.
                    for (int i = 0; i < path.length(); i++) {
                        char c = path.charAt(i);
                        if (c < '!' || c >= 127) break buffered;
                    }
                    if (!MediaDownloadUi.equalsNullSafe((String) version, "HTTP/1.1") && !MediaDownloadUi.equalsNullSafe((String) version, "HTTP/1.0")) break;
                    List headers = new ArrayList();
                    List<String> rest = CollectionUtils.subList(1, rawLines);
                    for (String line : rest) {
                        // Empty lines and folded continuation lines starting with a space or tab
                        // are refused.
                        if (line.length() == 0 || line.charAt(0) == ' ' || line.charAt(0) == '\t') break buffered;
                        int colon = JsonUtils.indexOf(line, ':', 0, 6);
                        if (colon <= 0) break buffered;
                        String name = line.substring(0, colon);
                        // Names must consist of TOKEN_CHARS and are lowercased so headerValues can
                        // look them up. Values are trimmed of spaces and tabs and may contain no
                        // control character other than tab.
                        for (int i = 0; i < name.length(); i++)
                            if (!HttpResponses.TOKEN_CHARS.contains(Character.valueOf(name.charAt(i)))) break buffered;
                        String value = JsonUtils.trimChars(line.substring(colon + 1), ' ', '\t');
                        for (int i = 0; i < value.length(); i++) {
                            char c = value.charAt(i);
                            if (c != '\t' && (c < ' ' || c == 127)) break buffered;
                        }
                        headers.add(new Pair(name.toLowerCase(Locale.ROOT), value));
                    }
                    // Body bytes that arrived after the blank line are kept as the start of the
                    // body.
                    parsed = new SourceHolder(new GroupElement(method, path, headers, ArrayUtils.copyOfRange(buffer, headersEnd + 4, filled)));
                    break;
                }
                if (filled == MAX_REQUEST_BYTES) break;
            } catch (IOException e) {
                parsed = ClosedMarker.INSTANCE;
                break;
            }
        }

        if (parsed instanceof SourceHolder source) {
            GroupElement request = source.source;
            String method = (String) request.method;
            String path = (String) request.path;
            // Only GET and POST with a path starting "/" and exactly one Host equal to host
            // ("address:port") go on. Every failure here is a 404 that counts toward the 20-per-IP
            // limit.
            ArrayList hosts = request.headerValues("host");
            if (!method.equals("GET") && !method.equals("POST")) { rejectNotFound(connection, ip); return; }
            if (StringPrefixUtil.hasPrefix(path, "/", false)) {
                if (hosts.size() == 1) {
                    if (!MediaDownloadUi.equalsNullSafe(hosts.get(0), host)) { rejectNotFound(connection, ip); return; }
                } else { rejectNotFound(connection, ip); return; }
            } else { rejectNotFound(connection, ip); return; }

            // The body is read only by fixed length, so any Transfer-Encoding header means a 400.
            if (!request.headerValues("transfer-encoding").isEmpty()) { rejectBadRequest(connection, ip); return; }

            String linkId;
            if (path.equals("/")) {
                linkId = null;
            } else {
                // 23 is "/" plus 22 characters, the unpadded Base64 length of 16 bytes (16 × 8 =
                // 128 bits; 22 × 6 = 132).
                if (path.length() != 23) { rejectNotFound(connection, ip); return; }
                linkId = path.substring(1);
            }
            if (linkId != null) {
                // The link id must be 16 bytes in canonical unpadded URL-safe Base64.
                byte[] decoded = null;
                // Only A–Z, a–z, 0–9, '-' and '_' are allowed. The round trip through ENCODER
                // refuses a string whose 4 spare bits in the last character do not re-encode to
                // the same text.
                if (linkId.length() == 22) {
                    boolean urlSafe = true;
                    for (int i = 0; i < linkId.length(); i++) {
                        char c = linkId.charAt(i);
                        if ((c < 'A' || c >= '[') && (c < 'a' || c >= '{') && (c < '0' || c >= ':') && c != '-' && c != '_') {
                            urlSafe = false;
                            break;
                        }
                    }
                    if (urlSafe) {
                        try { decoded = Base64Codecs.DECODER.decode(linkId); } catch (IllegalArgumentException e) { decoded = null; }
                        if (decoded != null && decoded.length != 16) decoded = null;
                        if (decoded != null && !Base64Codecs.ENCODER.encodeToString(decoded).equals(linkId)) decoded = null;
                    }
                }
                boolean matches;
                if (decoded == null) matches = false;
                else { synchronized (state.lock) { matches = state.session == null && ByteArrays.constantTimeEquals(decoded, state.clientId); } }
                if (!matches) { rejectNotFound(connection, ip); return; }
            }

            if (method.equals("GET")) {
                // No link id means the number page, otherwise the link page. Framing is denied,
                // and the template's policy becomes the Content-Security-Policy.
                byte[] page = (byte[]) pageProvider.invoke(linkId == null ? ItemKind.NUMBER : ItemKind.LINK);
                HttpResponses.writeResponse(connection, 200, page, "text/html; charset=utf-8", MapBuilders.toMap(new Pair[]{new Pair("X-Frame-Options", "DENY"), new Pair("Content-Security-Policy", ((InlinePage) PairingPage.template.getValue()).policy)}));
                return;
            }

            List contentTypes = request.headerValues("content-type");
            List cherrySends = request.headerValues("x-cherry-send");
            List<String> rawLengths = request.headerValues("content-length");
            List<String> rawOrigins = request.headerValues("origin");

            boolean validPost = contentTypes.size() == 1 && StringPrefixUtil.matchesMediaType((String) contentTypes.get(0), "application/octet-stream")
                && cherrySends.size() == 1 && MediaDownloadUi.equalsNullSafe(cherrySends.get(0), "1")
                && rawLengths.size() == 1 && NUMBER_PATTERN.matches((CharSequence) rawLengths.get(0)) && Integer.parseInt((String) rawLengths.get(0)) == 1097
                && (rawOrigins.isEmpty() || (rawOrigins.size() == 1 && MediaDownloadUi.equalsNullSafe(rawOrigins.get(0), "http://" + host)));

            if (!validPost) { rejectBadRequest(connection, ip); return; }

            Map statusTexts = HttpResponses.STATUS_TEXTS;
            byte[] postContent = (byte[]) request.body;
            // The body is exactly 1097 bytes. For example, if 300 arrived with the head, another
            // 797 are read, and any extra bytes already read are ignored.
            byte[] postBuffer = new byte[1097];
            int preRead = Math.min(postContent.length, 1097);
            ArrayUtils.arraycopy(0, 0, preRead, postContent, postBuffer);

            InputStream bodyInput = connection.getInputStream();
            int filledPost = preRead;
            boolean success = true;

            // The rest of the body is read under the same deadline. Running out of time, reaching
            // end of stream or an I/O error ends the request with no answer and no count.
            while (filledPost < 1097) {
                int wait = timeouts.nextMillis();
                if (wait == 0) { success = false; break; }
                try {
                    connection.setSoTimeout(wait);
                    int read = bodyInput.read(postBuffer, filledPost, 1097 - filledPost);
                    if (read < 0) { success = false; break; }
                    filledPost += read;
                } catch (IOException e) { success = false; break; }
            }

            if (!success) return;

            LoginResult verification;
            try {
                synchronized (state.lock) {
                    // Both copies of the body are zeroed in the finally even if verify throws.
                    verification = state.verify(linkId == null ? ItemKind.NUMBER : ItemKind.LINK, postBuffer, ip);
                }
            } finally {
                Arrays.fill(postBuffer, 0, postBuffer.length, (byte) 0);
                byte[] oldBody = (byte[]) request.body;
                Arrays.fill(oldBody, 0, oldBody.length, (byte) 0);
            }

            try {
                int responseStatus;
                Map statuses = HttpResponses.STATUS_TEXTS;
                // Each verify result maps to one status: success 200, rejected 403, blocked 429,
                // pending 400, locked 404 and timeout 410. Any other result throws.
                if (verification instanceof ResultSuccess) responseStatus = 200;
                else if (verification.equals(ResultRejected.INSTANCE)) responseStatus = 403;
                else if (verification.equals(ResultBlocked.INSTANCE)) responseStatus = 429;
                else if (verification.equals(ResultPending.INSTANCE)) responseStatus = 400;
                else if (verification.equals(ResultLocked.INSTANCE)) responseStatus = 404;
                else if (verification.equals(ResultTimeout.INSTANCE)) responseStatus = 410;
                else throw new UnsupportedModeException();
                HttpResponses.writeStatus(connection, responseStatus);
            } finally {
                // The finally ends the sign-in even if the status cannot be written: success hands
                // its value on, and blocked becomes TooManyWrongNumbers.
                if (verification instanceof ResultSuccess) finish(new AcceptedResult(((ResultSuccess) verification).value));
                else if (verification.equals(ResultBlocked.INSTANCE)) finish(TooManyWrongNumbers.INSTANCE);
            }
        } else if (!parsed.equals(TlsHelloMarker.INSTANCE) && !parsed.equals(ClosedMarker.INSTANCE)) {
            if (parsed.equals(BadRequestMarker.INSTANCE)) {
                rejectBadRequest(connection, ip);
            } else {
                Errors.fail();
            }
        }
    }

    /**
     * Starts the server on a random port from 49152 up, on the private or loopback IPv4 address,
     * and returns its port, host and the state's encoded ids. Returns null when the address does
     * not qualify, the state already has a session, or no port could be bound in 20 tries.
     */
    public ConnectionInfo startListening() throws IOException {
        // The state is checked for a session here and again after binding.
        if (!(address instanceof Inet4Address inet4)
                || !(inet4.isSiteLocalAddress() || inet4.isLoopbackAddress())
                || state.hasSession()) return null;
        String hostName = inet4.getHostAddress();
        if (hostName == null) return null;

        for (int i = 0; i < 20; i++) {
            // The port lies between 49152 and 65535, since nextInt(16384) gives 0 to 16383.
            int port = random.nextInt(16384) + 49152;
            ServerSocket candidateSocket = new ServerSocket();
            try {
                // Backlog of 16. A failed bind closes the candidate and tries another port, up to
                // 20 tries.
                candidateSocket.bind(new InetSocketAddress(address, port), 16);
            } catch (IOException e) {
                closeQuietly(candidateSocket);
                continue;
            }

            // Commit the candidate to this server's field and verify.
            host = hostName + ":" + port;
            serverSocket = candidateSocket;

            // finish closes serverSocket only as it was when finish ran. A session set before the
            // assignment above would leave this socket open, so it is closed here.
            if (state.hasSession()) {
                closeQuietly(candidateSocket);
                return null;
            }

            // Listen on a separate daemon thread.
            Thread thd = new Thread(new TranslationRunnable(this, candidateSocket, (byte) 14), "Phone sign-in");
            thd.setDaemon(true);
            thd.start();
            notifier.invoke("Phone sign-in: waiting (port " + port + ")");
            return new ConnectionInfo(port, hostName, state.encodedClientId, state.encodedConfirmToken);
        }
        return null;
    }

    /** Counts a not-found answer against the IP and answers 404. */
    public void rejectNotFound(Socket connection, String ip) throws IOException {
        // The 404 count in cache feeds the 20-per-IP limit in acceptConnection, and it is raised
        // before the 404 is written.
        synchronized (state.lock) {
            HashMap cache = state.cache;
            Integer currentCount = (Integer) cache.get(ip);
            cache.put(ip, (currentCount != null ? currentCount : 0) + 1);
        }
        Map statusTexts = HttpResponses.STATUS_TEXTS;
        HttpResponses.writeStatus(connection, 404);
    }
}
