package live.durbar.durbarshop.service.model.single_product_details;

/**
 * Has no fields: nothing reads the selected attributes, so Gson keeps none of them.
 */
public class SelectedAttr {
}
