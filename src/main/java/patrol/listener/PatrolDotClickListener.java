/*
 * Click handler for one dot item: passes the robot id and PoseBean captured at construction to the
 * adapter's listener through onDotClick, and skips the call if no listener is set.
 */
package patrol.listener;

import android.view.View;

import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.patrol.adapter.PatrolDotAdapter;

public final class PatrolDotClickListener implements View.OnClickListener {

    public final PatrolDotAdapter adapter;
    public final String robotId;
    public final PoseBean pose;

    public PatrolDotClickListener(PatrolDotAdapter adapter, String robotId, PoseBean pose) {
        this.adapter = adapter;
        this.robotId = robotId;
        this.pose = pose;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDotClick(robotId, pose);
        }
    }

}
