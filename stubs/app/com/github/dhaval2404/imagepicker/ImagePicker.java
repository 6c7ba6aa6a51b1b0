// Stand-in for the dhaval2404 ImagePicker library (com.github.dhaval2404:imagepicker, not served):
// only what ProfileEditActivity and SingleProductDetailsActivity call, i.e.
// ImagePicker.with(activity).cropSquare().compress(kb).createIntent(intent -> ...).
// It hands out the system's picker intent (ACTION_GET_CONTENT, type image/*); the caller launches it
// and reads the picked image's Uri from the result intent's getData(). The library's own crop and
// compress screen is not reproduced: cropSquare() and compress() are accepted and the picked image
// comes back as it is.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static class Builder {

        public Builder cropSquare() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public void createIntent(Function1<? super Intent, Unit> onResult) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            onResult.invoke(intent);
        }
    }
}
