package live.durbar.durbarshop.service.model.wishlist;

/**
 * Has no fields: nothing reads the pivot, so Gson keeps none of it.
 */
public class WishlistPivot {
}
