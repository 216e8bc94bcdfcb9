// Stand-in for the bundled editing SDK's OnSeekCompleteListener: told the position (seconds) a seek reached.
package com.alvaza;

public interface OnSeekCompleteListener {
    void onSeekComplete(float position);
}
