package live.durbar.durbarshop.service.network.internet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import live.durbar.durbarshop.service.utils.Constants;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * The cast throws ClassCastException when the receiving context does not implement
     * NoInternetListener.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // the registering context is expected to implement NoInternetListener
        NoInternetListener noInternetListener = (NoInternetListener) context;

        // report the current connectivity state to the listener
        if (Constants.isOnline(context)) {

            // The flag passed is isOnline's result, so true here means connected.
            noInternetListener.noInternet(true);
        } else {

            noInternetListener.noInternet(false);

        }
    }
}
