package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Stands in for the app's backend server: the HTTP API that HttpConfig's scheme and host point at
 * (the paths of the request classes and the @UrlRoute fields). It answers on loopback from its own
 * state (Store), seeded from stubs/server/seed.json, in the envelope the app parses:
 * {"code":1,"msg":"...","data":...}; an empty page answers code 4004.
 *
 * Run: {@code java server.BackendServer [port] [seed.json]} (else -Dserver.port, 18080 by default), or
 * from a test:
 * {@code BackendServer s = BackendServer.start(0); ... s.stop();}
 */
public final class BackendServer {

    /** One API path: reads the call, changes the store, returns the "data" of the answer. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private final HttpServer http;
    private final LogListener logs;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The log server the log settings page names listens on the next port (a free one for 0).
        this.logs = new LogListener(port == 0 ? 0 : port + 1);
        store.baseUrl = "http://" + host();
        new UserApi(store).register(routes);
        new FeedApi(store).register(routes);
        new InteractApi(store).register(routes);
        new MessageApi(store).register(routes);
        new CreateApi(store).register(routes);
        new PayApi(store).register(routes);
        new ConfigApi(store).register(routes);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /** Starts on loopback; port 0 takes a free port. The seed comes from {@link Store#seedFile()}. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, Store.load(Store.seedFile()));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "18080"));
        if (args.length > 1) {
            System.setProperty("server.seed", args[1]);
        }
        BackendServer server = start(port);
        System.out.println("[server] backend stand-in on http://" + server.host()
                + ", log server on 127.0.0.1:" + server.logPort());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "127.0.0.1:port", the form of HttpConfig.host. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    /** The port of the log server stand-in (LogListener). */
    public int logPort() {
        return logs.port();
    }

    /** What log uploads reached the log server stand-in, as text, oldest first. */
    public List<String> logUploads() {
        synchronized (logs.kept) {
            return new ArrayList<>(logs.kept);
        }
    }

    public Store store() {
        return store;
    }

    /** The code last logged for a phone, as a test reads it instead of an SMS. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Test hook (no HTTP path reaches it): books the app's own splash ad on a position. */
    public void bookSplashAd(String posId, JsonObject ad) {
        synchronized (store) {
            store.splashAds.put(posId, ad);
        }
    }

    /** The user who confirmed a web page's QR login code in the app, or null. */
    public String webLoginUser(String code) {
        synchronized (store) {
            return store.webLogins.get(code);
        }
    }

    /** The reports users sent (/interaction/report/create), oldest first. */
    public List<JsonObject> reports() {
        synchronized (store) {
            return new ArrayList<>(store.reports);
        }
    }

    /** Test hook (no HTTP path reaches it): marks an order paid, as a payment notice would. */
    public void markOrderPaid(String orderId) {
        synchronized (store) {
            new PayApi(store).markPaid(orderId);
        }
    }

    public void stop() {
        http.stop(0);
        try {
            logs.stop();
        } catch (IOException e) {
            // the listener is gone either way
        }
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/files/")) {
                Files.serve(store, exchange, body);
                return;
            }
            Call call = new Call(store, exchange, body);
            Handler handler = routes.get(path);
            JsonObject answer = new JsonObject();
            if (handler == null) {
                answer.addProperty("code", 404);
                answer.addProperty("msg", "no such path: " + path);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = handler.handle(call);
                    }
                    answer.addProperty("code", 1);
                    answer.addProperty("msg", "success");
                    JsonElement json = Json.of(data);
                    if (!json.isJsonNull()) {
                        answer.add("data", json);
                    }
                } catch (ApiError e) {
                    answer.addProperty("code", e.code);
                    answer.addProperty("msg", e.getMessage());
                }
            }
            if (call.newToken != null) {
                exchange.getResponseHeaders().add("Set-Cookie", call.newToken.isEmpty()
                        ? "token=; Path=/; Max-Age=0" : "token=" + call.newToken + "; Path=/");
            }
            System.out.println("[server] " + exchange.getRequestMethod() + " " + path + " " + call.params
                    + " -> " + answer.get("code"));
            send(exchange, 200, "application/json; charset=utf-8",
                    answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
