/*
 * Opens the write-feedback screen through ARouter when clicked. A single stateless instance is
 * built in the static initializer and reused.
 */
package com.quanotra.longto.robot.personal.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/***
 * 写反馈按钮事件
 */
public final class WriteFeedbackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Postcard postcard = ARouter.getInstance().build("/personal/FeedbackWriteActivity");

        postcard.navigation();
    }

    /**
     * Created once when the class loads; it keeps no fields, so one object serves every click.
     */
    public static final WriteFeedbackClickListener instance;

    static {
        WriteFeedbackClickListener listener = new WriteFeedbackClickListener();
        instance = listener;
    }
}
