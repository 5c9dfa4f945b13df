/*
 * Fills the activity's `user` field from the "user_info" Parcelable extra when ARouter injects
 * into it. The target must be a PersonalMessageActivity, or the cast throws ClassCastException.
 */
package com.quanotra.longto.robot.personal.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quanotra.longto.robot.personal.model.SimpleUser

class `PersonalMessageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PersonalMessageActivity
        substitute.user =  substitute.intent.getParcelableExtra<SimpleUser>("user_info")
    }
}
