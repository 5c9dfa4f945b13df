/*
 * Lets the user enter a new nickname and passes it to personalCenterVM. The confirm button reads
 * the input and takes the user id and avatar resource id from the SimpleUser under ARG_PERSONAL in
 * the arguments. It then calls renameUser and dismisses the dialog. A NicknameTextWatcher disables
 * confirm whenever an edit leaves the input empty, and cancel only dismisses.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogNicknameBinding;
import com.quanotra.longto.robot.personal.model.SimpleUser;
import com.quanotra.longto.robot.personal.vm.PersonalCenterVM;

import kotlin.jvm.internal.Intrinsics;

public final class ReNickNameDialog extends BaseDialog {
    /**
     * 修改昵称
     */
    public PersonalCenterVM personalCenterVM;

    @Override
    public View createContentView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogNicknameBinding inflate = DialogNicknameBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogNicknameBinding.inflate(inflater)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "DialogNicknameBinding.inflate(inflater).root");
        return root;
    }

    @Override
    public void initContentView(View view) {

        if (view != null) {
            View closeView = view.findViewById(R.id.cancel);
            if (closeView != null) {
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ReNickNameDialog.this.dismiss();
                    }
                });
            }
        }

        View ensureTv = view != null ? view.findViewById(R.id.confirm) : null;
        if (ensureTv != null) {
            ensureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    EditText nicknameInput = (EditText) view.findViewById(R.id.input);
                    // The input is read at tap time, so the name sent is whatever the field holds
                    // when confirm is pressed.
                    String nickname = String.valueOf(nicknameInput != null ? nicknameInput.getText() : null);
                    Bundle arguments = getArguments();
                    SimpleUser personal = arguments != null ? (SimpleUser) arguments.getParcelable("ARG_PERSONAL") : null;
                    if (personalCenterVM != null) {
                        // A missing ARG_PERSONAL argument sends null for both the user id and the
                        // avatar id.
                        personalCenterVM.renameUser(personal != null ? personal.getUserId() : null, nickname, personal != null ? personal.getUserAvatarResourceId() : null);
                    }
                    dismiss();
                }
            });
        }

        EditText inputEt = view != null ? (EditText) view.findViewById(R.id.input) : null;
        if (inputEt != null) {
            // The watcher reacts only to edits, so confirm keeps the enabled state the layout
            // gives it until the first change.
            inputEt.addTextChangedListener(new NicknameTextWatcher(ensureTv));
        }
    }
}
