// Stand-in for the app's web API (the native_app/v1|v2 paths under Environment.getApiUrl() and the
// {region}/api/native-app/v5/{locale}/... paths under getBaseUrl()), for the fit finder's v2 paths (My Size Assist),
// and for Firebase Remote Config's fetch, for local runs and tests only.
// It listens on 127.0.0.1, answers from the JSON files in stubs/server/data/ and keeps baskets,
// favorites, coupon use, device tokens and logins in memory, per server instance.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ApiStubServer {

    static final String SESSION_HEADER = "Fr-App-Session-Id";
    /** The web site's address for the app's region and language: CMS links to site pages are full URLs under it. */
    static final String WEB_BASE = "https://www.brand-one.example/my/en";
    static final String TOKEN_HEADER = "Authorization";
    /** Where the web login page sends the app back (the app's login_scheme). */
    static final String LOGIN_CALLBACK = "exampleapp://login/callback";

    private static final Pattern V5 = Pattern.compile("^/([a-z]{2})/api/(?:native-app/v5|commerce/v3|typeahead-proxy/v1)/([^/]+)/(.+)$");
    private static final Pattern V1 = Pattern.compile("^/(?:native_app/v[12]/)?([a-z]+)/([a-z]{2})/(.+)$");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final int requestedPort;
    private final Path dataDir;
    private HttpServer server;
    private int boundPort;

    // data files
    private JsonArray products;
    private JsonObject categories;
    private JsonArray stores;
    private JsonObject cms;
    private HttpsServer tlsServer;
    private int tlsPort;
    private JsonArray coupons;
    private JsonArray messages;
    private JsonObject account;
    private final Map<String, JsonObject> productById = new LinkedHashMap<>();
    private JsonObject gtins; // a SKU's barcode (GTIN-13) -> its l2Id
    private final Map<String, JsonObject[]> l2Index = new LinkedHashMap<>(); // l2Id -> product, color, size

    // state kept per server instance
    private final AtomicInteger counter = new AtomicInteger();
    private final Map<String, String> sessionMember = new HashMap<>();      // session id -> member id once logged in
    private final Map<String, String> tokenMember = new HashMap<>();        // access token -> member id
    private final Map<String, String> basketOwner = new HashMap<>();        // basket id -> owner
    private final Map<String, String> ownerBasket = new HashMap<>();        // owner -> basket id
    private final Map<String, LinkedHashMap<String, Integer>> baskets = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> favorites = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> backInStock = new HashMap<>(); // owner -> ids registered for an alert
    private final Map<String, Set<String>> usedCoupons = new HashMap<>();
    private final Map<String, Set<String>> readCoupons = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();       // device hash -> last body
    private final Map<String, JsonObject> deviceSettings = new HashMap<>();
    private final Map<String, Integer> helpful = new HashMap<>();
    private final Map<String, Integer> reports = new HashMap<>();          // review id -> abuse reports received
    private final Set<String> seeded = new HashSet<>();
    private final Set<String> payOnboarded = new HashSet<>();              // owners who finished the pay onboarding
    private final Map<String, String> payDevice = new HashMap<>();         // owner -> the device registered for pay
    private final Map<String, JsonObject> payOptions = new HashMap<>();    // owner -> its registered payment options
    private JsonObject garments; // the fit finder's size tables: productId -> sizes, smallest first
    private JsonObject estimations; // the fit finder's estimation token (its widget's) -> the body data estimated
    private JsonObject banks; // {"banks": [...]}: code, name, type ("1" city bank, "2" regional), status ("1" takes registrations), terms_url
    private JsonObject remoteConfig; // the remote config's parameters, as its console exports them: key -> {"defaultValue": {"value": ...}}
    private final Map<String, Integer> payRegistrations = new HashMap<>(); // owner -> payment option registrations started
    private final Map<String, String[]> loginCodes = new HashMap<>();      // web login's authorization code -> {code challenge, member}, used once
    private final Map<String, String> sessionDevice = new HashMap<>();     // session id -> the device hash it was issued for
    private final Map<String, String> deviceMember = new HashMap<>();      // device hash -> member whose web account it linked

    public ApiStubServer(int port, Path dataDir) {
        this.requestedPort = port;
        this.dataDir = dataDir;
    }

    public ApiStubServer(int port) {
        this(port, findDataDir());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiStubServer stub = args.length > 1 ? new ApiStubServer(port, Paths.get(args[1])) : new ApiStubServer(port);
        stub.start();
        System.out.println(stub.url());
    }

    /** The data dir: system property apistub.data, else stubs/server/data found from the working dir up. */
    static Path findDataDir() {
        String prop = System.getProperty("apistub.data");
        if (prop != null) return Paths.get(prop);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dapistub.data");
    }

    public synchronized void start() throws IOException {
        products = read("products.json").getAsJsonObject().getAsJsonArray("products");
        gtins = read("products.json").getAsJsonObject().getAsJsonObject("gtins");
        categories = read("categories.json").getAsJsonObject();
        stores = read("stores.json").getAsJsonObject().getAsJsonArray("stores");
        cms = read("cms.json").getAsJsonObject();
        coupons = read("coupons.json").getAsJsonObject().getAsJsonArray("coupons");
        messages = read("messages.json").getAsJsonObject().getAsJsonArray("messages");
        account = read("account.json").getAsJsonObject();
        banks = read("banks.json").getAsJsonObject();
        remoteConfig = read("remoteconfig.json").getAsJsonObject().getAsJsonObject("parameters");
        JsonObject fitFinder = read("fitfinder.json").getAsJsonObject();
        garments = fitFinder.getAsJsonObject("garments");
        estimations = fitFinder.getAsJsonObject("estimations");
        // Lists, searches and counts hold "products"; the "unlisted" ones are reached by their id (a product link) alone.
        JsonArray all = new JsonArray();
        all.addAll(products);
        all.addAll(read("products.json").getAsJsonObject().getAsJsonArray("unlisted"));
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            productById.put(str(p, "productId"), p);
            for (JsonElement c : p.getAsJsonArray("colors")) {
                for (JsonElement s : p.getAsJsonArray("sizes")) {
                    l2Index.put(l2Id(p, c.getAsJsonObject(), s.getAsJsonObject()),
                            new JsonObject[]{p, c.getAsJsonObject(), s.getAsJsonObject()});
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
        boundPort = server.getAddress().getPort();
        // The CMS's media (its "src" values) are loaded over https only, as the app upgrades each to https: the same
        // answers also go out over TLS, on a port of their own, with the certificate in data/tls.p12.
        tlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(tlsContext(true)));
        tlsServer.createContext("/", this::handle);
        tlsServer.start();
        tlsPort = tlsServer.getAddress().getPort();
    }

    /**
     * For the server (keys from data/tls.p12), or for a client that trusts the server's certificate alone, as a device
     * that has it installed would.
     */
    public SSLContext tlsContext(boolean server) throws IOException {
        try {
            char[] pass = "apistub".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(dataDir.resolve("tls.p12"))) {
                keys.load(in, pass);
            }
            SSLContext context = SSLContext.getInstance("TLS");
            if (server) {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, pass);
                context.init(kmf.getKeyManagers(), null, null);
            } else {
                KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null, null);
                trusted.setCertificateEntry("apistub", keys.getCertificate("stub"));
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(trusted);
                context.init(null, tmf.getTrustManagers(), null);
            }
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Stops outside the lock: a request still being answered holds it, and stopping waits for that request. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
        HttpsServer tls;
        synchronized (this) {
            tls = tlsServer;
            tlsServer = null;
        }
        if (tls != null) tls.stop(0);
    }

    public int port() {
        return boundPort;
    }

    /** The bound URL with a trailing slash, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The same answers over TLS (the web pages' https host), with a trailing slash, e.g. https://127.0.0.1:40124/ */
    public String secureUrl() {
        return "https://127.0.0.1:" + tlsPort + "/";
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- request plumbing

    /** One request: method, the path after the API prefix, query, body, and who is asking. */
    final class Call {
        final HttpExchange ex;
        final String method;
        final String tail;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonElement body;
        final boolean v1;
        String session;
        String member;

        Call(HttpExchange ex, String tail, boolean v1) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.tail = tail;
            this.v1 = v1;
            addPairs(ex.getRequestURI().getRawQuery());
            byte[] bytes;
            try (InputStream in = ex.getRequestBody()) {
                bytes = in.readAllBytes();
            }
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            // A web page's form sends its fields so: they are read as the query's.
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) addPairs(text);
            JsonElement parsed = JsonNull.INSTANCE;
            if (!text.isEmpty()) {
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    parsed = JsonNull.INSTANCE;
                }
            }
            this.body = parsed;
            String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
            if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
            session = ex.getRequestHeaders().getFirst(SESSION_HEADER);
            if (session == null || session.isEmpty()) {
                session = "S" + UUID.randomUUID().toString().replace("-", "");
                ex.getResponseHeaders().set(SESSION_HEADER, session);
            }
            member = token != null ? tokenMember.get(token) : null;
            if (member == null) member = sessionMember.get(session);
        }

        private void addPairs(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.merge(k, v, (a, b) -> a + "," + b);
            }
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String key, int fallback) {
            try {
                return q(key) == null ? fallback : Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** Baskets, favorites and the rest belong to the member when logged in, else to the device session. */
        String owner() {
            return member != null ? member : "guest:" + session;
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final String id;
        final int code;   // the body's error code: the status, unless the refusal names its own

        ApiError(int status, String id, String message) {
            this(status, status, id, message);
        }

        ApiError(int status, int code, String id, String message) {
            super(message);
            this.status = status;
            this.id = id;
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Object result;
            synchronized (this) {
                result = route(ex, path);
            }
            if (result instanceof byte[]) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                send(ex, 200, (byte[]) result);
            } else if (result == null) {
                ex.sendResponseHeaders(204, -1);
            } else if (result instanceof Page && ((Page) result).location != null) {
                ex.getResponseHeaders().set("Location", ((Page) result).location);
                ex.sendResponseHeaders(302, -1);
            } else if (result instanceof Page) {
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                send(ex, 200, ((Page) result).html.getBytes(StandardCharsets.UTF_8));
            } else if (result instanceof Bare) {
                sendJson(ex, 200, ((Bare) result).body);
            } else {
                JsonObject env = new JsonObject();
                env.addProperty("status", "ok");
                env.add("result", (JsonElement) result);
                sendJson(ex, 200, env);
            }
        } catch (ApiError e) {
            sendError(ex, e.status, e.code, e.id, e.getMessage());
        } catch (RuntimeException e) {
            sendError(ex, 500, 500, "INTERNAL_ERROR", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void sendError(HttpExchange ex, int status, int code, String id, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("id", id);
        error.addProperty("message", message);
        JsonObject env = new JsonObject();
        env.addProperty("status", "nok");
        env.add("error", error);
        sendJson(ex, status, env);
    }

    private void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/images/") && ex.getRequestMethod().equalsIgnoreCase("GET")) {
            return image(path.substring("/images/".length()));
        }
        if (path.startsWith("/v2/")) return fitFinder(new Call(ex, path.substring("/v2/".length()), false));
        // Any project id and any request body are taken and no API key is checked here, unlike
        // Firebase's fetch, which refuses a call without a valid key for the project.
        if (path.matches("/v1/projects/[^/]+/namespaces/firebase:fetch")) return remoteConfigFetch();
        Matcher m = V5.matcher(path);
        Call call;
        if (m.matches()) {
            call = new Call(ex, m.group(3), false);
        } else {
            Matcher m1 = V1.matcher(path);
            if (!m1.matches()) throw notFound(path);
            call = new Call(ex, m1.group(3), true);
        }
        String[] seg = call.tail.split("/");
        String t = call.tail;
        String method = call.method;

        // catalogue
        if (t.equals("products") || t.equals("search/products")) return search(call);
        if (t.equals("products/taxonomies")) return taxonomies(call);
        if (t.equals("mapping/category")) return mapping();
        if (t.equals("products/recommendations") || t.equals("products/recommendation")) return recommendations(call);
        if (t.equals("typeahead")) return typeahead(call);
        if (t.equals("trending-words")) return trendingWords();
        if (t.startsWith("products/details/") && seg.length == 3) return detail(product(seg[2]));
        if (t.startsWith("l3s/") && seg.length == 2 && !call.v1) return scannedSku(seg[1]);
        if ((t.startsWith("l3s/") && seg.length == 2) || (t.startsWith("products/l3s/") && seg.length == 3)) {
            return barcode(seg[seg.length - 1]);
        }
        if (seg[0].equals("products") && seg.length >= 3 && seg[2].equals("price-groups")) {
            JsonObject p = product(seg[1]);
            if (seg.length == 4) return detail(p);
            String rest = String.join("/", Arrays.copyOfRange(seg, 4, seg.length));
            switch (rest) {
                case "prices": return prices(p);
                case "stock": return stock(p, call.q("storeId"));
                case "similar-products": return similar(p);
                case "stores/stock": return storeStockByProduct(p, call.q("storeIds"));
                default: throw notFound(path);
            }
        }
        if (seg[0].equals("products") && seg.length == 3 && (seg[2].equals("styles") || seg[2].equals("sh-styles") || seg[2].equals("sb-styles"))) {
            return styles(product(seg[1]), seg[2]);
        }
        if (t.equals("styles/images/sh/normal") || t.equals("styles/images/sb/normal")) return page(new JsonArray(), 0, call);
        if ((seg[0].equals("products") && seg.length == 3 && seg[2].equals("reviews"))
                || (t.startsWith("reviews/products/") && seg.length == 3)) {
            return reviews(product(seg[0].equals("products") ? seg[1] : seg[2]), call);
        }
        // An abuse report on a review (v2 feedback with that type): counted for the review, answered with its counts.
        if (seg[0].equals("feedback") && seg.length == 2 && method.equals("POST")
                && "REPORT_ABUSE".equals(strOr(obj(call.body), "feedbackType", ""))) return reportAbuse(seg[1]);
        // Other feedback (a like) on a review by the v2 API's numeric id: as on its data id.
        if (seg[0].equals("feedback") && seg.length == 2 && method.equals("POST") && seg[1].matches("\\d+")) return feedback(dataReviewId(seg[1]));
        if (seg[0].equals("feedback") && seg.length == 2 && method.equals("POST")) return feedback(seg[1]);

        // cms
        if (t.equals("cms/layouts") && call.q("includeOnly") != null) return cmsLayout(call.q("includeOnly"));
        if (t.equals("cms") || t.equals("cms/items") || t.equals("cms/pdp/items") || t.equals("cms/message/new-items") || t.equals("cms/layouts")) {
            return cmsPage(call, t);
        }
        if (t.equals("cms/membership-banners")) return membershipBanners(call);

        // stores and inventory
        if (t.equals("stores") || t.equals("search/new-stores")) return storeList(call, null);
        // The v5 recommended stores are the list itself (the v1 search's a page of them).
        if (t.equals("recommended-stores") && !call.v1) return recommendedStores(call).getAsJsonArray("items");
        if (t.equals("recommended-stores") || t.equals("search/recommendedStores")) return recommendedStores(call);
        if (t.equals("stores/areas") || t.equals("stores/new-areas")) return areas(call);
        if (seg[0].equals("l2s") && seg.length == 3 && seg[2].equals("stores")) return storeList(call, seg[1]);
        if (seg[0].equals("stores") && seg.length == 4 && t.endsWith("/products/ranking")) return ranking(store(seg[1]), call);
        if (t.startsWith("stores/new-details/") && seg.length == 3) return storeJson(store(seg[2]), call.v1, null);
        if (seg[0].equals("stores") && seg.length == 2) return storeJson(store(seg[1]), call.v1, null);
        if (t.equals("inventories/l2s")) return inventoriesL2s(call);
        if (t.equals("inventories/stores")) return inventoriesStores(call);

        // favorites
        if (t.equals("favorites") || t.equals("collections/products")) {
            switch (method) {
                case "GET": return favoritesList(call);
                case "POST": return favoritesAdd(call);
                case "DELETE": return favoritesRemove(call);
                default: throw notFound(path);
            }
        }
        if (t.equals("favorites/all")) return favoritesAll(call);
        if ((t.equals("back-in-stock") || t.equals("collections/back-in-stock")) && method.equals("POST")) {
            if (idsIn(call.body).isEmpty()) throw new ApiError(400, "BAD_REQUEST", "No known l2Id or productId in body");
            backInStockOf(call.owner()).addAll(backInStockIds(call.body));
            return null;
        }
        if ((t.equals("back-in-stock") || t.equals("collections/back-in-stock")) && method.equals("GET")) {
            JsonArray ids = new JsonArray();
            for (String id : backInStockOf(call.owner())) ids.add(id);
            return ids;
        }

        // basket
        if (t.equals("baskets") && method.equals("GET")) return call.v1 ? basketCount(call) : basketList(call);
        // A store checkout is a member's: a guest's is refused with the body's code 200, "login required".
        if (t.equals("baskets/personal-checkout/mine/l3s") && call.member == null) throw new ApiError(403, 200, "LOGIN_REQUIRED", "The checkout needs a logged-in member");
        if ((t.equals("baskets") || t.equals("baskets/mine/l2s") || t.equals("baskets/personal-checkout/mine/l3s")) && method.equals("POST")) {
            return basketAdd(call, null, false);
        }
        if (t.equals("baskets/store/mine/l2s") && (method.equals("POST") || method.equals("PUT"))) {
            String storeId = strOr(obj(call.body), "storeId", "");
            return basketAdd(call, storeId, method.equals("PUT"));
        }
        if (t.equals("baskets/merge") && method.equals("PUT")) return basketMerge(call);

        // coupons
        if (t.equals("coupons") && method.equals("GET")) return couponList(call);
        if (t.equals("coupons/unreads")) return couponUnreads(call);
        if (seg[0].equals("coupons") && seg.length == 3 && seg[1].equals("promotion")) return couponJson(coupon(seg[2]), call);
        if (seg[0].equals("coupons") && method.equals("PUT")
                && (seg.length == 2 || (seg.length == 3 && seg[2].equals("consumptions")))) {
            return couponUse(call, seg[1]);
        }

        // messages, devices, settings
        if (t.equals("messages") && method.equals("GET")) return messageList(call);
        if ((t.equals("messages/devices/token") || t.equals("notifications/devices/token")) && method.equals("POST")) {
            JsonObject b = obj(call.body);
            String hash = strOr(b, "deviceHash", call.session);
            devices.put(hash, b);
            return null;
        }
        if (t.equals("notifications/mine/device-settings")) return deviceSettings(call);
        if (t.equals("devices/auth")) return deviceAuth(call);

        // account
        if (t.equals("accounts/login") && method.equals("POST")) return login(call);
        if (t.equals("accounts/linkage") && method.equals("GET")) return linkages(call);
        if (t.equals("accounts/linkage") && method.equals("DELETE")) return unlink(call);
        // the web login page (accounts/oauth, or connect on the v5 paths) and the app's exchange of its code
        if ((t.equals("accounts/oauth") || t.equals("connect")) && method.equals("GET")) return new Page(loginForm(call, ""), null);
        if ((t.equals("accounts/oauth") || t.equals("connect")) && method.equals("POST")) return webLogin(call);
        if (t.equals("accounts/linkage/login") && method.equals("POST")) return linkageLogin(call);
        if (t.equals("orders") && method.equals("GET")) return orders(call);

        // in-app pay: the onboarding is finished once per owner
        if (t.equals("selnolin/onboarding") && method.equals("POST")) {
            JsonObject r = new JsonObject();
            r.addProperty("firstTime", payOnboarded.add(call.owner()));
            return r;
        }
        if (t.equals("selnolin/accounts") && method.equals("POST")) return payRegisterDevice(call);
        if (t.equals("selnolin/access-token") && method.equals("GET")) return payAccessToken(call);
        if (t.equals("selnolin/payment-options") && method.equals("GET")) return payOptions(call);
        if (t.equals("selnolin/payment-options/activation") && method.equals("POST")) return payActivate(call);
        if (t.equals("selnolin/payment-options/registration") && method.equals("POST")) return payRegister(call);
        if (t.equals("selnolin/payment-options") && method.equals("DELETE")) return payDelete(call);
        if (t.equals("selnolin/banks") && method.equals("GET")) return payBanks(call);
        if (t.equals("selnolin") && method.equals("DELETE")) return payWithdraw(call);

        throw notFound(path);
    }

    // ---------------------------------------------------------------- in-app pay

    /** The device of an owner who finished the onboarding takes pay (after its phone check in the app). */
    private JsonElement payRegisterDevice(Call call) {
        if (!payOnboarded.contains(call.owner())) throw new ApiError(403, "PAY_ONBOARDING_REQUIRED", "The pay onboarding is not finished");
        String deviceId = strOr(obj(call.body), "deviceId", "");
        if (deviceId.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "No deviceId");
        payDevice.put(call.owner(), deviceId);
        return null;
    }

    /** The owner's pay options; only the device registered for pay reaches them. */
    private JsonObject payState(Call call) {
        if (!payDevice.containsKey(call.owner())) throw new ApiError(403, "PAY_NOT_REGISTERED", "No device is registered for pay");
        return payOptions.computeIfAbsent(call.owner(), k -> {
            JsonObject o = new JsonObject();
            o.add("creditCards", new JsonArray());
            o.add("bankAccounts", new JsonArray());
            o.add("dPay", JsonNull.INSTANCE);
            return o;
        });
    }

    private JsonElement payAccessToken(Call call) {
        payState(call);
        if (!payDevice.get(call.owner()).equals(call.q("deviceId"))) throw new ApiError(403, "PAY_DEVICE_CHANGED", "Another device is registered for pay");
        JsonObject r = new JsonObject();
        r.addProperty("token", "pay-" + Math.abs((call.owner() + payDevice.get(call.owner())).hashCode()));
        return r;
    }

    private JsonElement payOptions(Call call) {
        return payState(call).deepCopy();
    }

    /** A card or bank account the card company registered joins the owner's options, once per code (a d-payment account, once). */
    private JsonElement payActivate(Call call) {
        JsonObject state = payState(call);
        JsonObject b = obj(call.body);
        String type = strOr(b, "appPaymentCode", "");
        if (type.equals("D_PAY")) return payActivateDPay(state, b);
        String list = type.equals("CREDIT_CARD") ? "creditCards" : type.equals("BANK_ACCOUNT") ? "bankAccounts" : null;
        String key = type.equals("CREDIT_CARD") ? "creditCard" : "bankAccount";
        String codeKey = type.equals("CREDIT_CARD") ? "storecardDesignatedCode" : "registeredBankAccountCode";
        if (list == null || !b.has(key) || !b.get(key).isJsonObject()) throw new ApiError(400, "BAD_REQUEST", "No payment option in body");
        JsonObject option = b.getAsJsonObject(key).deepCopy();
        String code = strOr(option, codeKey, "");
        if (code.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "No " + codeKey);
        JsonArray options = state.getAsJsonArray(list);
        for (JsonElement e : options) {
            if (code.equals(strOr(e.getAsJsonObject(), codeKey, ""))) throw new ApiError(409, "ALREADY_REGISTERED", "Already registered: " + code);
        }
        options.add(option);
        return null;
    }

    /** The d-payment account docomo confirmed (its parameter from the completion page) becomes the owner's one d-payment. */
    private JsonElement payActivateDPay(JsonObject state, JsonObject b) {
        JsonElement d = b.get("dPay");
        String parameter = d != null && d.isJsonObject() ? strOr(d.getAsJsonObject(), "docomoSpecifiedParameter", "") : "";
        if (parameter.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "No docomoSpecifiedParameter");
        if (!state.get("dPay").isJsonNull()) throw new ApiError(409, "ALREADY_REGISTERED", "A d-payment account is already registered");
        state.add("dPay", d.deepCopy());
        return null;
    }

    /**
     * Starts registering a payment option from the device registered for pay: the answer's registration code is the one
     * the card company registers the option under, and its activation names. A new code each time, per owner.
     */
    private JsonElement payRegister(Call call) {
        payState(call);
        JsonObject b = obj(call.body);
        if (!payDevice.get(call.owner()).equals(strOr(b, "deviceId", ""))) throw new ApiError(403, "PAY_DEVICE_CHANGED", "Another device is registered for pay");
        String type = strOr(b, "appPaymentCode", "");
        if (!type.equals("CREDIT_CARD") && !type.equals("BANK_ACCOUNT") && !type.equals("D_PAY")) throw new ApiError(400, "BAD_REQUEST", "No such payment type: " + type);
        int n = payRegistrations.merge(call.owner(), 1, Integer::sum);
        JsonObject r = new JsonObject();
        r.addProperty("registrationCode", type.charAt(0) + String.format("%03d", n) + "-" + Math.abs(call.owner().hashCode() % 10000));
        return r;
    }

    /** A web page (HTML), or a redirect to location when that is set, sent outside the JSON envelope. */
    static final class Page {
        final String html;
        final String location;

        Page(String html, String location) {
            this.html = html;
            this.location = location;
        }
    }

    /** An answer sent as it is, outside the status/result envelope (the bank list is read so). */
    static final class Bare {
        final JsonElement body;

        Bare(JsonElement body) {
            this.body = body;
        }
    }

    /** The banks that take account registration (data/banks.json), for the device registered for pay, as {"data": {"banks": [...]}}. */
    private Bare payBanks(Call call) {
        payState(call);
        JsonObject data = new JsonObject();
        data.add("banks", banks.getAsJsonArray("banks").deepCopy());
        JsonObject r = new JsonObject();
        r.add("data", data);
        return new Bare(r);
    }

    private JsonElement payDelete(Call call) {
        JsonObject state = payState(call);
        String type = call.q("type");
        String code = call.q("code");
        if ("D_PAY".equals(type) && !state.get("dPay").isJsonNull()) {
            state.add("dPay", JsonNull.INSTANCE);
            return null;
        }
        String list = "CREDIT_CARD".equals(type) ? "creditCards" : "BANK_ACCOUNT".equals(type) ? "bankAccounts" : null;
        String codeKey = "CREDIT_CARD".equals(type) ? "storecardDesignatedCode" : "registeredBankAccountCode";
        if (list != null && code != null) {
            JsonArray options = state.getAsJsonArray(list);
            for (int i = 0; i < options.size(); i++) {
                if (code.equals(strOr(options.get(i).getAsJsonObject(), codeKey, ""))) {
                    options.remove(i);
                    return null;
                }
            }
        }
        throw notFound("payment option " + type + " " + code);
    }

    /** Withdrawal from pay: the owner's device registration, payment options and onboarding are removed. */
    private JsonElement payWithdraw(Call call) {
        payState(call);
        payDevice.remove(call.owner());
        payOptions.remove(call.owner());
        payOnboarded.remove(call.owner());
        return null;
    }

    // ---------------------------------------------------------------- fit finder (My Size Assist)

    /**
     * The fit finder's API, answered outside the envelope: CreateSession opens a session for a product, supported when
     * data/fitfinder.json holds a size table for it; GetRecommendedSize gives the first size of the product's table the
     * body data of the estimation token (data/fitfinder.json's estimations) fits (each measure the size names at most
     * its maximum), or "" when none does.
     */
    private Bare fitFinder(Call call) {
        JsonObject b = obj(call.body);
        String productId = str(obj(obj(b.get("product")).get("productInfo")), "productId");
        JsonObject r = new JsonObject();
        switch (call.tail) {
            case "CreateSession": {
                JsonObject product = new JsonObject();
                product.addProperty("brandId", str(obj(obj(b.get("product")).get("productInfo")), "brandId"));
                product.addProperty("productSku", productId);
                JsonObject support = new JsonObject();
                support.add("supportedProduct", product);
                support.addProperty("supportType", garments.has(productId) ? "SUPPORTED" : "NOT_SUPPORTED");
                support.addProperty("sessionId", "F" + UUID.randomUUID().toString().replace("-", ""));
                r.add("support", support);
                return new Bare(r);
            }
            case "GetRecommendedSize": {
                String token = str(obj(b.get("estimationToken")), "token");
                if (!estimations.has(token)) throw notFound("estimation token");
                JsonObject body = estimations.getAsJsonObject(token);
                if (!garments.has(productId)) throw notFound("garment " + productId);
                String size = "";
                for (JsonElement e : garments.getAsJsonArray(productId)) {
                    JsonObject row = e.getAsJsonObject();
                    boolean fits = true;
                    for (Map.Entry<String, JsonElement> max : obj(row.get("max")).entrySet()) {
                        JsonElement measure = body.get(max.getKey());
                        if (measure != null && measure.isJsonPrimitive() && measure.getAsDouble() > max.getValue().getAsDouble()) fits = false;
                    }
                    if (fits) {
                        size = str(row, "size");
                        break;
                    }
                }
                JsonObject recommendation = new JsonObject();
                recommendation.addProperty("recommendedSize", size);
                r.add("recommendation", recommendation);
                return new Bare(r);
            }
            default:
                throw notFound(call.tail);
        }
    }

    private static ApiError notFound(String what) {
        return new ApiError(404, "NOT_FOUND", "No such resource: " + what);
    }

    // ---------------------------------------------------------------- catalogue

    private static String l2Id(JsonObject p, JsonObject color, JsonObject size) {
        return str(p, "productId") + "-" + str(color, "displayCode") + "-" + str(size, "displayCode");
    }

    private static String communicationCode(JsonObject p) {
        String id = str(p, "productId");
        int dash = id.indexOf('-');
        return dash < 0 ? id : id.substring(0, dash);
    }

    private JsonObject product(String id) {
        JsonObject p = productById.get(id);
        if (p == null) {
            JsonObject[] l2 = l2Index.get(id);
            if (l2 != null) return l2[0];
            for (JsonObject candidate : productById.values()) {
                if (communicationCode(candidate).equals(id.split("-")[0])) return candidate;
            }
            throw notFound("product " + id);
        }
        return p;
    }

    private static int qty(JsonObject p, JsonObject color, JsonObject size) {
        JsonObject stock = p.getAsJsonObject("stock");
        String key = str(color, "displayCode") + "-" + str(size, "displayCode");
        return stock.has(key) ? stock.get(key).getAsInt() : 0;
    }

    private static int totalQty(JsonObject p) {
        int total = 0;
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("stock").entrySet()) total += e.getValue().getAsInt();
        return total;
    }

    /** 1 out of stock, 2 low stock, 3 in stock: the codes of the app's StockStatus. */
    private static int stockStatus(int qty) {
        return qty <= 0 ? 1 : qty <= 3 ? 2 : 3;
    }

    private static double price(JsonObject p) {
        JsonElement promo = p.get("promoPrice");
        return promo != null && !promo.isJsonNull() ? promo.getAsDouble() : p.get("price").getAsDouble();
    }

    private String imageUrl(String name) {
        return "http://127.0.0.1:" + port() + "/images/" + name + ".png";
    }

    private JsonObject money(JsonObject p, double value) {
        JsonObject m = new JsonObject();
        m.add("currency", p.get("currency").deepCopy());
        m.addProperty("value", value);
        return m;
    }

    private JsonObject flags(JsonObject p) {
        JsonArray priceFlags = new JsonArray();
        JsonArray productFlags = new JsonArray();
        for (JsonElement f : p.getAsJsonArray("flags")) {
            (str(f.getAsJsonObject(), "code").equals("limited") ? priceFlags : productFlags).add(f.deepCopy());
        }
        JsonObject flags = new JsonObject();
        flags.add("priceFlags", priceFlags);
        flags.add("productFlags", productFlags);
        return flags;
    }

    private JsonObject colorJson(JsonObject p, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"code", "displayCode", "name", "filterCode"}) o.add(k, c.get(k));
        o.addProperty("chip", imageUrl(str(p, "productId") + "_" + str(c, "displayCode") + "_chip"));
        JsonObject display = new JsonObject();
        display.addProperty("showFlag", true);
        o.add("display", display);
        return o;
    }

    /** A size as the API writes it: the data's fields and its display flag (every size in the data is shown). */
    private JsonObject sizeJson(JsonObject s) {
        JsonObject o = s.deepCopy();
        JsonObject display = new JsonObject();
        display.addProperty("showFlag", true);
        o.add("display", display);
        return o;
    }

    private JsonObject representative(JsonObject p) {
        JsonObject color = null;
        JsonObject size = null;
        for (JsonElement c : p.getAsJsonArray("colors")) {
            for (JsonElement s : p.getAsJsonArray("sizes")) {
                if (color == null || (qty(p, color, size) == 0 && qty(p, c.getAsJsonObject(), s.getAsJsonObject()) > 0)) {
                    color = c.getAsJsonObject();
                    size = s.getAsJsonObject();
                }
            }
        }
        JsonObject rep = new JsonObject();
        rep.add("color", colorJson(p, color));
        rep.addProperty("communicationCode", communicationCode(p));
        rep.add("flags", flags(p));
        rep.addProperty("l2Id", l2Id(p, color, size));
        rep.add("size", sizeJson(size));
        rep.add("pld", JsonNull.INSTANCE);
        rep.addProperty("sales", true);
        return rep;
    }

    /** A product as the list and search results carry it. */
    private JsonObject listItem(JsonObject p) {
        JsonObject o = new JsonObject();
        String id = str(p, "productId");
        o.addProperty("productId", id);
        o.addProperty("l1Id", id);
        o.addProperty("name", str(p, "name"));
        o.addProperty("genderName", str(p, "genderName"));
        o.addProperty("genderCategory", str(p, "genderName").toLowerCase(Locale.ROOT));
        o.addProperty("priceGroup", str(p, "priceGroup"));
        o.addProperty("productType", strOr(p, "productType", "normal"));
        JsonObject prices = new JsonObject();
        prices.add("base", money(p, p.get("price").getAsDouble()));
        JsonElement promo = p.get("promoPrice");
        prices.add("promo", promo == null || promo.isJsonNull() ? JsonNull.INSTANCE : money(p, promo.getAsDouble()));
        // The price the list shows, the promo price while on offer, with its currency.
        prices.add("currency", p.get("currency").deepCopy());
        prices.addProperty("price", promo == null || promo.isJsonNull() ? p.get("price").getAsDouble() : promo.getAsDouble());
        o.add("prices", prices);
        JsonArray colors = new JsonArray();
        JsonObject main = new JsonObject();
        JsonObject chip = new JsonObject();
        for (JsonElement c : p.getAsJsonArray("colors")) {
            JsonObject cj = colorJson(p, c.getAsJsonObject());
            colors.add(cj);
            JsonObject img = new JsonObject();
            img.addProperty("image", imageUrl(id + "_" + str(cj, "displayCode")));
            img.add("model", new JsonArray());
            main.add(str(cj, "displayCode"), img);
            chip.add(str(cj, "displayCode"), cj.get("chip"));
        }
        o.add("colors", colors);
        JsonArray sizes = new JsonArray();
        for (JsonElement sz : p.getAsJsonArray("sizes")) sizes.add(sizeJson(sz.getAsJsonObject()));
        o.add("sizes", sizes);
        o.add("plds", new JsonArray());
        JsonObject images = new JsonObject();
        images.add("main", main);
        images.add("chip", chip);
        images.add("features", new JsonObject());
        images.add("sub", new JsonArray());
        o.add("images", images);
        o.add("rating", p.get("rating").deepCopy());
        o.add("representative", representative(p));
        o.add("flags", flags(p));
        o.addProperty("storeStockOnly", false);
        return o;
    }

    private JsonObject l2Json(JsonObject p, JsonObject c, JsonObject s, int qty) {
        JsonObject l2 = new JsonObject();
        l2.addProperty("l2Id", l2Id(p, c, s));
        l2.addProperty("productId", str(p, "productId"));
        l2.addProperty("priceGroup", str(p, "priceGroup"));
        l2.add("flags", flags(p));
        // An SKU's own code (the app matches and sorts SKUs by it): the product's code, then colour and size.
        l2.addProperty("communicationCode", communicationCode(p) + "-" + str(c, "displayCode") + "-" + str(s, "displayCode"));
        l2.add("color", colorJson(p, c));
        l2.add("size", sizeJson(s));
        l2.add("pld", JsonNull.INSTANCE);
        l2.addProperty("sales", true);
        l2.addProperty("display", true);
        JsonObject stock = new JsonObject();
        stock.addProperty("statusCode", stockStatus(qty));
        stock.addProperty("backInStockAvailable", qty == 0);
        stock.add("earliestArrivalDate", JsonNull.INSTANCE);
        stock.addProperty("quantity", qty);
        stock.addProperty("isPreOrder", false);
        stock.add("transitStatus", JsonNull.INSTANCE);
        l2.add("stock", stock);
        return l2;
    }

    private JsonObject detail(JsonObject p) {
        JsonObject o = listItem(p);
        JsonArray l2s = new JsonArray();
        for (JsonObject[] l2 : l2Index.values()) {
            if (l2[0] != p) continue;
            JsonObject l2Json = l2Json(p, l2[1], l2[2], qty(p, l2[1], l2[2]));
            // The page's SKUs carry their prices: the product's base price and its promo price while on offer.
            JsonObject prices = new JsonObject();
            prices.add("base", money(p, p.get("price").getAsDouble()));
            JsonElement promo = p.get("promoPrice");
            prices.add("promo", promo == null || promo.isJsonNull() ? JsonNull.INSTANCE : money(p, promo.getAsDouble()));
            l2Json.add("prices", prices);
            l2s.add(l2Json);
        }
        o.add("l2s", l2s);
        JsonArray l1Ids = new JsonArray();
        l1Ids.add(str(p, "productId"));
        o.add("l1Ids", l1Ids);
        JsonArray top = new JsonArray();
        JsonObject breadcrumbs = new JsonObject();
        String[] levels = {"gender", "class", "category", "subcategory"};
        String[] lists = {"genders", "classes", "categories", "subcategories"};
        JsonArray ids = p.getAsJsonArray("categoryIds");
        for (int i = 0; i < ids.size() && i < levels.length; i++) {
            JsonObject node = taxonomyNode(lists[i], ids.get(i).getAsInt());
            if (node == null) continue;
            JsonObject crumb = new JsonObject();
            crumb.add("id", node.get("id"));
            crumb.add("name", node.get("name"));
            breadcrumbs.add(levels[i], crumb);
            top.add(node.get("name"));
        }
        o.add("topCategories", top);
        o.add("breadcrumbs", breadcrumbs);
        o.add("productSync", new JsonObject());
        for (String k : new String[]{"shortDescription", "longDescription", "composition", "washingInformation"}) o.add(k, p.get(k));
        o.add("careInstruction", p.get("washingInformation"));
        for (String k : new String[]{"designDetail", "freeInformation", "promoConditionText", "promotionText", "promoId", "promoType",
                "sizeChartUrl", "sizeInformation", "purchaseLimit", "taxPolicy", "cmsPromotionalMessage"}) {
            o.add(k, p.has(k) ? p.get(k) : JsonNull.INSTANCE);
        }
        o.addProperty("writeReviewAvailable", true);
        o.add("nextModelProducts", new JsonArray());
        o.add("tags", new JsonArray());
        return o;
    }

    private JsonObject taxonomyNode(String list, int id) {
        for (JsonElement e : categories.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private Set<String> csv(String value) {
        Set<String> set = new LinkedHashSet<>();
        if (value != null) {
            for (String part : value.split(",")) if (!part.trim().isEmpty()) set.add(part.trim());
        }
        return set;
    }

    private String searchText(JsonObject p) {
        StringBuilder sb = new StringBuilder();
        sb.append(str(p, "name")).append(' ').append(str(p, "genderName")).append(' ').append(str(p, "shortDescription"));
        for (JsonElement c : p.getAsJsonArray("colors")) sb.append(' ').append(str(c.getAsJsonObject(), "name"));
        String[] lists = {"genders", "classes", "categories", "subcategories"};
        JsonArray ids = p.getAsJsonArray("categoryIds");
        for (int i = 0; i < ids.size() && i < lists.length; i++) {
            JsonObject node = taxonomyNode(lists[i], ids.get(i).getAsInt());
            if (node != null) sb.append(' ').append(str(node, "name"));
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    private boolean matchesQuery(JsonObject p, String q) {
        if (q == null) return true;
        String text = searchText(p);
        for (String word : q.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) return false;
        }
        return true;
    }

    /** Every filter the products and search/products queries take, applied to the catalogue. */
    private List<JsonObject> filter(Call call, String q) {
        Set<String> categoryIds = csv(call.q("path"));
        for (String k : new String[]{"categoryId", "genderId", "classId", "subcategoryId"}) categoryIds.addAll(csv(call.q(k)));
        Set<String> colors = csv(call.q("colorCodes"));
        colors.addAll(csv(call.q("colorCode")));
        Set<String> sizes = csv(call.q("sizeCodes"));
        sizes.addAll(csv(call.q("sizeCode")));
        Set<String> flagCodes = csv(call.q("flagCodes"));
        flagCodes.addAll(csv(call.q("flagCode")));
        Set<String> ids = csv(call.q("productIds"));
        String priceRanges = call.q("priceRanges") != null ? call.q("priceRanges") : call.q("priceRange");
        String storeId = call.q("storeId");
        int inventory = call.qInt("inventoryCondition", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (!matchesQuery(p, q)) continue;
            if (!ids.isEmpty() && !ids.contains(str(p, "productId"))) continue;
            if (!categoryIds.isEmpty()) {
                // A taxonomy path (gender, class, category) holds the products under every id of it.
                Set<String> own = new HashSet<>();
                for (JsonElement c : p.getAsJsonArray("categoryIds")) own.add(c.getAsString());
                if (!own.containsAll(categoryIds)) continue;
            }
            if (!colors.isEmpty() && !anyField(p.getAsJsonArray("colors"), colors, "code", "displayCode", "filterCode")) continue;
            if (!sizes.isEmpty() && !anyField(p.getAsJsonArray("sizes"), sizes, "code", "displayCode", "name")) continue;
            // A feature list asks by its promotion types (flagCodes=salesStart,newSKU), a filter by the flag codes.
            if (!flagCodes.isEmpty() && !anyField(p.getAsJsonArray("flags"), flagCodes, "code", "promoType")) continue;
            if (priceRanges != null && !inPriceRanges(price(p), priceRanges)) continue;
            if (storeId != null && inventory != 0) {
                int inStore = storeStock(storeOrNull(storeId), str(p, "productId"));
                if (inventory == 2 && inStore <= 0) continue;
                if (inventory == 1 && inStore <= 0 && totalQty(p) <= 0) continue;
            }
            out.add(p);
        }
        int sort = call.qInt("sort", 1);
        if (sort == 2) out.sort(Comparator.comparingDouble(ApiStubServer::price));
        else if (sort == 3) out.sort(Comparator.comparingDouble(ApiStubServer::price).reversed());
        else if (sort == 4) out.sort(Comparator.comparingDouble((JsonObject p) -> p.getAsJsonObject("rating").get("average").getAsDouble()).reversed());
        return out;
    }

    private static boolean anyField(JsonArray items, Set<String> wanted, String... keys) {
        for (JsonElement e : items) {
            for (String k : keys) {
                if (e.getAsJsonObject().has(k) && wanted.contains(e.getAsJsonObject().get(k).getAsString())) return true;
            }
        }
        return false;
    }

    /** Ranges like "1000-2999,5000-" or "0-1999": either end may be left open. */
    private static boolean inPriceRanges(double price, String ranges) {
        for (String range : ranges.split(",")) {
            String[] ends = range.split("-", -1);
            try {
                double lo = ends[0].isEmpty() ? Double.NEGATIVE_INFINITY : Double.parseDouble(ends[0]);
                double hi = ends.length < 2 || ends[1].isEmpty() ? Double.POSITIVE_INFINITY : Double.parseDouble(ends[1]);
                if (price >= lo && price <= hi) return true;
            } catch (NumberFormatException e) {
                // an unreadable range matches nothing
            }
        }
        return false;
    }

    private JsonObject search(Call call) {
        String q = call.q("q");
        List<JsonObject> found = filter(call, q);
        JsonArray relaxedQueries = new JsonArray();
        JsonArray relaxedItems = new JsonArray();
        if (found.isEmpty() && q != null && q.trim().contains(" ")) {
            for (String word : q.trim().split("\\s+")) {
                List<JsonObject> byWord = filter(call, word);
                if (byWord.isEmpty()) continue;
                relaxedQueries.add(word);
                JsonObject rq = new JsonObject();
                rq.addProperty("query", word);
                JsonArray items = new JsonArray();
                for (JsonObject p : byWord) items.add(listItem(p));
                rq.add("items", items);
                relaxedItems.add(rq);
            }
        }
        int limit = call.qInt("limit", 36);
        int offset = call.qInt("offset", 0);
        JsonArray items = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) items.add(listItem(found.get(i)));
        JsonObject r = new JsonObject();
        r.add("aggregations", aggregations(found));
        r.add("pagination", pagination(found.size(), offset, limit, items.size()));
        r.add("items", call.q("onlyAggregation") != null && call.q("onlyAggregation").equals("true") ? new JsonArray() : items);
        r.addProperty("total", found.size());
        r.add("relaxedQueries", relaxedQueries);
        r.add("relaxedQueryItems", relaxedItems);
        return r;
    }

    private JsonObject aggregations(List<JsonObject> found) {
        Map<String, JsonObject> colors = new LinkedHashMap<>();
        Map<String, JsonObject> sizes = new LinkedHashMap<>();
        Map<String, JsonObject> flags = new LinkedHashMap<>();
        List<Map<String, JsonObject>> taxonomy = List.of(new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
        String[] lists = {"genders", "classes", "categories"};
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonObject p : found) {
            for (JsonElement e : p.getAsJsonArray("colors")) {
                JsonObject c = e.getAsJsonObject();
                colors.computeIfAbsent(str(c, "filterCode"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("filterCode", k);
                    o.add("name", c.get("filterCode"));
                    o.add("code", c.get("code"));
                    o.addProperty("textColorHex", "#000000");
                    o.add("backgroundColorHex", c.get("hex"));
                    o.add("hexBackgroundColor", c.get("hex"));
                    JsonObject display = new JsonObject();
                    display.addProperty("showFlag", true);
                    o.add("display", display);
                    o.addProperty("count", 0);
                    return o;
                }).addProperty("count", colors.get(str(c, "filterCode")).get("count").getAsInt() + 1);
            }
            for (JsonElement e : p.getAsJsonArray("sizes")) {
                JsonObject s = e.getAsJsonObject();
                // One facet per size code with its name; the app merges the codes that share a name.
                sizes.computeIfAbsent(str(s, "code"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("code", k);
                    o.add("name", s.get("name"));
                    return o;
                });
            }
            for (JsonElement e : p.getAsJsonArray("flags")) flags.putIfAbsent(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
            JsonArray ids = p.getAsJsonArray("categoryIds");
            for (int i = 0; i < lists.length && i < ids.size(); i++) {
                JsonObject node = taxonomyNode(lists[i], ids.get(i).getAsInt());
                if (node == null) continue;
                JsonObject agg = taxonomy.get(i).computeIfAbsent(node.get("id").getAsString(), k -> {
                    JsonObject o = new JsonObject();
                    o.add("id", node.get("id"));
                    o.add("name", node.get("name"));
                    o.addProperty("count", 0);
                    return o;
                });
                agg.addProperty("count", agg.get("count").getAsInt() + 1);
            }
            min = Math.min(min, price(p));
            max = Math.max(max, price(p));
        }
        JsonObject a = new JsonObject();
        a.add("colors", values(colors));
        a.add("sizes", values(sizes));
        JsonArray prices = new JsonArray();
        if (!found.isEmpty()) {
            prices.add(priceBucket(min, 0, false));
            prices.add(priceBucket(max, 1, true));
        }
        a.add("prices", prices);
        a.add("flags", values(flags));
        a.add("genders", values(taxonomy.get(0)));
        a.add("classes", values(taxonomy.get(1)));
        a.add("categories", values(taxonomy.get(2)));
        // The same tree under "tree", as the product search's filter mapper reads it.
        JsonObject tree = new JsonObject();
        for (int i = 0; i < lists.length; i++) tree.add(lists[i], values(taxonomy.get(i)));
        a.add("tree", tree);
        return a;
    }

    private static JsonObject priceBucket(double value, int key, boolean isMax) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("key", key);
        o.addProperty("isMax", isMax);
        // A band's upper bound; the top band has none (0).
        o.addProperty("to", isMax ? 0 : value);
        return o;
    }

    private static JsonArray values(Map<String, JsonObject> map) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : map.values()) arr.add(o.deepCopy());
        return arr;
    }

    private static JsonObject pagination(int total, int offset, int limit, int count) {
        JsonObject p = new JsonObject();
        p.addProperty("total", total);
        p.addProperty("offset", offset);
        p.addProperty("limit", limit);
        p.addProperty("count", count);
        return p;
    }

    private JsonObject page(JsonArray all, int total, Call call) {
        int limit = call.qInt("limit", 20);
        int offset = call.qInt("offset", 0);
        JsonArray items = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) items.add(all.get(i));
        JsonObject r = new JsonObject();
        r.add("items", items);
        r.add("pagination", pagination(total, offset, limit, items.size()));
        return r;
    }

    private JsonObject taxonomies(Call call) {
        JsonObject r = categories.deepCopy();
        r.remove("about");
        if ("false".equals(call.q("withSubcategories"))) r.add("subcategories", new JsonArray());
        return r;
    }

    /**
     * The category key mapping (mapping/category): one section per category of the tree, with the keys the site's
     * category links use (the gender key and the class and category names as in navigation's links) and the names.
     */
    private JsonObject mapping() {
        JsonArray sections = new JsonArray();
        for (JsonElement g : categories.getAsJsonArray("genders")) {
            for (JsonElement c : categories.getAsJsonArray("classes")) {
                JsonObject cls = c.getAsJsonObject();
                if (!childOf(cls, g.getAsJsonObject())) continue;
                for (JsonElement k : categories.getAsJsonArray("categories")) {
                    JsonObject cat = k.getAsJsonObject();
                    if (!childOf(cat, cls)) continue;
                    JsonObject section = new JsonObject();
                    section.add("genderKey", g.getAsJsonObject().get("genderKey"));
                    section.addProperty("classKey", slug(str(cls, "name")));
                    section.addProperty("categoryKey", slug(str(cat, "name")));
                    section.add("className", cls.get("name"));
                    section.add("categoryName", cat.get("name"));
                    sections.add(section);
                }
            }
        }
        JsonObject r = new JsonObject();
        r.add("sections", sections);
        return r;
    }

    private JsonObject recommendations(Call call) {
        Set<String> exclude = csv(call.q("itemIds"));
        String gender = call.q("gender");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (exclude.contains(str(p, "productId"))) continue;
            if (gender != null && !str(p, "genderName").equalsIgnoreCase(gender)) continue;
            if (totalQty(p) > 0) list.add(p);
        }
        list.sort(Comparator.comparingDouble((JsonObject p) -> p.getAsJsonObject("rating").get("average").getAsDouble()).reversed());
        int limit = call.qInt("limit", 10);
        JsonArray items = new JsonArray();
        for (int i = 0; i < list.size() && i < limit; i++) {
            JsonObject item = listItem(list.get(i));
            // A recommended item's prices are one summary: the price shown, with its currency code.
            JsonObject shown = item.getAsJsonObject("prices");
            JsonObject summary = new JsonObject();
            summary.add("currency", shown.getAsJsonObject("currency").get("code"));
            summary.add("price", shown.get("price"));
            summary.addProperty("discountFlag", !shown.get("promo").isJsonNull());
            item.add("prices", summary);
            // Its images are a list per colour, its flags a list, and its colour the representative one.
            JsonArray main = new JsonArray();
            for (Map.Entry<String, JsonElement> e : item.getAsJsonObject("images").getAsJsonObject("main").entrySet()) {
                JsonObject image = new JsonObject();
                image.addProperty("colorDisplayCode", e.getKey());
                image.add("url", e.getValue().getAsJsonObject().get("image"));
                main.add(image);
            }
            JsonObject listImages = new JsonObject();
            listImages.add("main", main);
            item.add("listImages", listImages);
            JsonArray flags = new JsonArray();
            for (String type : new String[] {"price", "product"}) {
                for (JsonElement f : item.getAsJsonObject("flags").getAsJsonArray(type + "Flags")) {
                    f.getAsJsonObject().addProperty("type", type);
                    flags.add(f);
                }
            }
            item.add("flags", flags);
            item.add("repColorDisplayCode", item.getAsJsonObject("representative").getAsJsonObject("color").get("displayCode"));
            items.add(item);
        }
        // The app reads the recommendations as sections; these are its general section.
        JsonObject general = new JsonObject();
        general.add("items", items);
        JsonObject r = new JsonObject();
        r.add("general", general);
        return r;
    }

    private JsonObject similar(JsonObject p) {
        JsonArray items = new JsonArray();
        JsonElement cls = p.getAsJsonArray("categoryIds").get(1);
        for (JsonElement e : products) {
            JsonObject o = e.getAsJsonObject();
            if (o != p && o.getAsJsonArray("categoryIds").get(1).equals(cls)) items.add(listItem(o));
        }
        JsonObject r = new JsonObject();
        r.add("items", items);
        r.add("pagination", pagination(items.size(), 0, items.size(), items.size()));
        return r;
    }

    private JsonObject prices(JsonObject p) {
        JsonObject r = new JsonObject();
        for (JsonObject[] l2 : l2Index.values()) {
            if (l2[0] != p) continue;
            JsonObject price = new JsonObject();
            price.addProperty("l2Id", l2Id(p, l2[1], l2[2]));
            price.add("base", money(p, p.get("price").getAsDouble()));
            JsonElement promo = p.get("promoPrice");
            price.add("promo", promo == null || promo.isJsonNull() ? JsonNull.INSTANCE : money(p, promo.getAsDouble()));
            r.add(l2Id(p, l2[1], l2[2]), price);
        }
        return r;
    }

    private JsonObject stock(JsonObject p, String storeId) {
        JsonObject store = storeId == null ? null : store(storeId);
        JsonObject r = new JsonObject();
        for (JsonObject[] l2 : l2Index.values()) {
            if (l2[0] != p) continue;
            int qty = store == null ? qty(p, l2[1], l2[2]) : storeStock(store, str(p, "productId"));
            JsonObject s = new JsonObject();
            s.addProperty("l2Id", l2Id(p, l2[1], l2[2]));
            s.addProperty("statusCode", stockStatus(qty));
            s.addProperty("quantity", qty);
            s.addProperty("backInStockAvailable", qty == 0);
            s.add("transitStatus", JsonNull.INSTANCE);
            r.add(l2Id(p, l2[1], l2[2]), s);
        }
        return r;
    }

    private JsonObject barcode(String l3Id) {
        JsonObject[] l2 = l2Index.get(l3Id);
        JsonObject p = l2 != null ? l2[0] : product(l3Id);
        JsonObject r = new JsonObject();
        r.add("product", listItem(p));
        r.add("l2", l2 != null ? l2Json(p, l2[1], l2[2], qty(p, l2[1], l2[2])) : JsonNull.INSTANCE);
        r.addProperty("productId", str(p, "productId"));
        r.addProperty("priceGroup", str(p, "priceGroup"));
        r.addProperty("l2Id", l2 != null ? l3Id : str(representative(p), "l2Id"));
        return r;
    }

    /** The SKU a scanned code stands for, as the v5 API gives it: the code is a GTIN of the data's "gtins", or an l2Id. */
    private JsonObject scannedSku(String code) {
        JsonObject[] l2 = l2Index.get(gtins.has(code) ? str(gtins, code) : code);
        if (l2 == null) throw notFound("l3s/" + code);
        JsonObject p = l2[0];
        JsonObject r = new JsonObject();
        r.addProperty("productId", str(p, "productId"));
        JsonArray l1Ids = new JsonArray();
        l1Ids.add(str(p, "productId"));
        r.add("l1Ids", l1Ids);
        r.addProperty("l2Id", l2Id(p, l2[1], l2[2]));
        // the SKU's code in the store systems, which the personal-checkout basket names its lines by
        r.addProperty("imsL2Id", l2Id(p, l2[1], l2[2]));
        r.addProperty("name", str(p, "name"));
        r.addProperty("genderName", str(p, "genderName"));
        r.add("representative", representative(p));
        r.add("color", colorJson(p, l2[1]));
        r.add("size", sizeJson(l2[2]));
        r.add("pld", JsonNull.INSTANCE);
        JsonObject image = new JsonObject();
        image.addProperty("image", imageUrl(str(p, "productId") + "_" + str(l2[1], "displayCode")));
        JsonObject main = new JsonObject();
        main.add(str(l2[1], "displayCode"), image);
        JsonObject images = new JsonObject();
        images.add("main", main);
        r.add("images", images);
        r.addProperty("priceGroup", str(p, "priceGroup"));
        JsonObject prices = new JsonObject();
        prices.add("base", money(p, p.get("price").getAsDouble()));
        r.add("prices", prices);
        return r;
    }

    private JsonObject styles(JsonObject p, String kind) {
        JsonObject r = new JsonObject();
        r.addProperty("productId", str(p, "productId"));
        r.add("defaultStyles", new JsonArray());
        r.add("userStyles", new JsonArray());
        r.add("items", new JsonArray());
        r.add("pagination", pagination(0, 0, 0, 0));
        r.addProperty("kind", kind);
        return r;
    }

    private JsonObject reviews(JsonObject p, Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            String id = str(r, "reviewId");
            r.addProperty("helpfulCount", r.get("helpfulCount").getAsInt() + helpful.getOrDefault(id, 0));
            r.addProperty("reportAbuseCount", reports.getOrDefault(id, 0));
            // The v2 API's names for the same review: a numeric id (the data id's digits), text, rating and nickname.
            r.addProperty("id", id.replaceAll("\\D", ""));
            r.add("reviewText", r.get("comment"));
            r.add("rating", r.get("rate"));
            r.add("authorNickname", r.get("name"));
            all.add(r);
        }
        JsonObject r = page(all, all.size(), call);
        r.add("reviews", r.get("items"));
        r.add("rating", p.get("rating").deepCopy());
        return r;
    }

    /** Counts an abuse report on the review of that id (its data id, or the v2 API's numeric one); answers its counts. */
    private JsonObject reportAbuse(String reviewId) {
        for (JsonElement e : products) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("reviews")) {
                String id = str(r.getAsJsonObject(), "reviewId");
                if (id.equals(reviewId) || id.replaceAll("\\D", "").equals(reviewId)) {
                    JsonObject counts = new JsonObject();
                    counts.addProperty("helpfulCount", r.getAsJsonObject().get("helpfulCount").getAsInt() + helpful.getOrDefault(id, 0));
                    counts.addProperty("reportAbuseCount", reports.merge(id, 1, Integer::sum));
                    return counts;
                }
            }
        }
        throw notFound("review " + reviewId);
    }

    /** The data id of the review the v2 API numbers so (its data id's digits); the number itself when none is. */
    private String dataReviewId(String number) {
        for (JsonElement e : products) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("reviews")) {
                String id = str(r.getAsJsonObject(), "reviewId");
                if (id.replaceAll("\\D", "").equals(number)) return id;
            }
        }
        return number;
    }

    private Object feedback(String reviewId) {
        for (JsonElement e : products) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("reviews")) {
                if (str(r.getAsJsonObject(), "reviewId").equals(reviewId)) {
                    helpful.merge(reviewId, 1, Integer::sum);
                    return null;
                }
            }
        }
        throw notFound("review " + reviewId);
    }

    /** Words of product names that start with q (l1: the product's class), and the classes and categories whose names hold it (l1: the class level, l2: the category level, none for a class). */
    private JsonObject typeahead(Call call) {
        String q = call.q("q") == null ? "" : call.q("q").toLowerCase(Locale.ROOT);
        Map<String, JsonObject> words = new LinkedHashMap<>();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            JsonObject cls = taxonomyNode("classes", p.getAsJsonArray("categoryIds").get(1).getAsInt());
            for (String word : str(p, "name").toLowerCase(Locale.ROOT).split("\\s+")) {
                if (!word.startsWith(q) || words.size() >= call.qInt("keywordsLimit", 10)) continue;
                words.computeIfAbsent(word, w -> {
                    JsonObject k = new JsonObject();
                    k.addProperty("title", w);
                    k.add("l1CategoryId", cls.get("id"));
                    k.add("l1Category", cls.get("name"));
                    return k;
                });
            }
        }
        JsonArray cats = new JsonArray();
        for (String list : new String[]{"classes", "categories"}) {
            for (JsonElement e : categories.getAsJsonArray(list)) {
                JsonObject node = e.getAsJsonObject();
                if (cats.size() >= call.qInt("categoriesLimit", 5) || q.isEmpty() || !str(node, "name").toLowerCase(Locale.ROOT).contains(q)) continue;
                JsonObject parent = taxonomyNode(list.equals("classes") ? "genders" : "classes",
                        node.getAsJsonArray("parents").get(0).getAsJsonObject().get("id").getAsInt());
                JsonObject c = new JsonObject();
                c.add("title", node.get("name"));
                c.add("id", node.get("id"));
                JsonObject cls = list.equals("classes") ? node : parent;
                c.add("l1CategoryName", cls.get("name"));
                c.add("l1CategoryId", cls.get("id"));
                c.add("l2CategoryName", list.equals("categories") ? node.get("name") : JsonNull.INSTANCE);
                c.add("l2CategoryId", list.equals("categories") ? node.get("id") : JsonNull.INSTANCE);
                cats.add(c);
            }
        }
        JsonObject r = new JsonObject();
        r.add("keywords", values(words));
        r.add("categories", cats);
        r.add("features", new JsonArray());
        return r;
    }

    private JsonObject trendingWords() {
        JsonArray words = new JsonArray();
        for (JsonElement w : cms.getAsJsonArray("trendingWords")) {
            JsonObject o = new JsonObject();
            o.add("word", w);
            // A plain word is searched for when tapped (the app's "keyword" type).
            o.addProperty("type", "keyword");
            words.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", words.size());
        r.add("items", words);
        return r;
    }

    // ---------------------------------------------------------------- cms

    private JsonObject cmsPage(Call call, String tail) {
        String path = call.q("path");
        if (path == null) {
            path = tail.equals("cms/pdp/items") ? "/pdp" : tail.equals("cms/message/new-items") ? "/notification/message" : "/";
        }
        if (!path.startsWith("/")) path = "/" + path;
        if (path.equals("/app/navigation")) return navigation(path);
        JsonObject pages = cms.getAsJsonObject("pages");
        // A category list's page ("/v2/gender/class[/category]") the data holds no blocks for is an empty page.
        if (!pages.has(path) && path.startsWith("/v2/")) return emptyPage(path);
        if (!pages.has(path)) throw notFound("cms page " + path);
        JsonObject page = pages.getAsJsonObject(path).deepCopy();
        absolutize(page);
        page.addProperty("path", path);
        page.add("items", page.get("body"));
        return page;
    }

    /**
     * The app's navigation page: one gender collection whose women, men, kids and baby lists hold, for each class of
     * that gender in the category tree, a heading and a link text per category (linking to the site page WEB_BASE/gender/class/category).
     */
    private JsonObject navigation(String path) {
        JsonObject collection = new JsonObject();
        collection.addProperty("_type", "CmsGenderCollection");
        for (String genderKey : List.of("women", "men", "kids", "baby")) {
            JsonArray links = new JsonArray();
            for (JsonElement g : categories.getAsJsonArray("genders")) {
                if (!str(g.getAsJsonObject(), "genderKey").equals(genderKey)) continue;
                for (JsonElement c : categories.getAsJsonArray("classes")) {
                    JsonObject cls = c.getAsJsonObject();
                    if (!childOf(cls, g.getAsJsonObject())) continue;
                    JsonObject heading = new JsonObject();
                    heading.addProperty("_type", "Heading");
                    heading.add("title", cls.get("name"));
                    links.add(heading);
                    for (JsonElement k : categories.getAsJsonArray("categories")) {
                        JsonObject cat = k.getAsJsonObject();
                        if (!childOf(cat, cls)) continue;
                        JsonObject link = new JsonObject();
                        link.addProperty("_type", "LinkText");
                        link.add("children", cat.get("name"));
                        link.addProperty("href", WEB_BASE + "/" + genderKey + "/" + slug(str(cls, "name")) + "/" + slug(str(cat, "name")));
                        links.add(link);
                    }
                }
            }
            collection.add(genderKey, links);
        }
        JsonArray body = new JsonArray();
        body.add(collection);
        JsonObject page = new JsonObject();
        page.add("body", body);
        page.addProperty("path", path);
        page.add("items", body);
        return page;
    }

    private static JsonObject emptyPage(String path) {
        JsonObject page = new JsonObject();
        page.add("body", new JsonArray());
        page.add("items", new JsonArray());
        page.addProperty("path", path);
        return page;
    }

    private static boolean childOf(JsonObject node, JsonObject parent) {
        for (JsonElement p : node.getAsJsonArray("parents")) {
            if (p.getAsJsonObject().get("id").getAsInt() == parent.get("id").getAsInt()) return true;
        }
        return false;
    }

    private static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replace(' ', '-');
    }


    /** One named layout of the CMS (includeOnly), e.g. the live station's schedule: its start and end (epoch ms) and banners. */
    private JsonObject cmsLayout(String name) {
        JsonObject layouts = cms.getAsJsonObject("layouts");
        if (layouts == null || !layouts.has(name)) throw notFound("cms layout " + name);
        JsonObject layout = layouts.getAsJsonObject(name).deepCopy();
        absolutize(layout);
        return layout;
    }

    private JsonObject membershipBanners(Call call) {
        JsonArray banners = new JsonArray();
        for (JsonElement e : cms.getAsJsonArray("membershipBanners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (b.get("memberOnly").getAsBoolean() && call.member == null) continue;
            absolutize(b);
            banners.add(b);
        }
        JsonObject r = new JsonObject();
        r.add("banners", banners);
        return r;
    }

    private void absolutize(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (en.getKey().toLowerCase(Locale.ROOT).endsWith("imageurl") && v.isJsonPrimitive() && v.getAsString().startsWith("/images/")) {
                    String name = v.getAsString().substring("/images/".length()).replace(".png", "");
                    en.setValue(new com.google.gson.JsonPrimitive(imageUrl(name)));
                } else if (en.getKey().equals("src") && v.isJsonPrimitive() && v.getAsString().startsWith("/images/")) {
                    // A media source is a full URL on the CMS's https host.
                    en.setValue(new com.google.gson.JsonPrimitive("https://127.0.0.1:" + tlsPort + v.getAsString()));
                } else {
                    absolutize(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) absolutize(v);
        }
    }

    // ---------------------------------------------------------------- stores and inventory

    private JsonObject storeOrNull(String id) {
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "storeId").equals(id) || str(s, "g1ImsStoreId6").equals(id)) return s;
        }
        return null;
    }

    private JsonObject store(String id) {
        JsonObject s = storeOrNull(id);
        if (s == null) throw notFound("store " + id);
        return s;
    }

    private static int storeStock(JsonObject store, String productId) {
        if (store == null) return 0;
        JsonObject stock = store.getAsJsonObject("stock");
        return stock.has(productId) ? stock.get(productId).getAsInt() : 0;
    }

    /** A store as the v5 API gives it (flags 0/1), or as the v1 API does (flags true/false). */
    private JsonObject storeJson(JsonObject s, boolean v1, Double distance) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (e.getKey().equals("stock") || e.getKey().equals("openAt") || e.getKey().equals("closeAt")) continue;
            JsonElement v = e.getValue();
            if (v1 && (e.getKey().endsWith("Flg") || e.getKey().endsWith("Flag")) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                o.addProperty(e.getKey(), v.getAsInt() == 1);
            } else {
                o.add(e.getKey(), v.deepCopy());
            }
        }
        for (String day : new String[]{"sun", "mon", "tue", "wed", "thu", "fri", "sat"}) {
            o.add(day + "OpenAt", s.get("openAt"));
            o.add(day + "CloseAt", s.get("closeAt"));
        }
        o.addProperty("id", str(s, "storeId"));
        o.add("name", s.get("storeName"));
        // The distance in km to one decimal, as a store list shows it (the rows print it as given).
        o.addProperty("distance", distance == null ? 0.0 : Math.round(distance * 10) / 10.0);
        o.add("businessStatusShortComment", JsonNull.INSTANCE);
        o.add("irregularOpenTimeShortComment", JsonNull.INSTANCE);
        return o;
    }

    private static double distanceKm(JsonObject s, double lat, double lon) {
        double dLat = Math.toRadians(s.get("lat").getAsDouble() - lat);
        double dLon = Math.toRadians(s.get("lon").getAsDouble() - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(s.get("lat").getAsDouble())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The store departments' codes as the app's store filter sends them (baby, kids, maternity), with the store's flag of each. */
    private static final Map<String, String> DEPARTMENT_FLAGS = Map.of("10001", "babyFlag", "10002", "kidsFlag", "10005", "maternityFlag");

    /** stores, search/new-stores and l2s/{id}/stores: keyword, area, size, department, parking and stock filters, nearest first when lat/lon are given. */
    private JsonObject storeList(Call call, String l2OrCode) {
        String keyword = call.q("keyword") == null ? null : call.q("keyword").toLowerCase(Locale.ROOT);
        String area = call.q("areaCode") != null ? call.q("areaCode") : call.q("stateCode");
        Set<String> ids = csv(call.q("storeIds"));
        ids.addAll(csv(call.q("storeId")));
        String productRef = l2OrCode != null ? l2OrCode : call.q("l2Id") != null ? call.q("l2Id") : call.q("skuId");
        JsonObject product = productRef == null ? null : product(productRef);
        boolean onlyWithStock = "true".equals(call.q("onlyStoreWithStock"));
        Double lat = call.q("lat") == null ? null : Double.valueOf(call.q("lat"));
        Double lon = call.q("lon") == null ? null : Double.valueOf(call.q("lon"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject();
            String text = (str(s, "storeName") + " " + str(s, "address") + " " + str(s, "areaName")).toLowerCase(Locale.ROOT);
            if (keyword != null && !text.contains(keyword)) continue;
            if (area != null && !str(s, "areaCode").equals(area)) continue;
            if (!ids.isEmpty() && !ids.contains(str(s, "storeId")) && !ids.contains(str(s, "g1ImsStoreId6"))) continue;
            // The store list's filter sheet: the sizes picked (storeTypeCode), the departments (storeItemCode, the
            // departments' codes: a store has each whose flag is 1) and a parking lot (parkingFlg=1).
            if (!csv(call.q("storeTypeCode")).isEmpty() && !csv(call.q("storeTypeCode")).contains(str(s, "storeTypeCode"))) continue;
            if (csv(call.q("storeItemCode")).stream().anyMatch(code -> s.get(DEPARTMENT_FLAGS.getOrDefault(code, code)) == null
                    || s.get(DEPARTMENT_FLAGS.getOrDefault(code, code)).getAsInt() != 1)) continue;
            if ("1".equals(call.q("parkingFlg")) && s.get("parkingFlag").getAsInt() != 1) continue;
            if ("true".equals(call.q("clickAndCollect")) && !s.get("orderAndPickFlag").getAsBoolean()) continue;
            if (product != null && onlyWithStock && storeStock(s, str(product, "productId")) <= 0) continue;
            list.add(s);
        }
        if (lat != null && lon != null) list.sort(Comparator.comparingDouble(s -> distanceKm(s, lat, lon)));
        JsonArray all = new JsonArray();
        for (JsonObject s : list) {
            // The l2s store searches (by SKU or communication code) write the flags true/false, as the v1 API does.
            JsonObject o = storeJson(s, call.v1 || l2OrCode != null, lat != null && lon != null ? distanceKm(s, lat, lon) : null);
            if (product != null) {
                int qty = storeStock(s, str(product, "productId"));
                o.addProperty("stockStatus", s.get("inventoryFlg").getAsInt() == 1 ? stockStatus(qty) : 6);
                o.addProperty("storeInvPurchaseAvailable", qty > 0 && s.get("orderAndPickFlag").getAsBoolean());
            }
            all.add(o);
        }
        JsonObject r = page(all, all.size(), call);
        r.addProperty("total", all.size());
        return r;
    }

    private JsonObject recommendedStores(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("inventoryFlg").getAsInt() == 1 && !str(s, "storeId").equals(call.q("storeId"))) all.add(storeJson(s, call.v1, null));
        }
        JsonObject r = page(all, all.size(), call);
        r.addProperty("total", all.size());
        return r;
    }

    private JsonObject areas(Call call) {
        Map<String, JsonObject> areas = new LinkedHashMap<>();
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject();
            JsonObject a = areas.computeIfAbsent(str(s, "areaCode"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("areaCode", k);
                o.add("areaName", s.get("areaName"));
                o.addProperty("count", 0);
                return o;
            });
            a.addProperty("count", a.get("count").getAsInt() + 1);
        }
        JsonObject r = new JsonObject();
        r.add("items", values(areas));
        return r;
    }

    private JsonObject ranking(JsonObject store, Call call) {
        String gender = call.q("gender");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (storeStock(store, str(p, "productId")) <= 0) continue;
            if (gender != null && !str(p, "genderName").equalsIgnoreCase(gender)) continue;
            list.add(p);
        }
        list.sort(Comparator.comparingInt((JsonObject p) -> storeStock(store, str(p, "productId"))).reversed());
        JsonArray items = new JsonArray();
        for (int i = 0; i < list.size() && i < call.qInt("limit", 10); i++) items.add(listItem(list.get(i)));
        JsonObject r = new JsonObject();
        r.add("aggregations", aggregations(list));
        r.add("items", items);
        return r;
    }

    private JsonObject storeStockByProduct(JsonObject p, String storeIds) {
        JsonObject r = new JsonObject();
        for (String id : csv(storeIds)) {
            JsonObject s = store(id);
            int qty = storeStock(s, str(p, "productId"));
            JsonObject perL2 = new JsonObject();
            for (JsonObject[] l2 : l2Index.values()) {
                if (l2[0] != p) continue;
                JsonObject st = new JsonObject();
                st.addProperty("stockStatus", s.get("inventoryFlg").getAsInt() == 1 ? stockStatus(qty) : 6);
                st.addProperty("storePurchaseFlag", qty > 0 && s.get("orderAndPickFlag").getAsBoolean());
                perL2.add(l2Id(p, l2[1], l2[2]), st);
            }
            r.add(id, perL2);
        }
        return r;
    }

    private JsonObject inventoriesL2s(Call call) {
        Set<String> l2Ids = csv(call.q("l2Ids"));
        if (l2Ids.isEmpty() && call.q("productId") != null) {
            JsonObject p = product(call.q("productId"));
            for (Map.Entry<String, JsonObject[]> e : l2Index.entrySet()) if (e.getValue()[0] == p) l2Ids.add(e.getKey());
        }
        JsonObject r = new JsonObject();
        for (String id : l2Ids) {
            JsonObject[] l2 = l2Index.get(id);
            if (l2 == null) continue;
            int qty = qty(l2[0], l2[1], l2[2]);
            JsonObject inv = new JsonObject();
            inv.addProperty("stockQuantity", qty);
            inv.addProperty("stockStatus", stockStatus(qty));
            inv.add("transitStatus", JsonNull.INSTANCE);
            inv.add("preOrderEffectiveTime", JsonNull.INSTANCE);
            inv.addProperty("backInStock", qty == 0);
            r.add(id, inv);
        }
        return r;
    }

    private JsonObject inventoriesStores(Call call) {
        JsonObject p = product(call.q("skuId") == null ? "" : call.q("skuId"));
        JsonObject r = new JsonObject();
        for (String id : csv(call.q("storeIds"))) {
            JsonObject s = store(id);
            int qty = storeStock(s, str(p, "productId"));
            JsonObject st = new JsonObject();
            st.addProperty("storeInvPurchaseAvailable", qty > 0 && s.get("orderAndPickFlag").getAsBoolean());
            st.addProperty("stockStatus", s.get("inventoryFlg").getAsInt() == 1 ? stockStatus(qty) : 6);
            r.add(id, st);
        }
        return r;
    }

    // ---------------------------------------------------------------- member data

    /** The test account's favorites and basket from account.json, given to it on first use. */
    private void seed(String owner) {
        if (!owner.equals(str(account, "memberId")) || !seeded.add(owner)) return;
        LinkedHashSet<String> fav = favorites.computeIfAbsent(owner, k -> new LinkedHashSet<>());
        for (JsonElement e : account.getAsJsonArray("favorites")) fav.add(e.getAsString());
        LinkedHashMap<String, Integer> items = baskets.get(basketOf(owner));
        for (JsonElement e : account.getAsJsonArray("basket")) {
            items.merge(str(e.getAsJsonObject(), "l2Id"), e.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
        }
    }

    private String basketOf(String owner) {
        String id = ownerBasket.get(owner);
        if (id == null) {
            id = "B" + String.format("%06d", counter.incrementAndGet());
            ownerBasket.put(owner, id);
            basketOwner.put(id, owner);
            baskets.put(id, new LinkedHashMap<>());
            seed(owner);
        }
        return id;
    }

    private LinkedHashSet<String> favoritesOf(String owner) {
        basketOf(owner);
        return favorites.computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }

    private String requireMember(Call call) {
        if (call.member == null) throw new ApiError(401, "UNAUTHORIZED", "Login required");
        return call.member;
    }

    /** Every l2Id or productId named anywhere in a request body (an object or a list of them). */
    private List<String> idsIn(JsonElement body) {
        List<String> out = new ArrayList<>();
        if (body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) out.addAll(idsIn(e));
        } else if (body.isJsonObject()) {
            String found = null;
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonPrimitive()) continue;
                String v = e.getValue().getAsString();
                if (l2Index.containsKey(v)) {
                    found = v;
                    break;
                }
                if (found == null && productById.containsKey(v)) found = v;
            }
            if (found != null) out.add(found);
        } else if (body.isJsonPrimitive()) {
            String v = body.getAsString();
            if (l2Index.containsKey(v) || productById.containsKey(v)) out.add(v);
        }
        return out;
    }

    private String toL2(String id) {
        if (l2Index.containsKey(id)) return id;
        return str(representative(product(id)), "l2Id");
    }

    // ---------------------------------------------------------------- favorites

    private JsonObject favoritesList(Call call) {
        LinkedHashSet<String> fav = favoritesOf(call.owner());
        JsonArray items = new JsonArray();
        JsonArray wishlist = new JsonArray();
        JsonArray collection = new JsonArray();
        for (String l2Id : fav) {
            JsonObject[] l2 = l2Index.get(l2Id);
            JsonObject item = listItem(l2[0]);
            item.addProperty("l2Id", l2Id);
            JsonArray l2s = new JsonArray();
            l2s.add(l2Json(l2[0], l2[1], l2[2], qty(l2[0], l2[1], l2[2])));
            item.add("l2s", l2s);
            items.add(item);
            JsonObject w = new JsonObject();
            w.addProperty("l2Id", l2Id);
            w.addProperty("isRepresentative", l2Id.equals(str(representative(l2[0]), "l2Id")));
            w.addProperty("isAlterable", false);
            w.addProperty("display", true);
            wishlist.add(w);
            JsonObject c = new JsonObject();
            c.add("product", collectionProduct(l2[0], l2[1], l2[2], l2Id));
            JsonObject ec = new JsonObject();
            ec.addProperty("stockStatus", stockStatus(qty(l2[0], l2[1], l2[2])));
            ec.add("arrivalDescription", JsonNull.INSTANCE);
            JsonObject inv = new JsonObject();
            inv.add("ec", ec);
            c.add("inventories", inv);
            collection.add(c);
        }
        JsonObject r = page(call.v1 ? collection : items, items.size(), call);
        r.add("wishlist", wishlist);
        r.addProperty("total", items.size());
        return r;
    }

    /** A saved SKU as the v1 collection lists carry it: the product with the colour, size and SKU picked, flags as a list. */
    private JsonObject collectionProduct(JsonObject p, JsonObject c, JsonObject s, String l2Id) {
        String id = str(p, "productId");
        int qty = qty(p, c, s);
        JsonArray flags = new JsonArray();
        for (JsonElement f : p.getAsJsonArray("flags")) flags.add(f.deepCopy());
        JsonObject color = c.deepCopy();
        JsonObject size = s.deepCopy();
        JsonObject skuPrices = new JsonObject();
        skuPrices.addProperty("currency", str(p.getAsJsonObject("currency"), "code"));
        skuPrices.addProperty("price", price(p));
        skuPrices.addProperty("discountFlag", price(p) < p.get("price").getAsDouble());
        skuPrices.addProperty("promoFlag", price(p) < p.get("price").getAsDouble());
        JsonObject sku = new JsonObject();
        sku.add("prices", skuPrices);
        sku.add("flags", flags.deepCopy());
        sku.addProperty("backInStockAvailable", qty == 0);
        sku.addProperty("isRepresentative", l2Id.equals(str(representative(p), "l2Id")));
        sku.addProperty("l2Id", l2Id);
        sku.addProperty("skuCode", l2Id);
        sku.add("color", color.deepCopy());
        sku.add("size", size.deepCopy());
        sku.addProperty("salesAvailable", true);
        sku.addProperty("displayAvailable", true);
        sku.addProperty("isFavorite", true);
        JsonObject prices = new JsonObject();
        prices.addProperty("currency", str(p.getAsJsonObject("currency"), "code"));
        prices.addProperty("price", price(p));
        prices.addProperty("discountFlag", price(p) < p.get("price").getAsDouble());
        prices.addProperty("offerEndDate", 0);
        prices.addProperty("taxIncluded", true);
        JsonObject o = new JsonObject();
        o.add("flags", flags);
        o.add("prices", prices);
        o.add("selectedSku", sku);
        o.add("selectedColor", color);
        o.add("selectedSize", size);
        o.add("selectedPld", JsonNull.INSTANCE);
        o.addProperty("isRepresentative", sku.get("isRepresentative").getAsBoolean());
        o.addProperty("productId", id);
        o.addProperty("priceGroupSequence", str(p, "priceGroup"));
        o.addProperty("l1Id", id);
        o.addProperty("name", str(p, "name"));
        o.addProperty("genderName", str(p, "genderName"));
        o.addProperty("repColorDisplayCode", str(c, "displayCode"));
        JsonObject rep = representative(p);
        JsonObject repSku = new JsonObject();
        repSku.addProperty("l2Id", str(rep, "l2Id"));
        repSku.addProperty("skuCode", str(rep, "l2Id"));
        repSku.add("color", c.deepCopy());
        repSku.add("size", rep.getAsJsonObject("size").deepCopy());
        repSku.addProperty("salesAvailable", true);
        repSku.addProperty("displayAvailable", true);
        repSku.addProperty("isFavorite", str(rep, "l2Id").equals(l2Id));
        o.add("repSku", repSku);
        JsonArray main = new JsonArray();
        JsonArray chip = new JsonArray();
        JsonArray colors = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("colors")) {
            String code = str(e.getAsJsonObject(), "displayCode");
            JsonObject image = new JsonObject();
            image.addProperty("colorDisplayCode", code);
            image.addProperty("url", imageUrl(id + "_" + code));
            main.add(image);
            JsonObject chipImage = new JsonObject();
            chipImage.addProperty("colorDisplayCode", code);
            chipImage.addProperty("url", imageUrl(id + "_" + code + "_chip"));
            chip.add(chipImage);
            colors.add(e.deepCopy());
        }
        JsonObject listImages = new JsonObject();
        listImages.add("main", main);
        listImages.add("chip", chip);
        listImages.add("features", new JsonArray());
        o.add("listImages", listImages);
        o.add("colors", colors);
        o.addProperty("salesAvailable", true);
        o.addProperty("displayAvailable", true);
        JsonArray sizes = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("sizes")) sizes.add(e.deepCopy());
        o.add("sizes", sizes);
        o.add("plds", new JsonArray());
        return o;
    }

    /** The SKU a back-in-stock body names by productId, colorCode and sizeCode (codes of the product's colours and sizes); else the ids in it. */
    private List<String> backInStockIds(JsonElement body) {
        if (body != null && body.isJsonObject()) {
            JsonObject b = body.getAsJsonObject();
            JsonObject p = productById.get(strOr(b, "productId", ""));
            for (Map.Entry<String, JsonObject[]> e : l2Index.entrySet()) {
                JsonObject[] sku = e.getValue();
                if (p != null && sku[0] == p && str(sku[1], "code").equals(strOr(b, "colorCode", ""))
                        && str(sku[2], "code").equals(strOr(b, "sizeCode", ""))) return List.of(e.getKey());
            }
        }
        return idsIn(body);
    }

    /** The ids the owner registered for a back-in-stock alert, in the order registered. */
    private LinkedHashSet<String> backInStockOf(String owner) {
        return backInStock.computeIfAbsent(owner, o -> new LinkedHashSet<>());
    }

    private Object favoritesAdd(Call call) {
        List<String> ids = idsIn(call.body);
        if (ids.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "No known l2Id or productId in body");
        LinkedHashSet<String> fav = favoritesOf(call.owner());
        for (String id : ids) fav.add(toL2(id));
        return null;
    }

    private Object favoritesRemove(Call call) {
        List<String> ids = new ArrayList<>(csv(call.q("ids")));
        ids.addAll(idsIn(call.body));
        LinkedHashSet<String> fav = favoritesOf(call.owner());
        for (String id : ids) {
            if (!fav.remove(id)) fav.removeIf(l2 -> l2Index.get(l2)[0] == productById.get(id));
        }
        return null;
    }

    private JsonObject favoritesAll(Call call) {
        JsonObject map = new JsonObject();
        for (String l2Id : favoritesOf(call.owner())) map.addProperty(l2Id, str(l2Index.get(l2Id)[0], "productId"));
        JsonObject r = new JsonObject();
        r.add("favorites", map);
        return r;
    }

    // ---------------------------------------------------------------- basket

    private JsonObject basketJson(String basketId, JsonObject pickUpStore) {
        LinkedHashMap<String, Integer> items = baskets.get(basketId);
        JsonArray list = new JsonArray();
        int count = 0;
        double subtotal = 0;
        JsonObject currencyOf = products.get(0).getAsJsonObject();
        for (Map.Entry<String, Integer> e : items.entrySet()) {
            JsonObject[] l2 = l2Index.get(e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("l2Id", e.getKey());
            item.addProperty("productId", str(l2[0], "productId"));
            item.addProperty("name", str(l2[0], "name"));
            item.addProperty("quantity", e.getValue());
            item.add("color", colorJson(l2[0], l2[1]));
            item.add("size", l2[2].deepCopy());
            item.add("price", money(l2[0], price(l2[0])));
            item.addProperty("imageUrl", imageUrl(str(l2[0], "productId") + "_" + str(l2[1], "displayCode")));
            list.add(item);
            count += e.getValue();
            subtotal += price(l2[0]) * e.getValue();
            currencyOf = l2[0];
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("productsCount", count);
        summary.add("itemsSubtotal", priceEntry(currencyOf, subtotal));
        summary.add("subtotal", priceEntry(currencyOf, subtotal));
        double tax = Math.floor(subtotal * 10 / 110);
        summary.add("tax", priceEntry(currencyOf, tax));
        summary.add("total", priceEntry(currencyOf, subtotal));
        summary.add("alteration", JsonNull.INSTANCE);
        // Each summary line is labelled (the store basket's summary lines carry their label).
        for (String key : new String[]{"itemsSubtotal", "subtotal", "tax", "total"}) summary.getAsJsonObject(key).addProperty("label", key);
        JsonObject r = new JsonObject();
        r.addProperty("basketId", basketId);
        r.addProperty("id", basketId);
        r.addProperty("etag", "\"" + Integer.toHexString(items.hashCode()) + "\"");
        r.add("orderSummary", summary);
        r.addProperty("taxPolicy", "INCLUSIVE");
        r.addProperty("purchasePriorityStock", "EC");
        r.add("pickUpStore", pickUpStore);
        r.add("items", list);
        return r;
    }

    /** The v1 (REST) form of a basket: its summary's prices as {"currency": code, "price": amount}. */
    private static JsonObject v1Prices(JsonObject basket) {
        JsonObject summary = basket.getAsJsonObject("orderSummary");
        for (String key : new String[]{"itemsSubtotal", "subtotal", "tax", "total"}) {
            JsonObject money = summary.getAsJsonObject(key).getAsJsonObject("price");
            JsonObject price = new JsonObject();
            price.add("currency", money.getAsJsonObject("currency").get("code"));
            price.add("price", money.get("value"));
            summary.getAsJsonObject(key).add("price", price);
        }
        return basket;
    }

    private JsonObject priceEntry(JsonObject p, double value) {
        JsonObject o = new JsonObject();
        o.add("price", money(p, value));
        return o;
    }

    /**
     * Adds to the asking owner's basket (or the store basket for storeId); replace sets the quantity
     * instead, and a quantity of 0 or less then removes the line. Quantities are held to the stock.
     */
    private JsonObject basketAdd(Call call, String storeId, boolean replace) {
        JsonObject b = obj(call.body);
        List<JsonElement> lines = new ArrayList<>();
        for (String key : new String[]{"items", "l3s", "l2s"}) {
            if (b.has(key) && b.get(key).isJsonArray()) for (JsonElement e : b.getAsJsonArray(key)) lines.add(e);
        }
        if (lines.isEmpty()) lines.add(b);
        String owner = storeId == null || storeId.isEmpty() ? call.owner() : call.owner() + "@store:" + storeId;
        String basketId = basketOf(owner);
        LinkedHashMap<String, Integer> items = baskets.get(basketId);
        for (JsonElement line : lines) {
            List<String> ids = idsIn(line);
            if (ids.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "No known l2Id in basket line");
            String l2Id = toL2(ids.get(0));
            JsonObject lo = obj(line);
            int quantity = lo.has("quantity") ? lo.get("quantity").getAsInt() : 1;
            int now = replace ? quantity : items.getOrDefault(l2Id, 0) + quantity;
            if (now <= 0) {
                items.remove(l2Id);
                continue;
            }
            JsonObject[] l2 = l2Index.get(l2Id);
            int available = storeId == null || storeId.isEmpty() ? qty(l2[0], l2[1], l2[2]) : storeStock(store(storeId), str(l2[0], "productId"));
            if (now > available) throw new ApiError(409, "OUT_OF_STOCK", "Only " + available + " left of " + l2Id);
            items.put(l2Id, now);
        }
        JsonObject pickUp = storeId == null || storeId.isEmpty() ? null : pickUp(store(storeId));
        return call.v1 ? v1Prices(basketJson(basketId, pickUp)) : basketJson(basketId, pickUp);
    }

    private JsonObject pickUp(JsonObject s) {
        JsonObject o = new JsonObject();
        o.add("id", s.get("storeId"));
        o.add("name", s.get("storeName"));
        o.add("g1ImsStoreId6", s.get("g1ImsStoreId6"));
        return o;
    }

    /** Moves every line of fromBasketId (or basketId) into the asking owner's basket. */
    private JsonObject basketMerge(Call call) {
        JsonObject b = obj(call.body);
        String from = strOr(b, "fromBasketId", strOr(b, "basketId", ""));
        String target = basketOf(call.owner());
        if (!baskets.containsKey(from)) throw notFound("basket " + from);
        mergeInto(from, target);
        return basketJson(target, null);
    }

    private void mergeInto(String from, String target) {
        if (from.equals(target)) return;
        LinkedHashMap<String, Integer> into = baskets.get(target);
        for (Map.Entry<String, Integer> e : baskets.get(from).entrySet()) into.merge(e.getKey(), e.getValue(), Integer::sum);
        baskets.get(from).clear();
    }

    private JsonArray basketList(Call call) {
        JsonArray list = new JsonArray();
        list.add(basketJson(basketOf(call.owner()), null));
        for (Map.Entry<String, String> e : ownerBasket.entrySet()) {
            if (e.getKey().startsWith(call.owner() + "@store:")) {
                list.add(basketJson(e.getValue(), pickUp(store(e.getKey().substring((call.owner() + "@store:").length())))));
            }
        }
        return list;
    }

    private JsonObject basketCount(Call call) {
        String id = call.q("basketId");
        if (id == null || !baskets.containsKey(id)) id = basketOf(call.owner());
        int ec = 0;
        for (int q : baskets.get(id).values()) ec += q;
        int store = 0;
        for (Map.Entry<String, String> e : ownerBasket.entrySet()) {
            if (e.getKey().startsWith(call.owner() + "@store:")) for (int q : baskets.get(e.getValue()).values()) store += q;
        }
        JsonObject items = new JsonObject();
        items.addProperty("ec", call.member != null ? ec : 0);
        items.addProperty("store", store);
        items.addProperty("guest", call.member == null ? ec : 0);
        JsonObject r = new JsonObject();
        r.addProperty("basketId", id);
        r.add("basketProductCountItem", items);
        r.addProperty("productsCount", ec + store);
        return r;
    }

    // ---------------------------------------------------------------- remote config

    /**
     * Firebase Remote Config's fetch (its client in stubs/java asks it): each parameter's value, as {"entries": {key: value},
     * "state": "UPDATE"}; a value that names an image of this server ("/images/...") is its full URL.
     */
    private Bare remoteConfigFetch() {
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, JsonElement> e : remoteConfig.entrySet()) {
            // Only each parameter's exported default value is sent, unlike Firebase, which sends a
            // conditional value when the fetching app instance meets its condition; the answer
            // also lacks the templateVersion that Firebase's fetch returns.
            String value = str(e.getValue().getAsJsonObject().getAsJsonObject("defaultValue"), "value");
            entries.addProperty(e.getKey(), value.startsWith("/images/") ? imageUrl(value.substring("/images/".length()).replace(".png", "")) : value);
        }
        JsonObject r = new JsonObject();
        r.add("entries", entries);
        r.addProperty("state", "UPDATE");
        return new Bare(r);
    }

    // ---------------------------------------------------------------- coupons

    private JsonObject coupon(String id) {
        for (JsonElement e : coupons) {
            if (str(e.getAsJsonObject(), "id").equalsIgnoreCase(id)) return e.getAsJsonObject();
        }
        throw notFound("coupon " + id);
    }

    private JsonObject couponJson(JsonObject c, Call call) {
        String member = call.owner();   // the coupons of the app membership: the device's, a guest's too
        JsonObject o = c.deepCopy();
        o.remove("unread");
        absolutize(o);
        o.addProperty("endTime", String.valueOf(c.get("endTime").getAsLong()));
        o.addProperty("used", usedCoupons.getOrDefault(member, Set.of()).contains(str(c, "id")));
        return o;
    }

    private JsonElement couponList(Call call) {
        String member = call.owner();   // coupons belong to the app membership: the device's, a guest's too
        Set<String> envs = csv(call.q("couponEnv"));
        envs.addAll(csv(call.q("environments")));
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : coupons) {
            JsonObject c = e.getAsJsonObject();
            if (usedCoupons.getOrDefault(member, Set.of()).contains(str(c, "id"))) continue;
            if (c.get("endTime").getAsLong() < now) continue;
            if (!envs.isEmpty()) {
                boolean any = false;
                // The app names environments in lower case ("ec", "store"), the data in upper case.
                for (JsonElement env : c.getAsJsonArray("environments")) {
                    any |= envs.contains(env.getAsString()) || envs.contains(env.getAsString().toLowerCase(java.util.Locale.ROOT));
                }
                if (!any) continue;
            }
            list.add(couponJson(c, call));
            readCoupons.computeIfAbsent(member, k -> new HashSet<>()).add(str(c, "id"));
        }
        if (!call.v1) return list;
        JsonObject r = new JsonObject();
        r.add("items", list);
        r.addProperty("total", list.size());
        return r;
    }

    private JsonObject couponUnreads(Call call) {
        String member = call.owner();   // coupons belong to the app membership: the device's, a guest's too
        int count = 0;
        for (JsonElement e : coupons) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "id");
            if (c.get("unread").getAsBoolean() && !readCoupons.getOrDefault(member, Set.of()).contains(id)
                    && !usedCoupons.getOrDefault(member, Set.of()).contains(id)) count++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("count", count);
        return r;
    }

    private Object couponUse(Call call, String id) {
        String member = call.owner();   // coupons belong to the app membership: the device's, a guest's too
        JsonObject c = coupon(id);
        Set<String> used = usedCoupons.computeIfAbsent(member, k -> new HashSet<>());
        if (!used.add(str(c, "id"))) throw new ApiError(409, "COUPON_ALREADY_USED", "Coupon " + id + " was already used");
        return null;
    }

    // ---------------------------------------------------------------- messages, devices, account

    private JsonObject messageList(Call call) {
        String sinceId = call.q("sinceMessageId");
        long sinceTs = call.qInt("sinceTimestamp", 0);
        int limit = call.qInt("limit", 20);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("memberOnly").getAsBoolean() && call.member == null) continue;
            if (m.get("deliveryDatetime").getAsLong() <= sinceTs) continue;
            if (sinceId != null && str(m, "id").compareTo(sinceId) <= 0) continue;
            list.add(m);
        }
        list.sort(Comparator.comparingLong((JsonObject m) -> m.get("deliveryDatetime").getAsLong()).reversed());
        JsonArray items = new JsonArray();
        for (int i = 0; i < list.size() && i < limit; i++) {
            JsonObject m = list.get(i).deepCopy();
            m.remove("memberOnly");
            absolutize(m);
            items.add(m);
        }
        JsonObject r = new JsonObject();
        r.addProperty("lastTimestamp", list.isEmpty() ? sinceTs : list.get(0).get("deliveryDatetime").getAsLong());
        r.addProperty("lastMessageId", list.isEmpty() ? (sinceId == null ? "" : sinceId) : str(list.get(0), "id"));
        r.add("items", items);
        return r;
    }

    private Object deviceSettings(Call call) {
        if (call.method.equals("PUT") || call.method.equals("PATCH")) {
            JsonObject b = obj(call.body);
            deviceSettings.put(strOr(b, "deviceHash", call.session), b);
            return null;
        }
        String hash = call.q("deviceHash") != null ? call.q("deviceHash") : call.session;
        JsonObject s = deviceSettings.get(hash);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("deviceHash", hash);
            JsonArray segments = new JsonArray();
            for (int id : new int[] {2, 1, 4}) {
                JsonObject seg = new JsonObject();
                seg.addProperty("deliverySegmentId", id);
                seg.addProperty("isEnabled", true);
                segments.add(seg);
            }
            s.add("deliverySegments", segments);
        }
        s = s.deepCopy();
        s.add("deviceToken", devices.containsKey(hash) ? devices.get(hash).get("deviceToken") : JsonNull.INSTANCE);
        return s;
    }

    /**
     * POST hands the device its member id: the logged-in member's, none ("") for a guest, who has only the device id
     * (channelUID); PUT records the new login hash.
     */
    private Object deviceAuth(Call call) {
        JsonObject b = obj(call.body);
        String hash = strOr(b, "deviceHash", call.session);
        if (call.method.equals("PUT")) {
            JsonObject known = devices.computeIfAbsent(hash, k -> new JsonObject());
            known.add("loginHash", b.get("loginHash"));
            return null;
        }
        if (!call.method.equals("POST")) throw notFound("devices/auth " + call.method);
        devices.computeIfAbsent(hash, k -> new JsonObject()).add("loginHash", b.get("loginHash"));
        call.ex.getResponseHeaders().set(SESSION_HEADER, call.session);
        sessionDevice.put(call.session, hash);
        // A device whose web account was linked (web login) gets the member again on a new session.
        if (call.member == null && deviceMember.containsKey(hash)) {
            call.member = deviceMember.get(hash);
            sessionMember.put(call.session, call.member);
        }
        JsonObject r = new JsonObject();
        r.addProperty("memberId", call.member != null ? call.member : "");
        // A member's subject id is the web account's (account.json "sub"), as long as a real one, when the data gives it.
        r.addProperty("sub", call.member != null ? strOr(account, "sub", "member") : "guest");
        r.addProperty("channelUID", hash);
        return r;
    }

    /**
     * The web account linked to the app membership: the logged-in member's, none for a guest. A call without the app's
     * session (devices/auth issues it) is refused as an expired one is, 401 with error code 201: the app authenticates its
     * device again and asks again.
     */
    private JsonArray linkages(Call call) {
        if (call.ex.getRequestHeaders().getFirst(SESSION_HEADER) == null) throw new ApiError(401, 201, "SESSION_REQUIRED", "No app session");
        JsonArray list = new JsonArray();
        if (call.member == null) return list;
        JsonObject linkage = new JsonObject();
        // The web account's own subject id (account.json "sub"), as long as a real one, when the data gives it.
        linkage.addProperty("sub", strOr(account, "sub", call.member));
        linkage.addProperty("memberId", call.member);
        // The US site's member is linked to its web store's channel.
        Matcher site = V1.matcher(call.ex.getRequestURI().getPath());
        linkage.addProperty("accountEmail", str(account, "email"));
        linkage.addProperty("channelKey", site.matches() && site.group(2).equals("us") ? "UQDW_US" : "GDS_JP");
        list.add(linkage);
        return list;
    }

    /** Removes the linkage (a logout): this session and the token sent no longer stand for the member. */
    private Object unlink(Call call) {
        sessionMember.remove(call.session);
        deviceMember.remove(sessionDevice.get(call.session));
        String token = call.ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        if (token != null) tokenMember.remove(token.startsWith("Bearer ") ? token.substring(7) : token);
        call.member = null;
        return null;
    }

    /** The web login page: a form of email and password, sent back to this same address (its query kept). */
    private String loginForm(Call call, String error) {
        String action = call.ex.getRequestURI().toString().replace("&", "&amp;").replace("\"", "&quot;");
        return "<html><body><p>" + error + "</p><form method=\"post\" action=\"" + action + "\">"
                + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Login</button></form></body></html>";
    }

    /**
     * The web login form sent with the test account's email and password: a one-time authorization code, kept with the
     * page's code challenge, goes back to the app on its callback with the page's state. A wrong login shows the form again.
     */
    private Page webLogin(Call call) {
        String challenge = call.q("codeChallenge");
        if (challenge == null) throw new ApiError(400, "BAD_REQUEST", "No codeChallenge");
        boolean ok = str(account, "email").equalsIgnoreCase(String.valueOf(call.q("email")))
                && str(account, "password").equals(call.q("password"));
        if (!ok) return new Page(loginForm(call, "Wrong login"), null);
        String code = "C" + UUID.randomUUID().toString().replace("-", "");
        loginCodes.put(code, new String[]{challenge, str(account, "memberId")});
        String state = call.q("state") == null ? "" : URLEncoder.encode(call.q("state"), StandardCharsets.UTF_8);
        return new Page(null, LOGIN_CALLBACK + "?state=" + state + "&code=" + code);
    }

    /**
     * The app's exchange of a web login's code: each code is taken once, and the code verifier's SHA-256 (URL-safe
     * Base64, no padding) must be the challenge the login page was opened with. The member's token is issued as the
     * native login issues it.
     */
    private JsonObject linkageLogin(Call call) {
        JsonObject b = obj(call.body);
        String[] issued = loginCodes.remove(strOr(b, "code", ""));
        if (issued == null) throw new ApiError(400, "INVALID_GRANT", "Unknown or used authorization code");
        String verifier = strOr(b, "codeVerifier", "");
        String challenge;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        if (!challenge.equals(issued[0])) throw new ApiError(400, "INVALID_GRANT", "The code verifier does not match the code challenge");
        String member = issued[1];
        String token = "T" + UUID.randomUUID().toString().replace("-", "");
        tokenMember.put(token, member);
        sessionMember.put(call.session, member);
        // The app starts a new session after this login: its device keeps the member.
        if (sessionDevice.containsKey(call.session)) deviceMember.put(sessionDevice.get(call.session), member);
        call.member = member;
        call.ex.getResponseHeaders().set(TOKEN_HEADER, token);
        JsonObject r = new JsonObject();
        r.addProperty("memberId", member);
        r.addProperty("basketId", basketOf(member));
        return r;
    }

    /**
     * Login with the test account's authKey, or its email and password: in the body, or as the app's native login sends
     * them, an authKey that is Base64 of {"loginId", "password"}. The guest basket named in the body is merged in.
     */
    private JsonObject login(Call call) {
        JsonObject b = obj(call.body);
        JsonObject sent = credentials(strOr(b, "authKey", null));
        if (sent == null) sent = b;
        boolean ok = str(account, "authKey").equals(strOr(b, "authKey", null))
                || (str(account, "email").equalsIgnoreCase(strOr(sent, "email", strOr(sent, "loginId", "")))
                    && str(account, "password").equals(strOr(sent, "password", null)));
        if (!ok) throw new ApiError(401, "INVALID_CREDENTIALS", "Wrong login");
        String member = str(account, "memberId");
        String guestBasket = strOr(b, "basketId", ownerBasket.get("guest:" + call.session));
        String token = "T" + UUID.randomUUID().toString().replace("-", "");
        tokenMember.put(token, member);
        sessionMember.put(call.session, member);
        call.member = member;
        String basketId = basketOf(member);
        if (guestBasket != null && baskets.containsKey(guestBasket) && basketOwner.get(guestBasket).startsWith("guest:")) {
            mergeInto(guestBasket, basketId);
        }
        call.ex.getResponseHeaders().set(TOKEN_HEADER, token);
        JsonObject r = new JsonObject();
        r.addProperty("memberId", member);
        r.addProperty("basketId", basketId);
        r.addProperty("accessToken", token);
        r.add("name", account.get("name"));
        return r;
    }

    /** The JSON object an authKey encodes in Base64 (line breaks allowed), or null when it is none. */
    private static JsonObject credentials(String authKey) {
        if (authKey == null) return null;
        try {
            JsonElement e = JsonParser.parseString(new String(java.util.Base64.getMimeDecoder().decode(authKey), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The member's order statuses, newest first, a page at a time: offset is the page number (from 1), limit its size. */
    private JsonObject orders(Call call) {
        String member = requireMember(call);
        int page = Math.max(call.qInt("offset", 1), 1);
        int limit = Math.max(call.qInt("limit", 5), 1);
        JsonArray all = new JsonArray();
        if (member.equals(str(account, "memberId"))) {
            for (JsonElement e : account.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                double total = 0;
                long quantity = 0;
                JsonObject currencyOf = products.get(0).getAsJsonObject();
                for (JsonElement it : o.remove("items").getAsJsonArray()) {
                    JsonObject[] l2 = l2Index.get(str(it.getAsJsonObject(), "l2Id"));
                    int q = it.getAsJsonObject().get("quantity").getAsInt();
                    if (!o.has("image")) o.addProperty("image", imageUrl(str(l2[0], "productId") + "_" + str(l2[1], "displayCode")));
                    total += price(l2[0]) * q;
                    quantity += q;
                    currencyOf = l2[0];
                }
                o.addProperty("totalItems", quantity);
                o.add("totalAmount", money(currencyOf, total));
                all.add(o);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(page * limit, all.size()); i++) list.add(all.get(i));
        JsonObject r = new JsonObject();
        r.add("orders", list);
        r.add("pagination", pagination(all.size(), page, limit, limit));
        return r;
    }

    // ---------------------------------------------------------------- images

    /** A small square in the colour the name points at (productId_colourCode), grey otherwise. */
    private byte[] image(String name) throws IOException {
        String base = name.replace(".png", "");
        int rgb = 0xcccccc;
        String[] parts = base.split("_");
        if (parts.length >= 2 && productById.containsKey(parts[0])) {
            for (JsonElement c : productById.get(parts[0]).getAsJsonArray("colors")) {
                if (str(c.getAsJsonObject(), "displayCode").equals(parts[1])) {
                    rgb = Integer.parseInt(str(c.getAsJsonObject(), "hex").substring(1), 16);
                }
            }
        }
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- json helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String strOr(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? fallback : e.getAsString();
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
