package server;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the remote log server that the app's log settings page names (address and port;
 * remotelog.LogServerClient connects to it): a TCP listener on loopback, on a port of its own, that
 * keeps what each connection sent until it closed (LogController.uploadLogs: a line naming the
 * kind, then the log file's bytes), as text. A connection that sends nothing leaves nothing.
 */
final class LogListener {

    private final ServerSocket socket;
    final List<String> kept = new ArrayList<>();

    LogListener(int port) throws IOException {
        socket = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "log-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                Thread read = new Thread(() -> read(connection), "log-stand-in");
                read.setDaemon(true);
                read.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void read(Socket connection) {
        try (InputStream in = connection.getInputStream()) {
            byte[] bytes = in.readAllBytes();
            if (bytes.length == 0) return;
            String text = new String(bytes, StandardCharsets.UTF_8);
            synchronized (kept) {
                kept.add(text);
            }
            System.out.println("[server] log upload of " + bytes.length + " bytes: "
                    + text.substring(0, text.indexOf('\n') + 1).trim());
        } catch (IOException e) {
            // a connection cut off keeps nothing
        }
    }
}
