/*
 * Stand-in of the people back end (the HR server the app talks to), for the tests and for the
 * start command. It keeps all data in memory, seeded from stubs/server/seed.json on every start,
 * and really performs each operation on that data. Wire format: notes/CONTRACT.md.
 *
 *   POST /            form-urlencoded or multipart/form-data; fields `module` + `action` pick the
 *                     operation; header X-Session-Token ties the call to its employee ("me").
 *   GET  /media/<n>   a stored file (seeded or uploaded).
 *
 * Start:  java -cp <classes>:<gson.jar> stubs.server.PeopleServer   (127.0.0.1:8765, Ctrl-C stops)
 * Tests:  PeopleServer s = PeopleServer.start(8765); ... s.store() ...; s.stop();
 * Seed:   system property `people.seed`, else stubs/server/seed.json under the working directory.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PeopleServer {

    /** One server operation: returns the reply's `data` (any Gson-serialisable value, or null). */
    public interface Operation {
        Object run(Request req);
    }

    /** Thrown by an operation to reply `{"error": message, "data": null}`. */
    public static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public Failure(String message) {
            super(message);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Operation> operations = new HashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    private PeopleServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "people-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        CoreOps.register(this);
        PeopleOps.register(this);
        ContentOps.register(this);
        WorkOps.register(this);
        RequestOps.register(this);
        ChatOps.register(this);
        FormOps.register(this);
        // Later modules: XxxOps.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with fresh data from the seed. */
    public static PeopleServer start(int port) {
        try {
            PeopleServer server = new PeopleServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("People server could not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The in-memory data, for tests that look at what the app changed. */
    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL as the app has it in `iapp_url`, e.g. http://127.0.0.1:8765/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Adds (or replaces) the operation for "Module/action". */
    public void on(String moduleAction, Operation operation) {
        operations.put(moduleAction, operation);
    }

    public static void main(String[] args) throws InterruptedException {
        PeopleServer server = start(8765);
        System.out.println("People server on " + server.baseUrl() + " (Ctrl-C to stop)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------

    /** Calls being answered now, and when the last one ended: tests wait for a quiet server. */
    public final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    public volatile long lastCall = System.currentTimeMillis();

    private void answer(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/media/")) {
                serveMedia(ex, URLDecoder.decode(path.substring("/media/".length()), StandardCharsets.UTF_8));
            } else if ("POST".equals(ex.getRequestMethod())) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(call(Request.parse(ex, store)))
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastCall = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    /** Runs the operation and wraps its outcome as `{"error": ..., "data": ...}`. */
    private JsonObject call(Request req) {
        String key = req.param("module") + "/" + req.param("action");
        Operation operation = operations.get(key);
        Object data = null;
        String error = null;
        if (operation == null) {
            error = "Onbekende actie: " + key;
        } else {
            try {
                synchronized (store) {
                    data = operation.run(req);
                }
            } catch (Failure f) {
                error = f.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                error = "Serverfout: " + e;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    private void serveMedia(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.media.get(name);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, contentType(name), bytes);
        }
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "svg" -> "image/svg+xml";
            case "pdf" -> "application/pdf";
            case "mp4" -> "video/mp4";
            case "txt" -> "text/plain; charset=utf-8";
            case "html", "htm" -> "text/html; charset=utf-8";
            case "json" -> "application/json; charset=utf-8";
            default -> "application/octet-stream";
        };
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
