// Stand-in for the radio-browser directory service (which cannot be reached here): a small server on
// 127.0.0.1 that answers every endpoint of api/ApiServiceInterface.kt from stations.tsv, computing
// searches, filters, sort orders and counts, and serves a finite audio stream that the stations'
// URLs point at. Run: java stubs/radio-browser/radiobrowser/RadioBrowserServer.java PORT [DATA_FILE]
package radiobrowser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Loads the data file into one ordered map per row, keyed by the header's columns, then serves the
 * directory's JSON paths from those rows: handle splits and URL-decodes the path and passes it to
 * answer, stationsBy, counts or checkUrl, which filter, sort and count the rows and render them as
 * JSON. Unlike the public directory, each station URL points back at this server, whose
 * /stream/{id} sends a fixed 64 KiB byte pattern rather than live audio.
 */
public class RadioBrowserServer {
    /** Length of the audio stream served for every station. */
    public static final int STREAM_LENGTH = 64 * 1024;

    private final List<Map<String, String>> stations = new ArrayList<>();
    private final HttpServer server;

    public RadioBrowserServer(int port, Path data) throws IOException {
        List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8);
        String[] columns = lines.get(0).split("\t", -1);
        for (String line : lines.subList(1, lines.size())) {
            if (line.trim().isEmpty()) continue;
            String[] values = line.split("\t", -1);
            Map<String, String> station = new LinkedHashMap<>();
            for (int i = 0; i < columns.length; i++) station.put(columns[i], i < values.length ? values[i] : "");
            stations.add(station);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The bytes of the stream at /stream/{id}: the same for every request. */
    public static byte[] streamBytes() {
        byte[] bytes = new byte[STREAM_LENGTH];
        // A computed byte pattern rather than recorded audio, though it is sent as audio/mpeg; the
        // public directory's stations stream live audio without end.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31 + i / 251);
        return bytes;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().replaceAll("^/+", "").split("/", -1);
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], "UTF-8");
        try {
            if (parts.length == 2 && parts[0].equals("stream")) {
                stream(exchange, parts[1]);
            } else if (parts.length == 4 && parts[0].equals("v2") && parts[1].equals("json") && parts[2].equals("url")) {
                send(exchange, 200, checkUrl(parts[3]));
            } else if (parts.length >= 3 && parts[0].equals("json")) {
                String body = answer(Arrays.copyOfRange(parts, 1, parts.length));
                if (body == null) send(exchange, 404, "[]");
                else send(exchange, 200, body);
            } else {
                send(exchange, 404, "[]");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "[]");
        }
    }

    /** parts: what follows "json/" in the path. */
    private String answer(String[] parts) {
        String kind = parts[0];
        String last = parts[parts.length - 1];
        switch (kind) {
            case "countries":
                return counts("country", last, null);
            case "languages":
                return counts("language", last, null);
            case "tags":
                return counts("tags", last, null);
            case "states":
                return parts.length == 3 ? counts("state", last, parts[1]) : counts("state", last, null);
            case "stations":
                if (parts.length == 2) return stationList(filter(s -> contains(s.get("name"), last)));
                return stationsBy(parts[1], last);
            default:
                return null;
        }
    }

    private String stationsBy(String filterBy, String value) {
        switch (filterBy) {
            case "topclick":
                return top(value, "clickcount", true);
            case "topvote":
                return top(value, "votes", true);
            case "lastclick":
                return top(value, "clicktimestamp", false);
            case "lastchange":
                return top(value, "lastchangetime", false);
            case "byid":
                return stationList(filter(s -> s.get("id").equals(value)));
            default:
                boolean exact = filterBy.endsWith("exact");
                String field = filterBy.substring(2, filterBy.length() - (exact ? 5 : 0));
                if (field.equals("tag")) field = "tags";
                if (!Arrays.asList("name", "codec", "country", "state", "language", "tags").contains(field)) return null;
                String column = field;
                return stationList(filter(s -> values(s, column).stream()
                        .anyMatch(v -> exact ? v.equalsIgnoreCase(value) : contains(v, value))));
            }
    }

    /** The first rowcount stations by the column, highest first. */
    private String top(String rowCount, String column, boolean numeric) {
        Comparator<Map<String, String>> order = numeric
                ? Comparator.comparingLong(s -> Long.parseLong(s.get(column)))
                : Comparator.comparing(s -> s.get(column));
        return stationList(stations.stream().sorted(order.reversed())
                .limit(Long.parseLong(rowCount)).collect(Collectors.toList()));
    }

    /** Each value of the column with its station count, names containing the filter, by name. */
    private String counts(String column, String filter, String country) {
        Map<String, List<Map<String, String>>> byValue = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map<String, String> s : stations) {
            if (country != null && !s.get("country").equalsIgnoreCase(country)) continue;
            for (String v : values(s, column)) byValue.computeIfAbsent(v, k -> new ArrayList<>()).add(s);
        }
        List<String> items = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> e : byValue.entrySet()) {
            if (!contains(e.getKey(), filter)) continue;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("name", e.getKey());
            item.put("value", e.getKey());
            if (column.equals("state")) item.put("country", e.getValue().get(0).get("country"));
            item.put("stationcount", String.valueOf(e.getValue().size()));
            items.add(object(item));
        }
        return "[" + String.join(",", items) + "]";
    }

    private String checkUrl(String id) {
        Map<String, String> result = new LinkedHashMap<>();
        List<Map<String, String>> found = filter(s -> s.get("id").equals(id));
        if (found.isEmpty()) {
            result.put("ok", "false");
            result.put("message", "did not find station with matching id");
            return object(result);
        }
        Map<String, String> s = found.get(0);
        boolean ok = s.get("lastcheckok").equals("1");
        result.put("ok", String.valueOf(ok));
        result.put("message", ok ? "retrieved station url" : "station is broken");
        result.put("id", s.get("id"));
        result.put("name", s.get("name"));
        result.put("url", streamUrl(s));
        return object(result);
    }

    private void stream(HttpExchange exchange, String id) throws IOException {
        if (filter(s -> s.get("id").equals(id)).isEmpty()) {
            send(exchange, 404, "");
            return;
        }
        byte[] bytes = streamBytes();
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String streamUrl(Map<String, String> s) {
        return getBaseUrl() + "stream/" + s.get("id");
    }

    private String stationList(List<Map<String, String>> list) {
        List<String> items = new ArrayList<>();
        for (Map<String, String> s : list) {
            Map<String, String> item = new LinkedHashMap<>(s);
            // Uuids are built from the id column as uuid-{id} and change-{id}, not real UUIDs as
            // the public directory gives.
            item.put("stationuuid", "uuid-" + s.get("id"));
            item.put("changeuuid", "change-" + s.get("id"));
            // The public directory returns the station's own stream address; here it is this
            // server's /stream/{id}, so a player reads the pattern from streamBytes.
            item.put("url", streamUrl(s));
            // These fields are fixed here (no negative votes, no HLS, loopback IP, zero click
            // trend) and overwrite any such column in the data file; the public directory reports
            // measured values.
            item.put("negativevotes", "0");
            item.put("hls", "0");
            item.put("ip", "127.0.0.1");
            item.put("lastchecktime", s.get("lastchangetime"));
            item.put("lastcheckoktime", s.get("lastcheckok").equals("1") ? s.get("lastchangetime") : "");
            item.put("clicktrend", "0");
            items.add(object(item));
        }
        return "[" + String.join(",", items) + "]";
    }

    private List<Map<String, String>> filter(Predicate<Map<String, String>> predicate) {
        return stations.stream().filter(predicate).collect(Collectors.toList());
    }

    private static List<String> values(Map<String, String> s, String column) {
        return Arrays.stream(s.get(column).split(",")).map(String::trim).filter(v -> !v.isEmpty())
                .collect(Collectors.toList());
    }

    private static boolean contains(String value, String part) {
        return value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static String object(Map<String, String> fields) {
        Function<String, String> quote = v -> "\"" + v.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        return fields.entrySet().stream().map(e -> quote.apply(e.getKey()) + ":" + quote.apply(e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/radio-browser/stations.tsv");
        RadioBrowserServer server = new RadioBrowserServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, data);
        System.out.println(server.getBaseUrl());
    }
}
