/*
 * Has no fields or methods, so an instance carries no data.
 */
package live.durbar.durbarshop.service.model.store.store_list;

public class Rating {
}
