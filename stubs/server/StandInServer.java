/*
 * Stand-in backend for the video app, for tests and local runs (not part of the app). It answers
 * the 22 POST endpoints the app calls with the envelope {"sign":1,"d":{...}} from its own data file
 * (data.json beside this class), keeps favourites and questions, counts every call (GET /stats),
 * and serves the covers (PNGs made here) and media (short WAVs made here, with Range) it names.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInServer {
    private static final Pattern MEDIA = Pattern.compile("/media/(\\d+)-(\\d+)-(\\d+)\\.wav");
    private static final Pattern COVER = Pattern.compile("/covers/([A-Za-z0-9_]+)\\.png");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    /** Favourite video ids, the latest added first. */
    private final List<Integer> favourites = new ArrayList<>();
    /** Question threads, the latest first. */
    private final List<JsonObject> questions = new ArrayList<>();
    private int nextQuestionId = 1;
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public StandInServer(int port) throws IOException {
        data = JsonParser.parseString(readData()).getAsJsonObject();
        for (JsonElement v : data.getAsJsonArray("videos")) {
            videos.put(v.getAsJsonObject().get("id").getAsInt(), v.getAsJsonObject());
        }
        for (JsonElement id : data.getAsJsonArray("favourites")) {
            favourites.add(id.getAsInt());
        }
        for (JsonElement q : data.getAsJsonArray("questions")) {
            questions.add(q.getAsJsonObject().deepCopy());
            nextQuestionId = Math.max(nextQuestionId, maxId(q.getAsJsonObject()) + 1);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8077).start();
        System.out.println("Stand-in server at " + server.url());
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** e.g. "http://127.0.0.1:8077" (the loopback address), without a trailing slash. */
    public String url() {
        return "http://" + host() + ":" + server.getAddress().getPort();
    }

    private String host() {
        String host = server.getAddress().getAddress().getHostAddress();
        return host.contains(":") ? "[" + host + "]" : host;
    }

    /** How often a path was asked for, e.g. count("statistics/quit") or count("covers/v1.png"). */
    public int count(String path) {
        return hits.getOrDefault(trim(path), 0);
    }

    private static String readData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            hits.merge(trim(path), 1, Integer::sum);
            Matcher media = MEDIA.matcher(path);
            Matcher cover = COVER.matcher(path);
            if (media.matches()) {
                byte[] wav = media(Integer.parseInt(media.group(1)), Integer.parseInt(media.group(2)), Integer.parseInt(media.group(3)));
                sendBytes(exchange, wav, "audio/wav");
            } else if (cover.matches()) {
                byte[] png = cover(cover.group(1));
                sendBytes(exchange, png, "image/png");
            } else if (path.equals("/agreement.html")) {
                send(exchange, 200, "text/html; charset=utf-8", data.get("agreement_html").getAsString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/stats")) {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(hits).getBytes(StandardCharsets.UTF_8));
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject req = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                JsonObject envelope = new JsonObject();
                try {
                    JsonElement d;
                    synchronized (this) {
                        d = api(trim(path), req);
                    }
                    envelope.addProperty("sign", 1);
                    envelope.add("d", d);
                } catch (ApiError e) {
                    JsonObject d = new JsonObject();
                    d.addProperty("message", e.getMessage());
                    envelope.addProperty("sign", 0);
                    envelope.add("d", d);
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } catch (NotFound e) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonElement api(String path, JsonObject req) {
        switch (path) {
            case "config/launch": return launchConfig();                    // E1
            case "config/app": return appConfig();                          // E2
            case "index/getHomeTab2": return results(data.get("home_tabs")); // E3
            case "index/getHomeList2": return homeList(req);                // E4
            case "video2/getCateList": return results(data.get("movie_tabs")); // E5
            case "video2/getRankTab": return rankTabs(req);                 // E6
            case "video2/hotSearchWords": return hotWords();                // E7
            case "video2/searchVideo": return search(req);                  // E8
            case "video2/getRankList": return rankList(req);                // E9
            case "video2/getTopicList": return topic(req);                  // E10
            case "video2/getCateFilterList": return filters(req);           // E11
            case "video2/getFilterVideoList": return filterVideos(req);     // E12
            case "video2/getVideoDetailNew": return detail(req);            // E13
            case "video2/getFavList": return favList(req);                  // E14
            case "video2/favAction": return favAction(req);                 // E15
            case "video2/deleteFavActionAll": return deleteFavs(req);       // E16
            case "index/getQuestion": return page(questions, req);          // E17
            case "statistics/downloadVideo":                                // E18
            case "statistics/stopPlay":                                     // E19
            case "statistics/quit": return new JsonObject();                // E21 (counted in hits)
            case "index/commitQuestion": return commitQuestion(req);        // E20
            case "app/HomeVideoList": return homeVideoList(req);            // E22
            default: throw new NotFound();
        }
    }

    // ---- endpoints ----

    private JsonObject launchConfig() {
        JsonObject d = new JsonObject();
        d.addProperty("api_host", url() + "/");
        d.addProperty("img_host", url() + "/");
        d.addProperty("video_host", url() + "/");
        d.addProperty("launch_notice", data.get("launch_notice").getAsString());
        d.addProperty("is_google_user", 0);
        return d;
    }

    private JsonObject appConfig() {
        JsonObject d = data.getAsJsonObject("app_config").deepCopy();
        d.addProperty("agreement_url", url() + "/agreement.html");
        return d;
    }

    /** Changes one field of the app config this server answers from now on, e.g. ("is_audit", 1). */
    public synchronized void setAppConfig(String key, JsonElement value) {
        data.getAsJsonObject("app_config").add(key, value);
    }

    /** Changes one field of a home tab this server answers from now on, e.g. (1, "nav_bars", [...]). */
    public synchronized void setHome(int tabId, String key, JsonElement value) {
        data.getAsJsonObject("home").getAsJsonObject(String.valueOf(tabId)).add(key, value);
    }

    private JsonObject homeList(JsonObject req) {
        JsonObject home = data.getAsJsonObject("home").getAsJsonObject(String.valueOf(num(req, "tab_id", 0)));
        JsonObject d = new JsonObject();
        JsonArray navBars = new JsonArray();
        JsonArray sections = new JsonArray();
        if (home != null) {
            for (JsonElement nav : home.getAsJsonArray("nav_bars")) {
                JsonObject n = nav.getAsJsonObject().deepCopy();
                n.addProperty("cover", abs(n.get("cover").getAsString()));
                navBars.add(n);
            }
            for (JsonElement section : home.getAsJsonArray("sections")) {
                JsonObject s = section.getAsJsonObject().deepCopy();
                for (JsonElement inner : s.getAsJsonArray("innerDataList")) {
                    JsonArray list = new JsonArray();
                    for (JsonObject v : videosOf(inner.getAsJsonObject().remove("video_ids").getAsJsonArray())) {
                        list.add(listItem(v));
                    }
                    inner.getAsJsonObject().add("video_list", list);
                }
                sections.add(s);
            }
        }
        d.add("narBarList", navBars);
        JsonArray banners = new JsonArray();
        if (home != null && home.has("top_banners")) {
            for (JsonElement banner : home.getAsJsonArray("top_banners")) {
                JsonObject b = banner.getAsJsonObject().deepCopy();
                b.addProperty("cover", abs(b.get("cover").getAsString()));
                b.addProperty("url", abs(b.get("url").getAsString()));
                banners.add(b);
            }
        }
        d.add("top_banners", banners);
        d.add("results", sections);
        return d;
    }

    private JsonObject rankTabs(JsonObject req) {
        JsonArray tabs = new JsonArray();
        for (JsonElement r : data.getAsJsonArray("rankings")) {
            if (r.getAsJsonObject().get("module_id").getAsInt() == num(req, "module_id", 0)) {
                JsonObject tab = new JsonObject();
                tab.add("id", r.getAsJsonObject().get("id"));
                tab.add("name", r.getAsJsonObject().get("name"));
                tabs.add(tab);
            }
        }
        return results(tabs);
    }

    private JsonObject hotWords() {
        JsonArray words = new JsonArray();
        for (JsonElement w : data.getAsJsonArray("hot_words")) {
            JsonObject word = new JsonObject();
            word.add("title", w);
            words.add(word);
        }
        return results(words);
    }

    /** Title, director or actor containing the keyword (any case); off-shelf videos included. */
    private JsonObject search(JsonObject req) {
        String keyword = str(req, "keyword").trim().toLowerCase(Locale.ROOT);
        int category = num(req, "category_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            String text = (str(v, "title") + " " + str(v, "director_names") + " " + str(v, "actor_names")).toLowerCase(Locale.ROOT);
            if (!keyword.isEmpty() && text.contains(keyword) && (category == 0 || num(v, "cate_id", 0) == category)) {
                found.add(listItem(v));
            }
        }
        return page(found, req);
    }

    /** The ranking's videos on shelf, ordered by its order_by field, highest first. */
    private JsonObject rankList(JsonObject req) {
        JsonObject ranking = find(data.getAsJsonArray("rankings"), "id", num(req, "rank_id", 0));
        List<JsonObject> list = new ArrayList<>();
        if (ranking != null) {
            String field = ranking.get("order_by").getAsString();
            for (JsonObject v : onShelf(videos.values())) {
                list.add(v);
            }
            list.sort(Comparator.comparingDouble((JsonObject v) -> v.get(field).getAsDouble()).reversed());
        }
        return page(listItems(list), req);
    }

    private JsonObject topic(JsonObject req) {
        JsonObject topic = find(data.getAsJsonArray("topics"), "module_id", num(req, "module_id", 0));
        if (topic == null) {
            throw new ApiError("专题不存在");
        }
        JsonObject d = page(listItems(onShelf(videosOf(topic.getAsJsonArray("video_ids")))), req);
        d.add("topic_name", topic.get("topic_name"));
        d.add("introduction", topic.get("introduction"));
        d.add("cover_type", topic.get("cover_type"));
        return d;
    }

    /**
     * The filter rows. cate_id is the one asked for, else the category of the nav bar
     * (module_type 1) or home section (module_type 2) named by module_id, else 0 (all).
     */
    private JsonObject filters(JsonObject req) {
        int cateId = num(req, "cate_id", 0);
        int moduleId = num(req, "module_id", 0);
        int moduleType = num(req, "module_type", 0);
        if (cateId == 0 && (moduleType == 1 || moduleType == 2)) {
            for (Map.Entry<String, JsonElement> tab : data.getAsJsonObject("home").entrySet()) {
                JsonObject module = find(tab.getValue().getAsJsonObject().getAsJsonArray(moduleType == 1 ? "nav_bars" : "sections"), "id", moduleId);
                if (module != null) {
                    cateId = num(module, "cate_id", 0);
                    break;
                }
            }
        }
        JsonObject cate = find(data.getAsJsonArray("movie_tabs"), "id", cateId);
        JsonObject d = new JsonObject();
        d.addProperty("cate_id", cateId);
        d.addProperty("cate_title", cate != null ? cate.get("name").getAsString() : "全部");
        d.add("results", data.getAsJsonArray("filters").deepCopy());
        return d;
    }

    /** On-shelf videos of cate_id (0: all) matching every selected filter id (0: any). */
    private JsonObject filterVideos(JsonObject req) {
        int cateId = num(req, "cate_id", 0);
        Set<Integer> knownTypes = new HashSet<>();
        for (JsonElement row : data.getAsJsonArray("filters")) {
            knownTypes.add(row.getAsJsonObject().get("filter_type").getAsInt());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : onShelf(videos.values())) {
            boolean match = cateId == 0 || num(v, "cate_id", 0) == cateId;
            if (req.has("select_list") && req.get("select_list").isJsonArray()) {
                for (JsonElement e : req.getAsJsonArray("select_list")) {
                    int type = num(e.getAsJsonObject(), "filter_type", 0);
                    int id = num(e.getAsJsonObject(), "filter_id", 0);
                    if (id != 0 && knownTypes.contains(type)) {
                        match &= num(v.getAsJsonObject("filters"), String.valueOf(type), 0) == id;
                    }
                }
            }
            if (match) {
                list.add(v);
            }
        }
        return page(listItems(list), req);
    }

    /** The video with its lines and episodes; like_video_list pages its category's other videos. */
    private JsonObject detail(JsonObject req) {
        JsonObject v = videos.get(num(req, "video_id", 0));
        JsonObject d = new JsonObject();
        List<JsonObject> like = new ArrayList<>();
        if (v != null) {        // an unknown id answers without "video"
            d.add("video", detailItem(v));
            for (JsonObject other : onShelf(videos.values())) {
                if (other != v && num(other, "cate_id", 0) == num(v, "cate_id", 0)) {
                    like.add(listItem(other));
                }
            }
        }
        d.add("like_video_list", page(like, req).get("results"));
        d.add("page_ads", new JsonArray());
        return d;
    }

    private JsonObject favList(JsonObject req) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : favourites) {
            list.add(listItem(videos.get(id)));
        }
        return page(list, req);
    }

    /** action_type 0 adds the video id to the favourites, 1 removes it. */
    private JsonObject favAction(JsonObject req) {
        int id = num(req, "id", 0);
        if (!videos.containsKey(id)) {
            throw new ApiError("视频不存在");
        }
        favourites.remove(Integer.valueOf(id));
        if (num(req, "action_type", 0) == 0) {
            favourites.add(0, id);
        }
        return results(new JsonObject());
    }

    /** ids: comma-separated video ids to remove from the favourites. */
    private JsonObject deleteFavs(JsonObject req) {
        for (String id : str(req, "ids").split(",")) {
            if (id.trim().matches("\\d+")) {
                favourites.remove(Integer.valueOf(id.trim()));
            }
        }
        return results(new JsonObject());
    }

    /** group_id 0 opens a new thread; another id adds to that thread's messages. */
    private JsonObject commitQuestion(JsonObject req) {
        String content = str(req, "content").trim();
        if (content.isEmpty()) {
            throw new ApiError("内容不能为空");
        }
        int groupId = num(req, "group_id", 0);
        JsonObject q = new JsonObject();
        q.addProperty("id", nextQuestionId++);
        q.addProperty("uid", 1);
        q.addProperty("content", content);
        q.addProperty("is_commit", 1);
        q.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        q.addProperty("group_id", groupId);
        q.add("questions", new JsonArray());
        JsonObject thread = groupId == 0 ? null : find(questions, "id", groupId);
        if (thread != null) {
            thread.getAsJsonArray("questions").add(q);
        } else {
            questions.add(0, q);
        }
        return results(q);
    }

    /** The on-shelf videos of a home tab's sections, each once. */
    private JsonObject homeVideoList(JsonObject req) {
        JsonObject home = data.getAsJsonObject("home").getAsJsonObject(String.valueOf(num(req, "tab_id", 0)));
        Set<JsonObject> list = new LinkedHashSet<>();
        if (home != null) {
            for (JsonElement section : home.getAsJsonArray("sections")) {
                for (JsonElement inner : section.getAsJsonObject().getAsJsonArray("innerDataList")) {
                    list.addAll(onShelf(videosOf(inner.getAsJsonObject().getAsJsonArray("video_ids"))));
                }
            }
        }
        JsonObject d = page(listItems(new ArrayList<>(list)), req);
        d.add("ads", new JsonArray());
        return d;
    }

    // ---- videos ----

    private JsonObject listItem(JsonObject v) {
        JsonObject item = v.deepCopy();
        item.remove("filters");
        item.remove("lines");
        item.remove("episodes");
        item.addProperty("cover", abs(str(v, "cover")));
        item.addProperty("cover1", abs(str(v, "cover1")));
        item.addProperty("is_fav", favourites.contains(num(v, "id", 0)) ? 1 : 0);
        return item;
    }

    private List<JsonObject> listItems(List<JsonObject> list) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject v : list) {
            items.add(listItem(v));
        }
        return items;
    }

    /** A list item plus video_res (one entry per line, each with its episodes) and subset_list. */
    private JsonObject detailItem(JsonObject v) {
        JsonObject item = listItem(v);
        int videoId = num(v, "id", 0);
        JsonArray lines = new JsonArray();
        for (JsonElement l : v.getAsJsonArray("lines")) {
            int lineId = num(l.getAsJsonObject(), "id", 0);
            JsonArray episodes = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("episodes")) {
                JsonObject ep = e.getAsJsonObject().deepCopy();
                String media = url() + "/media/" + videoId + "-" + lineId + "-" + num(ep, "id", 0) + ".wav";
                ep.addProperty("video_url", media);
                ep.addProperty("download_url", media + "?download=1");   // a link of its own to the same file
                episodes.add(ep);
            }
            JsonObject line = l.getAsJsonObject().deepCopy();
            line.addProperty("video_base", server.getAddress().getAddress().getHostAddress());
            line.add("subset_list", episodes);
            lines.add(line);
        }
        item.add("video_res", lines);
        JsonArray subsets = lines.size() > 0 ? lines.get(0).getAsJsonObject().getAsJsonArray("subset_list") : new JsonArray();
        item.add("subset_list", subsets);
        if (subsets.size() > 0) {
            item.add("video_url", subsets.get(0).getAsJsonObject().get("video_url"));
            item.add("download_url", subsets.get(0).getAsJsonObject().get("download_url"));
        }
        return item;
    }

    private List<JsonObject> videosOf(JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            if (videos.containsKey(id.getAsInt())) {
                list.add(videos.get(id.getAsInt()));
            }
        }
        return list;
    }

    private static List<JsonObject> onShelf(Iterable<JsonObject> list) {
        List<JsonObject> shelf = new ArrayList<>();
        for (JsonObject v : list) {
            if (num(v, "status", 0) == 0) {
                shelf.add(v);
            }
        }
        return shelf;
    }

    // ---- media and covers ----

    /**
     * One second of a tone (8 kHz, 16-bit mono WAV); each episode has its own pitch. A line with
     * "delay_ms" is a slow source: it answers only after that time.
     */
    private byte[] media(int videoId, int lineId, int episodeId) {
        JsonObject v = videos.get(videoId);
        if (v == null || find(v.getAsJsonArray("lines"), "id", lineId) == null || find(v.getAsJsonArray("episodes"), "id", episodeId) == null) {
            throw new NotFound();
        }
        try {
            Thread.sleep(num(find(v.getAsJsonArray("lines"), "id", lineId), "delay_ms", 0));
        } catch (InterruptedException e) {
            throw new NotFound();
        }
        int rate = 8000;
        int samples = rate;
        double pitch = 220 + 10 * (episodeId % 40);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeLe(out, 36 + samples * 2, 4);
        writeAscii(out, "WAVEfmt ");
        writeLe(out, 16, 4);
        writeLe(out, 1, 2);          // PCM
        writeLe(out, 1, 2);          // mono
        writeLe(out, rate, 4);
        writeLe(out, rate * 2, 4);   // byte rate
        writeLe(out, 2, 2);          // block align
        writeLe(out, 16, 2);         // bits per sample
        writeAscii(out, "data");
        writeLe(out, samples * 2, 4);
        for (int i = 0; i < samples; i++) {
            writeLe(out, (int) (8000 * Math.sin(2 * Math.PI * pitch * i / rate)), 2);
        }
        return out.toByteArray();
    }

    /** A plain PNG in a colour taken from the name; names ending in "h" are landscape. */
    private byte[] cover(String name) {
        if (!coverNames().contains(name)) {
            throw new NotFound();
        }
        int width = name.endsWith("h") ? 160 : 120;
        int height = name.endsWith("h") ? 90 : 160;
        int rgb = name.hashCode() & 0xFFFFFF;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            rows.write(0);           // no filter
            for (int x = 0; x < width; x++) {
                int shade = y < height / 5 ? 0x40 : 0;
                rows.write(Math.max(0, (rgb >> 16 & 0xFF) - shade));
                rows.write(Math.max(0, (rgb >> 8 & 0xFF) - shade));
                rows.write(Math.max(0, (rgb & 0xFF) - shade));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeBe(header, width);
        writeBe(header, height);
        header.write(8);             // bit depth
        header.write(2);             // RGB
        header.write(0);
        header.write(0);
        header.write(0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(0x89);
        writeAscii(png, "PNG\r\n\u001a\n");
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** Every cover the data names ("/covers/NAME.png"). */
    private Set<String> coverNames() {
        Set<String> names = new HashSet<>();
        Matcher m = COVER.matcher("");
        for (String s : data.toString().split("\"")) {
            if (m.reset(s).matches()) {
                names.add(m.group(1));
            }
        }
        return names;
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) {
        writeBe(png, body.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.writeBytes(typeBytes);
        png.writeBytes(body);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        writeBe(png, (int) crc.getValue());
    }

    // ---- HTTP ----

    /** Sends the bytes whole, or the part a "Range: bytes=..." header asks for (206). */
    private static void sendBytes(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            send(exchange, 200, type, bytes);
            return;
        }
        int total = bytes.length;
        int start;
        int end;
        if (m.group(1).isEmpty()) {  // the last N bytes
            start = Math.max(0, total - Integer.parseInt(m.group(2)));
            end = total - 1;
        } else {
            start = Integer.parseInt(m.group(1));
            end = m.group(2).isEmpty() ? total - 1 : Math.min(Integer.parseInt(m.group(2)), total - 1);
        }
        if (start >= total || start > end) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + total);
            send(exchange, 416, type, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        byte[] part = new byte[end - start + 1];
        System.arraycopy(bytes, start, part, 0, part.length);
        send(exchange, 206, type, part);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- JSON helpers ----

    private static JsonObject results(JsonElement results) {
        JsonObject d = new JsonObject();
        d.add("results", results);
        return d;
    }

    /** {"results": [...]} holding page "page" (from 1) of "page_size" (default 20); [] past the end. */
    private JsonObject page(List<JsonObject> items, JsonObject req) {
        int page = Math.max(1, num(req, "page", 1));
        int size = num(req, "page_size", 0) > 0 ? num(req, "page_size", 0) : 20;
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            results.add(items.get(i));
        }
        return results(results);
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, int value) {
        for (JsonElement e : list) {
            if (num(e.getAsJsonObject(), key, Integer.MIN_VALUE) == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int maxId(JsonObject question) {
        int max = num(question, "id", 0);
        for (JsonElement reply : question.getAsJsonArray("questions")) {
            max = Math.max(max, maxId(reply.getAsJsonObject()));
        }
        return max;
    }

    private static int num(JsonObject o, String key, int def) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : def;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private String abs(String path) {
        return path.startsWith("/") ? url() + path : path;
    }

    private static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static void writeLe(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >> (8 * i) & 0xFF);
        }
    }

    private static void writeBe(ByteArrayOutputStream out, int value) {
        for (int i = 3; i >= 0; i--) {
            out.write(value >> (8 * i) & 0xFF);
        }
    }

    /** Answered as {"sign":0,"d":{"message":...}}. */
    private static class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    private static class NotFound extends RuntimeException {
    }
}
