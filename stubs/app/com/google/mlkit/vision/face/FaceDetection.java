// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetection (face-detection is not served):
// FaceDetection.getClient(options), as ProfileEditActivity calls it, gives the FaceDetector stand-in.
package com.google.mlkit.vision.face;

public class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
