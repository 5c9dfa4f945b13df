/*
 * Handles a tap on one language option in ChooseLanguageDialog. The index picks the locale tag and
 * the stored LanguageBean supplies the language id. Both go to the dialog's settingsVM, and then
 * the dialog is dismissed.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.view.View;

import com.quanotra.longto.robot.personal.model.LanguageBean;
import com.quanotra.longto.robot.personal.vm.AppSettingsVM;

public final class LanguageOptionListener implements View.OnClickListener {
    /**
     * 标识，0：英文，1：中文
     */
    public final int opt;

    /**
     * Held as Object and cast to LanguageBean on click, so it must be a LanguageBean.
     */
    public final Object language;

    /**
     * Held as Object and cast to ChooseLanguageDialog on click, so only that dialog may be passed
     * in.
     */
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (opt) {
            case 0: {
                AppSettingsVM settingsVM = ((ChooseLanguageDialog) dialog).settingsVM;
                // A null settingsVM skips the switch, but the dialog still closes.
                if (settingsVM != null) {
                    settingsVM.switchLanguage("en_US", ((LanguageBean) language).getLanguageId());
                }
                ((ChooseLanguageDialog) dialog).dismiss();
                break;
            }
            case 1: {
                AppSettingsVM settingsVM = ((ChooseLanguageDialog) dialog).settingsVM;
                if (settingsVM != null) {
                    settingsVM.switchLanguage("zh_CN", ((LanguageBean) language).getLanguageId());
                }
                ((ChooseLanguageDialog) dialog).dismiss();
                break;
            }
            default:
                throw null;
        }
    }

    public LanguageOptionListener(int opt, Object dialog, Object language) {
        this.opt = opt;
        this.dialog = dialog;
        this.language = language;
    }
}
