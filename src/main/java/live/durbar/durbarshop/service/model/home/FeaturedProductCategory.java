package live.durbar.durbarshop.service.model.home;

/**
 * Has no fields: nothing reads a featured product's categories.
 */
public class FeaturedProductCategory {
}
