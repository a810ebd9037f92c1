/*
 * Stand-in for the app's backend: a small HTTP server (JDK HttpServer + Gson) that answers every
 * request the app sends (net/HttpService), at the same paths, with the same form fields, in the
 * JSON the util beans read ({"code":"00"|"99","message":..,"isOK":..,"map"|"list"|"url":..}).
 * Answers are computed from the request, from the state it keeps while running (users, codes,
 * cards, verifications, posts, favourites) and from stubs/server/data.json (banks, regions, loans,
 * financial products, help entries, posts, labels, version). It also serves the web pages of the
 * four web screens (/SposSystem/web/...), product pictures (/SposSystem/img/...) and the update
 * file named in the version answer. Requests the app never sends get no handler (404).
 *
 * Verification codes are random, printed to System.out and readable through lastCode(phone).
 * Run: StubServer.start(port) from a test, or main [port] (default 8099) from the command line.
 * The data file is the system property stub.server.data, else stubs/server/data.json found from
 * the working directory upwards.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** Version the version endpoint answers; null means the data file's ("1.0", the app's own). */
    private static volatile String versionOverride;

    /** Makes the version endpoint answer this version (e.g. "2.0" to offer an update); null restores the data file's. */
    public static void setVersion(String version) {
        versionOverride = version;
    }

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern CARD = Pattern.compile("\\d{12,19}");
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();

    // ---- state kept while running ----
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();            // phone|operator -> code
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>(); // phone -> last code sent
    private final Map<String, List<JsonObject>> cards = new HashMap<>();  // userId -> bound cards
    private final Map<String, Map<String, String>> verifications = new HashMap<>(); // userId -> submitted fields
    private final List<JsonObject> posts;                                 // data's posts, then new ones
    private final List<JsonObject> regions = new ArrayList<>();          // data's regions, flattened
    private final Map<String, byte[]> pictures = new HashMap<>();         // bbsId -> uploaded picture
    private final Map<String, Set<String>> favourites = new HashMap<>();  // userId -> loanProductIds
    private final Map<String, byte[]> placeholderImages = new ConcurrentHashMap<>();
    private int nextUserId = 10001;
    private int nextPostId;

    private static final class User {
        String userId, phone, pwd, createTime;
    }

    private interface Handler {
        Reply handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final Handler handler;

        Route(String method, Handler handler) {
            this.method = method;
            this.handler = handler;
        }
    }

    /** One request: its form/query fields and the base address built from its Host header. */
    private static final class Req {
        final Map<String, String> fields;
        final String base;

        Req(Map<String, String> fields, String base) {
            this.fields = fields;
            this.base = base;
        }

        String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static final class Reply {
        int status = 200;
        String type;
        byte[] body;
        String location;
    }

    // ======================================================================================
    // start / stop

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        StubServer s = start(port);
        System.out.println("[stub-server] listening on " + s.baseUrl() + "/");
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last verification code sent to this phone (any operator), or null; the log's twin. */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** What the user last submitted for verification (every field sent, plus submitTime), or null. */
    public synchronized Map<String, String> verification(String userId) {
        Map<String, String> v = verifications.get(userId);
        return v == null ? null : new LinkedHashMap<>(v);
    }

    private StubServer(int port) throws IOException {
        data = loadData();
        posts = objects("posts");
        for (JsonObject p : posts) nextPostId = Math.max(nextPostId, Integer.parseInt(str(p, "bbsId")));
        nextPostId++;
        flatten(data.getAsJsonArray("regions"), 1, "", regions);

        post("/SposSystem/epCode/appGetCode", this::getCode);
        post("/SposSystem/epUser/appRegister", this::register);
        post("/SposSystem/epUser/appLogin", this::login);
        post("/SposSystem/epUser/appQuickLogin", this::quickLogin);
        post("/SposSystem/city_api/appGetCity", this::regions);
        post("/SposSystem/bank_api/appGetBank", r -> json(list(ok(""), data.getAsJsonArray("banks"))));
        get("/SposSystem/epHelpCenter/appFindAll", this::help);
        post("/SposSystem/epAppVersion/appGetVersion", this::version);
        get("/SposSystem/epAppVersion/appGetUrl", this::webBase);
        get("/SposSystem/epAppVersion/appGetField", this::fields);
        post("/SposSystem/epUserPayAccount/appAddPayAccount", this::bindCard);
        post("/SposSystem/epUserPayAccount/appFindPayAccountByUserId", this::findCards);
        post("/lyqPhonePOSPInterface/merupdate", this::verify);
        post("/SposSystem/epLoanProduct/appFindHomeLoan", this::homeLoans);
        post("/SposSystem/epLoanProduct/appFindAllLoan", this::allLoans);
        get("/SposSystem/epFinancialProduct/appFindHomeFinancial", this::homeFinancials);
        post("/SposSystem/epFinancialProduct/appFindAllFinancial", this::allFinancials);
        post("/SposSystem/epBbs/appPost", this::newPost);
        post("/SposSystem/epBbs/appFindStickBbs", this::topPosts);
        get(str(data.getAsJsonObject("version"), "file"), this::updateFile);
        get("/SposSystem/web/board", this::boardPage);
        get("/SposSystem/web/post", this::postPage);
        get("/SposSystem/web/picture", this::picture);
        get("/SposSystem/web/loan", this::loanPage);
        get("/SposSystem/web/collect", this::collect);
        get("/SposSystem/web/collection", this::collectionPage);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::dispatch);
    }

    private void post(String path, Handler h) {
        routes.put(path, new Route("POST", h));
    }

    private void get(String path, Handler h) {
        routes.put(path, new Route("GET", h));
    }

    private static JsonObject loadData() throws IOException {
        String configured = System.getProperty("stub.server.data");
        File file = configured != null ? new File(configured) : null;
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); file == null && dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data.json");
            if (f.isFile()) file = f;
        }
        if (file == null || !file.isFile()) throw new IOException("stub server data file not found (stubs/server/data.json)");
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    // ======================================================================================
    // HTTP plumbing

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), fields);
            if ("POST".equals(ex.getRequestMethod())) {
                parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), fields);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Req req = new Req(fields, "http://" + (host != null ? host : "127.0.0.1:" + port()));
            Reply reply;
            Route route = routes.get(path);
            if (route == null && path.startsWith("/SposSystem/img/") && path.endsWith(".png")) {
                reply = placeholderImage(path);
            } else if (route == null) {
                reply = text(404, "not found");
            } else if (!route.method.equals(ex.getRequestMethod())) {
                reply = text(405, "method not allowed");
            } else {
                synchronized (this) {
                    reply = route.handler.handle(req);
                }
            }
            if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
            if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            byte[] b = ("server error: " + e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private Reply json(JsonObject o) {
        return bytes(200, "application/json;charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply bytes(int status, String type, byte[] body) {
        Reply r = new Reply();
        r.status = status;
        r.type = type;
        r.body = body;
        return r;
    }

    private static Reply text(int status, String s) {
        return bytes(status, "text/plain;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject answer(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("isOK", "00".equals(code));
        return o;
    }

    private static JsonObject ok(String message) {
        return answer("00", message);
    }

    private Reply refuse(String message) {
        return json(answer("99", message));
    }

    private static JsonObject list(JsonObject answer, JsonArray list) {
        answer.add("list", list);
        return answer;
    }

    private static JsonObject map(JsonObject answer, JsonObject map) {
        answer.add("map", map);
        return answer;
    }

    /** The objects of the data file's list under key (a fresh list; the objects are the data's). */
    private List<JsonObject> objects(String key) {
        return objects(data.getAsJsonArray(key));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first object whose key has this value, or null. */
    private static JsonObject find(List<JsonObject> in, String key, String value) {
        for (JsonObject o : in) if (str(o, key).equals(value)) return o;
        return null;
    }

    /** Null when userId names a known user, else the refusal text. */
    private String userProblem(String userId) {
        if (userId.isEmpty()) return "请先登录";
        return usersById.containsKey(userId) ? null : "用户不存在";
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** First number in a text ("0.05%" -> 0.05, "30分钟" -> 30), 0 when none. */
    private static double num(String s) {
        Matcher m = NUMBER.matcher(s == null ? "" : s);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ======================================================================================
    // users and codes

    private Reply getCode(Req r) {
        String phone = r.get("phone"), op = r.get("operator");
        if (!PHONE.matcher(phone).matches()) return refuse("手机号格式不正确");
        boolean known = usersByPhone.containsKey(phone);
        if ("1".equals(op)) {
            if (known) return refuse("手机号已注册");
        } else if ("2".equals(op) || "3".equals(op)) {
            if (!known) return refuse("用户不存在");
        } else {
            return refuse("参数错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + op, code);
        lastCodes.put(phone, code);
        System.out.println("[stub-server] verification code for " + phone + " (operator " + op + "): " + code);
        return json(ok("验证码已发送"));
    }

    /**
     * Null when the code is the one last sent to phone for operator, which is then used up; else
     * the refusal text. Callers check it last, so a used code always ends in success.
     */
    private String useCode(String phone, String op, String code) {
        String sent = codes.get(phone + "|" + op);
        if (code.isEmpty()) return "请输入验证码";
        if (sent == null) return "请先获取验证码";
        if (!sent.equals(code)) return "验证码错误";
        codes.remove(phone + "|" + op);
        return null;
    }

    private static String passwordProblem(String pwd) {
        if (pwd.isEmpty()) return "请输入密码";
        return pwd.length() < 6 || pwd.length() > 20 ? "密码长度为6-20位" : null;
    }

    private Reply register(Req r) {
        String op = r.get("operator"), phone = r.get("phone"), pwd = r.get("pwd"), code = r.get("code");
        if (!PHONE.matcher(phone).matches()) return refuse("手机号格式不正确");
        User user = usersByPhone.get(phone);
        String problem;
        if ("1".equals(op)) {
            if (user != null) return refuse("手机号已注册");
            if ((problem = passwordProblem(pwd)) != null) return refuse(problem);
            if ((problem = useCode(phone, op, code)) != null) return refuse(problem);
            user = new User();
            user.userId = String.valueOf(nextUserId++);
            user.phone = phone;
            user.pwd = pwd;
            user.createTime = now();
            usersByPhone.put(phone, user);
            usersById.put(user.userId, user);
            return json(ok("注册成功"));
        }
        if ("2".equals(op)) {
            if (user == null) return refuse("用户不存在");
            if ((problem = passwordProblem(pwd)) != null) return refuse(problem);
            if (!pwd.equals(r.get("repwd"))) return refuse("两次输入的密码不一致");
            if ((problem = useCode(phone, op, code)) != null) return refuse(problem);
            user.pwd = pwd;
            return json(ok("密码修改成功"));
        }
        return refuse("参数错误");
    }

    private Reply login(Req r) {
        String phone = r.get("phone"), pwd = r.get("pwd");
        if (phone.isEmpty()) return refuse("请输入手机号");
        User user = usersByPhone.get(phone);
        if (user == null) return refuse("用户不存在");
        if (pwd.isEmpty()) return refuse("请输入密码");
        if (!user.pwd.equals(pwd)) return refuse("密码错误");
        return signedIn(user);
    }

    private Reply quickLogin(Req r) {
        String phone = r.get("phone");
        if (phone.isEmpty()) return refuse("请输入手机号");
        User user = usersByPhone.get(phone);
        if (user == null) return refuse("用户不存在");
        String problem = useCode(phone, "3", r.get("code"));
        return problem != null ? refuse(problem) : signedIn(user);
    }

    /** The LoginBean answer: the user's profile in map. */
    private Reply signedIn(User user) {
        boolean verified = verifications.containsKey(user.userId);
        JsonObject map = new JsonObject();
        map.addProperty("userId", user.userId);
        map.addProperty("loginPhone", user.phone);
        map.addProperty("accountMoney", "0.00");
        map.addProperty("amId", "AM" + user.userId);
        map.addProperty("createTime", user.createTime);
        map.addProperty("integral", "0");
        map.addProperty("isReport", verified ? "1" : "0");
        map.addProperty("loginStatus", "1");
        map.addProperty("state", "1");
        map.addProperty("loginTime", now());
        map.addProperty("reportState", verified ? "1" : "0");
        return json(map(ok("登录成功"), map));
    }

    // ======================================================================================
    // regions, banks, help, version, labels, web address

    /** Adds the regions and their children to out as cityId, cityName, level ("1" province, "2" city, "3" county), parentId. */
    private static void flatten(JsonArray regions, int level, String parent, List<JsonObject> out) {
        for (JsonElement e : regions) {
            JsonObject r = e.getAsJsonObject();
            JsonObject f = new JsonObject();
            f.addProperty("cityId", str(r, "id"));
            f.addProperty("cityName", str(r, "name"));
            f.addProperty("level", String.valueOf(level));
            f.addProperty("parentId", parent);
            out.add(f);
            if (r.has("children")) flatten(r.getAsJsonArray("children"), level + 1, str(r, "id"), out);
        }
    }

    private JsonObject region(String id) {
        return find(regions, "cityId", id);
    }

    private Reply regions(Req r) {
        String level = r.get("leveltype"), parent = r.get("cityParentId");
        if (!level.matches("[123]") && parent.isEmpty()) return refuse("参数错误");
        if (!parent.isEmpty() && region(parent) == null) return refuse("地区不存在");
        JsonArray out = new JsonArray();
        for (JsonObject reg : regions) {
            if (!level.isEmpty() && !str(reg, "level").equals(level)) continue;
            if (!parent.isEmpty() && !str(reg, "parentId").equals(parent)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("cityId", str(reg, "cityId"));
            item.addProperty("cityName", str(reg, "cityName"));
            out.add(item);
        }
        return json(list(ok(""), out));
    }

    private JsonObject bank(String id) {
        return find(objects("banks"), "bankId", id);
    }

    private Reply help(Req r) {
        List<JsonObject> entries = objects("help");
        entries.sort(Comparator.comparingDouble(e -> num(str(e, "orderNo"))));
        JsonArray out = new JsonArray();
        entries.forEach(out::add);
        return json(list(ok(""), out));
    }

    private String currentVersion() {
        String v = versionOverride;
        return v != null ? v : str(data.getAsJsonObject("version"), "version");
    }

    private Reply version(Req r) {
        JsonObject v = data.getAsJsonObject("version");
        String pkg = r.get("packageName");
        if (pkg.isEmpty()) return refuse("参数错误");
        if (!pkg.equals(str(v, "packageName"))) return refuse("未找到该应用");
        JsonObject map = new JsonObject();
        map.addProperty("avId", v.get("id").getAsInt());
        map.addProperty("avVerion", currentVersion());
        map.addProperty("avPackage", pkg);
        map.addProperty("avState", v.get("state").getAsInt());
        map.addProperty("avForce", v.get("force").getAsInt());
        map.addProperty("avUrl", r.base + str(v, "file"));
        map.addProperty("avContent", str(v, "content"));
        map.addProperty("avRemark", str(v, "remark"));
        return json(map(ok(""), map));
    }

    /** The update package (a small stand-in file, not an installable APK). */
    private Reply updateFile(Req r) {
        String body = "update package stand-in for " + str(data.getAsJsonObject("version"), "packageName")
                + ", version " + currentVersion() + "\n";
        return bytes(200, "application/vnd.android.package-archive", body.getBytes(StandardCharsets.UTF_8));
    }

    private Reply fields(Req r) {
        return json(map(ok(""), data.getAsJsonObject("fields")));
    }

    private Reply webBase(Req r) {
        JsonObject o = ok("");
        o.addProperty("url", r.base + "/SposSystem/web/");
        return json(o);
    }

    // ======================================================================================
    // cards and verification

    private Reply bindCard(Req r) {
        String userId = r.get("userId"), number = r.get("bankNumber").replace(" ", "");
        String problem = userProblem(userId);
        if (problem != null) return refuse(problem);
        JsonObject bank = bank(r.get("bankId"));
        if (bank == null) return refuse("请选择开户行");
        if (!CARD.matcher(number).matches()) return refuse("银行卡号格式不正确");
        if (r.get("accountName").isEmpty()) return refuse("请输入开户名");
        if (!PHONE.matcher(r.get("bankPhone")).matches()) return refuse("手机号格式不正确");
        List<JsonObject> mine = cards.computeIfAbsent(userId, k -> new ArrayList<>());
        for (JsonObject c : mine) if (str(c, "bankNumber").equals(number)) return refuse("该银行卡已绑定");
        JsonObject card = new JsonObject();
        card.addProperty("bankName", str(bank, "bankName"));
        card.addProperty("bankNumber", number);
        card.addProperty("userId", userId);
        card.addProperty("accountName", r.get("accountName"));
        mine.add(card);
        return json(ok("绑定成功"));
    }

    private Reply findCards(Req r) {
        String userId = r.get("userId"), problem = userProblem(userId);
        if (problem != null) return refuse(problem);
        JsonArray out = new JsonArray();
        for (JsonObject c : cards.getOrDefault(userId, Collections.<JsonObject>emptyList())) out.add(c);
        return json(list(ok(""), out));
    }

    private Reply verify(Req r) {
        String userId = r.get("userId"), problem = userProblem(userId);
        if (problem != null) return refuse(problem);
        if (r.get("crpNm").isEmpty()) return refuse("请输入姓名");
        if (!ID_NUMBER.matcher(r.get("crpIdNo")).matches()) return refuse("身份证号格式不正确");
        JsonObject prov = region(r.get("mercProv")), city = region(r.get("mercCity")), area = region(r.get("mercArea"));
        if (prov == null || city == null || area == null || !"1".equals(str(prov, "level"))
                || !str(city, "parentId").equals(str(prov, "cityId")) || !str(area, "parentId").equals(str(city, "cityId"))) {
            return refuse("请选择省市区");
        }
        if (r.get("regAddr").isEmpty()) return refuse("请输入详细地址");
        if (!CARD.matcher(r.get("accountNo").replace(" ", "")).matches()) return refuse("银行卡号格式不正确");
        if (!PHONE.matcher(r.get("reservedPhone")).matches()) return refuse("手机号格式不正确");
        if (bank(r.get("bankCode")) == null) return refuse("请选择开户行");
        if (!EMAIL.matcher(r.get("contactEmail")).matches()) return refuse("邮箱格式不正确");
        for (String img : new String[]{"crpAboveImg", "crpBelowImg", "bankcardAboveImg", "bankcardBelowImg"}) {
            if (r.get(img).isEmpty()) return refuse("请上传四张照片");
        }
        Map<String, String> v = new LinkedHashMap<>(r.fields);
        v.put("submitTime", now());
        verifications.put(userId, v);
        return json(ok("提交成功,请等待审核"));
    }

    // ======================================================================================
    // loans and financial products

    private static final Set<String> INTERNAL = new LinkedHashSet<>(Arrays.asList("labelIds", "cities", "home"));

    /** A product as the beans read it: internal keys dropped, picture paths made absolute. */
    private static JsonObject published(JsonObject product, String base) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : product.entrySet()) {
            if (INTERNAL.contains(e.getKey())) continue;
            String v = e.getValue().getAsString();
            o.addProperty(e.getKey(), e.getKey().endsWith("Picture") && v.startsWith("/") ? base + v : v);
        }
        return o;
    }

    private JsonObject loan(String id) {
        return find(objects("loans"), "loanProductId", id);
    }

    /** The entries of loanFilters.kind (labels, quotas, periods). */
    private List<JsonObject> filters(String kind) {
        return objects(data.getAsJsonObject("loanFilters").getAsJsonArray(kind));
    }

    private static boolean home(JsonObject p) {
        return p.has("home") && p.get("home").getAsBoolean();
    }

    private static String cityKey(String name) {
        return name.trim().replaceAll("[市省]$", "");
    }

    private Reply homeLoans(Req r) {
        String city = cityKey(r.get("cityName"));
        JsonArray out = new JsonArray();
        for (JsonObject l : objects("loans")) {
            if (!home(l)) continue;
            boolean served = city.isEmpty();
            for (JsonElement c : l.getAsJsonArray("cities")) {
                served |= "全国".equals(c.getAsString()) || cityKey(c.getAsString()).equals(city);
            }
            if (served) out.add(published(l, r.base));
        }
        return json(list(ok(""), out));
    }

    private Reply homeFinancials(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject f : objects("financials")) if (home(f)) out.add(published(f, r.base));
        return json(list(ok(""), out));
    }

    /** The filter entry with this id from loanFilters.kind, null for "" / "0" (no filter). */
    private JsonObject filter(String kind, String id) {
        if (id.isEmpty() || "0".equals(id)) return null;
        JsonObject f = find(filters(kind), "id", id);
        if (f == null) throw new IllegalArgumentException("筛选条件不存在");
        return f;
    }

    /** True when [lo, hi] (the product's range) overlaps the filter's [min, max) range. */
    private static boolean overlaps(double lo, double hi, JsonObject f, String minKey, String maxKey) {
        double min = f.get(minKey).getAsDouble();
        return hi >= min && (!f.has(maxKey) || lo < f.get(maxKey).getAsDouble());
    }

    /** Days in the unit a type field names: "1" day, "2" month (30), "3" year (360). */
    private static int unitDays(String type) {
        return "3".equals(type) ? 360 : "2".equals(type) ? 30 : 1;
    }

    private static double days(JsonObject loan, String key) {
        return num(str(loan, key)) * unitDays(str(loan, "lendTimeType"));
    }

    /** Lending speed in minutes ("30分钟", "2小时", "3天"). */
    private static double speedMinutes(JsonObject loan) {
        String s = str(loan, "lendingSpeed");
        return num(s) * (s.contains("天") ? 1440 : s.contains("小时") ? 60 : 1);
    }

    /** The rate per day, whatever rateType ("1" day, "2" month, "3" year) it is quoted in. */
    private static double dailyRate(JsonObject loan) {
        return num(str(loan, "loanRate")) / unitDays(str(loan, "rateType"));
    }

    private Reply allLoans(Req r) {
        JsonObject label, quota, period;
        try {
            label = filter("labels", r.get("labelId"));
            quota = filter("quotas", r.get("screenQuotaId"));
            period = filter("periods", r.get("screenPeriodId"));
        } catch (IllegalArgumentException e) {
            return refuse(e.getMessage());
        }
        String sort = r.get("sortType"), name = r.get("loanProductName").toLowerCase();
        Comparator<JsonObject> order;
        if (sort.isEmpty() || "0".equals(sort)) {          // default: most applied first
            order = Comparator.comparingDouble(l -> -num(str(l, "applyNumber")));
        } else if ("1".equals(sort)) {                      // fastest lending first
            order = Comparator.comparingDouble(StubServer::speedMinutes);
        } else if ("2".equals(sort)) {                      // lowest rate first
            order = Comparator.comparingDouble(StubServer::dailyRate);
        } else if ("3".equals(sort)) {                      // highest amount first
            order = Comparator.comparingDouble(l -> -num(str(l, "maxQuota")));
        } else {
            return refuse("排序方式不存在");
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject l : objects("loans")) {
            if (label != null && !l.getAsJsonArray("labelIds").contains(label.get("id"))) continue;
            if (quota != null && !overlaps(num(str(l, "minQuota")), num(str(l, "maxQuota")), quota, "min", "max")) continue;
            if (period != null && !overlaps(days(l, "minLendTime"), days(l, "maxLendTime"), period, "minDays", "maxDays")) continue;
            if (!name.isEmpty() && !str(l, "loanProductName").toLowerCase().contains(name)) continue;
            hits.add(l);
        }
        hits.sort(order.thenComparingDouble(l -> num(str(l, "loanProductId"))));
        return page(r, hits, "暂无符合条件的产品");
    }

    private Reply allFinancials(Req r) {
        String status = r.get("rasingStatus");             // "1" raising, "2" sold out, "" / "0" all
        if (!status.matches("[012]?")) return refuse("参数错误");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : objects("financials")) {
            boolean raising = num(str(f, "surplusAmount")) > 0;
            if ("1".equals(status) && !raising || "2".equals(status) && raising) continue;
            hits.add(f);
        }
        return page(r, hits, "暂无理财产品");
    }

    /**
     * One page of hits: the int field pageSize is the page number (1-based) and pageNumber the
     * page length (default 10). Past the end the answer is "00" with no list, which the screens
     * read as "all loaded".
     */
    private Reply page(Req r, List<JsonObject> hits, String noneMessage) {
        int page = (int) Math.max(1, num(r.get("pageSize")));
        int size = (int) num(r.get("pageNumber"));
        if (size < 1) size = 10;
        int from = (page - 1) * size;
        if (from >= hits.size()) return json(ok(hits.isEmpty() ? noneMessage : "已加载全部数据"));
        JsonArray out = new JsonArray();
        for (JsonObject h : hits.subList(from, Math.min(hits.size(), from + size))) out.add(published(h, r.base));
        return json(list(ok(""), out));
    }

    // ======================================================================================
    // community

    private Reply newPost(Req r) {
        String type = r.get("epBbsType"), userId = r.get("userId"), content = r.get("content");
        if (!type.matches("[1-4]")) return refuse("请选择类型");
        if (content.isEmpty()) return refuse("请输入发帖内容");
        if (userId.isEmpty()) return refuse("请先登录");
        byte[] picture = null;
        if (!r.get("poctureUrl").isEmpty()) {
            try {
                picture = Base64.getMimeDecoder().decode(r.get("poctureUrl"));
            } catch (IllegalArgumentException e) {
                return refuse("图片格式不正确");
            }
        }
        User user = usersById.get(userId);
        String firstLine = content.split("\n", 2)[0];
        JsonObject p = new JsonObject();
        p.addProperty("bbsId", String.valueOf(nextPostId++));
        p.addProperty("bbsType", type);
        p.addProperty("title", firstLine.length() > 20 ? firstLine.substring(0, 20) + "…" : firstLine);
        p.addProperty("content", content);
        p.addProperty("nickName", user != null ? user.phone.substring(0, 3) + "****" + user.phone.substring(7) : "用户" + userId);
        p.addProperty("userId", userId);
        p.addProperty("createTime", now().substring(0, 16));
        p.addProperty("stick", false);
        p.addProperty("refine", false);
        if (picture != null) pictures.put(str(p, "bbsId"), picture);
        posts.add(p);
        return json(ok("发帖成功"));
    }

    private Reply topPosts(Req r) {
        boolean refinedOnly = "1".equals(r.get("isRefine"));
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject p : posts) {
            if (!p.get("stick").getAsBoolean() || refinedOnly && !p.get("refine").getAsBoolean()) continue;
            top.add(p);
        }
        top.sort(Comparator.comparing((JsonObject p) -> str(p, "createTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : top) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"bbsId", "title", "content", "nickName", "createTime"}) row.addProperty(k, str(p, k));
            row.addProperty("pictureUrl", pictures.containsKey(str(p, "bbsId"))
                    ? r.base + "/SposSystem/web/picture?bbsId=" + str(p, "bbsId") : "");
            out.add(row);
        }
        return json(list(ok(""), out));
    }

    // ======================================================================================
    // web pages (relative links: every page lives under /SposSystem/web/)

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Reply html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>\n" + body + "\n</body></html>";
        return bytes(status, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private Reply boardPage(Req r) {
        String type = r.get("type");
        if (!type.matches("[1-4]")) return html(404, "板块不存在", "");
        List<JsonObject> board = new ArrayList<>();
        for (JsonObject p : posts) if (str(p, "bbsType").equals(type)) board.add(p);
        board.sort(Comparator.comparingDouble((JsonObject p) -> num(str(p, "bbsId"))).reversed());
        StringBuilder b = new StringBuilder("<ul>\n");
        for (JsonObject p : board) {
            b.append("<li><a href=\"post?bbsId=").append(enc(str(p, "bbsId"))).append("\">").append(esc(str(p, "title")))
                    .append("</a> <small>").append(esc(str(p, "nickName"))).append(" ").append(esc(str(p, "createTime")))
                    .append("</small></li>\n");
        }
        b.append("</ul>");
        return html(200, str(data.getAsJsonObject("fields"), "BBS" + type), board.isEmpty() ? "<p>暂无帖子</p>" : b.toString());
    }

    private Reply postPage(Req r) {
        JsonObject p = find(posts, "bbsId", r.get("bbsId"));
        if (p == null) return html(404, "帖子不存在", "");
        String id = str(p, "bbsId");
        String body = "<p><small>" + esc(str(p, "nickName")) + " " + esc(str(p, "createTime")) + "</small></p>\n<p>"
                + esc(str(p, "content")).replace("\n", "<br>") + "</p>"
                + (pictures.containsKey(id) ? "\n<img src=\"picture?bbsId=" + enc(id) + "\" style=\"max-width:100%\">" : "")
                + "\n<p><a href=\"board?type=" + enc(str(p, "bbsType")) + "\">返回板块</a></p>";
        return html(200, str(p, "title"), body);
    }

    private Reply picture(Req r) {
        byte[] img = pictures.get(r.get("bbsId"));
        if (img == null) return text(404, "not found");
        boolean png = img.length > 3 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G';
        return bytes(200, png ? "image/png" : "image/jpeg", img);
    }

    private Reply loanPage(Req r) {
        JsonObject l = loan(r.get("loanProductId"));
        if (l == null) return html(404, "产品不存在", "");
        String id = str(l, "loanProductId"), userId = r.get("userId");
        String unit = "2".equals(str(l, "lendTimeType")) ? "个月" : "天";
        StringBuilder labels = new StringBuilder();
        for (JsonObject label : filters("labels")) {
            if (l.getAsJsonArray("labelIds").contains(label.get("id"))) labels.append(" [").append(esc(str(label, "name"))).append("]");
        }
        StringBuilder b = new StringBuilder();
        b.append("<img src=\"").append(esc(r.base + str(l, "productPicture"))).append("\" width=\"80\" height=\"80\">\n");
        b.append("<p>").append(esc(str(l, "businessName"))).append(labels).append("</p>\n<table>\n");
        b.append("<tr><td>额度</td><td>").append(esc(str(l, "minQuota") + "~" + str(l, "maxQuota"))).append("元</td></tr>\n");
        b.append("<tr><td>期限</td><td>").append(esc(str(l, "minLendTime") + "~" + str(l, "maxLendTime"))).append(unit).append("</td></tr>\n");
        b.append("<tr><td>").append(esc(str(l, "rateTypeName"))).append("</td><td>").append(esc(str(l, "loanRate"))).append("</td></tr>\n");
        b.append("<tr><td>放款速度</td><td>").append(esc(str(l, "lendingSpeed"))).append("</td></tr>\n");
        b.append("<tr><td>申请人数</td><td>").append(esc(str(l, "applyNumber"))).append("</td></tr>\n</table>\n");
        b.append("<p>").append(esc(str(l, "introduction"))).append("</p>\n");
        if (usersById.containsKey(userId)) {
            boolean saved = favourites.getOrDefault(userId, Collections.<String>emptySet()).contains(id);
            b.append(saved ? "<p>已收藏</p>" : "<p><a href=\"collect?userId=" + enc(userId) + "&amp;loanProductId=" + enc(id) + "\">收藏</a></p>");
        }
        return html(200, str(l, "loanProductName"), b.toString());
    }

    /** The loan page's "收藏" link: adds the loan to the user's favourites, back to the loan page. */
    private Reply collect(Req r) {
        String userId = r.get("userId"), id = r.get("loanProductId");
        if (!usersById.containsKey(userId)) return html(404, "用户不存在", "");
        if (loan(id) == null) return html(404, "产品不存在", "");
        favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(id);
        Reply reply = bytes(302, null, new byte[0]);
        reply.location = "loan?loanProductId=" + enc(id) + "&userId=" + enc(userId);
        return reply;
    }

    private Reply collectionPage(Req r) {
        String userId = r.get("userId");
        if (!usersById.containsKey(userId)) return html(404, "用户不存在", "");
        Set<String> ids = favourites.getOrDefault(userId, Collections.<String>emptySet());
        if (ids.isEmpty()) return html(200, "我的收藏", "<p>暂无收藏</p>");
        StringBuilder b = new StringBuilder("<ul>\n");
        for (String id : ids) {
            JsonObject l = loan(id);
            b.append("<li><a href=\"loan?loanProductId=").append(enc(id)).append("&amp;userId=").append(enc(userId)).append("\">")
                    .append(esc(str(l, "loanProductName"))).append("</a> <small>").append(esc(str(l, "minQuota") + "~" + str(l, "maxQuota")))
                    .append("元</small></li>\n");
        }
        return html(200, "我的收藏", b.append("</ul>").toString());
    }

    /** A plain square PNG for a product picture path, its colour taken from the path. */
    private Reply placeholderImage(String path) throws IOException {
        byte[] png = placeholderImages.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            placeholderImages.put(path, png);
        }
        return bytes(200, "image/png", png);
    }
}
