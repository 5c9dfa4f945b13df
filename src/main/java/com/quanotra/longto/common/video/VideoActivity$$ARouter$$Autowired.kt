/*
 * Fills the video_path intent extra into a VideoActivity. inject casts the target, so any other
 * type throws, and looks up a SerializationService through ARouter.
 */
package com.quanotra.longto.common.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: VideoActivity = target as VideoActivity
        // A missing extra becomes an empty string rather than null.
        substitute.videoPath = substitute.intent.getStringExtra("video_path").orEmpty()
    }
}
