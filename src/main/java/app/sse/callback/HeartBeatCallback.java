/*
 * Receives parsed heartbeat state; onEvent does nothing unless a subclass overrides it.
 */
package app.sse.callback;

import com.quanotra.longto.sse.model.HeartBeatState;

public class HeartBeatCallback {
    public void onEvent(HeartBeatState data){}
}
