// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (face-detection is not served, and
// no served detector was taken in: see the README). It does no real detection. Its plain rule: an
// image whose pixels are not all one colour counts as one face; a blank image (one colour, or no
// bitmap) has none. That lets ProfileEditActivity's avatar check take both of its branches.
// It reads pixels, so a Robolectric test needs @GraphicsMode(NATIVE): under LEGACY graphics a decoded
// image has no pixels and counts as blank.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class FaceDetector {

    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        List<Face> faces = new ArrayList<>();
        if (!isBlank(image.getBitmapInternal())) {
            faces.add(new Face());
        }
        return Tasks.forResult(faces);
    }

    // Holds no model or native memory, so there is nothing to release.
    public void close() {
    }

    private static boolean isBlank(Bitmap bitmap) {
        if (bitmap == null) {
            return true;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pixel : pixels) {
            if (pixel != pixels[0]) {
                return false;
            }
        }
        return true;
    }
}
