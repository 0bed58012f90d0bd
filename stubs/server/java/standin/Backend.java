/*
 * A local HTTP server whose constructor loads State from seed.json, lets each feature class
 * register its handlers, and then starts listening on 127.0.0.1. Requests outside /s3/ go through
 * serve. A path found in state.files is returned as HTML, and an uploads/ path is returned as a
 * file. Anything else gets JSON from the matching handler: a Fail becomes status false with its
 * error code and HTTP status, and any other exception becomes a 500. Replies lacking status,
 * message or error get true, an empty string and 0.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's REST backend (BuildConfig.BASE_URL): one route per *_API path the app calls,
 * named as the BuildConfig field lowercased without "_API"; replies are computed from in-memory state
 * seeded from stubs/server/seed.json; /uploads/NAME serves stubs/server/files/NAME or a placeholder image.
 * Tests: Backend.start(port) ... stop(). Command line: java standin.Backend [port].
 */
public class Backend {
    public interface Handler {
        JsonObject handle(Req q) throws Exception;
    }

    /** A refusal: answered as {"status":false,"message":...,"error":error} with HTTP status http. */
    public static class Fail extends RuntimeException {
        final int error, http;

        public Fail(String message) {
            this(message, 1, 200);
        }

        public Fail(String message, int error, int http) {
            super(message);
            this.error = error;
            this.http = http;
        }
    }

    public static final Gson GSON = new Gson();
    public final State state;
    final Path dir;
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();

    public static Backend start(int port) throws IOException {
        return new Backend(port, findDir());
    }

    Backend(int port, Path dir) throws IOException {
        this.dir = dir;
        state = new State(dir.resolve("seed.json"));
        Accounts.routes(this);
        Home.routes(this);
        School.routes(this);
        Content.routes(this);
        Profile.routes(this);
        Offers.routes(this);
        Partners.routes(this);
        Quiz.routes(this);
        Media.routes(this);
        Bookmarks.routes(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/s3/", ex -> Profile.s3(this, ex));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8765);
        start(port).state.log = true;
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a route under the path the app builds from the BuildConfig field, e.g. "SEND_OTP_API" -> /send_otp. */
    public void on(String apiField, Handler handler) {
        routes.put(apiField.toLowerCase().replaceFirst("_api$", ""), handler);
    }

    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2)
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    static Path findDir() {
        if (System.getProperty("backend.dir") != null) return Paths.get(System.getProperty("backend.dir"));
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent())
            if (Files.exists(d.resolve("stubs/server/seed.json"))) return d.resolve("stubs/server");
        throw new IllegalStateException("stubs/server/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        if (state.files.containsKey(path)) {
            send(ex, 200, "text/html; charset=utf-8", state.files.get(path));
            return;
        }
        if (path.startsWith("uploads/")) {
            Path file = dir.resolve("files").resolve(path.substring(8));
            if (!Files.isRegularFile(file)) file = dir.resolve("files/placeholder.png");
            String type = URLConnection.guessContentTypeFromName(file.toString());
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
            return;
        }
        Req q = new Req(this, ex);
        Handler handler = routes.get(path);
        JsonObject reply;
        int http = 200;
        try {
            if (handler == null) throw new Fail("Unknown endpoint: " + path, 404, 404);
            reply = handler.handle(q);
        } catch (Fail f) {
            reply = obj("status", false, "message", f.getMessage(), "error", f.error);
            http = f.http;
        } catch (Exception e) {
            e.printStackTrace();
            reply = obj("status", false, "message", e.toString(), "error", 500);
            http = 500;
        }
        if (!reply.has("status")) reply.addProperty("status", true);
        if (!reply.has("message")) reply.addProperty("message", "");
        if (!reply.has("error")) reply.addProperty("error", 0);
        String body = GSON.toJson(reply);
        if (state.log) System.out.println(ex.getRequestMethod() + " /" + path + " " + q.params + " -> " + http + " "
                + (body.length() > 300 ? body.substring(0, 300) + "..." : body));
        send(ex, http, "application/json; charset=utf-8", body.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int http, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(http, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its form/query parameters, headers, and the session it carries. */
    public static class Req {
        public final State state;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** "http://host:port/" as the app addressed it, for absolute URLs in replies. */
        public final String base;
        private final Headers headers;

        Req(Backend backend, HttpExchange ex) throws IOException {
            state = backend.state;
            headers = ex.getRequestHeaders();
            base = "http://" + header("Host") + "/";
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (header("Content-Type").startsWith("multipart/")) multipart(body, header("Content-Type"));
            else form(new String(body, UTF_8));
        }

        private void form(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }

        /** Fills params and files from a multipart/form-data body; a file part also puts its file name in params. */
        private void multipart(byte[] body, String contentType) {
            String text = new String(body, ISO_8859_1), boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : text.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !name.find() || name.start() > head) continue;
                byte[] value = part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
                boolean isFile = file.find() && file.start() < head;
                if (isFile) files.put(name.group(1), value);
                params.put(name.group(1), isFile ? file.group(1) : new String(value, UTF_8));
            }
        }

        public String get(String key) {
            return params.getOrDefault(key, "").trim();
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        public String image(String path) {
            return base + "uploads/" + path;
        }

        /**
         * The signed-in account: found by the Accesstoken header, or by the Bearer auth_token when no
         * Accesstoken is sent. Unknown session: error 201; a Bearer token that is not the account's: HTTP 401.
         */
        public JsonObject user() {
            String access = header("Accesstoken"), bearer = header("Authorization").replaceFirst("^Bearer\\s*", "");
            JsonObject account = access.isEmpty() ? state.first("accounts", "auth_token", bearer)
                    : state.first("accounts", "token", access);
            if (account == null) throw new Fail("Your session has ended. Please sign in again.", 201, 200);
            if (!bearer.isEmpty() && !bearer.equals(State.s(account, "auth_token")))
                throw new Fail("Unauthorized", 201, 401);
            return account;
        }
    }
}
