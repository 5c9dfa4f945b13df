/*
 * Handles four settings-screen clicks, chosen by the index given at construction. Index 0 closes
 * the owning AppSettingActivity, 1 opens the language chooser, 2 shows the withdraw dialog and 3
 * shows the quit confirmation.
 */
package com.quanotra.longto.robot.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.quanotra.longto.robot.personal.dialog.ChooseLanguageDialog;
import com.quanotra.longto.robot.personal.dialog.QuitEnsureDialog;
import com.quanotra.longto.robot.personal.dialog.WithDrawDialog;

public final class ActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (ActionClickListener.this.index) {
            case 0: {
                ((AppSettingActivity) owner).finish();
                break;
            }

            case 1: {
                // Both language records go in under KEY_EN and KEY_ZH, and the view model is
                // attached too. All are read from the activity at click time, so values loaded
                // after this listener was created are still used.
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_EN", ((AppSettingActivity) owner).englishLanguage);
                bundle.putParcelable("KEY_ZH", ((AppSettingActivity) owner).chineseLanguage);
                ChooseLanguageDialog chooseLanguageDialog = new ChooseLanguageDialog();
                chooseLanguageDialog.settingsVM = ((AppSettingActivity) owner).viewModel;
                chooseLanguageDialog.setArguments(bundle);
                chooseLanguageDialog.show(((AppSettingActivity) owner).getSupportFragmentManager(), "choose_language");
                break;

            }
            case 2: {
                new WithDrawDialog().show(((AppSettingActivity) owner).getSupportFragmentManager(), "tag_withdraw");
                break;

            }
            case 3: {
                new QuitEnsureDialog().show(((AppSettingActivity) owner).getSupportFragmentManager(), "quit_ensure");
                break;
            }
            // An index outside 0 to 3 makes a click throw NullPointerException.
            default:
                throw null;
        }
    }

    private final int index;
    /**
     * Typed as Object but cast to AppSettingActivity in every case, so any other owner fails with
     * ClassCastException on click.
     */
    private final Object owner;

    public ActionClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
