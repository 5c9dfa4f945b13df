/*
 * Injects intent extras into the delivery remote control screen through ARouter. inject casts the
 * target to that activity and copies the "robot_id" string extra into robotId. If the extra is
 * absent, robotId becomes null and its empty-string default is replaced.
 */
package com.quanotra.longto.device.remote;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeliveryRemoteControlActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DeliveryRemoteControlActivity substitute = (DeliveryRemoteControlActivity) target;
        substitute.robotId = substitute.getIntent().getStringExtra("robot_id");
    }
}
