/*
 * The constructor binds the HTTP server to loopback, loads the data and lets each Api class add
 * its routes before start() begins serving. handle() runs every request under the server's lock,
 * so routes never overlap one another or reset(). It first looks for a route keyed by path plus
 * the "op" parameter and falls back to the path alone. A missing route gives 404, and a thrown
 * exception gives 500 with its text. A byte[] answer is sent with a type guessed from the path, a
 * String is sent as it is, and anything else is turned into JSON by Gson. data() hands out the
 * live object, so changes made through it show in later answers, and sessions last until reset().
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's web servers (the OSS server and the plant owners' servers), which can't be
 * had here: a small HTTP server on 127.0.0.1 (a free port). Its state is seeded from
 * server-data.json and kept in memory; every answer is computed from the request and that state.
 * The requests of each part of the app are answered by its own *Api class. A login keeps its
 * account in a session cookie.
 */
public class StandInServer {
    /** Answers one request; returns the JSON (a JsonElement, a bean or a map) to send. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private JsonObject data;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        reset();
        LoginApi.register(this);
        ServiceApi.register(this);
        PlantApi.register(this);
        OssApi.register(this);
        FlowApi.register(this);
        SmartHomeApi.register(this);
        OssPlantApi.register(this);
        HelpApi.register(this);
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base url, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Back to the state of server-data.json, with no one logged in. */
    public synchronized void reset() {
        try (InputStream in = StandInServer.class.getResourceAsStream("server-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
    }

    public synchronized JsonObject data() {
        return data;
    }

    /**
     * @param key the path, or the path with its "op" query, e.g. "/newLoginAPI.do?op=qxLogin"
     */
    public void route(String key, Route route) {
        routes.put(key, route);
    }

    /** The usual answer {result: 1, obj}. */
    public static Map<String, Object> ok(Object obj) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", 1);
        map.put("obj", obj);
        return map;
    }

    /** The usual refusal {result: 0, msg}. */
    public static Map<String, Object> fail(String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", 0);
        map.put("msg", msg);
        return map;
    }

    /** The first element of the array whose member has the value; null when none. */
    public static JsonObject find(JsonArray array, String member, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(member) && !o.get(member).isJsonNull() && o.get(member).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** One request. */
    public final class Call {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** The body of a JSON post; null otherwise. */
        public JsonObject json;
        private final HttpExchange exchange;
        private String session;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery());
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json")) {
                json = new JsonParser().parse(body).getAsJsonObject();
            } else {
                parseForm(body);
            }
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";\\s*")) {
                    if (c.startsWith("SESSION=")) {
                        session = c.substring(8);
                    }
                }
            }
        }

        private void parseForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** A form or query parameter; "" when missing. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The url of this server as the client reached it. */
        public String base() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }

        public JsonObject data() {
            return data;
        }

        /** The logged-in account of this client; null when none. */
        public JsonObject account() {
            return session == null ? null : sessions.get(session);
        }

        /** Logs the account in for this client. */
        public void login(JsonObject account) {
            session = UUID.randomUUID().toString();
            sessions.put(session, account);
            exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + session + "; Path=/");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json;charset=UTF-8";
        try {
            synchronized (this) {
                Call call = new Call(exchange);
                String op = call.params.get("op");
                Route route = op != null && routes.containsKey(call.path + "?op=" + op)
                        ? routes.get(call.path + "?op=" + op) : routes.get(call.path);
                if (route == null) {
                    status = 404;
                    out = ("no such request: " + call.path).getBytes(StandardCharsets.UTF_8);
                } else {
                    Object answer = route.answer(call);
                    if (answer instanceof byte[]) {
                        // a file, e.g. an image
                        type = URLConnection.guessContentTypeFromName(call.path);
                        out = (byte[]) answer;
                    } else {
                        String text = answer instanceof String ? (String) answer : new Gson().toJson(answer);
                        out = text.getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
