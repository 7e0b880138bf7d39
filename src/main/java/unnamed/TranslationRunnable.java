package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * One Runnable for several small tasks; kind picks the task and the types of first and second.
 * Only the cases written below exist yet: kind 0 (TranslationUtils) and 5 (TaskRunner2) are their
 * callers' parts to fill.
 */
public final class TranslationRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TranslationRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                // The phone sign-in server's listener: hands each connection to the server until
                // the socket is closed (the sign-in ended) or fails (which ends it).
                PhoneSignInServer server = (PhoneSignInServer) first;
                ServerSocket socket = (ServerSocket) second;
                while (true) {
                    Socket client;
                    try {
                        client = socket.accept();
                    } catch (IOException e) {
                        server.finish(ListenFailed.INSTANCE);
                        return;
                    }
                    server.acceptConnection(client);
                }
            }
            default:
                throw new IllegalStateException("TranslationRunnable kind " + kind + " is not written yet");
        }
    }
}
