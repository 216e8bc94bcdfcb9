// Stand-in for the bundled editing SDK's ExtraDrawFrameListener: sees each rendered frame of a media.
package com.alvaza.listener;

import com.alvaza.models.ExtraDrawFrame;

public interface ExtraDrawFrameListener {
    long onDrawFrame(ExtraDrawFrame frame, long time, Object info);
}
