/*
 * Receives connectivity state: true when online, false when offline.
 */
package live.durbar.durbarshop.service.network.internet;

public interface NoInternetListener {
    void noInternet(boolean navigator);
}
