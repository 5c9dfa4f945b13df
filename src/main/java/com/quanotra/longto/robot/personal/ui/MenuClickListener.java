/*
 * Routes taps on the settings menu rows through ARouter. Four shared instances, one per index,
 * open the update screen, the about-us screen, or a web view showing the service agreement or the
 * privacy policy page for the current language.
 */
package com.quanotra.longto.robot.personal.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AppUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * 检测更新
     */
    public final static MenuClickListener checkUpdateListener = new MenuClickListener(0);
    /**
     * 关于我们
     */
    public final static MenuClickListener aboutUsListener = new MenuClickListener(1);
    /**
     * 服务协议
     */
    public final static MenuClickListener serverListener = new MenuClickListener(2);
    /**
     * 隐私政策
     */
    public final static MenuClickListener privacyListener = new MenuClickListener(3);

    /**
     * Fixed at construction. Values 0 to 3 select the cases in onClick, and any other value makes
     * a click throw NullPointerException.
     */
    private final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                ARouter.getInstance().build("/personal/AppUpdateActivity").navigation();
                break;
            }

            case 1: {
                ARouter.getInstance().build("/personal/AboutUsActivity").navigation();
                break;
            }

            case 2: {
                // The language is read at click time, so a language change made after the listener
                // was created shows in the next page opened.
                String protocolName = "LongtoPlatformServiceAgreement";
                Postcard postcard = ARouter.getInstance().build("/common/WebViewActivity");
                // %1$s takes the protocol name and %2$s the value of AppUtils.currentLanguage, so with "zh_CN" the page
                // is LongtoPlatformServiceAgreement-zh_CN.html.
                String format = String.format("https://admin.platform.example/doc/%1$s-%2$s.html", Arrays.copyOf(new Object[]{protocolName, AppUtils.currentLanguage}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                // The built page address goes to the web view activity under the web_url extra.
                // Case 3 does the same with the privacy policy name.
                postcard.withString("web_url", format).navigation();
                break;
            }

            case 3: {
                String protocolName = "LongtoPlatformPrivacyPolicy";
                Postcard postcard = ARouter.getInstance().build("/common/WebViewActivity");
                // With "en_US" as the current language, this yields
                // LongtoPlatformPrivacyPolicy-en_US.html as the page name.
                String format = String.format("https://admin.platform.example/doc/%1$s-%2$s.html", Arrays.copyOf(new Object[]{protocolName, AppUtils.currentLanguage}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                postcard.withString("web_url", format).navigation();
                break;
            }

            default:
                throw null;
        }
    }

    public MenuClickListener(int index) {
        this.index = index;
    }
}
