// Stand-in for autoimageslider's SliderView (com.github.smarteist:autoimageslider, not served here):
// shows one page of its SliderViewAdapter at a time and, after startAutoCycle(), moves to the next
// page every few seconds, back to the first after the last. No indicator and no swipe.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Arrays;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {

    /**
     * Unlike the library's SliderView, whose cycle interval setScrollTimeInSec sets, this stub
     * always waits this fixed 4000 ms between pages.
     */
    private static final long CYCLE_MS = 4000;

    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private SliderViewAdapter.ViewHolder[] holders = new SliderViewAdapter.ViewHolder[0];
    private int currentPage;
    private boolean cycling;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 0) {
                showPage((currentPage + 1) % count);
            }
            postDelayed(this, CYCLE_MS);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        holders = new SliderViewAdapter.ViewHolder[adapter == null ? 0 : adapter.getCount()];
        currentPage = 0;
        removeAllViews();
        if (holders.length > 0) {
            showPage(0);
        }
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void startAutoCycle() {
        cycling = true;
        removeCallbacks(next);
        postDelayed(next, CYCLE_MS);
    }

    private void showPage(int position) {
        if (position >= holders.length) {
            holders = Arrays.copyOf(holders, adapter.getCount());
        }
        if (holders[position] == null) {
            holders[position] = adapter.onCreateViewHolder(this);
        }
        currentPage = position;
        removeAllViews();
        adapter.onBindViewHolder(holders[position], position);
        addView(holders[position].itemView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            removeCallbacks(next);
            postDelayed(next, CYCLE_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
