/*
 * Test-side stand-in (stubs/backend): the in-memory store and rules of ShopServer, the stand-in for the shop's
 * API server. It replaces the shop's database: it is seeded from catalogue.json (next to this file, on the test
 * class path) and keeps customers, tokens, OTPs, orders, wishlists, reviews and uploads in memory until reset().
 * Every method answers the JSON its caller in the app parses, or throws Fail with the error shape it parses.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Store {

    /** An answer other than 200: the status and the body the caller parses. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    static final String PENDING = "pending", COMPLETED = "completed", CANCELED = "canceled";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final SecureRandom random = new SecureRandom();
    private String base = "";
    private JsonObject seed;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    /** variation product id -> its variation entry (with "parent" = product id) */
    private final Map<Integer, JsonObject> variations = new HashMap<>();
    private final List<JsonObject> customers = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> resetAllowed = new LinkedHashSet<>();
    private final Map<Integer, List<Integer>> wishlists = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> activities = new ArrayList<>();
    private int nextId;

    Store() {
        reset();
    }

    void setBase(String base) {
        this.base = base;
    }

    /** The gateways' host: this machine under another name than the shop's, as a real gateway is on another host. */
    String gateway() {
        return base.replace("//127.0.0.1", "//localhost");
    }

    synchronized void reset() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("shopserver/catalogue.json not on the class path", e);
        }
        products.clear();
        variations.clear();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(p.get("id").getAsInt(), p);
            if (has(p, "variations")) {
                for (JsonElement group : p.getAsJsonArray("variations")) {
                    for (JsonElement v : group.getAsJsonArray()) {
                        v.getAsJsonObject().addProperty("parent", p.get("id").getAsInt());
                        variations.put(v.getAsJsonObject().get("id").getAsInt(), v.getAsJsonObject());
                    }
                }
            }
        }
        customers.clear();
        seed.getAsJsonArray("customers").forEach(c -> customers.add(c.getAsJsonObject()));
        orders.clear();
        seed.getAsJsonArray("orders").forEach(o -> orders.add(o.getAsJsonObject()));
        tokens.clear();
        otps.clear();
        resetAllowed.clear();
        wishlists.clear();
        uploads.clear();
        activities.clear();
        nextId = 5000;
    }

    // ---------------------------------------------------------------- helpers

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    static int num(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    static Fail fail(int status, String text) {
        return new Fail(status, message(text));
    }

    static Fail fieldErrors(Map<String, String> errors) {
        JsonObject fields = new JsonObject();
        errors.forEach((k, v) -> {
            JsonArray a = new JsonArray();
            a.add(v);
            fields.add(k, a);
        });
        JsonObject o = message(errors.values().iterator().next());
        o.add("errors", fields);
        return new Fail(422, o);
    }

    private String image(String path) {
        return path == null ? null : path.startsWith("http") ? path : base + "/storage/" + path;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject storeOf(JsonObject p) {
        return find("stores", "id", str(p, "store"));
    }

    private JsonObject productBySlug(String slug) {
        for (JsonObject p : products.values()) if (p.get("slug").getAsString().equals(slug)) return p;
        return null;
    }

    private int salePrice(JsonObject p) {
        return has(p, "sale_price") ? num(p, "sale_price") : num(p, "price");
    }

    private float rating(JsonObject p) {
        JsonArray reviews = p.getAsJsonArray("reviews");
        if (reviews.size() == 0) return 0;
        float sum = 0;
        for (JsonElement r : reviews) sum += r.getAsJsonObject().get("star").getAsFloat();
        return Math.round(sum * 10 / reviews.size()) / 10f;
    }

    private List<JsonObject> productsWhere(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) if (test.test(p)) out.add(p);
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- catalogue shapes

    /** The product card of every list (AllProduct, ExclusiveProduct, FeaturedProduct, TrendingProduct, Product, StoreProduct). */
    private JsonObject card(JsonObject p, boolean absoluteImage) {
        JsonObject o = new JsonObject();
        int price = num(p, "price"), sale = salePrice(p);
        boolean discounted = sale < price;
        JsonObject store = storeOf(p);
        JsonObject brand = find("brands", "slug", str(p, "brand"));
        o.addProperty("id", num(p, "id"));
        o.addProperty("title", str(p, "name"));
        o.addProperty("slug", str(p, "slug"));
        o.addProperty("price", price);
        o.addProperty("discounted_price", discounted ? sale : 0);
        o.addProperty("off", price - sale);
        o.addProperty("is_discounted", discounted);
        String img = p.getAsJsonArray("images").get(0).getAsString();
        o.addProperty("imgUrl", absoluteImage ? image(img) : img);
        o.addProperty("ratings", rating(p));
        o.addProperty("shop", str(store, "name"));
        o.addProperty("brand", brand == null ? null : str(brand, "name"));
        o.addProperty("store_id", num(p, "store"));
        o.addProperty("is_partial_payment_enable", num(p, "partial"));
        if (has(p, "initial_partial_amount")) o.addProperty("initial_partial_amount", num(p, "initial_partial_amount"));
        o.addProperty("weight", p.get("weight").getAsFloat());
        return o;
    }

    private JsonArray cards(List<JsonObject> list, boolean absoluteImage) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) a.add(card(p, absoluteImage));
        return a;
    }

    private JsonObject banner(JsonObject b, boolean absoluteImage) {
        JsonObject o = new JsonObject();
        o.addProperty("imgUrl", absoluteImage ? image(str(b, "image")) : str(b, "image"));
        o.addProperty("end_point", str(b, "end_point"));
        o.addProperty("is_single_product", b.get("is_single_product").getAsBoolean());
        o.addProperty("url", image(str(b, "image")));
        return o;
    }

    private JsonArray banners(String list, boolean absoluteImage) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) a.add(banner(e.getAsJsonObject(), absoluteImage));
        return a;
    }

    private static JsonObject slugable(String slug) {
        JsonObject o = new JsonObject();
        o.addProperty("key", slug);
        return o;
    }

    private List<JsonObject> childrenOf(int parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            if (num(e.getAsJsonObject(), "parent") == parent) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(c, "id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("title", str(c, "name"));
        o.addProperty("status", "published");
        o.addProperty("description", str(c, "name"));
        o.addProperty("order", num(c, "id"));
        o.addProperty("is_featured", num(c, "top"));
        o.addProperty("image", str(c, "image"));
        o.addProperty("icon_img_url", str(c, "image"));
        o.addProperty("parent_id", num(c, "parent"));
        o.add("slugable", slugable(str(c, "slug")));
        JsonArray children = new JsonArray();
        for (JsonObject child : childrenOf(num(c, "id"))) children.add(category(child));
        o.add("child_cats", children);
        return o;
    }

    /** GET categories: the root categories with their sub and sub-of-sub categories (RootCategories). */
    synchronized JsonArray categories() {
        JsonArray a = new JsonArray();
        for (JsonObject root : childrenOf(0)) a.add(category(root));
        return a;
    }

    private JsonArray topCategories() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "top") != 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", num(c, "id"));
            o.addProperty("name", str(c, "name"));
            o.addProperty("slug", str(c, "slug"));
            o.addProperty("imgUrl", image(str(c, "image")));
            a.add(o);
        }
        return a;
    }

    /** GET frontend-configuration (HomeInfo). */
    synchronized JsonObject home() {
        JsonObject o = new JsonObject();
        o.addProperty("meta_info", "Durbar Shop");
        o.add("sliders", banners("sliders", true));
        o.addProperty("deal_of_the_day", "Deal of the day");
        o.addProperty("exclusive_products", "Exclusive products");
        o.addProperty("campaingns", "Campaigns");
        o.add("featured_products", cards(productsWhere(p -> num(p, "featured") == 1), true));
        o.addProperty("digital_goods", "Digital goods");
        o.addProperty("big_discounts", "Big discounts");
        o.add("offer_banner", banners("offer_banners", false));
        o.add("homepage_middle_banner", banners("middle_banners", false));
        o.add("homepage_middle_big_banner", banners("middle_big_banners", false));
        o.add("categories", topCategories());
        o.add("suggestions", new JsonArray());
        return o;
    }

    synchronized JsonArray trending() {
        return cards(productsWhere(p -> num(p, "trending") == 1), true);
    }

    synchronized JsonArray allProducts(int page) {
        return cards(page(new ArrayList<>(products.values()), page, 8), true);
    }

    synchronized JsonArray exclusive(int page) {
        return cards(page(productsWhere(p -> num(p, "exclusive") == 1), page, 4), true);
    }

    /** GET flash-sales (FlashSale with its FlashSaleProducts). */
    synchronized JsonArray flashSales() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("flash_sales")) {
            JsonObject sale = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", num(sale, "id"));
            o.addProperty("name", str(sale, "name"));
            o.addProperty("end_date", str(sale, "end_date"));
            JsonArray items = new JsonArray();
            for (JsonElement i : sale.getAsJsonArray("products")) {
                JsonObject p = products.get(num(i.getAsJsonObject(), "id")), item = new JsonObject();
                item.addProperty("id", num(p, "id"));
                item.addProperty("title", str(p, "name"));
                item.addProperty("imgUrl", p.getAsJsonArray("images").toString());
                item.addProperty("old_price", num(p, "price"));
                item.addProperty("front_sale_price", num(i.getAsJsonObject(), "sale_price"));
                item.add("slugable", slugable(str(p, "slug")));
                item.addProperty("store_id", num(p, "store"));
                item.addProperty("is_partial_payment_enable", num(p, "partial"));
                if (has(p, "initial_partial_amount")) item.addProperty("initial_partial_amount", num(p, "initial_partial_amount"));
                item.addProperty("weight", p.get("weight").getAsFloat());
                items.add(item);
            }
            o.add("flash_sale_products", items);
            a.add(o);
        }
        return a;
    }

    /** GET shops (Shop). */
    synchronized JsonArray shops() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", num(s, "id"));
            o.addProperty("name", str(s, "name"));
            o.addProperty("slug", str(s, "slug"));
            o.addProperty("imgUrl", str(s, "logo"));
            a.add(o);
        }
        return a;
    }

    private JsonObject brand(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(b, "id"));
        o.addProperty("name", str(b, "name"));
        o.addProperty("slug", str(b, "slug"));
        o.addProperty("imgUrl", image(str(b, "logo")));
        o.addProperty("is_featured", num(b, "featured"));
        o.addProperty("rating", b.get("rating").getAsFloat());
        return o;
    }

    /** GET brands (Brand). */
    synchronized JsonArray brands() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("brands")) a.add(brand(e.getAsJsonObject()));
        return a;
    }

    /** GET shipping-rules: one ShippingRules holding the Rules inside and outside Dhaka. */
    synchronized JsonArray shippingRules() {
        JsonArray a = new JsonArray();
        a.add(seed.getAsJsonObject("shipping_rules").deepCopy());
        return a;
    }

    synchronized JsonArray paymentMethods() {
        return seed.getAsJsonArray("payment_methods").deepCopy();
    }

    /** GET brand/{slug} (BrandWiseProduct). */
    synchronized JsonObject brandProducts(String slug) {
        JsonObject b = find("brands", "slug", slug);
        if (b == null) throw fail(404, "No brand found!");
        JsonObject o = brand(b);
        o.add("products", cards(productsWhere(p -> slug.equals(str(p, "brand"))), false));
        return o;
    }

    private Set<Integer> categoryAndDescendants(int id) {
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(id);
        for (JsonObject child : childrenOf(id)) ids.addAll(categoryAndDescendants(num(child, "id")));
        return ids;
    }

    /** GET product-categories/{slug}[?page=N] (CategoryWiseProduct): the category's and its descendants' products. */
    synchronized JsonObject categoryProducts(String slug, int page) {
        JsonObject c = find("categories", "slug", slug);
        if (c == null) throw fail(404, "No category found!");
        Set<Integer> ids = categoryAndDescendants(num(c, "id"));
        JsonObject o = new JsonObject();
        JsonObject head = category(c);
        head.remove("child_cats");
        o.add("category", head);
        o.add("products", cards(page(productsWhere(p -> ids.contains(num(p, "category"))), page, 6), false));
        return o;
    }

    private JsonObject storeInfo(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(s, "id"));
        o.addProperty("name", str(s, "name"));
        o.addProperty("slug", str(s, "slug"));
        o.addProperty("imgUrl", str(s, "logo"));
        o.addProperty("rating", s.get("rating").getAsFloat());
        return o;
    }

    /** GET view-store/{id} (SingleStoreDetails). */
    synchronized JsonObject viewStore(String id) {
        JsonObject s = find("stores", "id", id);
        if (s == null) throw fail(404, "No store found!");
        return storeInfo(s);
    }

    /** GET store/{slug} (StoreDetails: storeInfo and products). */
    synchronized JsonObject storeDetails(String slug) {
        JsonObject s = find("stores", "slug", slug);
        if (s == null) throw fail(404, "No store found!");
        JsonObject o = new JsonObject();
        o.add("storeInfo", storeInfo(s));
        int id = num(s, "id");
        JsonArray list = cards(productsWhere(p -> num(p, "store") == id), true);
        list.forEach(e -> e.getAsJsonObject().add("discount_price", e.getAsJsonObject().get("discounted_price")));
        o.add("products", list);
        return o;
    }

    /** GET stores?page=N (AllStores with its Paginate). */
    synchronized JsonObject stores(int page) {
        List<JsonObject> all = new ArrayList<>();
        seed.getAsJsonArray("stores").forEach(e -> all.add(e.getAsJsonObject()));
        int size = 2, current = Math.max(page, 1);
        JsonArray list = new JsonArray();
        for (JsonObject s : page(all, current, size)) list.add(storeInfo(s));
        JsonObject paginate = new JsonObject();
        paginate.addProperty("current_page", current);
        paginate.addProperty("next_page_url", current * size < all.size() ? base + "/api/v1/stores?page=" + (current + 1) : null);
        paginate.addProperty("prev_page_url", current > 1 ? base + "/api/v1/stores?page=" + (current - 1) : null);
        paginate.addProperty("per_page", size);
        paginate.addProperty("from", list.size() == 0 ? 0 : (current - 1) * size + 1);
        paginate.addProperty("to", (current - 1) * size + list.size());
        paginate.addProperty("total", all.size());
        JsonObject o = new JsonObject();
        o.add("stores", list);
        o.add("paginate", paginate);
        return o;
    }

    private JsonObject variation(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", num(v, "id"));
        o.addProperty("title", str(v, "title"));
        o.addProperty("attribute_title", str(v, "value"));
        o.addProperty("color", str(v, "color"));
        o.addProperty("variation_price", num(v, "price"));
        if (has(v, "sale_price")) o.addProperty("variation_sale_price", num(v, "sale_price"));
        o.addProperty("variation_quantity", num(v, "quantity"));
        return o;
    }

    /** GET v2/single-product/{slug} (SingleProductDetails); an unknown slug answers the not-found marker. */
    synchronized String singleProduct(String slug) {
        JsonObject p = productBySlug(slug);
        if (p == null) return message("No product founded!").toString();
        JsonObject store = storeOf(p), brand = find("brands", "slug", str(p, "brand")), o = new JsonObject();
        int price = num(p, "price");
        o.addProperty("id", num(p, "id"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("slug", str(p, "slug"));
        o.add("images", p.getAsJsonArray("images").deepCopy());
        o.addProperty("brand", brand == null ? null : str(brand, "name"));
        o.addProperty("brand_slug", str(p, "brand"));
        o.addProperty("sold_by", str(store, "name"));
        o.addProperty("sold_by_slug", str(store, "slug"));
        o.addProperty("price", price);
        o.addProperty("sale_price", salePrice(p));
        o.addProperty("display_price", has(p, "display_price") ? num(p, "display_price") : salePrice(p));
        o.addProperty("original_price", price);
        o.addProperty("is_out_of_stock", num(p, "quantity") > 0 ? 0 : 1);
        o.addProperty("quantity", num(p, "quantity"));
        o.addProperty("ratings", rating(p));
        o.addProperty("reviews", p.getAsJsonArray("reviews").size());
        o.addProperty("description", str(p, "description"));
        o.addProperty("content", str(p, "content"));
        // two groups (colours, then other variations) always; empty ones for a product without variations
        JsonArray groups = new JsonArray();
        if (has(p, "variations")) {
            for (JsonElement g : p.getAsJsonArray("variations")) {
                JsonArray group = new JsonArray();
                for (JsonElement v : g.getAsJsonArray()) group.add(variation(v.getAsJsonObject()));
                groups.add(group);
            }
        }
        while (groups.size() < 2) groups.add(new JsonArray());
        o.add("variation_attribute", groups);
        o.addProperty("is_partial_payment_enable", num(p, "partial"));
        if (has(p, "initial_partial_amount")) o.addProperty("initial_partial_amount", num(p, "initial_partial_amount"));
        o.addProperty("store_id", num(p, "store"));
        o.addProperty("weight", p.get("weight").getAsFloat());
        JsonObject answer = new JsonObject();
        answer.add("product", o);
        answer.add("selectedAttrs", new JsonArray());
        return answer.toString();
    }

    /** The product a (variation) id belongs to. */
    private JsonObject baseProduct(int id) {
        JsonObject v = variations.get(id);
        return v != null ? products.get(num(v, "parent")) : products.get(id);
    }

    /** The unit price charged for a (variation) product id. */
    private int unitPrice(int id) {
        JsonObject v = variations.get(id);
        return v != null ? salePrice(v) : salePrice(products.get(id));
    }

    /** GET product-reviews/{productId} (AllReviews). */
    synchronized JsonObject reviews(String productId) {
        JsonObject p = productId.matches("\\d+") ? baseProduct(Integer.parseInt(productId)) : null;
        JsonArray list = new JsonArray();
        if (p != null) {
            for (JsonElement e : p.getAsJsonArray("reviews")) {
                JsonObject r = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("rating", r.get("star").getAsFloat());
                o.addProperty("user_name", str(r, "user"));
                o.addProperty("user_avatar", str(r, "avatar"));
                o.addProperty("created_at", str(r, "created_at"));
                o.addProperty("comment", str(r, "comment"));
                JsonArray images = new JsonArray();
                for (JsonElement i : r.getAsJsonArray("images")) {
                    JsonObject img = new JsonObject();
                    img.addProperty("full_url", image(i.getAsString()));
                    images.add(img);
                }
                o.add("images", images);
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("average", p == null ? 0 : rating(p));
        o.add("review_list", list);
        return o;
    }

    /** GET /search/{index}/_search?q=: products whose name holds every word of q; _id is the product slug. */
    synchronized JsonObject search(String index, String q) {
        // Unlike Elasticsearch, which reads q as a Lucene query string with field names, quotes
        // and operators, this stub only lowercases q and splits it on whitespace. It also answers
        // for any index name, where Elasticsearch answers 404 for an index that does not exist.
        String[] words = q == null ? new String[0] : q.trim().toLowerCase().split("\\s+");
        JsonArray hits = new JsonArray();
        // Every match is returned here, while Elasticsearch returns only the first 10 hits unless
        // a size is given.
        if (q != null && !q.isBlank()) {
            for (JsonObject p : products.values()) {
                String name = str(p, "name").toLowerCase();
                boolean all = true;
                // A product matches only when its name holds every word as a substring.
                // Elasticsearch's q parameter searches all fields by default and uses OR between
                // terms, so a real two-word search also returns documents that hold just one of
                // the words. It matches whole analysed terms, so a fragment such as part of a word
                // finds nothing there.
                for (String w : words) all &= name.contains(w);
                if (!all) continue;
                JsonObject source = new JsonObject(), hit = new JsonObject();
                source.addProperty("id", num(p, "id"));
                source.addProperty("name", str(p, "name"));
                source.addProperty("price", num(p, "price"));
                source.addProperty("sale_price", salePrice(p));
                source.addProperty("original_price", num(p, "price"));
                source.addProperty("front_sale_price", salePrice(p));
                source.add("images", p.getAsJsonArray("images").deepCopy());
                source.addProperty("is_partial_payment_enable", num(p, "partial"));
                if (has(p, "initial_partial_amount")) source.addProperty("initial_partial_amount", num(p, "initial_partial_amount"));
                source.addProperty("store_id", num(p, "store"));
                source.addProperty("weight", p.get("weight").getAsFloat());
                hit.addProperty("_index", index);
                hit.addProperty("_id", str(p, "slug"));
                // The score is fixed at 1.0 for every hit, and hits keep catalogue order.
                // Elasticsearch computes a relevance score for each document and sorts hits by it.
                hit.addProperty("_score", 1.0);
                hit.add("_source", source);
                hits.add(hit);
            }
        }
        JsonObject total = new JsonObject(), container = new JsonObject(), o = new JsonObject();
        total.addProperty("value", hits.size());
        total.addProperty("relation", "eq");
        container.add("total", total);
        container.add("hits", hits);
        // took and timed_out are fixed values here. Elasticsearch measures took in milliseconds
        // for each request, and its answer also carries _shards and hits.max_score, which this
        // stub leaves out.
        o.addProperty("took", 1);
        o.addProperty("timed_out", false);
        o.add("hits", container);
        return o;
    }

    /** GET {route}?page=N of a slider's product list (SliderMultipleProductActivity): "featured-products", "trending-products", ... */
    synchronized JsonArray routeProducts(String route, int page) {
        switch (route) {
            case "featured-products": return cards(page(productsWhere(p -> num(p, "featured") == 1), page, 4), true);
            case "trending-products": return cards(page(productsWhere(p -> num(p, "trending") == 1), page, 4), true);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- customers, tokens, OTP

    private JsonObject customerBy(String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.isEmpty()) return null;
        for (JsonObject c : customers) {
            if (emailOrPhone.equalsIgnoreCase(str(c, "email")) || emailOrPhone.equals(str(c, "phone"))) return c;
        }
        return null;
    }

    private JsonObject customer(int id) {
        for (JsonObject c : customers) if (num(c, "id") == id) return c;
        throw fail(401, "Unauthenticated.");
    }

    /** The customer id of a bearer token, or 401 {"message":"Unauthenticated."}. */
    synchronized int auth(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) throw fail(401, "Unauthenticated.");
        return id;
    }

    synchronized void logout(String authorization) {
        auth(authorization);
        tokens.remove(authorization.substring(7).trim());
    }

    private JsonObject loginAnswer(JsonObject c, boolean withToken) {
        JsonObject o = new JsonObject();
        if (withToken) {
            byte[] b = new byte[20];
            random.nextBytes(b);
            StringBuilder token = new StringBuilder();
            for (byte x : b) token.append(String.format("%02x", x));
            tokens.put(token.toString(), num(c, "id"));
            o.addProperty("access_token", token.toString());
            o.addProperty("token_type", "Bearer");
        }
        o.addProperty("is_phone_number_exists", has(c, "phone") ? 1 : 0);
        o.addProperty("is_phone_number_verified", has(c, "phone") && c.get("verified").getAsBoolean() ? 1 : 0);
        return o;
    }

    /** POST customer-login: a token only for a verified phone; a wrong password answers 401 {"error": …}. */
    synchronized JsonObject login(String emailOrPhone, String password) {
        JsonObject c = customerBy(emailOrPhone);
        if (c == null || !str(c, "password").equals(password)) {
            JsonObject o = new JsonObject();
            o.addProperty("error", "These credentials do not match our records.");
            throw new Fail(401, o);
        }
        boolean verified = has(c, "phone") && c.get("verified").getAsBoolean();
        return loginAnswer(c, verified);
    }

    synchronized JsonObject userId(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(id));
        return o;
    }

    static boolean validMobile(String phone) {
        return phone != null && phone.matches("01[3-9]\\d{8}");
    }

    /** POST customer-register: a new unverified customer; a taken phone answers 422 {"errors":{"phone_number":[…]}}. */
    synchronized JsonObject register(Map<String, String> f) {
        Map<String, String> errors = new LinkedHashMap<>();
        String phone = f.get("phone_number"), password = f.get("password"), name = f.get("name");
        if (name == null || name.isBlank()) errors.put("name", "The name field is required.");
        if (!validMobile(phone)) errors.put("phone_number", "The phone number format is invalid.");
        else if (customerBy(phone) != null) errors.put("phone_number", "The phone number has already been taken.");
        if (password == null || password.length() < 6) errors.put("password", "The password must be at least 6 characters.");
        else if (!password.equals(f.get("password_confirmation"))) errors.put("password", "The password confirmation does not match.");
        if (!errors.isEmpty()) throw fieldErrors(errors);
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("name", name);
        String email = f.get("email");
        c.addProperty("email", email == null || email.isEmpty() ? null : email);
        c.addProperty("phone", phone);
        c.addProperty("password", password);
        c.addProperty("verified", false);
        c.add("dob", JsonNull.INSTANCE);
        c.add("avatar", JsonNull.INSTANCE);
        c.add("addresses", new JsonArray());
        customers.add(c);
        JsonObject o = message("Registration successful. Please verify your phone number.");
        o.addProperty("success", "1");
        return o;
    }

    /** The SMS stand-in: logs the code and keeps the last one per phone. */
    private void sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, code);
        System.out.println("OTP for " + phone + ": " + code);
    }

    /** An image uploaded as an avatar or with a review, by its storage path, or null. */
    synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    /** POST send-otp (also to a valid number an account is adding) and forgot-password/send-otp (an account's only). */
    synchronized JsonObject sendOtp(String emailOrPhone, boolean newNumber) {
        if (customerBy(emailOrPhone) == null && !(newNumber && validMobile(emailOrPhone))) {
            JsonObject o = message("No account found for " + emailOrPhone);
            o.addProperty("success", "0");
            throw new Fail(404, o);
        }
        sendSms(emailOrPhone);
        JsonObject o = message("OTP sent to " + emailOrPhone);
        o.addProperty("success", "1");
        return o;
    }

    /** The account of emailOrPhone, if the code sent to sentTo is otp. */
    private JsonObject checkOtp(String emailOrPhone, String sentTo, String otp) {
        JsonObject c = customerBy(emailOrPhone);
        if (c == null || otp == null || !otp.equals(otps.get(sentTo))) {
            JsonObject o = new JsonObject();
            o.addProperty("error", "Invalid OTP");
            throw new Fail(422, o);
        }
        otps.remove(sentTo);
        return c;
    }

    /**
     * POST verify-otp: the right code (and password) verifies the phone, if any, and logs in. An account
     * adding a number names itself in "email" and the number in phone_number, which becomes its phone.
     */
    synchronized JsonObject verifyOtp(JsonObject body) {
        String phone = str(body, "phone_number"), email = str(body, "email");
        boolean adding = email != null && !email.isEmpty();
        JsonObject c = checkOtp(adding ? email : phone, phone, str(body, "otp"));
        if (has(body, "password") && !str(c, "password").equals(str(body, "password"))) {
            JsonObject o = new JsonObject();
            o.addProperty("error", "These credentials do not match our records.");
            throw new Fail(401, o);
        }
        if (adding) {
            JsonObject other = customerBy(phone);
            if (other != null && other != c) throw fieldErrors(Map.of("phone_number", "The phone number has already been taken."));
            c.addProperty("phone", phone);
        }
        if (has(c, "phone")) c.addProperty("verified", true);
        return loginAnswer(c, true);
    }

    /** POST forgot-password/verify-otp: the right code allows one reset-password. */
    synchronized JsonObject verifyOtpForForgotPassword(JsonObject body) {
        String id = str(body, "phone_number");
        JsonObject c = checkOtp(id, id, str(body, "otp"));
        resetAllowed.add(id);
        JsonObject o = loginAnswer(c, false);
        o.addProperty("is_phone_number_verified", 1);
        return o;
    }

    /** POST reset-password: only after forgot-password/verify-otp for the same identifier. */
    synchronized JsonObject resetPassword(JsonObject body) {
        String id = str(body, "phone_number"), password = str(body, "password");
        JsonObject c = customerBy(id);
        if (c == null || !resetAllowed.contains(id)) throw fail(403, "Please verify the OTP first.");
        if (password == null || password.length() < 6) throw fieldErrors(Map.of("password", "The password must be at least 6 characters."));
        if (!password.equals(str(body, "password_confirmation"))) throw fieldErrors(Map.of("password", "The password confirmation does not match."));
        c.addProperty("password", password);
        resetAllowed.remove(id);
        JsonObject o = message("Password reset successfully.");
        o.addProperty("success", "1");
        return o;
    }

    /** POST change-password (ChangePasswordSuccessfulResponse): a wrong old password answers error true. */
    synchronized JsonObject changePassword(int cid, JsonObject body) {
        JsonObject c = customer(cid), o = new JsonObject();
        String password = str(body, "password");
        String problem = !str(c, "password").equals(str(body, "old_password")) ? "The old password is incorrect."
                : password == null || password.length() < 6 ? "The password must be at least 6 characters."
                : !password.equals(str(body, "password_confirmation")) ? "The password confirmation does not match." : null;
        if (problem == null) c.addProperty("password", password);
        o.addProperty("error", problem != null);
        o.addProperty("message", problem != null ? problem : "Password changed successfully.");
        return o;
    }

    /** POST customer-info (ProfileDetails). */
    synchronized JsonObject profile(int cid) {
        JsonObject c = customer(cid), o = new JsonObject();
        o.addProperty("id", num(c, "id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("email", str(c, "email"));
        o.addProperty("phone", str(c, "phone"));
        o.addProperty("dob", has(c, "dob") ? str(c, "dob") : "N/A");
        o.addProperty("avatar", str(c, "avatar"));
        return o;
    }

    /** POST update-profile {"name","dob","email"}. */
    synchronized JsonObject updateProfile(int cid, JsonObject body) {
        JsonObject c = customer(cid);
        String name = str(body, "name"), email = str(body, "email"), dob = str(body, "dob");
        Map<String, String> errors = new LinkedHashMap<>();
        if (name == null || name.isBlank()) errors.put("name", "The name field is required.");
        JsonObject other = customerBy(email);
        if (email != null && !email.isEmpty() && other != null && other != c) errors.put("email", "The email has already been taken.");
        if (!errors.isEmpty()) throw fieldErrors(errors);
        c.addProperty("name", name);
        if (email != null && !email.isEmpty()) c.addProperty("email", email);
        if (dob != null && !dob.isEmpty() && !dob.equals("N/A")) c.addProperty("dob", dob);
        return message("Profile updated successfully.");
    }

    /** POST update-avatar (multipart part "avatar"): kept as an upload, served under /storage. */
    synchronized JsonObject updateAvatar(int cid, byte[] png) {
        if (png == null || png.length == 0) throw fieldErrors(Map.of("avatar", "The avatar field is required."));
        String path = "avatars/customer-" + cid + "-" + (nextId++) + ".png";
        uploads.put(path, png);
        customer(cid).addProperty("avatar", path);
        return message("Avatar updated successfully.");
    }

    // ---------------------------------------------------------------- addresses

    private static JsonObject addressOut(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("is_default", num(a, "is_default"));
        return o;
    }

    /** GET address-list (Addresses). */
    synchronized JsonObject addresses(int cid) {
        JsonArray list = new JsonArray();
        for (JsonElement a : customer(cid).getAsJsonArray("addresses")) list.add(addressOut(a.getAsJsonObject()));
        JsonObject o = new JsonObject();
        o.add("address", list);
        return o;
    }

    private void fillAddress(JsonObject c, JsonObject a, JsonObject body) {
        Map<String, String> errors = new LinkedHashMap<>();
        if (str(body, "name") == null || str(body, "name").isBlank()) errors.put("name", "The name field is required.");
        if (!validMobile(str(body, "phone"))) errors.put("phone", "The phone must be a valid 11 digit mobile number.");
        if (str(body, "address") == null || str(body, "address").isBlank()) errors.put("address", "The address field is required.");
        if (!errors.isEmpty()) throw fieldErrors(errors);
        for (String k : new String[]{"name", "email", "phone", "state", "city", "country", "address"}) a.addProperty(k, str(body, k));
        boolean isDefault = "1".equals(str(body, "is_default"));
        if (isDefault) for (JsonElement other : c.getAsJsonArray("addresses")) other.getAsJsonObject().addProperty("is_default", 0);
        a.addProperty("is_default", isDefault ? 1 : 0);
    }

    /** POST create-address (CreateAddressResponse); 422 {"errors":{field:[…]}}. */
    synchronized JsonObject createAddress(int cid, JsonObject body) {
        JsonObject c = customer(cid), a = new JsonObject();
        a.addProperty("id", nextId++);
        fillAddress(c, a, body);
        c.getAsJsonArray("addresses").add(a);
        return message("Address created successfully.");
    }

    private JsonObject address(JsonObject c, String id) {
        for (JsonElement a : c.getAsJsonArray("addresses")) {
            if (str(a.getAsJsonObject(), "id").equals(id)) return a.getAsJsonObject();
        }
        throw fail(404, "Address not found.");
    }

    /** POST update-address/{id} (UserAddressUpdateResponse). */
    synchronized JsonObject updateAddress(int cid, String id, JsonObject body) {
        JsonObject c = customer(cid);
        fillAddress(c, address(c, id), body);
        return message("Address updated successfully.");
    }

    /** DELETE delete-address/{id}. */
    synchronized JsonObject deleteAddress(int cid, String id) {
        JsonObject c = customer(cid);
        c.getAsJsonArray("addresses").remove(address(c, id));
        return message("Address deleted successfully.");
    }

    // ---------------------------------------------------------------- wishlist

    /** GET wishlist: an array of UserWishlist rows. */
    synchronized JsonArray wishlist(int cid) {
        JsonArray a = new JsonArray();
        List<Integer> ids = wishlists.getOrDefault(cid, new ArrayList<>());
        for (int i = 0; i < ids.size(); i++) {
            int productId = ids.get(i);
            JsonObject p = baseProduct(productId), o = card(p, true), category = new JsonObject(), pivot = new JsonObject();
            JsonObject cat = find("categories", "id", str(p, "category"));
            o.addProperty("id", productId); // WishListActivity adds a row to the cart by this id
            o.addProperty("customer_id", cid);
            o.addProperty("product_id", productId);
            int price = variations.containsKey(productId) ? num(variations.get(productId), "price") : num(p, "price");
            int sale = unitPrice(productId);
            o.addProperty("price", price);
            o.addProperty("discounted_price", sale < price ? sale : 0);
            o.addProperty("off", price - sale);
            o.addProperty("is_discounted", sale < price);
            pivot.addProperty("product_id", num(p, "id"));
            pivot.addProperty("category_id", num(cat, "id"));
            category.addProperty("name", str(cat, "name"));
            category.add("pivot", pivot);
            JsonArray categories = new JsonArray();
            categories.add(category);
            o.add("wishlist_category", categories);
            a.add(o);
        }
        return a;
    }

    private static JsonObject wishAnswer(int success, String text) {
        JsonObject o = message(text);
        o.addProperty("success", success);
        return o;
    }

    /** POST wishlist/{productId} (WishListResponse). */
    synchronized JsonObject addToWishlist(int cid, String productId) {
        if (!productId.matches("\\d+") || baseProduct(Integer.parseInt(productId)) == null) throw new Fail(404, wishAnswer(0, "Product not found."));
        List<Integer> ids = wishlists.computeIfAbsent(cid, k -> new ArrayList<>());
        int id = Integer.parseInt(productId);
        if (ids.contains(id)) return wishAnswer(0, "Already in your wishlist.");
        ids.add(id);
        return wishAnswer(1, "Added to your wishlist.");
    }

    /** DELETE wishlist/{productId}. */
    synchronized JsonObject removeFromWishlist(int cid, String productId) {
        List<Integer> ids = wishlists.computeIfAbsent(cid, k -> new ArrayList<>());
        boolean removed = productId.matches("\\d+") && ids.remove(Integer.valueOf(Integer.parseInt(productId)));
        return removed ? wishAnswer(1, "Removed from your wishlist.") : wishAnswer(0, "Not in your wishlist.");
    }

    // ---------------------------------------------------------------- reviews

    /** POST create-review (multipart product_id, star, comment, images[i]). */
    synchronized JsonObject createReview(int cid, Map<String, String> f, List<byte[]> images) {
        String productId = f.get("product_id");
        JsonObject p = productId != null && productId.matches("\\d+") ? baseProduct(Integer.parseInt(productId)) : null;
        float star;
        try {
            star = Float.parseFloat(f.getOrDefault("star", "0"));
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (p == null) throw fail(404, "Product not found.");
        if (star < 1 || star > 5) throw fail(422, "Please give at least one star.");
        JsonObject c = customer(cid), r = new JsonObject();
        JsonArray paths = new JsonArray();
        for (byte[] img : images) {
            String path = "reviews/upload-" + (nextId++) + ".png";
            uploads.put(path, img);
            paths.add(path);
        }
        r.addProperty("user", str(c, "name"));
        r.addProperty("avatar", str(c, "avatar"));
        r.addProperty("star", star);
        r.addProperty("comment", f.getOrDefault("comment", ""));
        r.add("images", paths);
        r.addProperty("created_at", LocalDateTime.now().toLocalDate().toString());
        p.getAsJsonArray("reviews").add(r);
        return message("Thank you for your review!");
    }

    // ---------------------------------------------------------------- orders

    private JsonObject orderOf(int cid, String id) {
        for (JsonObject o : orders) {
            if (str(o, "id").equals(id) && num(o, "customer") == cid) return o;
        }
        throw fail(404, "Order not found.");
    }

    private int subtotal(JsonObject order) {
        int sum = 0;
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            sum += (has(item, "unit_price") ? num(item, "unit_price") : unitPrice(num(item, "id"))) * num(item, "qty");
        }
        return sum;
    }

    private int grandTotal(JsonObject order) {
        return subtotal(order) + num(order, "shipping") - num(order, "discount");
    }

    private double paid(JsonObject order) {
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("payments")) {
            JsonObject pay = e.getAsJsonObject();
            if (COMPLETED.equals(str(pay, "status"))) sum += pay.get("amount").getAsDouble();
        }
        return sum;
    }

    /**
     * POST place-order: prices the posted ids and quantities from the catalogue, adds each store's shipping
     * rule charge (shipping_option[storeId] = rule id), stores the order (pending, unpaid) and answers
     * {"error":false,"order_id"} for cod, else {"url": payment page, "order_id"}. A posted amount below the
     * priced total is taken as the cart's coupon discount.
     */
    synchronized JsonObject placeOrder(int cid, Map<String, String> f) {
        String method = f.getOrDefault("payment_method", "");
        boolean cod = method.equals("cod");
        JsonObject c = customer(cid);
        String[] ids = f.getOrDefault("id", "").split(","), qtys = f.getOrDefault("qty", "").split(",");
        JsonArray items = new JsonArray();
        String problem = null;
        if (f.getOrDefault("id", "").isBlank() || ids.length != qtys.length) problem = "Your cart is empty.";
        for (int i = 0; problem == null && i < ids.length; i++) {
            String id = ids[i].trim(), qty = qtys[i].trim();
            if (!id.matches("\\d+") || baseProduct(Integer.parseInt(id)) == null) problem = "Product " + id + " is not available.";
            else if (!qty.matches("\\d+") || Integer.parseInt(qty) < 1) problem = "Wrong quantity for product " + id + ".";
            else {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(id));
                item.addProperty("qty", Integer.parseInt(qty));
                item.addProperty("unit_price", unitPrice(Integer.parseInt(id)));
                items.add(item);
            }
        }
        int shipping = 0;
        JsonArray rules = seed.getAsJsonObject("shipping_rules").getAsJsonArray("rules");
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!e.getKey().startsWith("shipping_option[")) continue;
            JsonObject rule = null;
            for (JsonElement r : rules) if (str(r.getAsJsonObject(), "id").equals(e.getValue())) rule = r.getAsJsonObject();
            if (rule == null) problem = problem != null ? problem : "Unknown shipping option " + e.getValue() + ".";
            else shipping += Math.round(Float.parseFloat(str(rule, "price")));
        }
        if (problem == null && !method.matches("cod|bkash|nagad|tordatra|upay")) problem = "Unknown payment method.";
        if (problem == null) {
            for (JsonElement m : seed.getAsJsonArray("payment_methods")) {
                JsonObject pm = m.getAsJsonObject();
                if (str(pm, "name").toLowerCase().replace("cash on delivery", "cod").equals(method) && "0".equals(str(pm, "status"))) {
                    problem = "This payment method is not available now.";
                }
            }
        }
        if (problem != null) {
            JsonObject o = message(problem);
            o.addProperty("error", true);
            return o;
        }
        JsonObject order = new JsonObject();
        int id = nextId++;
        order.addProperty("id", id);
        order.addProperty("customer", cid);
        order.addProperty("placed_on", now());
        order.addProperty("status", PENDING);
        order.addProperty("payment_method", method);
        order.addProperty("payment_status", "unpaid");
        order.addProperty("partial", !cod && "1".equals(f.get("is_partial_payment")));
        order.add("items", items);
        order.addProperty("shipping", shipping);
        order.addProperty("discount", 0);
        order.add("payments", new JsonArray());
        JsonObject address = new JsonObject();
        for (String k : new String[]{"name", "phone", "email", "state", "city", "country"}) address.addProperty(k, f.get("address[" + k + "]"));
        address.addProperty("address", f.getOrDefault("address[adress]", f.get("address[address]")));
        if (address.get("name").isJsonNull()) {
            for (JsonElement a : c.getAsJsonArray("addresses")) if (num(a.getAsJsonObject(), "is_default") == 1) address = a.getAsJsonObject().deepCopy();
        }
        order.add("address", address);
        try {
            int posted = (int) Math.round(Double.parseDouble(f.getOrDefault("amount", "")));
            if (posted > 0 && posted < grandTotal(order)) order.addProperty("discount", grandTotal(order) - posted);
        } catch (NumberFormatException ignored) {
            // no amount: the priced total stands
        }
        double payable = grandTotal(order);
        if (order.get("partial").getAsBoolean()) {
            try {
                payable = Double.parseDouble(f.getOrDefault("order_payable_amount", ""));
            } catch (NumberFormatException ignored) {
                payable = grandTotal(order);
            }
        }
        order.addProperty("payable", payable);
        orders.add(order);
        JsonObject o = new JsonObject();
        o.addProperty("order_id", String.valueOf(id));
        if (cod) {
            o.addProperty("error", false);
            o.addProperty("message", "Order placed successfully.");
        } else {
            o.addProperty("url", gateway() + "/payment/" + id);
        }
        return o;
    }

    /** POST partial-payment: a payment page for part of a partial order's remaining amount. */
    synchronized JsonObject partialPayment(int cid, Map<String, String> f) {
        JsonObject order = orderOf(cid, f.getOrDefault("order_id", ""));
        double remaining = grandTotal(order) - paid(order), amount;
        try {
            amount = Double.parseDouble(f.getOrDefault("order_payable_amount", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        String problem = CANCELED.equals(str(order, "status")) ? "This order was canceled."
                : remaining <= 0 ? "This order is fully paid."
                : amount <= 0 || amount > remaining ? "Please enter an amount up to " + Math.round(remaining) + "." : null;
        if (problem != null) return message(problem);
        order.addProperty("payable", amount);
        order.addProperty("payment_method", f.getOrDefault("payment_method", str(order, "payment_method")));
        JsonObject o = new JsonObject();
        o.addProperty("url", gateway() + "/payment/" + num(order, "id"));
        o.addProperty("order_id", String.valueOf(num(order, "id")));
        return o;
    }

    /**
     * The payment page of the gateway stand-in: it never takes money, so the order stays unpaid; its end
     * links back to the shop's own web host (base + "/fail"), where the app's payment WebViews stop.
     */
    synchronized String paymentPage(String id) {
        JsonObject order = null;
        for (JsonObject o : orders) if (str(o, "id").equals(id)) order = o;
        if (order == null) return null;
        return "<!DOCTYPE html><html><head><title>Payment</title></head><body><h1>Payment gateway stand-in</h1>"
                + "<p>Order " + id + " (" + str(order, "payment_method") + "): " + Math.round(order.get("payable").getAsDouble())
                + " BDT</p><p id=\"status\">unpaid</p><p><a id=\"back\" href=\"" + base + "/fail?order_id=" + id
                + "\">Back to the shop</a></p></body></html>";
    }

    private JsonObject orderRow(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(order, "id"));
        o.addProperty("order_no", num(order, "id"));
        o.addProperty("purchase_date", str(order, "placed_on"));
        o.addProperty("price", grandTotal(order));
        o.addProperty("status", str(order, "status"));
        if (order.get("partial").getAsBoolean()) o.addProperty("remaining_amount", grandTotal(order) - paid(order));
        return o;
    }

    private JsonArray orderRows(int cid, boolean partial, int page) {
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (num(o, "customer") == cid && o.get("partial").getAsBoolean() == partial) mine.add(o);
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : page(mine, page, 10)) a.add(orderRow(o));
        return a;
    }

    /** GET order-list?page=N (OrderList). */
    synchronized JsonObject orderList(int cid, int page) {
        JsonObject o = new JsonObject();
        o.add("order_list", orderRows(cid, false, page));
        return o;
    }

    /** GET partial-order-list?page=N (PartialOrderList). */
    synchronized JsonObject partialOrderList(int cid, int page) {
        JsonObject o = new JsonObject();
        o.add("order_list", orderRows(cid, true, page));
        return o;
    }

    private JsonObject details(JsonObject order) {
        JsonObject status = new JsonObject(), info = new JsonObject(), summary = new JsonObject();
        JsonObject address = order.has("address") ? order.getAsJsonObject("address") : null;
        if (address == null) {
            JsonObject c = customer(num(order, "customer"));
            JsonArray list = c.getAsJsonArray("addresses");
            address = list.size() > 0 ? list.get(0).getAsJsonObject() : new JsonObject();
        }
        status.addProperty("status", str(order, "status"));
        status.addProperty("payment_method", str(order, "payment_method"));
        status.addProperty("payment_status", str(order, "payment_status"));
        JsonArray payments = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("payments")) {
            JsonObject pay = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("charge_id", str(pay, "charge_id"));
            o.addProperty("status", str(pay, "status"));
            o.addProperty("amount", str(pay, "amount"));
            o.addProperty("payment_channel", str(pay, "channel"));
            o.addProperty("created_at", str(pay, "created_at"));
            payments.add(o);
        }
        status.add("payment_info_list", payments);
        info.addProperty("order_id", num(order, "id"));
        info.addProperty("placed_on", str(order, "placed_on"));
        info.addProperty("cus_name", str(address, "name"));
        info.addProperty("cus_phone", str(address, "phone"));
        info.addProperty("cus_address", str(address, "address"));
        JsonArray products = new JsonArray();
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject(), p = baseProduct(num(item, "id")), o = new JsonObject();
            int unit = has(item, "unit_price") ? num(item, "unit_price") : unitPrice(num(item, "id"));
            int price = variations.containsKey(num(item, "id")) ? num(variations.get(num(item, "id")), "price") : num(p, "price");
            o.addProperty("id", num(item, "id"));
            o.addProperty("title", str(p, "name"));
            o.addProperty("image", p.getAsJsonArray("images").get(0).getAsString());
            o.addProperty("price", price);
            o.addProperty("is_discounted", unit < price);
            if (unit < price) o.addProperty("discounted_price", unit);
            o.addProperty("qty", num(item, "qty"));
            o.addProperty("sold_by", str(storeOf(p), "name"));
            o.addProperty("product_order_status", str(order, "status"));
            products.add(o);
        }
        info.add("products", products);
        summary.addProperty("sub_total", subtotal(order));
        summary.addProperty("tax", 0);
        summary.addProperty("shipping_fee", num(order, "shipping"));
        summary.addProperty("discount", num(order, "discount"));
        summary.addProperty("grand_total", grandTotal(order));
        summary.addProperty("paid_amount", paid(order));
        summary.addProperty("remaining_amount", grandTotal(order) - paid(order));
        JsonObject o = new JsonObject();
        o.add("order_status", status);
        o.add("order_info", info);
        o.add("shipping_address", address.deepCopy());
        o.add("total_summary", summary);
        return o;
    }

    /** GET order-details/{id} (OrderDetails) and partial-order-details/{id} (PartialOrderDetails). */
    synchronized JsonObject orderDetails(int cid, String id) {
        return details(orderOf(cid, id));
    }

    /** POST cancel-order/{id} and cancel-partial-order/{id}: only a pending order. */
    synchronized JsonObject cancelOrder(int cid, String id) {
        JsonObject order = orderOf(cid, id);
        if (!PENDING.equals(str(order, "status"))) throw fail(422, "Only a pending order can be canceled.");
        order.addProperty("status", CANCELED);
        return message("Order canceled successfully.");
    }

    /** POST user-activities: a JSON array of UserActivityTrack. */
    synchronized JsonObject userActivities(JsonElement body) {
        if (body == null || !body.isJsonArray()) throw fail(422, "A list of activities is required.");
        body.getAsJsonArray().forEach(e -> activities.add(e.getAsJsonObject()));
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        return o;
    }
}
