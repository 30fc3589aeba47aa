package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * /files/<key>: the backend stand-in's object store. PUT or POST stores the body under the key (the
 * upload target that /toolbox/upload/apply hands out: host + "/" + bucket + "/" + objectKey), GET
 * gives it back (from a byte offset with "Range: bytes=N-"). The seed videos' files are there from the
 * start.
 */
final class Files {

    private Files() {
    }

    static void serve(Store store, HttpExchange exchange, byte[] body) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/files/".length());
        String method = exchange.getRequestMethod();
        if (method.equals("PUT") || method.equals("POST")) {
            synchronized (store) {
                store.files.put(key, body);
            }
            System.out.println("[server] stored /files/" + key + " (" + body.length + " bytes)");
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            BackendServer.send(exchange, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] data;
        synchronized (store) {
            data = store.files.get(key);
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (data == null) {
            BackendServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (range != null && range.matches("bytes=\\d+-")) {
            // A download that resumes asks for the rest from an offset: 206 with that part, 416 past the end.
            int from = Integer.parseInt(range.substring(6, range.length() - 1));
            if (from >= data.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                BackendServer.send(exchange, 416, "text/plain", new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
            BackendServer.send(exchange, 206, type(key), java.util.Arrays.copyOfRange(data, from, data.length));
        } else {
            BackendServer.send(exchange, 200, type(key), method.equals("HEAD") ? new byte[0] : data);
        }
    }

    private static String type(String key) {
        if (key.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (key.endsWith(".mp4")) {
            return "video/mp4";
        } else if (key.endsWith(".png")) {
            return "image/png";
        } else if (key.endsWith(".jpg") || key.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }
}
