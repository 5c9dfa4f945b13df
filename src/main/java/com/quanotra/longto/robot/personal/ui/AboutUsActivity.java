/*
 * Shows the about-us screen. initData wires the back button to close the activity, then fills the
 * content view from one of two string resources chosen by the current app language.
 */
package com.quanotra.longto.robot.personal.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.ActivityAboutUsBinding;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 关于我们
 * </p>
 *
 */
@Route(path = "/personal/AboutUsActivity")
public final class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, EmptyVM> {

    @Override
    public void initData() {
        final ImageView back;

        // Each binding read is null-checked. When the binding or the back view is missing, no
        // close handler is set, and the method still goes on to fill the text.
        ActivityAboutUsBinding binding = this.binding;
        if (binding != null && (back = binding.back) != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AboutUsActivity.this.finish();
                }
            });
        }

        // Whichever branch runs assigns both content and textResId, so both are definitely set
        // when setText is reached.
        TextView content;
        int textResId;

        // Only the Intrinsics.areEqual("zh_CN", AppUtils.currentLanguage) case gets the first text, and every other value gets the
        // second. Either branch returns before setText when the content view is missing.
        if (Intrinsics.areEqual("zh_CN", AppUtils.currentLanguage)) {
            ActivityAboutUsBinding binding2 = this.binding;
            if (binding2 == null || (content = binding2.content) == null) {
                return;
            }
            // 中文内容
            textResId = R.string.about_us_content_zh;
        } else {
            ActivityAboutUsBinding binding2 = this.binding;
            if (binding2 == null || (content = binding2.content) == null) {
                return;
            }
            // 其他语言内容
            textResId = R.string.about_us_content_en;
        }

        // Context.getText returns the resource as a CharSequence, keeping any styling it carries
        // rather than flattening it to a plain String.
        content.setText(getText(textResId));
    }
}
