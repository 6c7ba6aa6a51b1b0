/*
 * Declares a model type in the home package with no fields or methods.
 */
package live.durbar.durbarshop.service.model.home;

public class FeaturedShop {
}
