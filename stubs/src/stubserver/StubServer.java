// A stand-in for the app's backend: the REST hosts *.example that the app calls through Retrofit
// and Volley are not served, so this small plain-JDK HTTP server answers the calls the jobs make,
// computing each answer from the request and its stored state (seed data: stubs/server-data/*.json).
// It listens on the loopback address only, on a port chosen at start (0 = any free port). The app
// reaches it through the setting "priridex.backend" (see com.priridex.fabric.core.network.BackendHost),
// which maps every backend host onto this server, so routes here match on the path alone.
//
// Run it alone with: java -cp target/classes stubserver.StubServer [port] [data dir]
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one call of one route. */
    public interface Handler {
        Reply handle(Call call) throws IOException;
    }

    /** One incoming request: its path variables, its parameters (query, form or JSON body) and headers. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> vars;
        public final Headers headers;
        public final String body;

        Call(String method, String path, Map<String, String> params, Map<String, String> vars,
             Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.vars = vars;
            this.headers = headers;
            this.body = body;
        }

        /** The parameter's value, or "" when it was not sent. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The header's value, or "" when it was not sent. */
        public String header(String name) {
            String value = headers.getFirst(name);
            return value == null ? "" : value.trim();
        }
    }

    /** The status and JSON body of an answer. */
    public static final class Reply {
        final int status;
        final String body;
        final String contentType;
        /** A cookie the answer sets (Set-Cookie), or null. */
        String cookie;

        private Reply(int status, String body) {
            this(status, body, "application/json; charset=utf-8");
        }

        private Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        /** A web page (the app's web views load some screens from the backend). */
        public static Reply html(int status, String page) {
            return new Reply(status, page, "text/html; charset=utf-8");
        }

        public static Reply json(int status, Object value) {
            return new Reply(status, Json.write(value));
        }

        public static Reply ok(Object value) {
            return json(200, value);
        }

        /** This answer, setting the cookie (name=value) for the whole site. */
        public Reply withCookie(String cookie) {
            this.cookie = cookie + "; Path=/";
            return this;
        }

        /** An empty answer with a status only (e.g. 304). */
        public static Reply status(int status) {
            return new Reply(status, null);
        }

        /** The error shape the app's error parsers read: status, msg_code, message. */
        public static Reply error(int status, String msgCode, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "error");
            body.put("msg_code", msgCode);
            body.put("message", message);
            return json(status, body);
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        /** The path variables when the path fits this route, else null. */
        Map<String, String> match(String method, String[] pathParts) {
            if (!this.method.equals(method) || pathParts.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), pathParts[i]);
                } else if (!parts[i].equals(pathParts[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dataDir;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> seedTexts = new ConcurrentHashMap<>();
    public final Accounts accounts;
    public final PaymentRoutes payments;
    public final VideoRoutes video;
    public final ChatRoutes chat;
    public final ProviderRoutes providers;
    public final QuestionRoutes questions;
    public final RecordsRoutes records;
    public final SupportRoutes support;
    public final SalesforceRoutes salesforce;
    final AppointmentRoutes appointments;

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.accounts = new Accounts(this);
        StartRoutes.register(this);
        chat = ChatRoutes.register(this);
        video = VideoRoutes.register(this);
        ConsultRoutes.register(this);
        ConsultHomeRoutes.register(this);
        ConsultPaymentRoutes.register(this);
        questions = QuestionRoutes.register(this);
        AbdmRoutes.register(this);
        salesforce = SalesforceRoutes.register(this);
        appointments = AppointmentRoutes.register(this);
        providers = ProviderRoutes.register(this);
        CowinRoutes.register(this);
        payments = PaymentRoutes.register(this);
        LabRoutes.register(this);
        OrderRoutes.register(this);
        PharmacyRoutes.register(this);
        PlusRoutes.register(this);
        records = RecordsRoutes.register(this);
        FitRoutes.register(this);
        support = SupportRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    /** Starts a server on a free port with the seed data of stubs/server-data (or -Dstubserver.data). */
    public static StubServer start() throws IOException {
        return start(0, defaultDataDir());
    }

    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server-data"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's "priridex.backend" setting, e.g. http://127.0.0.1:43117 */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds a route; pattern segments written {name} match any one segment. */
    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** A fresh copy of the seed file name.json from the data directory. */
    public Object seed(String name) {
        String text = seedTexts.computeIfAbsent(name, key -> {
            try {
                return new String(Files.readAllBytes(dataDir.resolve(key + ".json")), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return Json.parse(text);
    }

    void log(String message) {
        System.err.println("[stub-server] " + message);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        try {
            String body = readBody(exchange.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.contains("x-www-form-urlencoded")) {
                parseForm(body, params);
            } else if (body.trim().startsWith("{")) {
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) Json.parse(body)).entrySet()) {
                    Object value = entry.getValue();
                    if (value != null && !(value instanceof Map) && !(value instanceof List)) {
                        params.put(entry.getKey(), String.valueOf(value));
                    }
                }
            }
            reply = dispatch(method, normalize(path), params, exchange.getRequestHeaders(), body);
        } catch (RuntimeException e) {
            log("error in " + method + " " + path + ": " + e);
            reply = Reply.error(500, "SERVER_ERROR", String.valueOf(e.getMessage()));
        }
        log(method + " " + path + " -> " + reply.status);
        byte[] bytes = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", reply.cookie);
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(String method, String path, Map<String, String> params, Headers headers, String body)
            throws IOException {
        String[] pathParts = path.split("/");
        for (Route route : routes) {
            Map<String, String> vars = route.match(method, pathParts);
            Reply reply = vars == null ? null : route.handler.handle(new Call(method, path, params, vars, headers, body));
            if (reply != null) { // a handler answers null to leave the call to a later route of the same path
                return reply;
            }
        }
        return Reply.error(404, "NOT_FOUND", "no stub endpoint for " + method + " " + path);
    }

    /** Drops the app's locale prefix (/id-id, /pt-br) and a trailing slash. */
    static String normalize(String path) {
        String p = path.matches("^/[a-z]{2}-[a-z]{2}/.*") ? path.substring(6) : path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        StubServer server = start(port, data);
        System.out.println(server.baseUrl());
        // The daemon worker threads would let the JVM exit; keep the main thread until killed.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
