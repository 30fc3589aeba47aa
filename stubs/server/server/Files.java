package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * /files/<key>: the backend stand-in's object store. PUT or POST stores the body under the key (the
 * upload target that /toolbox/upload/apply hands out: host + "/" + bucket + "/" + objectKey), GET
 * gives it back, or the part that a Range header asks for. The seed videos' files are there from the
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
        long[] part = data == null || range == null ? null : part(range, data.length);
        if (data == null) {
            BackendServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (part != null && part.length == 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            BackendServer.send(exchange, 416, "text/plain", new byte[0]);
        } else if (part != null) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + part[0] + "-" + part[1] + "/" + data.length);
            BackendServer.send(exchange, 206, type(key), method.equals("HEAD") ? new byte[0]
                    : java.util.Arrays.copyOfRange(data, (int) part[0], (int) part[1] + 1));
        } else {
            BackendServer.send(exchange, 200, type(key), method.equals("HEAD") ? new byte[0] : data);
        }
    }

    /**
     * The one byte range a Range header asks for (RFC 9110 14.1.2: "N-" to the end, "N-M" through M,
     * "-S" the last S bytes) as {first, last}, cut at the end; {} where none of it is in the file
     * (416); null for a header the server ignores (other units, several ranges, M before N): 200.
     */
    private static long[] part(String range, long length) {
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (!m.matches() || m.group(1).isEmpty() && m.group(2).isEmpty()) {
            return null;
        }
        if (m.group(1).isEmpty()) {
            long suffix = Long.parseLong(m.group(2));
            return suffix == 0 || length == 0 ? new long[0] : new long[]{Math.max(0, length - suffix), length - 1};
        }
        long from = Long.parseLong(m.group(1));
        long to = m.group(2).isEmpty() ? length - 1 : Long.parseLong(m.group(2));
        if (to < from) {
            return null;
        }
        return from >= length ? new long[0] : new long[]{from, Math.min(to, length - 1)};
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
