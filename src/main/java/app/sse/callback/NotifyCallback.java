/*
 * Receives parsed notifications; onEvent does nothing unless a subclass overrides it.
 */
package app.sse.callback;

import com.quanotra.longto.sse.model.SubNotify;

public class NotifyCallback {
    public void onEvent(SubNotify data){}
}
