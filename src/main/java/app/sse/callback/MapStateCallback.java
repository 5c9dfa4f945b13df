/*
 * Receives parsed map state; onEvent does nothing unless a subclass overrides it.
 */
package app.sse.callback;

import com.quanotra.longto.sse.model.SubMapState;

public class MapStateCallback {
    public void onEvent(SubMapState data){}
}
