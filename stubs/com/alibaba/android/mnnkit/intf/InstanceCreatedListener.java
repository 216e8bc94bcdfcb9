// Stand-in for MNNKit's InstanceCreatedListener: told when an inference instance is ready or failed.
package com.alibaba.android.mnnkit.intf;

import com.alibaba.android.mnnkit.actor.MNNKitBaseActor;

public interface InstanceCreatedListener {
    void onSucceeded(MNNKitBaseActor actor);

    void onFailed(int code, Error error);
}
