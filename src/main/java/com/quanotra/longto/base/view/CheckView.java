/*
 * A plain View that implements Checkable by keeping a boolean and mirroring it to the selected
 * state. Selector drawables keyed on state_selected therefore follow the checked value, and toggle
 * flips it through setChecked.
 */
package com.quanotra.longto.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;

public class CheckView extends View implements Checkable {
    public boolean checked = false;

    public CheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
