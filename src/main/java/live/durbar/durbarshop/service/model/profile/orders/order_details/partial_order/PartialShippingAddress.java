package live.durbar.durbarshop.service.model.profile.orders.order_details.partial_order;

/**
 * Has no fields: nothing reads the order's shipping address, so Gson keeps none of it.
 */
public class PartialShippingAddress {
}
