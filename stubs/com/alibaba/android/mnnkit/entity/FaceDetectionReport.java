// Stand-in for MNNKit's FaceDetectionReport: one detected face (id, box, 106 landmark x,y pairs).
package com.alibaba.android.mnnkit.entity;

import android.graphics.Rect;

public class FaceDetectionReport {
    public int faceID;
    public Rect rect;
    public float[] keyPoints;
}
