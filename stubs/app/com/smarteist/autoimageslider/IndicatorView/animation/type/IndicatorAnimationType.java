// Stand-in for autoimageslider's IndicatorAnimationType (com.github.smarteist:autoimageslider, not
// served here): the page indicator's animation, which HomeFragment sets to WORM. The stand-in
// SliderView draws no indicator, so the value is only kept.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
