// Stand-in for r8's com.android.tools.r8.annotations.SynthesizedClass (r8 is a whole compiler, not a
// library to link): the annotation that marks the com/parse/*$_CC.java default-method bridges.
package com.android.tools.r8.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SynthesizedClass {
    String kind();
}
