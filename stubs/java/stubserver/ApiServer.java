package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API server, which can't be had here: keeps the tracks, likes, photos,
 * 3D video states and resort menus of a JSON data file in memory and changes them for real.
 * The caller is the user of the X-User-Uuid, X-Username and X-Avatar headers.
 */
public class ApiServer {
    private static final Pattern ROUTE = Pattern.compile("/(tracks|resorts)/([^/]+)(?:/(like|likes|kml|video3d|menu|photos)(?:/(\\d+))?)?");
    private final JsonObject data;

    private ApiServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/data.json"));
        System.out.println("API stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts on localhost; port 0 takes a free one. */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        ApiServer api = new ApiServer(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                api.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, "{\"error\":\"" + e.getMessage() + "\"}");
            }
        });
        server.start();
        return server;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Matcher m = ROUTE.matcher(ex.getRequestURI().getPath());
        String method = ex.getRequestMethod();
        if (!m.matches()) {
            send(ex, 404, "{}");
            return;
        }
        if (m.group(1).equals("resorts")) {
            JsonElement menu = data.getAsJsonObject("resortMenus").get(m.group(2));
            send(ex, menu == null ? 404 : 200, menu == null ? "[]" : menu.toString());
            return;
        }
        JsonObject tracks = data.getAsJsonObject("tracks");
        JsonObject track = tracks.getAsJsonObject(m.group(2));
        if (track == null) {
            send(ex, 404, "{}");
            return;
        }
        String user = ex.getRequestHeaders().getFirst("X-User-Uuid");
        boolean owner = track.getAsJsonObject("user").get("uuid").getAsString().equals(user);
        String sub = m.group(3) == null ? "" : m.group(3);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/tracks/" + m.group(2);
        JsonArray likers = track.getAsJsonArray("likers");
        if (sub.isEmpty() && method.equals("GET")) {
            send(ex, 200, view(track, user, base).toString());
        } else if (sub.isEmpty() && method.equals("DELETE") && owner) {
            tracks.remove(m.group(2));
            send(ex, 200, "{}");
        } else if (sub.isEmpty() && method.equals("PUT") && owner) {
            JsonObject edit = JsonParser.parseString(body(ex)).getAsJsonObject();
            if (edit.has("title"))
                track.add("title", edit.get("title"));
            send(ex, 200, view(track, user, base).toString());
        } else if (sub.equals("like") && method.equals("POST") && user != null) {
            if (!likedBy(likers, user)) {
                JsonObject liker = new JsonObject();
                liker.addProperty("uuid", user);
                liker.addProperty("username", ex.getRequestHeaders().getFirst("X-Username"));
                liker.addProperty("avatar", ex.getRequestHeaders().getFirst("X-Avatar"));
                likers.add(liker);
            }
            send(ex, 200, view(track, user, base).getAsJsonObject("likes").toString());
        } else if (sub.equals("likes") && method.equals("GET")) {
            send(ex, 200, likers.toString());
        } else if (sub.equals("photos") && method.equals("DELETE") && owner && m.group(4) != null) {
            track.getAsJsonArray("photos").remove(Integer.parseInt(m.group(4)));
            send(ex, 200, "{}");
        } else if (sub.equals("photos") && method.equals("PUT") && owner && m.group(4) != null) {
            JsonObject photo = track.getAsJsonArray("photos").get(Integer.parseInt(m.group(4))).getAsJsonObject();
            photo.add("privacy", JsonParser.parseString(body(ex)).getAsJsonObject().get("privacy"));
            send(ex, 200, "{}");
        } else if (sub.equals("video3d") && method.equals("GET")) {
            JsonObject video = new JsonObject();
            video.add("status", track.get("video3d"));
            video.addProperty("url", base + "/video3d.mp4");
            send(ex, 200, video.toString());
        } else if (sub.equals("kml") && method.equals("GET")) {
            send(ex, 200, kml(track, ex.getRequestURI().getQuery()));
        } else {
            send(ex, owner || user == null ? 405 : 403, "{\"error\":\"not allowed\"}");
        }
    }

    /** The track as the API gives it: likes as seen by the caller, absolute links, no raw path. */
    private static JsonObject view(JsonObject track, String user, String base) {
        JsonObject out = track.deepCopy();
        JsonArray likers = out.remove("likers").getAsJsonArray();
        out.remove("path");
        out.remove("video3d");
        JsonObject likes = new JsonObject();
        likes.addProperty("likedByUser", likedBy(likers, user));
        likes.addProperty("total", likers.size());
        JsonArray preview = new JsonArray();
        for (int i = 0; i < likers.size() && i < 3; i++)
            preview.add(likers.get(i));
        likes.add("likedUsersPreview", preview);
        out.add("likes", likes);
        out.addProperty("kmlUrl", base + "/kml");
        out.addProperty("shareUrl", base + "/share");
        JsonArray runs = out.getAsJsonArray("runs");
        for (int i = 0; runs != null && i < runs.size(); i++)
            runs.get(i).getAsJsonObject().addProperty("kmlUrl", base + "/kml?run=" + i);
        return out;
    }

    private static boolean likedBy(JsonArray likers, String user) {
        for (JsonElement liker : likers)
            if (liker.getAsJsonObject().get("uuid").getAsString().equals(user))
                return true;
        return false;
    }

    /** The track's path, or one run's part of it, as a KML line whose points carry the speed. */
    private static String kml(JsonObject track, String query) {
        JsonArray path = track.getAsJsonArray("path");
        int from = 0, to = path.size() - 1;
        if (query != null && query.startsWith("run=")) {
            JsonObject run = track.getAsJsonArray("runs").get(Integer.parseInt(query.substring(4))).getAsJsonObject();
            from = run.get("from").getAsInt();
            to = run.get("to").getAsInt();
        }
        StringBuilder sb = new StringBuilder("<kml><Placemark><LineString><coordinates>");
        for (int i = from; i <= to; i++) {
            JsonArray p = path.get(i).getAsJsonArray();
            sb.append(p.get(1)).append(',').append(p.get(0)).append(',').append(p.get(2)).append('\n');
        }
        return sb.append("</coordinates></LineString></Placemark></kml>").toString();
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
