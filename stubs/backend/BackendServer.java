// Stand-in for the app's back-end servers, which can't be had: answers the app's HTTP requests from the files of a data folder.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import unnamed.StringCodec;

/**
 * Serves on 127.0.0.1. The file that answers a request, under the data folder:
 * <pre>
 *   folder = [Domain-Name header]/[request path]          (either part may be absent)
 *   query carries areaCode   -> folder/areaCode/AREACODE.json
 *   else it carries day      -> folder/day/DAY.json
 *   else it carries lon, lat -> folder/lon,lat/LON,LAT.json
 *   else the path isn't ""   -> folder.json
 *   else                     -> folder/index.json (GET) or folder/post.json (POST)
 * </pre>
 * A query's page N other than 1 takes that file's NAME.pageN.json instead, where there is one (a list's next page).
 * A request without Domain-Name whose path names a file of the folder, not a .json one, gets that file as it is
 * (the audio objects of the speech store).
 * The file is the response body. A key written with "@" in front has its value sent encoded with
 * StringCodec, once per "@" (a string value as it is, any other value as its JSON text), under the
 * key without the "@"s. A body object without "code" gets "code": 0 and "msg": "ok".
 * A request with no file answers HTTP 404 with {"code": 404, "msg": "no data"}.
 */
public final class BackendServer {

    public static final int OK_CODE = 0;

    private static final String[][] SELECTORS = {{"areaCode"}, {"day"}, {"lon", "lat"}};
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9._,-]+");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer() {
    }

    /** Starts the server on daemon threads; port 0 takes any free port. Returns the bound port. */
    public static int start(File dataDir, int port) throws IOException {
        if (!dataDir.isDirectory()) {
            throw new FileNotFoundException("no data folder: " + dataDir);
        }
        File root = dataDir.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(root, exchange));
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes the daemon flag of the thread that starts the server.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server.getAddress().getPort();
    }

    /** Usage: BackendServer DATA_DIR [PORT]. Prints the address to give the app as -Dstub.server. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: backend.BackendServer DATA_DIR [PORT]");
            System.exit(2);
        }
        int port = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("http://127.0.0.1:" + port + "/");
        new CountDownLatch(1).await();
    }

    private static void answer(File root, HttpExchange exchange) throws IOException {
        try {
            exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            String domain = exchange.getRequestHeaders().getFirst("Domain-Name");
            String path = exchange.getRequestURI().getPath();
            File raw = new File(root, path);
            if (domain == null && !path.endsWith(".json") && raw.isFile()
                    && raw.getCanonicalPath().startsWith(root.getPath() + File.separator)) {
                byte[] bytes = Files.readAllBytes(raw.toPath());
                System.err.println("backend: " + method + " " + path + " -> " + path.substring(1) + " 200");
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String name = fileName(domain, path, method, query);
            String page = query.getOrDefault("page", "1");
            if (name != null && !page.equals("1") && NAME.matcher(page).matches() && new File(root, name.replaceAll("\\.json$", ".page" + page + ".json")).isFile()) {
                name = name.replaceAll("\\.json$", ".page" + page + ".json");
            }
            File file = name == null ? null : new File(root, name);
            int status;
            JsonElement body;
            if (file != null && file.isFile()) {
                try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                    body = withCode(encodeMarked(JsonParser.parseReader(reader)));
                    status = 200;
                } catch (JsonParseException e) {
                    body = error(500, "bad data file");
                    status = 500;
                }
            } else {
                body = error(404, "no data");
                status = 404;
            }
            System.err.println("backend: " + method + " " + exchange.getRequestURI()
                    + (domain == null ? "" : " [" + domain + "]") + " -> " + name + " " + status);
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** The data file's path under the data folder, or null when a part of the request can't name a file. */
    static String fileName(String domain, String path, String method, Map<String, String> query) {
        List<String> parts = new ArrayList<>();
        if (domain != null && !domain.isEmpty()) {
            parts.add(domain);
        }
        int folderParts = parts.size();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                parts.add(segment);
            }
        }
        boolean hasPath = parts.size() > folderParts;
        String[] selector = null;
        for (String[] keys : SELECTORS) {
            boolean all = true;
            for (String key : keys) {
                String value = query.get(key);
                all &= value != null && !value.isEmpty();
            }
            if (all) {
                selector = keys;
                break;
            }
        }
        if (selector != null) {
            List<String> values = new ArrayList<>();
            for (String key : selector) {
                values.add(query.get(key));
            }
            parts.add(String.join(",", selector));
            parts.add(String.join(",", values) + ".json");
        } else if (hasPath) {
            parts.set(parts.size() - 1, parts.get(parts.size() - 1) + ".json");
        } else {
            parts.add("POST".equalsIgnoreCase(method) ? "post.json" : "index.json");
        }
        for (String part : parts) {
            if (!NAME.matcher(part).matches() || part.equals(".") || part.equals("..")) {
                return null;
            }
        }
        return String.join("/", parts);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.putIfAbsent(key, value);
        }
        return query;
    }

    /** Replaces each "@key" by "key" with its value encoded once per "@". */
    static JsonElement encodeMarked(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.add(encodeMarked(item));
            }
            return array;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            String key = entry.getKey();
            JsonElement value = encodeMarked(entry.getValue());
            int layers = 0;
            while (layers < key.length() && key.charAt(layers) == '@') {
                layers++;
            }
            for (int i = 0; i < layers; i++) {
                boolean text = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString();
                value = new JsonPrimitive(StringCodec.pack(text ? value.getAsString() : GSON.toJson(value)));
            }
            object.add(key.substring(layers), value);
        }
        return object;
    }

    private static JsonElement withCode(JsonElement body) {
        if (!body.isJsonObject() || body.getAsJsonObject().has("code")) {
            return body;
        }
        JsonObject object = new JsonObject();
        object.addProperty("code", OK_CODE);
        object.addProperty("msg", "ok");
        for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet()) {
            object.add(entry.getKey(), entry.getValue());
        }
        return object;
    }

    private static JsonElement error(int code, String msg) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        return object;
    }
}
