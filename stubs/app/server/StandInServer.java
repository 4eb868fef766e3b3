/*
 * An HTTP server on the loopback address that answers the app's requests from local data. handle
 * chooses a reply by the end of the request path, reads parameters from the decoded query, and
 * builds JSON from PrayerCalendar, from the bundled city, mosque and content arrays read once at
 * construction, or from a drawn PNG. Requests run on the cached thread pool, and every exchange is
 * closed in handle's finally block. Unknown paths give 404, and a missing or malformed parameter
 * gives 400 with the exception's text. stop shuts down both the server and its pool.
 */
package app.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static app.server.PrayerCalendar.map;

/**
 * Stands in for the four web services the app calls through ApiClient and for the image storage
 * host HomeFragment's carousel loads from, on 127.0.0.1:
 * <ul>
 * <li>api.aladhan.com — {@code /v1/calendar?method=2&annual=true&longitude=&latitude=}: the year's
 * prayer calendar (see PrayerCalendar);</li>
 * <li>nominatim.openstreetmap.org — {@code /reverse?format=geocodejson&lon=&lat=}: the nearest
 * city of cities.json;</li>
 * <li>places.ls.hereapi.com — {@code /places/v1/autosuggest?q=mosquee&at=lat,lon}: the mosques
 * of mosques.json nearest to {@code at}, with their distance in metres;</li>
 * <li>the realtime database — {@code /hadith/{id}.json}, {@code /duas/{id}.json},
 * {@code /asma-al-husna/{id}.json}: entries of hadith.json, duas.json, asma.json;</li>
 * <li>firebasestorage.googleapis.com — {@code .../o/quotes%2F{n}.png}: a plain generated PNG.</li>
 * </ul>
 * The app sends https://HOST/PATH?QUERY as {base}/HOST/PATH?QUERY, so requests are told apart by
 * the end of their path. Anything else is 404. Prayer times are given in the JVM's default time
 * zone, the zone the app reads them in when both run in one JVM.
 */
public final class StandInServer {

    private static final Pattern CONTENT = Pattern.compile("/(hadith|duas|asma-al-husna)/(\\d+)\\.json$");
    private static final Pattern QUOTE_IMAGE = Pattern.compile("/o/quotes/(\\d+)\\.png$");
    private static final double EARTH_RADIUS_METRES = 6_371_000;
    /** Lit segments of the digits 0-9 (a top, b/c right, d bottom, e/f left, g middle). */
    private static final String[] SEGMENTS = {
            "abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
    /** x, y, width, height of the segments a-g within an 80 x 160 digit. */
    private static final int[][] SEGMENT_RECTANGLES = {
            {0, 0, 80, 16}, {64, 0, 16, 80}, {64, 80, 16, 80}, {0, 144, 80, 16},
            {0, 80, 16, 80}, {0, 0, 16, 80}, {0, 72, 80, 16}};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonArray cities = load("cities.json");
    private final JsonArray mosques = load("mosques.json");
    private final Map<String, JsonArray> content = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private StandInServer(int port) throws IOException {
        content.put("hadith", load("hadith.json"));
        content.put("duas", load("duas.json"));
        content.put("asma-al-husna", load("asma.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's "muslim.api.base" setting, e.g. "http://127.0.0.1:8080". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Matcher contentMatch = CONTENT.matcher(path);
            Matcher imageMatch = QUOTE_IMAGE.matcher(path);
            // The method and annual parameters are not read: the calendar always uses
            // PrayerCalendar's fixed method and the current year, whereas Aladhan computes with
            // the method it is asked for.
            if (path.endsWith("/v1/calendar")) {
                int year = LocalDate.now().getYear();
                sendJson(exchange, PrayerCalendar.annual(year, Double.parseDouble(query.get("latitude")),
                        Double.parseDouble(query.get("longitude")), ZoneId.systemDefault()));
            } else if (path.endsWith("/reverse")) {
                sendJson(exchange, reverseGeocode(Double.parseDouble(query.get("lat")),
                        Double.parseDouble(query.get("lon"))));
            } else if (path.endsWith("/places/v1/autosuggest")) {
                // The q parameter is ignored, so every request gets the nearest mosques whatever
                // the search text, unlike HERE's autosuggest, which matches the query text.
                String[] at = query.get("at").split(",");
                sendJson(exchange, nearbyMosques(Double.parseDouble(at[0]), Double.parseDouble(at[1])));
            } else if (contentMatch.find()) {
                JsonArray entries = content.get(contentMatch.group(1));
                int id = Integer.parseInt(contentMatch.group(2));
                // An id past the end gives 404 with the body null, whereas the Firebase Realtime
                // Database REST API answers a missing path with 200 and null.
                if (id >= entries.size()) {
                    send(exchange, 404, "application/json", "null".getBytes(StandardCharsets.UTF_8));
                } else if (contentMatch.group(1).equals("asma-al-husna")) {
                    sendJson(exchange, asma(id, entries.get(id).getAsJsonArray()));
                } else {
                    sendJson(exchange, entries.get(id));
                }
            } else if (imageMatch.find()) {
                // The picture is drawn afresh from n on each request instead of being a stored
                // file, and any number is accepted, so no quote image is ever missing here, unlike
                // Firebase Storage, which gives 404 for an object it does not hold.
                send(exchange, 200, "image/png", quoteImage(Integer.parseInt(imageMatch.group(1))));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // A missing or malformed parameter.
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Nominatim's geocodejson answer for the nearest city of the gazetteer. */
    private Map<String, Object> reverseGeocode(double latitude, double longitude) {
        JsonObject city = nearest(cities, latitude, longitude).get(0);
        double cityLatitude = city.get("lat").getAsDouble();
        double cityLongitude = city.get("lon").getAsDouble();
        String name = city.get("city").getAsString();
        String county = city.get("county").getAsString();
        String state = city.get("state").getAsString();
        String postcode = city.get("postcode").getAsString();
        String country = city.get("country").getAsString();
        String label = String.join(", ", nonEmpty(name, county, state, postcode, country));
        int placeId = cities.asList().indexOf(city) + 1;

        Map<String, Object> geocoding = map(
                "place_id", placeId, "osm_type", "node", "osm_id", String.valueOf(placeId),
                "type", "city",
                "accuracy", String.valueOf(Math.round(distance(latitude, longitude, cityLatitude, cityLongitude))),
                "label", label, "name", name, "postcode", postcode, "city", name, "county", county,
                "state", state, "country", country,
                "admin", map("level3", "", "level4", state, "level6", county, "level7", "", "level8", name));
        Map<String, Object> feature = map(
                "type", "Feature",
                "properties", map("geocoding", geocoding),
                "geometry", map("type", "Point", "coordinates", List.of(cityLongitude, cityLatitude)));
        return map(
                "type", "FeatureCollection",
                "geocoding", map("version", "0.1.0", "attribution", "app.server stand-in gazetteer",
                        "licence", "", "query", latitude + "," + longitude),
                "features", List.of(feature));
    }

    /** HERE's autosuggest answer: the 15 mosques nearest to the given point, nearest first. */
    private Map<String, Object> nearbyMosques(double latitude, double longitude) {
        List<Object> results = new ArrayList<>();
        for (JsonObject mosque : nearest(mosques, latitude, longitude).subList(0, Math.min(15, mosques.size()))) {
            double mosqueLatitude = mosque.get("lat").getAsDouble();
            double mosqueLongitude = mosque.get("lon").getAsDouble();
            String title = mosque.get("title").getAsString();
            String vicinity = String.join(", ",
                    nonEmpty(mosque.get("city").getAsString(), mosque.get("country").getAsString()));
            String id = "mosque-" + (mosques.asList().indexOf(mosque) + 1);
            results.add(map(
                    "title", title,
                    "highlightedTitle", title.replaceAll("(?i)(mosqu\\S*)", "<b>$1</b>"),
                    "vicinity", vicinity, "highlightedVicinity", vicinity,
                    "position", List.of(mosqueLatitude, mosqueLongitude),
                    "category", "religious-place", "categoryTitle", "Religious Place",
                    "href", "https://places.ls.hereapi.com/places/v1/places/" + id,
                    "type", "urn:nlp-types:place", "resultType", "place", "id", id,
                    "distance", (int) Math.round(distance(latitude, longitude, mosqueLatitude, mosqueLongitude))));
        }
        return map("results", results);
    }

    /** The name of Allah with the given id: its row is [name, transliteration, en, fr, ar]. */
    private static Map<String, Object> asma(int id, JsonArray row) {
        return map(
                "name", row.get(0).getAsString(), "number", id + 1,
                "transliteration", row.get(1).getAsString(),
                "en", map("meaning", row.get(2).getAsString()),
                "fr", map("meaning", row.get(3).getAsString()),
                "ar", map("meaning", row.get(4).getAsString()));
    }

    /**
     * A plain placeholder picture for the n-th carousel quote: a coloured card with n drawn in
     * seven-segment digits (rectangles only, so no font is needed).
     */
    private static byte[] quoteImage(int n) throws IOException {
        BufferedImage image = new BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((n * 0.13f) % 1f, 0.45f, 0.75f));
        graphics.fillRect(0, 0, 800, 400);
        graphics.setColor(Color.WHITE);
        String digits = String.valueOf(n);
        int x = (800 - digits.length() * 120 + 40) / 2;
        for (char digit : digits.toCharArray()) {
            for (int segment = 0; segment < 7; segment++) {
                if (SEGMENTS[digit - '0'].indexOf('a' + segment) >= 0) {
                    int[] r = SEGMENT_RECTANGLES[segment];
                    graphics.fillRect(x + r[0], 120 + r[1], r[2], r[3]);
                }
            }
            x += 120;
        }
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The entries (with "lat" and "lon") sorted by great-circle distance from the point. */
    private static List<JsonObject> nearest(JsonArray places, double latitude, double longitude) {
        List<JsonObject> sorted = new ArrayList<>();
        places.forEach(place -> sorted.add(place.getAsJsonObject()));
        sorted.sort(Comparator.comparingDouble(place -> distance(latitude, longitude,
                place.get("lat").getAsDouble(), place.get("lon").getAsDouble())));
        return sorted;
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLatitude = Math.toRadians(latitude2 - latitude1);
        double dLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLatitude / 2), 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLongitude / 2), 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(a));
    }

    /** The parts that are not empty, each once. */
    private static List<String> nonEmpty(String... parts) {
        List<String> kept = new ArrayList<>();
        for (String part : parts) {
            if (!part.isEmpty() && !kept.contains(part)) {
                kept.add(part);
            }
        }
        return kept;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    parameters.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return parameters;
    }

    private static JsonArray load(String name) {
        InputStream stream = StandInServer.class.getResourceAsStream("/app/server/" + name);
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    private void sendJson(HttpExchange exchange, Object body) throws IOException {
        String json = body instanceof JsonElement ? gson.toJson((JsonElement) body) : gson.toJson(body);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
