/*
 * Adapts an untyped done call to FindCallback's typed done.
 */
package com.parse;

import com.android.tools.r8.annotations.SynthesizedClass;

import java.util.List;

/* Default method bridge for FindCallback. */
@SynthesizedClass(kind = "$-CC")
public final class FindCallback$_CC<T extends ParseObject> {
    public static void $default$done(FindCallback findCallback, Object objects, Throwable e) {
        // Non-null arguments of other types throw ClassCastException; nulls pass through
        // unchanged.
        findCallback.done((List) objects, (ParseException) e);
    }
}
