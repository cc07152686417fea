/*
 * Part of the stand-in for the app's own server (see StubServer): the web pages the app shows in
 * its web screen (WebActivity).
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Serves the pages of the "web_pages" table {path, title, html} as HTML under /web/; other paths
 * there answer 404.
 */
public class WebPages {

    public final StubServer server;

    public WebPages(StubServer server) {
        this.server = server;
    }

    public void register() {
        server.http.createContext("/web/", this::serve);
    }

    public void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        server.log.add(path + " {}");
        int status = 200;
        String html;
        synchronized (server.store) {
            List<Map<String, Object>> found = server.store.where("web_pages", "path", path);
            if (found.isEmpty()) {
                status = 404;
                html = "<html><head><title>404</title></head><body>Not found</body></html>";
            } else {
                Map<String, Object> page = found.get(0);
                html = "<html><head><meta charset=\"utf-8\"><title>" + Store.text(page.get("title"))
                        + "</title></head><body>" + Store.text(page.get("html")) + "</body></html>";
            }
        }
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
