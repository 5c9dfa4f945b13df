/*
 * Opens patrol screens through ARouter when a patrol record's controls are clicked. Kind 0 goes to
 * the detail screen with patrol_operate set to patrol_record. Kinds 1, 2 and 3 open the media
 * screen with rt_media set to 5, 3 and 2. Each branch passes the record's robot id and rt id as
 * robot_id and rt_id, using an empty string for null, and any other kind throws a
 * NullPointerException.
 */
package patrol.listener;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.patrol.model.PatrolRecord;

public final class PatrolRecordClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Kept as Object and cast to PatrolRecord on each click.
     */
    public final Object record;

    public PatrolRecordClickListener(int kind, Object record) {
        this.kind = kind;
        this.record = record;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Postcard postcard = ARouter.getInstance().build("/patrol/PatrolDetailActivity");
                String robotId = ((PatrolRecord) this.record).getRobotId();
                // Replacing null with an empty string keeps robot_id set as a string even when the
                // record has no robot id.
                if (robotId == null) {
                    robotId = "";
                }
                Postcard robotPostcard = postcard.withString("robot_id", robotId);
                String rtId = ((PatrolRecord) this.record).getRtId();
                if (rtId == null) {
                    rtId = "";
                }
                // navigation() comes last because it starts the route with the extras added to the
                // Postcard up to that point.
                robotPostcard.withString("rt_id", rtId).withString("patrol_operate", "patrol_record").navigation();
                return;
            }
            case 1: {
                Postcard postcard = ARouter.getInstance().build("/patrol/PatrolMediasActivity");
                String robotId = ((PatrolRecord) this.record).getRobotId();
                if (robotId == null) {
                    robotId = "";
                }
                Postcard robotPostcard = postcard.withString("robot_id", robotId);
                String rtId = ((PatrolRecord) this.record).getRtId();
                if (rtId == null) {
                    rtId = "";
                }
                Postcard recordPostcard = robotPostcard.withString("rt_id", rtId);
                // Only the rt_media value differs between kinds 1, 2 and 3; the robot_id and rt_id
                // extras are built the same way in each.
                recordPostcard.withInt("rt_media", 5).navigation();
                return;
            }
            case 2: {
                Postcard postcard = ARouter.getInstance().build("/patrol/PatrolMediasActivity");
                String robotId = ((PatrolRecord) this.record).getRobotId();
                if (robotId == null) {
                    robotId = "";
                }
                Postcard robotPostcard = postcard.withString("robot_id", robotId);
                String rtId = ((PatrolRecord) this.record).getRtId();
                if (rtId == null) {
                    rtId = "";
                }
                Postcard recordPostcard = robotPostcard.withString("rt_id", rtId);
                recordPostcard.withInt("rt_media", 3).navigation();
                return;
            }
            case 3: {
                Postcard postcard = ARouter.getInstance().build("/patrol/PatrolMediasActivity");
                String robotId = ((PatrolRecord) this.record).getRobotId();
                if (robotId == null) {
                    robotId = "";
                }
                Postcard robotPostcard = postcard.withString("robot_id", robotId);
                String rtId = ((PatrolRecord) this.record).getRtId();
                if (rtId == null) {
                    rtId = "";
                }
                robotPostcard.withString("rt_id", rtId).withInt("rt_media", 2).navigation();
                return;
            }
            default:
                throw null;
    }
    }
}
