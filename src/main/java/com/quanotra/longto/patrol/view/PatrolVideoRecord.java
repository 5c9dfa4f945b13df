/*
 * Builds the video-record section: a localized title and a switch whose changes go to a
 * PatrolVideoRecordCheckListener that receives this view. The switch starts unchecked, and
 * setEnable locks or unlocks it. The recording field starts false and is not changed within this
 * class.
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

import app.util.AppUtils;
import patrol.viewlistener.PatrolVideoRecordCheckListener;

/**
 * 视频录制区域控件
 */
public class PatrolVideoRecord extends FrameLayout {

    /** 视频录制 开关 */
    public Switch recordSwitch;
    public boolean recording = false;

    /**
     * @param context 应用上下文
     * @param attrs 布局引用参数
     */
    public PatrolVideoRecord(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.view_patrol_record, this, false);

        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.videoRecord"));

        this.recordSwitch = view.findViewById(R.id.checkbox);
        // Attached before setChecked(false); CompoundButton notifies only when that call changes
        // the checked state.
        recordSwitch.setOnCheckedChangeListener(new PatrolVideoRecordCheckListener(this));
        // 默认关闭
        recordSwitch.setChecked(false);

        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param enable     是否可以编辑巡更任务信息
     */
    public void setEnable(boolean enable) {
        recordSwitch.setEnabled(enable);
    }

}
