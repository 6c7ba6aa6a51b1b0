/*
 * Test-side stand-in (stubs/backend), compiled with the tests: a small working HTTP server on 127.0.0.1 that
 * replaces everything the app talks to over the network and that can't be had here:
 *   - the shop's API server (every /api/v1/... and /api/v2/... call the app makes),
 *   - its search service (GET /search/{index}/_search?q=...),
 *   - its remote config (GET /api/v1/remote-config, values settable per run),
 *   - the payment gateways (GET /payment/{orderId}, named under "localhost" where the shop is 127.0.0.1, as a
 *     gateway is on another host: a page that never takes money, so the order stays unpaid; it ends on a link
 *     to the shop's own web host, GET /fail),
 *   - the image storage (GET /storage/**: a small solid-colour PNG, the colour taken from the path).
 * The rules live in Store.java over an in-memory store seeded from catalogue.json.
 *
 * Start it on its own: java -cp target/test-classes:<gson jar> shopserver.ShopServer 8080 [KEY=VALUE ...]
 * (KEY=VALUE pairs set remote-config values, e.g. IS_UNDER_MAINTENANCE=true).
 *
 * Seed accounts (password "secret123" for each):
 *   1 Rahim Uddin   customer@example.test   01700000001  verified, address id 1 (default), orders 1001 (pending),
 *                                                         1002 (completed), 1003 (canceled), partial order 2001 (pending)
 *   2 Selim Reza    unverified@example.test 01700000002  phone not verified: login answers no token, OTP next
 *   3 Nodi Das      nophone@example.test    (no phone)   login answers is_phone_number_exists 0; the OTP sent to a
 *                                                         number it adds, verified with the identifier as email, gives
 *                                                         it that number
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ShopServer {

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, String> remoteConfig = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> lastForms = new ConcurrentHashMap<>();

    private ShopServer(HttpServer http) {
        this.http = http;
        defaultRemoteConfig();
    }

    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ShopServer server = new ShopServer(http);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shopserver");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            server.store.setBase(server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Where the payment gateway stand-in's pages are: this machine under another host name than baseUrl's. */
    public String gatewayUrl() {
        return store.gateway();
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads the seed and the default remote config: customers, orders, tokens, OTPs and uploads are forgotten. */
    public void reset() {
        store.reset();
        lastForms.clear();
        synchronized (remoteConfig) {
            defaultRemoteConfig();
        }
    }

    public void setRemoteConfig(String key, String value) {
        synchronized (remoteConfig) {
            remoteConfig.put(key, value);
        }
    }

    /** The form fields of the last POST to this /api/v1 call (e.g. "place-order") as the app sent them, or null. */
    public Map<String, String> lastForm(String call) {
        return lastForms.get(call);
    }

    /** The last OTP the SMS stand-in sent to this phone (or email), or null. */
    public String lastOtp(String phone) {
        return store.lastOtp(phone);
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq > 0) server.setRemoteConfig(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        System.out.println("Shop stand-in listening on " + server.baseUrl());
    }

    private void defaultRemoteConfig() {
        remoteConfig.clear();
        remoteConfig.put("IS_UNDER_MAINTENANCE", "false");
        remoteConfig.put("updated_version_code", "39");
        remoteConfig.put("search_application_id", "local-search");
        remoteConfig.put("search_admin_api_key", "local-search-key");
        remoteConfig.put("search_index_name", "ec_products");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: method, path segments, query, headers and the parsed body. */
    private static final class Req {
        String method, path, authorization;
        Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        Map<String, List<byte[]>> files = new LinkedHashMap<>();
        JsonElement json;
        byte[] body;

        int page(String key) {
            try {
                return Integer.parseInt(query.getOrDefault(key, "1"));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        JsonObject jsonObject() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json";
        byte[] out;
        try {
            Req r = read(ex);
            Object answer = route(r);
            if (answer == null) throw Store.fail(404, "Not found.");
            if (answer instanceof byte[]) {
                type = "image/png";
                out = (byte[]) answer;
            } else if (answer instanceof String && ((String) answer).startsWith("<!DOCTYPE")) {
                type = "text/html; charset=utf-8";
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
            } else {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Store.Fail f) {
            status = f.status;
            out = f.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Store.message("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        parsePairs(ex.getRequestURI().getRawQuery(), r.query);
        r.body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(r, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            r.json = JsonParser.parseString(text);
        } else {
            parsePairs(text, r.form);
        }
        return r;
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts go to form, file parts (those with a filename) to files by name. */
    private static void parseMultipart(Req r, String header) {
        String boundary = header.substring(header.toLowerCase().indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= r.body.length; i++) {
            boolean match = true;
            for (int j = 0; match && j < delimiter.length; j++) match = r.body[i + j] == delimiter[j];
            if (match) starts.add(i);
        }
        for (int s = 0; s + 1 < starts.size(); s++) {
            int from = starts.get(s) + delimiter.length + 2, to = starts.get(s + 1) - 2;
            String part = new String(r.body, from, Math.max(0, to - from), StandardCharsets.ISO_8859_1);
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            byte[] content = new byte[to - from - split - 4];
            System.arraycopy(r.body, from + split + 4, content, 0, content.length);
            String name = attribute(headers, "name"), filename = attribute(headers, "filename");
            if (name == null) continue;
            if (filename != null) r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
            else r.form.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    // ---------------------------------------------------------------- routes

    private Object route(Req r) {
        String p = r.path;
        if (p.startsWith("/storage/")) return image(p.substring("/storage/".length()));
        if (p.startsWith("/payment/")) return store.paymentPage(p.substring("/payment/".length()));
        if (p.equals("/fail")) return "<!DOCTYPE html><html><body><p>Payment not completed.</p></body></html>";
        if (p.startsWith("/search/") && p.endsWith("/_search")) {
            return store.search(URLDecoder.decode(p.substring(8, p.length() - 8), StandardCharsets.UTF_8), r.query.get("q"));
        }
        if (!p.startsWith("/api/v1/") && !p.startsWith("/api/v2/")) return null;
        String[] seg = p.substring("/api/v1/".length()).split("/", 2);
        String name = seg[0], arg = seg.length > 1 ? URLDecoder.decode(seg[1], StandardCharsets.UTF_8) : null;
        boolean get = r.method.equals("GET"), post = r.method.equals("POST"), delete = r.method.equals("DELETE");
        if (post) lastForms.put(name, r.form);
        if (p.startsWith("/api/v2/")) return get && name.equals("single-product") && arg != null ? store.singleProduct(arg) : null;
        switch (name) {
            // -- open calls
            case "remote-config": {
                JsonObject o = new JsonObject();
                synchronized (remoteConfig) {
                    remoteConfig.forEach(o::addProperty);
                }
                return o;
            }
            case "frontend-configuration": return store.home();
            case "all-products": return store.allProducts(r.page("page"));
            case "exclusive-products": return store.exclusive(r.page("collection_id"));
            case "trending-products": return r.query.containsKey("page") ? store.routeProducts(name, r.page("page")) : store.trending();
            case "featured-products": return store.routeProducts(name, r.page("page"));
            case "flash-sales": return store.flashSales();
            case "shops": return store.shops();
            case "brands": return store.brands();
            case "shipping-rules": return store.shippingRules();
            case "categories": return store.categories();
            case "get-available-payment-methods": return store.paymentMethods();
            case "view-store": return arg == null ? null : store.viewStore(arg);
            case "brand": return arg == null ? null : store.brandProducts(arg);
            case "product-categories": return arg == null ? null : store.categoryProducts(arg, r.page("page"));
            case "product-reviews": return arg == null ? null : store.reviews(arg);
            case "store": return arg == null ? null : store.storeDetails(arg);
            case "stores": return store.stores(r.page("page"));
            case "user-activities": return post ? store.userActivities(r.json) : null;
            // -- account without a token
            case "customer-login": return post ? store.login(r.form.get("email"), r.form.get("password")) : null;
            case "customer-register": return post ? store.register(r.form) : null;
            case "send-otp": return post ? store.sendOtp(Store.str(r.jsonObject(), "phone_number"), true) : null;
            case "verify-otp": return post ? store.verifyOtp(r.jsonObject()) : null;
            case "forgot-password":
                if (!post) return null;
                if ("send-otp".equals(arg)) return store.sendOtp(Store.str(r.jsonObject(), "email_or_phone"), false);
                if ("verify-otp".equals(arg)) return store.verifyOtpForForgotPassword(r.jsonObject());
                return null;
            case "reset-password": return post ? store.resetPassword(r.jsonObject()) : null;
            default:
                break;
        }
        // -- the customer's calls: Bearer token or 401
        int cid = store.auth(r.authorization);
        switch (name) {
            case "get-user": return store.userId(cid);
            case "customer-info": return store.profile(cid);
            case "customer-logout":
                store.logout(r.authorization);
                return Store.message("Logged out successfully.");
            case "update-profile": return post ? store.updateProfile(cid, r.jsonObject()) : null;
            case "update-avatar": {
                List<byte[]> files = r.files.get("avatar");
                return post ? store.updateAvatar(cid, files == null ? null : files.get(0)) : null;
            }
            case "change-password": return post ? store.changePassword(cid, r.jsonObject()) : null;
            case "address-list": return store.addresses(cid);
            case "create-address": return post ? store.createAddress(cid, r.jsonObject()) : null;
            case "update-address": return post && arg != null ? store.updateAddress(cid, arg, r.jsonObject()) : null;
            case "delete-address": return delete && arg != null ? store.deleteAddress(cid, arg) : null;
            case "wishlist":
                if (arg == null) return get ? store.wishlist(cid) : null;
                return post ? store.addToWishlist(cid, arg) : delete ? store.removeFromWishlist(cid, arg) : null;
            case "create-review": {
                List<byte[]> images = new ArrayList<>();
                r.files.forEach((k, v) -> {
                    if (k.startsWith("images")) images.addAll(v);
                });
                return post ? store.createReview(cid, r.form, images) : null;
            }
            case "place-order": return post ? store.placeOrder(cid, r.form) : null;
            case "partial-payment": return post ? store.partialPayment(cid, r.form) : null;
            case "order-list": return store.orderList(cid, r.page("page"));
            case "partial-order-list": return store.partialOrderList(cid, r.page("page"));
            case "order-details":
            case "partial-order-details": return arg == null ? null : store.orderDetails(cid, arg);
            case "cancel-order":
            case "cancel-partial-order": return post && arg != null ? store.cancelOrder(cid, arg) : null;
            default: return null;
        }
    }

    // ---------------------------------------------------------------- images

    /** An uploaded image as it came, else a 16x16 PNG of one colour taken from the path. */
    private byte[] image(String path) {
        byte[] upload = store.upload(path);
        if (upload != null) return upload;
        int h = path.hashCode();
        int red = 64 + ((h >> 16) & 0x7f), green = 64 + ((h >> 8) & 0x7f), blue = 64 + (h & 0x7f);
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) red;
                raw[i++] = (byte) green;
                raw[i++] = (byte) blue;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[4096];
        int n = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        byte[] idat = new byte[n];
        System.arraycopy(buf, 0, idat, 0, n);
        chunk(png, "IDAT", idat);
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        writeInt(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
