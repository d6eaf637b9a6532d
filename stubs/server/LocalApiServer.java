// Stand-in: the outside services the app calls (the image API: api.imagepipeline.io over HTTP and the task WebSocket at the config's main_endpoint; api.ipify.org; timeapi.io; tmpfiles.org uploads), as one OkHttp MockWebServer on 127.0.0.1; its pictures are sized as the request asks and take the colour of the input picture (else one made from the prompt). start() points ApiHosts and the database seed's main_endpoint at it.
package server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalApiServer extends Dispatcher {
    /** The port to listen on; unset, the first start takes a free one and later starts reuse it. */
    public static final String PORT_PROPERTY = "elraria.api.port";
    /** An error code the task socket answers every image task with, as the image API does when it refuses one; unset, tasks are run. */
    public static final String TASK_ERROR_PROPERTY = "elraria.api.taskError";
    /** While "true", the task socket leaves pings unanswered, as a connection that was lost does. */
    public static final String DROP_PINGS_PROPERTY = "elraria.api.dropPings";
    /** The database stand-in's seed file setting (ca.g_2). */
    public static final String SEED_PROPERTY = "elraria.db.seed";
    /** The local time timeapi.io answers (e.g. "2026-12-17T10:00"); unset, this machine's. */
    public static final String TIME_PROPERTY = "elraria.api.localTime";

    /** The HTTP endpoints the app posts to, and those it polls at ROUTE/status/ID (GenerationClient.fetchStatus). */
    private static final List<String> POSTED = Arrays.asList("sdxl/controlnet/v1", "faceswap/v1", "facelock/v1", "instamodel/v1");
    private static final List<String> POLLED = Arrays.asList("sdxl/text2image/v1", "sdxl/image2image/v1", "sdxl/controlnet/v1",
            "bgremover/v1", "superresolution/v1", "faceswap/v1", "facelock/v1", "instamodel/v1");
    private static final Pattern IMAGE = Pattern.compile("/images/[\\w-]+/\\d+-(\\d+)x(\\d+)-([0-9a-f]{6})\\.png");

    private static LocalApiServer running;
    /** The first start's port, kept for the later starts in this JVM: the app's statics (its socket, the loaded config) outlive a test here, while on a device each start is a new process. */
    private static int keptPort;

    private final MockWebServer server = new MockWebServer();
    final String base;
    final String ip = InetAddress.getLoopbackAddress().getHostAddress();
    /** Keys the config hands the app (rw_key for the socket, ip_key for HTTP); null accepts any. */
    final String rwKey;
    private final String ipKey;
    private final String previousSeed;
    private final File seedCopy;
    final List<JSONObject> tasks = Collections.synchronizedList(new ArrayList<>());
    final Set<okhttp3.WebSocket> sockets = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String[]> jobs = new ConcurrentHashMap<>();
    private final AtomicInteger uploadCount = new AtomicInteger(10000);

    /** Starts the server (once), sets ApiHosts' base and a database seed whose main_endpoint is its socket; returns the base. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new LocalApiServer();
            } catch (IOException e) {
                throw new IllegalStateException("Can't start the local API server", e);
            }
        }
        return running.base;
    }

    /** Closes the open sockets, stops the server and puts the settings back. */
    public static synchronized void stop() {
        LocalApiServer s = running;
        if (s == null) return;
        running = null;
        for (okhttp3.WebSocket socket : s.sockets) socket.close(1001, "Server stopping");
        try {
            s.server.shutdown();
        } catch (IOException ignored) {
        }
        System.clearProperty(ApiHosts.PROPERTY);
        if (s.previousSeed == null) System.clearProperty(SEED_PROPERTY); else System.setProperty(SEED_PROPERTY, s.previousSeed);
        if (s.seedCopy != null) s.seedCopy.delete();
    }

    /** The tasks received so far, in order: socket tasks as sent, HTTP posts with their route under "endpoint". */
    public static synchronized List<JSONObject> receivedTasks() {
        return running == null ? Collections.emptyList() : new ArrayList<>(running.tasks);
    }

    private LocalApiServer() throws IOException {
        server.setDispatcher(this);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        int port = Integer.getInteger(PORT_PROPERTY, keptPort);
        // A port given up front is bound for reuse, so a later start gets it back while the last one's connections close.
        if (port == 0) try (ServerSocket free = new ServerSocket(0, 1, loopback)) {
            port = free.getLocalPort();
        }
        server.start(loopback, port);
        keptPort = port;
        base = "http://127.0.0.1:" + server.getPort();
        System.setProperty(ApiHosts.PROPERTY, base);
        previousSeed = System.getProperty(SEED_PROPERTY);
        String seed = readSeed();
        rwKey = seed == null ? null : seedValue(seed, "rw_key");
        ipKey = seed == null ? null : seedValue(seed, "ip_key");
        if (seed != null) {
            seedCopy = File.createTempFile("realtime-db-seed", ".json");
            seedCopy.deleteOnExit();
            String endpoint = "ws://127.0.0.1:" + server.getPort() + "/v1";
            Files.write(seedCopy.toPath(), seed.replaceAll("(\"main_endpoint\"\\s*:\\s*)\"[^\"]*\"", "$1\"" + endpoint + "\"").getBytes(StandardCharsets.UTF_8));
            System.setProperty(SEED_PROPERTY, seedCopy.getPath());
        } else {
            seedCopy = null;
        }
    }

    // The seed the database stand-in would load: the setting, else the class path, else stubs/.
    private static String readSeed() throws IOException {
        String setting = System.getProperty(SEED_PROPERTY);
        if (setting != null) return new String(Files.readAllBytes(new File(setting).toPath()), StandardCharsets.UTF_8);
        try (InputStream in = LocalApiServer.class.getClassLoader().getResourceAsStream(ca.g_2.SEED)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        File file = new File("stubs/" + ca.g_2.SEED);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private static String seedValue(String seed, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(seed);
        return m.find() ? m.group(1) : null;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        boolean post = "POST".equals(request.getMethod());
        try {
            if (path.equals("/v1") && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                return new MockResponse().withWebSocketUpgrade(new TaskSocket(this));
            }
            if (path.equals("/api.ipify.org")) {
                return "json".equals(url.queryParameter("format")) ? json(200, "{\"ip\":\"" + ip + "\"}") : new MockResponse().setBody(ip);
            }
            if (path.equals("/timeapi.io/api/timezone/ip")) return timeZone(url.queryParameter("ipAddress"));
            if (path.equals("/tmpfiles.org/api/v1/upload") && post) return upload(request);
            if (path.startsWith("/tmpfiles.org/dl/")) {
                byte[] file = uploads.get(path.substring("/tmpfiles.org/dl/".length()));
                return file == null ? json(404, "{\"status\":\"error\",\"message\":\"File not found\"}")
                        : new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(file));
            }
            Matcher image = IMAGE.matcher(path);
            if (image.matches()) {
                return new MockResponse().setHeader("Content-Type", "image/png")
                        .setBody(new Buffer().write(SolidPng.encode(Integer.parseInt(image.group(1)), Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3), 16))));
            }
            if (path.startsWith("/api.imagepipeline.io/")) return pipeline(request, path.substring("/api.imagepipeline.io/".length()), post);
        } catch (Exception e) {
            return json(400, "{\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        }
        return json(404, "{\"message\":\"Not found\"}");
    }

    // timeapi.io's answer for an address: the zone is this machine's.
    private MockResponse timeZone(String address) {
        if (address == null || address.trim().isEmpty()) return new MockResponse().setResponseCode(400).setBody("Invalid IP Address");
        ZoneId zone = ZoneId.systemDefault();
        String time = System.getProperty(TIME_PROPERTY);
        ZonedDateTime now = time == null ? ZonedDateTime.now(zone) : java.time.LocalDateTime.parse(time).atZone(zone);
        ZoneRules rules = zone.getRules();
        return json(200, "{\"timeZone\":\"" + zone.getId() + "\",\"currentLocalTime\":\"" + now.toLocalDateTime()
                + "\",\"currentUtcOffset\":{\"seconds\":" + now.getOffset().getTotalSeconds()
                + "},\"standardUtcOffset\":{\"seconds\":" + rules.getStandardOffset(now.toInstant()).getTotalSeconds()
                + "},\"hasDayLightSaving\":" + (rules.nextTransition(now.toInstant()) != null)
                + ",\"isDayLightSavingActive\":" + rules.isDaylightSavings(now.toInstant()) + "}");
    }

    // tmpfiles.org: keeps the form's "file" part and answers its page URL (the app inserts "/dl" after "org").
    private MockResponse upload(RecordedRequest request) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return json(400, "{\"status\":\"error\",\"message\":\"Expected a multipart form\"}");
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                if (!disposition.contains("name=\"file\"")) continue;
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                String key = uploadCount.incrementAndGet() + "/" + (name.find() ? name.group(1).replaceAll("[^\\w.-]", "_") : "file");
                uploads.put(key, part.body().readByteArray());
                return json(200, "{\"status\":\"success\",\"data\":{\"url\":\"" + base + "/tmpfiles.org/" + key + "\"}}");
            }
        }
        return json(400, "{\"status\":\"error\",\"message\":\"No file\"}");
    }

    // imagepipeline.io: a post answers PENDING with an id; ROUTE/status/ID then answers SUCCESS with the images.
    private MockResponse pipeline(RecordedRequest request, String route, boolean post) throws JSONException {
        if (ipKey != null && !ipKey.equals(request.getHeader("API-Key"))) return json(401, "{\"detail\":\"Invalid API key\"}");
        if (post && POSTED.contains(route)) {
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            record(body, route);
            String id = UUID.randomUUID().toString();
            int count = 1, width, height, color;
            if (route.equals("faceswap/v1")) {
                int[] size = sizeOf(body.optString("input_image"));
                width = size[0];
                height = size[1];
                color = colorOf(body.optString("input_face"), body.optString("input_image"));
            } else {
                width = body.optInt("width", 512);
                height = body.optInt("height", 512);
                count = body.optInt("samples", 1);
                org.json.JSONArray init = body.optJSONArray("init_images");
                color = colorOf(init != null ? init.optString(0) : body.optString("input_face"), body.optString("prompt"));
            }
            if (width < 1 || height < 1 || width > 2048 || height > 2048 || count < 1 || count > 4) {
                return json(400, "{\"status\":\"FAILURE\",\"message\":\"Invalid size or samples\"}");
            }
            StringBuilder urls = new StringBuilder();
            for (int i = 0; i < count; i++) urls.append(i == 0 ? "" : ",").append('"').append(imageUrl(id, i, width, height, color)).append('"');
            jobs.put(id, new String[]{route, urls.toString()});
            return json(200, "{\"status\":\"PENDING\",\"id\":\"" + id + "\",\"eta\":1}");
        }
        int status = route.lastIndexOf("/status/");
        if (!post && status > 0 && POLLED.contains(route.substring(0, status))) {
            String id = route.substring(status + "/status/".length());
            String[] job = jobs.get(id);
            if (job == null || !job[0].equals(route.substring(0, status))) return json(404, "{\"status\":\"FAILURE\",\"message\":\"Unknown id\"}");
            return json(200, "{\"status\":\"SUCCESS\",\"id\":\"" + id + "\",\"download_urls\":[" + job[1] + "]}");
        }
        return json(404, "{\"message\":\"Not found\"}");
    }

    void record(JSONObject task, String endpoint) throws JSONException {
        if (endpoint != null) {
            task = new JSONObject(task.toString());
            task.put("endpoint", endpoint);
        }
        tasks.add(task);
    }

    /** A URL that serves a width x height PNG in the given colour. */
    String imageUrl(String key, int index, int width, int height, int color) {
        return base + "/images/" + key.replaceAll("[^\\w-]", "_") + "/" + index + "-" + width + "x" + height + "-"
                + String.format("%06x", color & 0xFFFFFF) + ".png";
    }

    /** The colour at the centre of the uploaded picture at url; without one, a colour taken from the text. */
    int colorOf(String url, String text) {
        String prefix = base + "/tmpfiles.org/dl/";
        byte[] file = url != null && url.startsWith(prefix) ? uploads.get(url.substring(prefix.length())) : null;
        if (file != null) {
            try {
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
                if (image != null) return image.getRGB(image.getWidth() / 2, image.getHeight() / 2) & 0xFFFFFF;
            } catch (IOException ignored) {
            }
        }
        return String.valueOf(text).hashCode() & 0xFFFFFF;
    }

    /** The size of an uploaded PNG, read from its header; 1024 x 1024 for anything else. */
    int[] sizeOf(String url) {
        String prefix = base + "/tmpfiles.org/dl/";
        byte[] file = url != null && url.startsWith(prefix) ? uploads.get(url.substring(prefix.length())) : null;
        if (file != null && file.length >= 24 && (file[0] & 0xFF) == 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G') {
            return new int[]{readInt(file, 16), readInt(file, 20)};
        }
        return new int[]{1024, 1024};
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }
}
