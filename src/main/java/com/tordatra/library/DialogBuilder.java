/*
 * Shows either a loading dialog or an error dialog with a given message, built from inflated
 * layouts and sized relative to the screen width, and keeps the dialog it showed so dismissDialog
 * can close it. Each show call builds and shows a fresh AlertDialog and replaces the stored one,
 * so dismissDialog closes only the most recent dialog. On API 19 and above the window is made
 * transparent and narrowed; older versions use separate layouts at the default dialog size.
 */
package com.tordatra.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

public class DialogBuilder {

    private Context context;
    /**
     * Holds the dialog passed to the constructor or the last one shown; dismissDialog calls
     * isShowing on it, so it must be non-null before that call.
     */
    private AlertDialog alertDialog;

    public DialogBuilder(Context context, AlertDialog alertDialog) {
        this.context = context;
        this.alertDialog = alertDialog;
    }

    public void showLoading() {
        // The context must be an Activity, because it is cast to reach the window manager and read
        // the display metrics; any other context makes the cast throw.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The loading dialog is 40 percent of the screen width, e.g. a 1080 px wide display gives
        // 432 px.
        int width = (int) (displayMetrics.widthPixels * 0.4f);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view;

        // API 19 and above get the layout meant for a transparent, width-limited window; older
        // versions get the other layout and keep the default size.
        if (Build.VERSION.SDK_INT >= 19)
            view = LayoutInflater.from(context)
                    .inflate(R.layout.loading_popup, null);
        else
            view = LayoutInflater.from(context)
                    .inflate(R.layout.loading_popup_old, null);

        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        if (Build.VERSION.SDK_INT >= 19) {
            // requireNonNull throws NullPointerException if the dialog has no window; a
            // transparent background replaces the default dialog frame.
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Starting from the shown window's own attributes means only the width is changed when
            // they are set back.
            layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
            layoutParams.width = width;
            alertDialog.getWindow().setAttributes(layoutParams);
        }
    }

    public void errorPopUp(String message) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The error dialog is wider, 70 percent of the screen, e.g. 1080 px gives 756 px.
        int width = (int) (displayMetrics.widthPixels * 0.7f);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view;

        if (Build.VERSION.SDK_INT >= 19)
            view = LayoutInflater.from(context).inflate(R.layout.error_popup, null);
        else
            view = LayoutInflater.from(context).inflate(R.layout.error_popup_old, null);

        // Both error layouts must contain a TextView with id custom_message, which receives the
        // message text.
        TextView customMessageTV = view.findViewById(R.id.custom_message);
        customMessageTV.setText(message);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        if (Build.VERSION.SDK_INT >= 19) {
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
            layoutParams.width = width;
            alertDialog.getWindow().setAttributes(layoutParams);
        }
    }

    public void dismissDialog() {
        // Dismissing only while showing makes a repeated call harmless.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
