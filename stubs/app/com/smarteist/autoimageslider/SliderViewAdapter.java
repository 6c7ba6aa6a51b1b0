// Stand-in for autoimageslider's SliderViewAdapter (com.github.smarteist:autoimageslider, not served
// here): the adapter that HomeSliderRvAdapter and SingleProductDetailsSliderAdapter extend. SliderView
// asks it for the page count, creates one holder per page and binds it when the page is shown.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
