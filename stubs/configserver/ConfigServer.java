/*
 * Stand-in for the SDK maker's config server, which can't be had: a small HTTP server on this
 * machine's loopback address. A GET with a moduleid parameter (the SDKs' domainPath, "/p/config")
 * answers that module's ConfigInfo JSON, the data file <moduleid>.json of its data folder (this
 * file's folder by default), read at each request; a GET of /api/country_code answers the ad
 * library's country-code request with this machine's locale country. The app finds it through
 * the resources chargersdk_server_host and api_country_code.
 *
 * Run: java -cp target/classes configserver.ConfigServer [port [data folder]]
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public class ConfigServer {

    public static final int DEFAULT_PORT = 8080;
    public static final String DEFAULT_DATA_DIR = "stubs/configserver";

    private final HttpServer mServer;
    private final File mDataDir;

    private ConfigServer(HttpServer server, File dataDir) {
        mServer = server;
        mDataDir = dataDir;
    }

    /** Starts serving the files of dataDir on the loopback address; port 0 picks a free one. */
    public static ConfigServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final ConfigServer configServer = new ConfigServer(server, dataDir);
        server.createContext("/", exchange -> configServer.handle(exchange));
        server.start();
        return configServer;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String moduleid = queryParameter(exchange.getRequestURI().getRawQuery(), "moduleid");
            File module = moduleid != null && moduleid.matches("\\w+") ? new File(mDataDir, moduleid + ".json") : null;
            if ("/api/country_code".equals(exchange.getRequestURI().getPath())) {
                answer(exchange, 200, "{\"countryCode\":\"" + Locale.getDefault().getCountry() + "\"}");
            } else if (module != null && module.isFile()) {
                answer(exchange, 200, new String(Files.readAllBytes(module.toPath()), StandardCharsets.UTF_8));
            } else {
                answer(exchange, 404, "{}");
            }
        } catch (Exception e) {
            answer(exchange, 500, "{}");
        }
    }

    private static String queryParameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dataDir = new File(args.length > 1 ? args[1] : DEFAULT_DATA_DIR);
        ConfigServer server = start(port, dataDir);
        System.out.println("config server on http://localhost:" + server.port() + " serving " + dataDir);
    }
}
