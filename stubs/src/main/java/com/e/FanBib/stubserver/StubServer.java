/*
 * Stand-in for FanBib's backend server, which cannot be had: one program (JDK HTTP server + Gson,
 * no Android classes) that serves the app's REST API, the Firebase realtime tree and file uploads
 * from in-memory state on localhost. Run it with `main` (port: first argument, else the system
 * property stub.port, else 8080) or in-process with start(port)/stop(). Routes are a table of
 * method + path pattern -> handler ("{name}" matches one segment, a trailing "*" the rest); each
 * answer is computed from the request and the stored state, which start-up seeds from
 * stubserver/seed.json.
 */
package com.e.FanBib.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public interface Handler {
        /** Returns a Reply, or any value that is sent as JSON (null as JSON null). */
        Object handle(Request request) throws Exception;
    }

    /** An answer other than plain JSON: status, content type, bytes and extra headers. */
    public record Reply(int status, String type, byte[] body, Map<String, String> headers) {
        public static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(value).getBytes(StandardCharsets.UTF_8), Map.of());
        }
    }

    /** Thrown by a handler to answer with an HTTP error and a JSON {"error": message}. */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A stored file. */
    public record Blob(String type, byte[] data) {}

    private record Route(String method, String[] pattern, Handler handler) {}

    private static final List<Route> ROUTES = new CopyOnWriteArrayList<>();
    /** Routes whose first segment is not a literal (S3 buckets, stored files): tried last. */
    private static final List<Route> FALLBACKS = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static ExecutorService executor;
    private static int port;
    private static Tree rtdb = new Tree();
    private static Tree db = new Tree();
    private static final Map<String, Blob> FILES = new ConcurrentHashMap<>();

    static {
        RealtimeApi.register();
        AppApi.register();
        AudioApi.register();
        ChallengeApi.register();
        UploadApi.register();
        ProfileApi.register();
        ChatApi.register();
        FeedApi.register();
        AccountApi.register();
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080));
        System.out.println("FanBib stub server listening on " + baseUrl());
    }

    /** Starts the server on localhost (port 0: any free port, see baseUrl()) with fresh, seeded state. */
    public static synchronized void start(int port) {
        stop();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        StubServer.port = server.getAddress().getPort();
        rtdb = new Tree();
        db = new Tree();
        FILES.clear();
        seed();
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", StubServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        rtdb.close();
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The realtime tree behind the com.google.firebase.database stand-in. */
    public static Tree rtdb() {
        return rtdb;
    }

    /** The backend's own records (users, audio, categories, ...). */
    public static Tree db() {
        return db;
    }

    /** Stored files by path (without the leading slash); each is served back at baseUrl() + path. */
    public static Map<String, Blob> files() {
        return FILES;
    }

    public static String baseUrl() {
        return "http://localhost:" + port + "/";
    }

    /** The URL at which the file stored under path is served. */
    public static String urlOf(String path) {
        StringBuilder url = new StringBuilder(baseUrl());
        for (String segment : path.split("/")) {
            if (url.length() > baseUrl().length()) url.append('/');
            url.append(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return url.toString();
    }

    /** Adds a route; pattern segments are literals, "{name}" or a final "*". */
    public static void on(String method, String pattern, Handler handler) {
        String[] segments = pattern.isEmpty() ? new String[0] : pattern.split("/");
        boolean literal = segments.length > 0 && !segments[0].startsWith("{") && !segments[0].equals("*");
        (literal ? ROUTES : FALLBACKS).add(new Route(method, segments, handler));
    }

    public static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            case "mp3" -> "audio/mpeg";
            case "wav" -> "audio/wav";
            case "m4a", "aac" -> "audio/mp4";
            case "pdf" -> "application/pdf";
            case "json" -> "application/json";
            case "txt" -> "text/plain";
            default -> "application/octet-stream";
        };
    }

    /** Loads the seed: "rtdb" fills the realtime tree, "files" maps paths to resource files, the rest are records. */
    private static void seed() {
        JsonObject seed = JsonParser.parseString(new String(resource("seed.json"), StandardCharsets.UTF_8)
                .replace("{base}", baseUrl())).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            switch (entry.getKey()) {
                case "rtdb" -> rtdb.set("", entry.getValue());
                case "files" -> entry.getValue().getAsJsonObject().entrySet().forEach(file -> {
                    String name = file.getValue().getAsString();
                    FILES.put(file.getKey(), new Blob(contentType(name), resource(name)));
                });
                default -> db.set(entry.getKey(), entry.getValue());
            }
        }
    }

    private static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IllegalStateException("Missing resource stubserver/" + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void serve(HttpExchange exchange) {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Object result = route(request);
            reply = result instanceof Reply r ? r : Reply.json(200, result);
        } catch (Fail e) {
            reply = Reply.json(e.status, Map.of("error", e.getMessage()));
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            reply = Reply.json(400, Map.of("error", String.valueOf(e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Map.of("error", String.valueOf(e)));
        }
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            reply.headers().forEach(exchange.getResponseHeaders()::set);
            boolean empty = reply.body().length == 0 || exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
            if (!empty) out.write(reply.body());
        } catch (IOException e) {
            // The client went away; nothing to answer.
        }
    }

    private static Object route(Request request) throws Exception {
        List<String> segments = new ArrayList<>();
        for (String segment : request.exchange.getRequestURI().getRawPath().split("/")) {
            if (!segment.isEmpty()) segments.add(Request.decode(segment.replace("+", "%2B")));
        }
        for (List<Route> routes : List.of(ROUTES, FALLBACKS)) {
            for (Route route : routes) {
                if (route.method.equals(request.method) && matches(route.pattern, segments, request)) {
                    return route.handler.handle(request);
                }
            }
        }
        throw new Fail(404, "No endpoint " + request.method + " /" + String.join("/", segments));
    }

    private static boolean matches(String[] pattern, List<String> segments, Request request) {
        request.pathParams.clear();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) {
                request.rest = String.join("/", segments.subList(i, segments.size()));
                return true;
            }
            if (i >= segments.size()) return false;
            if (pattern[i].startsWith("{")) {
                request.pathParams.put(pattern[i].substring(1, pattern[i].length() - 1), segments.get(i));
            } else if (!pattern[i].equals(segments.get(i))) {
                return false;
            }
        }
        return segments.size() == pattern.length;
    }
}
