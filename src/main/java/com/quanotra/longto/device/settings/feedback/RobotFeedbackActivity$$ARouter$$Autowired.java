/*
 * Sets RobotFeedbackActivity's robotDetail from the parcelable "robot_detail" extra of the
 * launching intent when ARouter autowires the activity. A missing extra leaves robotDetail null,
 * and initView and the submit handler check for that.
 */
package com.quanotra.longto.device.settings.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.device.main.model.RobotDetailBean;

public class RobotFeedbackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RobotFeedbackActivity substitute = (RobotFeedbackActivity) target;
        // The cast throws ClassCastException if the extra holds a different Parcelable type.
        substitute.robotDetail = (RobotDetailBean) substitute.getIntent().getParcelableExtra("robot_detail");
    }
}
