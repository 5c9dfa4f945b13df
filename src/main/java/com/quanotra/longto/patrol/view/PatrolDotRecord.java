/*
 * Shows one labeled on/off switch for point recording. The constructor inflates the row, sets its
 * localized title and hands switch changes to a listener that receives this view. setEnable only
 * toggles the switch.
 */
package com.quanotra.longto.patrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quanotra.longto.patrol.R;
import patrol.viewlistener.PatrolDotRecordCheckListener;

import app.util.AppUtils;

public class PatrolDotRecord extends FrameLayout {

    public Switch pointSwitch;
    /**
     * Public flag starting false; this class never writes it.
     */
    public boolean checked = false;

    public PatrolDotRecord(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        View view = LayoutInflater.from(context).inflate(R.layout.view_patrol_dot, this, false);

        TextView label = view.findViewById(R.id.title);
        label.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.pointRecord"));

        this.pointSwitch = view.findViewById(R.id.checkbox);
        this.pointSwitch.setOnCheckedChangeListener(new PatrolDotRecordCheckListener(this));
        // The listener is attached before this call, and setChecked with an unchanged value does
        // not notify it, so it fires here only if the inflated layout had the switch checked.
        this.pointSwitch.setChecked(false);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, params);
    }

    public void setEnable(boolean enable) {
        pointSwitch.setEnabled(enable);
    }
}
