/*
 * Holds face scale and angle, all zero initially, and a face list.
 */
package app.face.model;

import java.util.ArrayList;

public class FaceState {

    public float scaleX = 0.f;
    public float scaleY = 0.f;

    public float angle = 0.f;

    public final ArrayList<FaceBeautyItem> faces = new ArrayList<>();
}
