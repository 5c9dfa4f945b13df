/*
 * Injected by ARouter into RobotPickMapActivity. inject reads the Parcelable extra "robot_detail"
 * from the activity's intent into its robotDetail field, which supplies the robot id, serial
 * number and current map id used by the screen.
 */
package com.quanotra.longto.device.pickmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.device.main.model.RobotDetailBean;

public class RobotPickMapActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RobotPickMapActivity robotPickMapActivity = (RobotPickMapActivity) obj;
        robotPickMapActivity.robotDetail = (RobotDetailBean) robotPickMapActivity.getIntent().getParcelableExtra("robot_detail");
    }
}
