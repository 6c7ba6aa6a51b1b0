/*
 * Adapts an untyped done call to GetCallback's typed done.
 */
package com.parse;

import com.android.tools.r8.annotations.SynthesizedClass;

/* Default method bridge for GetCallback. */
@SynthesizedClass(kind = "$-CC")
public final class GetCallback$_CC<T extends ParseObject> {
    public static void $default$done(GetCallback getCallback, Object object, Throwable e) {
        // Non-null values that aren't ParseObject or ParseException throw ClassCastException.
        getCallback.done((ParseObject) object, (ParseException) e);
    }
}
