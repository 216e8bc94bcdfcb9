// Stand-in for MNNKit's MNNFlipType: how the output is mirrored.
package com.alibaba.android.mnnkit.entity;

public enum MNNFlipType {FLIP_NONE, FLIP_X, FLIP_Y, FLIP_XY}
