/*
 * ARouter injector for HomePageActivity. inject casts the target and sets refreshDic from the
 * "refresh_dic" intent extra, keeping the field's current value when the extra is missing.
 */
package com.quanotra.longto.robot.homepage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomePageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomePageActivity
        substitute.refreshDic = substitute.intent.getBooleanExtra("refresh_dic", substitute.refreshDic)
    }
}
