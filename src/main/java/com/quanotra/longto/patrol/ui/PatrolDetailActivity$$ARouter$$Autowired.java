/*
 * Copies the seven string extras of the launching Intent, keyed robot_id through map_url, into the
 * matching public fields of PatrolDetailActivity when ARouter injects that activity. The
 * serialization service is fetched on each inject call, but none of these fields reads it.
 */
package com.quanotra.longto.patrol.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // target must be a PatrolDetailActivity, or this cast throws ClassCastException.
        // getStringExtra returns null for a missing extra, so an absent key replaces the field's
        // empty-string default with null.
        PatrolDetailActivity PatrolDetailActivity = (PatrolDetailActivity) target;
        //getIntent里面含有请求参数
        //robotId
        PatrolDetailActivity.robotId = PatrolDetailActivity.getIntent().getStringExtra("robot_id");
        //robotSn
        PatrolDetailActivity.robotSn = PatrolDetailActivity.getIntent().getStringExtra("robot_sn");
        //patrolId
        PatrolDetailActivity.patrolId = PatrolDetailActivity.getIntent().getStringExtra("patrol_id");
        //mapId
        PatrolDetailActivity.mapId = PatrolDetailActivity.getIntent().getStringExtra("map_id");
        //patrolOperate
        PatrolDetailActivity.patrolOperate = PatrolDetailActivity.getIntent().getStringExtra("patrol_operate");
        //rtId
        PatrolDetailActivity.rtId = PatrolDetailActivity.getIntent().getStringExtra("rt_id");
        //mapUrl
        PatrolDetailActivity.mapUrl = PatrolDetailActivity.getIntent().getStringExtra("map_url");
    }
}
