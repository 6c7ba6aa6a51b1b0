// Stand-in for autoimageslider's SliderAnimations (com.github.smarteist:autoimageslider, not served
// here): the page transition, which HomeFragment sets to SIMPLETRANSFORMATION. The stand-in
// SliderView switches pages without a transition, so the value is only kept.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
