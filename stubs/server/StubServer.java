/*
 * Stand-in for the app's own server, which can't be had here: plain Java on the JDK's HTTP
 * server, an in-memory store seeded from seed.json, and the endpoints the app calls, each doing
 * the real work. Tests start it in-process; run alone: see the README.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Routes each path to its endpoint and answers with the endpoint's reply as JSON. */
public class StubServer {

    /** One endpoint: the request's params (query and form) in, the reply object out. */
    public interface Endpoint {
        Object handle(Map<String, String> params) throws Exception;
    }

    public final Store store;
    public final HttpServer http;
    public final Map<String, Endpoint> routes = new HashMap<>();
    /** Every request served, as its path and params, oldest first. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final Gson gson = new Gson();

    public StubServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        new AccountApi(store).register(routes);
        new AppApi(store).register(routes);
        new TextbookApi(store).register(routes);
        new CourseApi(store).register(routes);
        new LiveApi(store).register(routes);
        new CoachApi(store).register(routes);
        new HomeApi(this).register(routes);
        new PersonalApi(store).register(routes);
        new WebPages(this).register();
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        log.add(path + " " + params);
        Endpoint endpoint = routes.get(path);
        int status = 200;
        Object reply;
        if (endpoint == null) {
            status = 404;
            reply = Store.map("code", 404, "msg", "not found");
        } else {
            try {
                synchronized (store) {
                    reply = endpoint.handle(params);
                }
            } catch (Exception e) {
                status = 500;
                reply = Store.map("code", 500, "msg", String.valueOf(e));
            }
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Runs the server alone: java server.StubServer [port], 8080 by default. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + server.url());
    }
}
