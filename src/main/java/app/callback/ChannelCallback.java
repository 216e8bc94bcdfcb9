/*
 * Callback that receives the ChannelResponse of a successful channel report, as OcpcCallback
 * delivers it.
 */
package app.callback;

import com.bravotra.loginandpaylib.entity.response.ChannelResponse;

public interface ChannelCallback {
    void onChannelResult(ChannelResponse channelResponse);
}
