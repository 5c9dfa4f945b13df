/*
 * Offers English and Chinese as two fixed options, read from LanguageBean objects under KEY_EN and
 * KEY_ZH in the arguments. Each option that is present gets its name on its text view and a
 * LanguageOptionListener, whose index tells it which locale to switch to through settingsVM. An
 * option whose argument is missing or is not a LanguageBean is left without text or click
 * handling.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogChooseLanguageBinding;
import com.quanotra.longto.robot.personal.model.LanguageBean;
import com.quanotra.longto.robot.personal.vm.AppSettingsVM;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLanguageDialog extends BaseDialog {
    /**
     * Assigned by the caller; LanguageOptionListener reads it on click and skips the switch when
     * it is null.
     */
    public AppSettingsVM settingsVM;

    @Override
    public View createContentView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogChooseLanguageBinding inflate = DialogChooseLanguageBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogChooseLanguageBinding.inflate(inflater)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "DialogChooseLanguageBinding.inflate(inflater).root");
        return root;
    }

    @Override
    public void initContentView(View view) {
        Bundle arguments = getArguments();
        Object enLanguage = arguments != null ? arguments.get("KEY_EN") : null;
        Bundle zhArguments = getArguments();
        Object zhLanguage = zhArguments != null ? zhArguments.get("KEY_ZH") : null;
        // instanceof also rejects null, so a missing KEY_EN leaves the English view unlabeled and
        // without a click handler.
        if (enLanguage instanceof LanguageBean) {
            TextView tvEn = view != null ? (TextView) view.findViewById(R.id.en) : null;
            if (tvEn != null) {
                tvEn.setText(((LanguageBean) enLanguage).getLanguageName());
            }
            if (tvEn != null) {
                // LanguageOptionListener maps index 0 to English and 1 to Chinese, so these
                // indexes must stay paired with the en and zh views.
                tvEn.setOnClickListener(new LanguageOptionListener(0, this, enLanguage));
            }
        }
        if (zhLanguage instanceof LanguageBean) {
            TextView tvZh = view != null ? (TextView) view.findViewById(R.id.zh) : null;
            if (tvZh != null) {
                tvZh.setText(((LanguageBean) zhLanguage).getLanguageName());
            }
            if (tvZh != null) {
                tvZh.setOnClickListener(new LanguageOptionListener(1, this, zhLanguage));
            }
        }
    }
}
