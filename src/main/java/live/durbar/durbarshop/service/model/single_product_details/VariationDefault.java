package live.durbar.durbarshop.service.model.single_product_details;

/**
 * Has no fields: nothing reads the default variation.
 */
public class VariationDefault {
}
