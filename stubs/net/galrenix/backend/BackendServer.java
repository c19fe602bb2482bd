/*
 * Serves everything on one loopback port. Requests that carry X-Amz-Target go to the Cognito
 * identity handler. Paths outside /api/ and /aws/ go to the object store, falling back to a page
 * from Pages. All other requests have their query, form or JSON body flattened into params and go
 * to the first route whose regex and method both match, run under one lock on the Store. A path
 * that matches some route but not its method gives 405, and one that matches no route gives 404. A
 * Req.Fail returns its own status with a message/description JSON, and any other exception returns
 * 500.
 */
package net.galrenix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: a small in-memory HTTP server that serves the REST routes under
 * /api/v1, the device registry /aws/devices, S3-style photo storage
 * (PUT/GET /{bucket}/{key}, path style), Cognito identity's GetId / GetCredentialsForIdentity and
 * the app's web pages (see Pages), all on one port. Every reply comes from its state and the request.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store st = new Store();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        st.base = "http://127.0.0.1:" + http.getAddress().getPort();   // 앱은 Patterns.WEB_URL 로 저장된 사진을 가린다: 점 없는 호스트는 통과하지 못한다
        on("GET", "/api/v1/common/app/version", r -> new Row("newVersion", st.version, "required", st.required));
        UserRoutes.register(this);
        ObservationRoutes.register(this);
        MissionRoutes.register(this);
    }

    /** Starts the server on the port (0 = a free one). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code (or temporary password) "mailed" to the address, as printed on stdout. */
    public String lastEmailCode(String email) {
        synchronized (st) {
            return st.mail.get(email.toLowerCase());
        }
    }

    /** Sets what GET /api/v1/common/app/version reports (by default 1.0.9, not required). */
    public void setAppVersion(String newVersion, boolean required) {
        synchronized (st) {
            st.version = newVersion;
            st.required = required;
        }
    }

    /** A copy of a table's rows, oldest first: users, observations, replies, follows, devices... */
    public List<Map<String, Object>> rows(String table) {
        synchronized (st) {
            List<Map<String, Object>> out = new ArrayList<>();
            st.t(table).values().forEach(r -> out.add(new LinkedHashMap<>(r)));
            return out;
        }
    }

    /** The bytes stored under "bucket/key", or null. */
    public byte[] storedObject(String key) {
        synchronized (st) {
            return st.objects.get(key);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Backend stand-in listening on http://localhost:" + s.port());
    }

    void on(String method, String regex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void serve(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            byte[] body = readAll(ex.getRequestBody());
            Headers h = ex.getRequestHeaders();
            if (h.getFirst("X-Amz-Target") != null) {
                cognito(ex, h.getFirst("X-Amz-Target"), body);
            } else if (!path.startsWith("/api/") && !path.startsWith("/aws/")) {
                storage(ex, method, path.substring(1), body, h);
            } else {
                Map<String, List<String>> params = new LinkedHashMap<>();
                form(ex.getRequestURI().getRawQuery(), params);
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement json = null;
                if (text.startsWith("{") || text.startsWith("[")) {
                    json = new JsonParser().parse(text);
                    if (json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(e.getValue().getAsString());
                        else if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray())
                            if (x.isJsonPrimitive()) params.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(x.getAsString());
                    }
                } else {
                    form(text, params);
                }
                String token = h.getFirst("x-access-token");
                Object out;
                synchronized (st) {
                    Long seq = token == null ? null : st.tokens.get(token);
                    Req r = new Req(method, params, json, st, seq == null ? null : st.user(seq));
                    r.token = token;
                    out = dispatch(r, path);
                }
                send(ex, 200, GSON.toJson(out));
            }
        } catch (Req.Fail f) {
            send(ex, f.status, GSON.toJson(new Row("message", f.getMessage(), "description", f.description)));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, GSON.toJson(new Row("message", "서버 오류", "description", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r, String path) throws Exception {
        boolean known = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!rt.method.equals(r.method)) continue;
            r.m = m;
            Object out = rt.handler.handle(r);
            return out == null ? new Row() : out;
        }
        throw Req.fail(known ? 405 : 404, "알림", "없는 요청입니다: " + r.method + " " + path);
    }

    /** S3 path style: PUT stores the body under "bucket/key"; GET also finds it by the key alone. */
    private void storage(HttpExchange ex, String method, String key, byte[] body, Headers h) throws Exception {
        // PUT never looks at the Authorization header, and unchunk drops the chunk signatures
        // unread, whereas S3 checks the request signature and refuses a request whose signature
        // does not match.
        if (method.equals("PUT")) {
            String sha = h.getFirst("x-amz-content-sha256"), enc = h.getFirst("Content-Encoding");
            if (sha != null && sha.startsWith("STREAMING") || enc != null && enc.contains("aws-chunked")) body = unchunk(body);
            synchronized (st) {
                st.objects.put(key, body);
                st.objectTypes.put(key, h.getFirst("Content-Type"));
            }
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", b));
            // The ETag is the bare hex MD5; S3 sends the same digest wrapped in double quotes.
            ex.getResponseHeaders().set("ETag", md5.toString());
            ex.sendResponseHeaders(200, -1);
            return;
        }
        byte[] data;
        String type;
        synchronized (st) {
            // When the exact key is missing, any stored key ending in "/" plus the requested key
            // is used, so a GET without the bucket segment still finds the object; S3 takes the
            // first path segment as the bucket and would not.
            String k = st.objects.containsKey(key) ? key
                    : st.objects.keySet().stream().filter(x -> x.endsWith("/" + key)).findFirst().orElse(null);
            data = k == null ? null : st.objects.get(k);
            type = k == null ? null : st.objectTypes.get(k);
        }
        String page = data == null ? Pages.page(key) : null;
        if (page != null) {
            data = page.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        if (data == null || !(method.equals("GET") || method.equals("HEAD"))) {
            // A missing object gets a JSON 404 here, whereas S3 answers with an XML NoSuchKey
            // error.
            send(ex, 404, GSON.toJson(new Row("message", "알림", "description", "없는 파일입니다: " + key)));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, method.equals("HEAD") ? -1 : data.length);
        if (!method.equals("HEAD")) ex.getResponseBody().write(data);
    }

    /** The two JSON calls of Cognito identity that the S3 credentials provider makes. */
    private void cognito(HttpExchange ex, String target, byte[] body) throws IOException {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject in = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        Row out;
        int status = 200;
        if (target.endsWith(".GetId") && in.has("IdentityPoolId")) {
            String pool = in.get("IdentityPoolId").getAsString();
            out = new Row("IdentityId", pool.split(":")[0] + ":" + UUID.randomUUID());
            synchronized (st) {
                st.add("identities", "identity_seq", new Row("IdentityId", out.get("IdentityId"), "IdentityPoolId", pool));
            }
        } else if (target.endsWith(".GetCredentialsForIdentity") && in.has("IdentityId")) {
            // Any IdentityId is accepted without a lookup in the identities table, unlike Cognito,
            // which rejects an unknown identity with ResourceNotFoundException; the random keys
            // returned are never checked by the storage handler.
            out = new Row("IdentityId", in.get("IdentityId").getAsString(), "Credentials", new Row(
                    "AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(),
                    "SecretKey", UUID.randomUUID().toString().replace("-", ""),
                    "SessionToken", UUID.randomUUID().toString(),
                    "Expiration", System.currentTimeMillis() / 1000 + 3600));
        } else {
            status = 400;
            out = new Row("__type", "InvalidParameterException", "message", "Unsupported: " + target);
        }
        ex.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
        send(ex, status, GSON.toJson(out));
    }

    private static void send(HttpExchange ex, int status, String json) {
        try {
            byte[] b = json.getBytes(StandardCharsets.UTF_8);
            if (!ex.getResponseHeaders().containsKey("Content-Type"))
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, b.length);
            ex.getResponseBody().write(b);
        } catch (IOException e) {
            // the client went away
        }
    }

    private static void form(String text, Map<String, List<String>> out) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            out.computeIfAbsent(k.endsWith("[]") ? k.substring(0, k.length() - 2) : k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Body of an aws-chunked upload: "<hex size>;chunk-signature=..\r\n<data>\r\n" until size 0. */
    private static byte[] unchunk(byte[] b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < b.length) {
            int eol = i;
            while (eol + 1 < b.length && !(b[eol] == '\r' && b[eol + 1] == '\n')) eol++;
            int size = Integer.parseInt(new String(b, i, eol - i, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            i = eol + 2;
            if (size == 0) break;
            out.write(b, i, size);
            i += size + 2;
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
