// Stands in for the game's server, which is not rebuilt: a small HTTP server on 127.0.0.1 (JDK
// com.sun.net.httpserver) that decrypts each request path with the app's path cipher (UrlCipher:
// AES/CBC/PKCS5Padding, URL-safe Base64) and answers from the data files in stubs/server/data, in
// the envelope the app reads ({"code":0,"msg":"success","data":...}); the IP service answers the
// caller's address as this server sees it; posted revenue records are appended to a file it keeps.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class GameServer {
    /** The data files the server ships with, relative to the project folder. */
    public static final Path DATA_DIR = Paths.get("stubs", "server", "data");
    /** The system properties api.ApiClient reads its two base URLs from. */
    public static final String API_URL_PROPERTY = "club.api.url";
    public static final String IP_URL_PROPERTY = "club.ip.url";

    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String IV = "YOUR_AES_IV_16B_";
    private static final String IP_PATH = "ip/";

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Path dataDir;
    private final Path revenueFile;

    /** Port 0 takes a free port; the server only listens on the loopback address. */
    public GameServer(int port, Path dataDir, Path revenueFile) throws IOException {
        this.dataDir = dataDir;
        this.revenueFile = revenueFile;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free port with the shipped data, and points the app's ApiClient at it. */
    public static GameServer startForApp(Path revenueFile) throws IOException {
        GameServer server = new GameServer(0, DATA_DIR, revenueFile).start();
        System.setProperty(API_URL_PROPERTY, server.apiUrl());
        System.setProperty(IP_URL_PROPERTY, server.ipUrl());
        return server;
    }

    public GameServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String ipUrl() {
        return apiUrl() + IP_PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawPath().substring(1);
            if (raw.equals(IP_PATH)) {
                send(exchange, 200, "text/plain", exchange.getRemoteAddress().getAddress().getHostAddress());
                return;
            }
            // Paths the app sends in plain (the revenue post) don't decrypt and are taken as they are
            String path = decrypt(raw);
            if (path == null) path = raw;
            switch (path) {
                case "b96ec482/club/api/sheep/game/config":
                    answer(exchange, dataFile("game_config.json"));
                    break;
                case "api/game/guest/sheep/game/ranking":
                    answer(exchange, ranking(dataFile("ranking.json")));
                    break;
                case "b96ec482/club/api/ad/config":
                    answer(exchange, dataFile("ad_config.json"));
                    break;
                case "api/game/guest/online/link":
                    answer(exchange, dataFile("h5_link.json"));
                    break;
                case "c11ca456":
                    saveRevenue(exchange);
                    break;
                default:
                    send(exchange, 404, "application/json", envelope(404, "no such api: " + path, null));
            }
        } finally {
            exchange.close();
        }
    }

    private String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getUrlDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The parsed data file, or null when the data folder doesn't hold it. */
    private JsonElement dataFile(String name) throws IOException {
        Path file = dataDir.resolve(name);
        if (!Files.isRegularFile(file)) return null;
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
    }

    /** The ranking list sorted by score, highest first, with each entry's rank set to its place. */
    private JsonElement ranking(JsonElement data) {
        if (data == null) return null;
        JsonArray list = data.getAsJsonObject().getAsJsonArray("ranking");
        List<JsonElement> entries = new ArrayList<>();
        list.forEach(entries::add);
        entries.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("score").getAsInt()).reversed());
        JsonArray sorted = new JsonArray();
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).getAsJsonObject().addProperty("rank", i + 1);
            sorted.add(entries.get(i));
        }
        data.getAsJsonObject().add("ranking", sorted);
        return data;
    }

    private void answer(HttpExchange exchange, JsonElement data) throws IOException {
        String body = data == null ? envelope(500, "no data for this api", null) : envelope(0, "success", data);
        send(exchange, 200, "application/json", body);
    }

    private synchronized void saveRevenue(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement record;
        try {
            record = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            record = null;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || record == null || !record.isJsonObject()) {
            send(exchange, 200, "application/json", envelope(400, "not a revenue record", null));
            return;
        }
        if (revenueFile.getParent() != null) Files.createDirectories(revenueFile.getParent());
        Files.writeString(revenueFile, gson.toJson(record) + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        send(exchange, 200, "application/json", envelope(0, "success", null));
    }

    private String envelope(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        if (data != null) result.add("data", data);
        return gson.toJson(result);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
