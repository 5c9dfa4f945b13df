/*
 * Builds the abnormal-notice section: a switch with a PatrolNotifyCheckListener, a content area,
 * and a two-option radio group for the notice type (text, or text plus picture) with a
 * PatrolNotifyRadioListener. Both listeners are given this view, so they can reach its public
 * widgets and the notifyEnabled and noticeType fields. The content area starts GONE and the switch
 * unchecked. setEnable turns the switch and both radio buttons on or off together.
 */
package com.quanotra.longto.patrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quanotra.longto.patrol.R;

import app.util.AppUtils;
import patrol.viewlistener.PatrolNotifyCheckListener;
import patrol.viewlistener.PatrolNotifyRadioListener;

/**
 * 异常通知区域控件
 */
public class PatrolNotify extends FrameLayout {
    /** 异常通知 开关 */
    public Switch switchView;
    /** 内容区域 */
    public View contentView;
    /** 通知方式 选项按钮 */
    public RadioGroup radioGroup;
    /** 文字 */
    public RadioButton textRadio;
    /** 文字+图片 */
    public RadioButton textPicRadio;

    /**
     * Start values; nothing in this class changes them after construction.
     */
    public boolean notifyEnabled = false;
    public int noticeType = 0;

    public PatrolNotify(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.view_patrol_notify, this, false);

        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.abnormalNotice"));

        this.contentView = view.findViewById(R.id.content);

        this.textRadio = view.findViewById(R.id.button1);
        textRadio.setText(AppUtils.getLocalizedText("lang.dict.abnormalNoticeType.text"));

        this.textPicRadio = view.findViewById(R.id.button2);
        textPicRadio.setText(AppUtils.getLocalizedText("lang.dict.abnormalNoticeType.textAndPic"));

        this.switchView = view.findViewById(R.id.checkbox);
        // Attached before setChecked(false) below; CompoundButton only notifies when the checked
        // state actually changes.
        switchView.setOnCheckedChangeListener(new PatrolNotifyCheckListener(this));

        // 默认关闭
        contentView.setVisibility(View.GONE);
        // The section starts switched off with its content hidden.
        switchView.setChecked(false);

        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        this.radioGroup = view.findViewById(R.id.radio);
        radioGroup.setOnCheckedChangeListener(new PatrolNotifyRadioListener(this));
    }

    /**
     *
     * @param enable     是否可以编辑巡更任务信息
     */
    public void setEnable(boolean enable) {
        switchView.setEnabled(enable);

        radioGroup.setEnabled(false);
        // Each radio button follows the flag directly.
        textRadio.setEnabled(enable);
        textPicRadio.setEnabled(enable);
    }
}
