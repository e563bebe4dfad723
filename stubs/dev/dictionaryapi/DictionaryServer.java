// Stand-in for the public Free Dictionary API (https://api.dictionaryapi.dev/), which cannot be
// reached here. It answers GET /api/v2/entries/en/{word} on 127.0.0.1 from the data file
// stubs/dictionary/entries.json (entries in that service's JSON shape) and answers 404 with a JSON
// body for words the file does not hold. Our own code; nothing in it comes from that service.
package dev.dictionaryapi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DictionaryServer {
    /** Where the data file is read from, relative to the project root (the working directory). */
    private static final String DATA_FILE = "stubs/dictionary/entries.json";
    private static final String PREFIX = "/api/v2/entries/en/";
    private static final String NOT_FOUND = "{\"title\":\"No Definitions Found\","
            + "\"message\":\"This dictionary holds no entry for that word.\","
            + "\"resolution\":\"Check the spelling or try another word.\"}";

    private static HttpServer server;
    private static Map<String, String> entries = Collections.emptyMap();

    private DictionaryServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        // Serves plain HTTP on the loopback address, whereas the public API is served over HTTPS.
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int actualPort = created.getAddress().getPort();
        entries = load("http://127.0.0.1:" + actualPort + "/");
        created.createContext("/", DictionaryServer::handle);
        created.start();
        server = created;
        return actualPort;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod()) || !path.startsWith(PREFIX)) {
                send(exchange, 404, NOT_FOUND);
                return;
            }
            String word = path.substring(PREFIX.length()).trim().toLowerCase(Locale.ROOT);
            String entry = entries.get(word);
            if (entry == null) {
                send(exchange, 404, NOT_FOUND);
            } else {
                send(exchange, 200, "[" + entry + "]");
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads the data file and keys each entry by its word; "{server}" in the file becomes this server's URL. */
    private static Map<String, String> load(String serverUrl) throws IOException {
        String json = readDataFile().replace("{server}", serverUrl);
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<List<Map<String, Object>>> listAdapter =
                moshi.adapter(Types.newParameterizedType(List.class, Map.class));
        JsonAdapter<Object> entryAdapter = moshi.adapter(Object.class);
        List<Map<String, Object>> list = listAdapter.fromJson(json);
        Map<String, String> byWord = new HashMap<>();
        if (list != null) {
            for (Map<String, Object> entry : list) {
                // A word listed twice keeps only its last entry, so every answer is an array of
                // one entry, while the public API may return several entries for one word.
                byWord.put(String.valueOf(entry.get("word")).toLowerCase(Locale.ROOT), entryAdapter.toJson(entry));
            }
        }
        return byWord;
    }

    private static String readDataFile() throws IOException {
        return new String(Files.readAllBytes(new File(DATA_FILE).toPath()), StandardCharsets.UTF_8);
    }

    /** Runs the server until the process ends: {@code DictionaryServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int actual = start(port);
        System.out.println("Dictionary stand-in on http://127.0.0.1:" + actual + "/ (" + entries.size() + " words)");
    }
}
