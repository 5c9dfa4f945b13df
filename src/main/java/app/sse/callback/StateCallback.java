/*
 * Receives parsed robot state; onEvent does nothing unless a subclass overrides it.
 */
package app.sse.callback;

import com.quanotra.longto.sse.model.SubStateState;

public class StateCallback {
    public void onEvent(SubStateState data){}
}
