/*
 * Adapts an untyped done call to FunctionCallback's done.
 */
package com.parse;

import com.android.tools.r8.annotations.SynthesizedClass;

/* Default method bridge for FunctionCallback. */
@SynthesizedClass(kind = "$-CC")
public final class FunctionCallback$_CC<T> {
    public static void $default$done(FunctionCallback functionCallback, Object object, Throwable e) {
        // Only the error is cast; a non-ParseException Throwable throws ClassCastException.
        functionCallback.done(object, (ParseException) e);
    }
}
