/*
 * Click handler for EnsureCommonDialog buttons. Action 0 only dismisses; action 1 dismisses and
 * then forwards the click to the dialog's confirmListener if one is set.
 */
package com.quanotra.longto.common.dialog;

import android.view.View;

public final class EnsureCommonDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public EnsureCommonDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((EnsureCommonDialog) this.target).dismiss();
        } else if (i == 1) {
            ((EnsureCommonDialog) this.target).dismiss();
            View.OnClickListener onClickListener = ((EnsureCommonDialog) this.target).confirmListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        } else {
            // Action codes other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
