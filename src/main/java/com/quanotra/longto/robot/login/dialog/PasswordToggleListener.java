/*
 * Toggles one password field between plain and masked text each time its eye icon is clicked. The
 * visibility state lives in a FirstLoginDialog flag chosen by toggleIndex, so it persists between
 * clicks. Each click inverts that flag, sets the icon and the transformation to match, then moves
 * the cursor to the end of the text. The three branches repeat the same steps and differ only in
 * which flag they flip.
 */
package com.quanotra.longto.robot.login.dialog;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.quanotra.longto.robot.R;

public final class PasswordToggleListener implements View.OnClickListener {
    /**
     * The fields are typed Object and cast on each click. A non-null value of the wrong type in
     * any slot ends in a ClassCastException.
     */
    public final Object passwordField;
    public final Object target;
    public final int toggleIndex;
    public final Object toggleIcon;

    /**
     * Arguments are stored by position, not by name. The second, field, becomes target and must be
     * the dialog; the third is the icon; the fourth, target, becomes passwordField, the EditText
     * whose display changes.
     */
    public PasswordToggleListener(int index, Object field, Object icon, Object target) {
        this.toggleIndex = index;
        this.target = field;
        this.toggleIcon = icon;
        this.passwordField = target;
    }

    @Override
    public final void onClick(View v) {
        Integer length = null;
        int toggle = toggleIndex;
        EditText editText;
        // The branch is chosen by index: 0 is handled at the bottom, 1 in the middle and 2 here.
        // The flags start false, so the first click on any icon reveals the text.
        if (toggle != 0) {
            if (toggle != 1) {
                if (toggle == 2) {
                    FirstLoginDialog confirmPasswordDialog = (FirstLoginDialog) this.target;
                    confirmPasswordDialog.confirmPasswordVisible = !confirmPasswordDialog.confirmPasswordVisible;
                    // A true flag means shown: eye_open_icon with HideReturnsTransformationMethod,
                    // which displays the characters as typed.
                    if (confirmPasswordDialog.confirmPasswordVisible) {
                        if (null != (ImageView) this.toggleIcon)
                            ((ImageView) this.toggleIcon).setImageResource(R.drawable.eye_open_icon);
                        if (null != (EditText) this.passwordField)
                            ((EditText) this.passwordField).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // Without an EditText, the icon may already have changed, but the early
                        // return skips the cursor step.
                        editText = (EditText) this.passwordField;
                        if (editText == null) {
                            return;
                        }
                        Editable text = editText.getText();
                        if (text != null)
                            length = Integer.valueOf(text.length());
                        // Placing the selection at the text length keeps the cursor after the last
                        // character once the transformation is swapped; for a six-character entry,
                        // that is 6.
                        editText.setSelection(length);
                    } else {
                        // A false flag means masked: eye_close_icon with
                        // PasswordTransformationMethod, which shows each character as a dot.
                        if (null != (ImageView) this.toggleIcon) {
                            ((ImageView) this.toggleIcon).setImageResource(R.drawable.eye_close_icon);
                        }
                        if (null != (EditText) this.passwordField) {
                            ((EditText) this.passwordField).setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        editText = (EditText) this.passwordField;
                        if (editText == null) {
                            return;
                        }
                        Editable text = editText.getText();
                        if (text != null)
                            length = Integer.valueOf(text.length());
                        editText.setSelection(length);
                    }
                } else {
                    // Any index other than 0, 1 or 2 throws a NullPointerException, because
                    // throwing null does so in Java.
                    throw null;
                }
            } else {
                // Same steps as the confirm branch, acting on oldPasswordVisible.
                FirstLoginDialog oldPasswordDialog = (FirstLoginDialog) this.target;
                oldPasswordDialog.oldPasswordVisible = !oldPasswordDialog.oldPasswordVisible;
                if (oldPasswordDialog.oldPasswordVisible) {
                    if (null != (ImageView) this.toggleIcon) {
                        ((ImageView) this.toggleIcon).setImageResource(R.drawable.eye_open_icon);
                    }
                    if (null != (EditText) this.passwordField) {
                        ((EditText) this.passwordField).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                    editText = (EditText) this.passwordField;
                    if (editText == null) {
                        return;
                    }
                    Editable text = editText.getText();
                    if (text != null)
                        length = Integer.valueOf(text.length());
                    editText.setSelection(length);
                } else {
                    if (null != (ImageView) this.toggleIcon) {
                        ((ImageView) this.toggleIcon).setImageResource(R.drawable.eye_close_icon);
                    }
                    if (null != (EditText) this.passwordField) {
                        ((EditText) this.passwordField).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    editText = (EditText) this.passwordField;
                    if (editText == null) {
                        return;
                    }
                    Editable text = editText.getText();
                    if (text != null)
                        length = Integer.valueOf(text.length());
                    editText.setSelection(length);
                }
            }
        } else {
            // Same steps again, acting on passwordVisible.
            FirstLoginDialog newPasswordDialog = (FirstLoginDialog) this.target;
            newPasswordDialog.passwordVisible = !newPasswordDialog.passwordVisible;
            if (newPasswordDialog.passwordVisible) {
                if (null != (ImageView) this.toggleIcon) {
                    ((ImageView) this.toggleIcon).setImageResource(R.drawable.eye_open_icon);
                }
                if (null != (EditText) this.passwordField) {
                    ((EditText) this.passwordField).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                editText = (EditText) this.passwordField;
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                if (text != null)
                    length = Integer.valueOf(text.length());
                editText.setSelection(length);
            } else {
                if (null != (ImageView) this.toggleIcon) {
                    ((ImageView) this.toggleIcon).setImageResource(R.drawable.eye_close_icon);
                }
                if (null != (EditText) this.passwordField) {
                    ((EditText) this.passwordField).setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                editText = (EditText) this.passwordField;
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                if (text != null)
                    length = Integer.valueOf(text.length());
                editText.setSelection(length);
            }
        }
    }
}
