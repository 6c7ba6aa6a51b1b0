/*
 * A Gson-mapped model for the home-screen response. Repeated sections are typed lists of Slider,
 * FeaturedProduct, banner, TopCategory and Suggestion items. Several other sections are held as
 * plain Strings. Every accessor reads or replaces a field directly, so a list returned by a getter
 * is the stored list itself.
 */
package live.durbar.durbarshop.service.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeInfo {

    @SerializedName("meta_info")
    @Expose
    private String metaInfo;
    /**
     * The explicit null is the same as the default. A missing "sliders" key leaves it null, so
     * callers must null-check before iterating.
     */
    @SerializedName("sliders")
    @Expose
    private List<Slider> sliders = null;
    /**
     * Typed as String. If the response carries a JSON object or array under this key, Gson raises
     * a parse error for the whole HomeInfo.
     */
    @SerializedName("deal_of_the_day")
    @Expose
    private String dealOfTheDay;
    @SerializedName("exclusive_products")
    @Expose
    private String exclusiveProducts;
    /**
     * The annotation string must match the JSON key character for character. The field and its
     * accessors reuse the same spelling.
     */
    @SerializedName("campaingns")
    @Expose
    private String campaingns;
    @SerializedName("featured_products")
    @Expose
    private List<FeaturedProduct> featuredProducts = null;
    private List<String> topRatings = null;
    @SerializedName("digital_goods")
    @Expose
    private String digitalGoods;
    @SerializedName("big_discounts")
    @Expose
    private String bigDiscounts;
    @SerializedName("offer_banner")
    @Expose
    private List<OfferBanner> offerBanner = null;
    @SerializedName("homepage_middle_banner")
    @Expose
    private List<HomepageMiddleBanner> homepageMiddleBanner = null;
    @SerializedName("homepage_middle_big_banner")
    @Expose
    private List<HomepageMiddleBigBanner> homepageMiddleBigBanner = null;
    @SerializedName("categories")
    @Expose
    private List<TopCategory> categories = null;
    @SerializedName("suggestions")
    @Expose
    private List<Suggestion> suggestions = null;

    public String getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    /**
     * Returns the held list without copying, so changes a caller makes to it are visible through
     * this object.
     */
    public List<Slider> getSliders() {
        return sliders;
    }

    public void setSliders(List<Slider> sliders) {
        this.sliders = sliders;
    }

    public String getDealOfTheDay() {
        return dealOfTheDay;
    }

    public void setDealOfTheDay(String dealOfTheDay) {
        this.dealOfTheDay = dealOfTheDay;
    }

    public String getExclusiveProducts() {
        return exclusiveProducts;
    }

    public void setExclusiveProducts(String exclusiveProducts) {
        this.exclusiveProducts = exclusiveProducts;
    }

    public String getCampaingns() {
        return campaingns;
    }

    public void setCampaingns(String campaingns) {
        this.campaingns = campaingns;
    }

    /**
     * Same pass-through as the other list getters: null when the key was absent, otherwise the
     * parsed list itself.
     */
    public List<FeaturedProduct> getFeaturedProducts() {
        return featuredProducts;
    }

    public void setFeaturedProducts(List<FeaturedProduct> featuredProducts) {
        this.featuredProducts = featuredProducts;
    }

    public List<String> getTopRatings() {
        return topRatings;
    }

    public void setTopRatings(List<String> topRatings) {
        this.topRatings = topRatings;
    }

    public String getDigitalGoods() {
        return digitalGoods;
    }

    public void setDigitalGoods(String digitalGoods) {
        this.digitalGoods = digitalGoods;
    }

    public String getBigDiscounts() {
        return bigDiscounts;
    }

    public void setBigDiscounts(String bigDiscounts) {
        this.bigDiscounts = bigDiscounts;
    }

    public List<OfferBanner> getOfferBanner() {
        return offerBanner;
    }

    public void setOfferBanner(List<OfferBanner> offerBanner) {
        this.offerBanner = offerBanner;
    }

    public List<HomepageMiddleBanner> getHomepageMiddleBanner() {
        return homepageMiddleBanner;
    }

    public void setHomepageMiddleBanner(List<HomepageMiddleBanner> homepageMiddleBanner) {
        this.homepageMiddleBanner = homepageMiddleBanner;
    }

    public List<HomepageMiddleBigBanner> getHomepageMiddleBigBanner() {
        return homepageMiddleBigBanner;
    }

    public void setHomepageMiddleBigBanner(List<HomepageMiddleBigBanner> homepageMiddleBigBanner) {
        this.homepageMiddleBigBanner = homepageMiddleBigBanner;
    }

    /**
     * Categories parse into TopCategory objects, a different type from the SubOfRootCategory model
     * used for category trees.
     */
    public List<TopCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<TopCategory> categories) {
        this.categories = categories;
    }

    /**
     * Null when "suggestions" is absent. Each element is a Suggestion parsed with its loosely
     * typed fields.
     */
    public List<Suggestion> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<Suggestion> suggestions) {
        this.suggestions = suggestions;
    }

}
