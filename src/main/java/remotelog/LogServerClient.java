package remotelog;

import java.io.IOException;
import java.net.Socket;

/**
 * The connection to the remote log server that the log settings page sets (its address and port
 * stand in the local config); LogController sends the app's log over it.
 */
public final class LogServerClient {

    private static volatile LogServerClient instance;

    private Socket socket;

    private LogServerClient() {
    }

    public static LogServerClient getInstance() {
        if (instance == null) {
            synchronized (LogServerClient.class) {
                if (instance == null) {
                    instance = new LogServerClient();
                }
            }
        }
        return instance;
    }

    /**
     * Opens a connection to the log server, in place of the one opened before; throws where it
     * can't connect.
     */
    public synchronized Socket connect(String address, int port) throws IOException {
        if (socket != null) {
            socket.close();
        }
        socket = new Socket(address, port);
        return socket;
    }
}
