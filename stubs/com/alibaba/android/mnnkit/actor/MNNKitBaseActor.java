// Stand-in for MNNKit's MNNKitBaseActor: base of the on-device inference instances; holds no native model here.
package com.alibaba.android.mnnkit.actor;

public abstract class MNNKitBaseActor {
    /**
     * Does nothing here; in MNNKit, release frees the native model.
     */
    public void release() {
    }
}
