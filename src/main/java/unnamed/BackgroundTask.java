/*
 * Runnable whose type byte chooses the job, with three untyped arguments whose meaning depends on
 * that type. Type 3 deletes programme rows for a list of EPG ids in batches of 500 and then runs a
 * DaoListAction over the entries list. Type 4 serves one phone sign-in socket under a ten-second
 * deadline, and on success, a reported failure, or a failing report it afterwards removes the
 * socket from the open set, closes it and releases the request id. Any other type does nothing.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.room.util.DBUtil;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;

public final class BackgroundTask
implements Runnable {
    public final byte type;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public BackgroundTask(Object obj, Object obj2, Object obj3, byte b) {
        this.type = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3: {
                MediaRepository dao = ((SyncManager)this.arg1).dao;
                List entries = (List)this.arg2;
                // Each batch holds at most 500 ids, which caps the IN list at 500 bound values per
                // statement; for example, 1,200 ids give deletes of 500, 500 and 200.
                List chunks = CollectionUtils.chunked((List)this.arg0, 500);
                Iterator chunkIterator = chunks.iterator();
                while (chunkIterator.hasNext()) {
                    List chunk = (List)chunkIterator.next();
                    dao.getClass();
                    StringBuilder sb = new StringBuilder();
                    sb.append("DELETE FROM programme WHERE epgId IN (");
                    // The placeholders are sized to this chunk, so their count matches the chunk
                    // handed to SqlListAction with the statement.
                    SqlStatements.appendPlaceholders(sb, chunk.size());
                    String sql = sb.append(")").toString();

                    DBUtil.performBlocking(dao.driver, false, true, new SqlListAction(sql, chunk, (byte) 1));
                }
                dao.getClass();
                // This runs only after every chunk's delete has finished, as a separate blocking
                // call.
                DBUtil.performBlocking(dao.driver, false, true, new DaoListAction(dao, entries, (byte) 3));
                return;
            }
            case 4: {
                PhoneSignInServer server = (PhoneSignInServer)this.arg0;
                Socket socket = (Socket)this.arg1;
                String requestId = (String)this.arg2;
                PhoneCode handler = server.state;
                Set<Socket> set = server.openSockets;
                try {
                    socket.setTcpNoDelay(true);
                    ClockSource clockSource = ClockSource.SYSTEM;
                    Deadline deadline = new Deadline();
                    // The deadline is the current clock reading plus 10,000,000,000 ns, which is
                    // ten seconds from now.
                    deadline.nanoTime = ((Number) clockSource.now()).longValue() + 10000000000L;
                    server.handleRequest(socket, requestId, deadline);
                } catch (Throwable error) {
                    // A failed request is only reported through notifier and then swallowed, so
                    // the cleanup after the try still runs.
                    try {
                        server.notifier.invoke("Phone sign-in: a request failed (" + error.getClass().getSimpleName() + ")");
                    } catch (Throwable released) {
                        set.remove(socket);
                        PhoneSignInServer.closeQuietly(socket);
                        handler.release(requestId);
                        throw released;
                    }
                }
                // The socket is dropped from the shared set before it is closed, and the request
                // id is released last.
                set.remove(socket);
                PhoneSignInServer.closeQuietly(socket);
                handler.release(requestId);
                return;
            }
        }
    }
}
