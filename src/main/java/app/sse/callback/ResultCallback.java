/*
 * Receives task results and stream events; onEvent does nothing unless overridden.
 */
package app.sse.callback;

import com.quanotra.longto.sse.model.SubResult;

public class ResultCallback {
    public void onEvent(SubResult data){}
}
