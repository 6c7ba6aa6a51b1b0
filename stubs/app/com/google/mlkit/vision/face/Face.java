// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (face-detection is not served): one face
// that the FaceDetector stand-in reports. ProfileEditActivity only counts them, so it has no members.
package com.google.mlkit.vision.face;

public class Face {

    Face() {
    }
}
