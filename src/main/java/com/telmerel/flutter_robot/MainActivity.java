/*
 * Activity that runs the inherited creation step, then turns off Umeng logging and pre-initializes
 * Umeng.
 */
package com.telmerel.flutter_robot;

import android.os.Bundle;

import com.umeng.commonsdk.UMConfigure;

import ka.f_2;

public final class MainActivity extends f_2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 友盟预初始化
        UMConfigure.setLogEnabled(false);
        // Passes this activity as the context, with an app key and a channel name.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Umeng");
    }
}
