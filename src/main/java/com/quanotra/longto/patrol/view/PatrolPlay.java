/*
 * Builds the patrol-music section: a switch with a PatrolPlayCheckListener and a music picker row,
 * GONE by default, with a PatrolPlayDropdownClickListener. Both listeners receive this view, and
 * the click listener also receives the context. The public fields musicList, playing, musicId,
 * musicName and presenter hold selection state for that outside code; this class only sets their
 * start values. setEnable locks or unlocks the switch and row and restyles the row for the
 * disabled look.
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
import androidx.core.content.ContextCompat;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.model.PatrolMusic;

import app.util.AppUtils;
import patrol.popup.MusicListPopup;
import patrol.viewlistener.PatrolPlayCheckListener;
import patrol.viewlistener.PatrolPlayDropdownClickListener;

import java.util.List;

/**
 * 开启巡更音乐区域控件
 */
public class PatrolPlay extends FrameLayout {
    /** 开启巡更音乐 开关 */
    public Switch playSwitch;
    /** 音乐选择区域 */
    public View playLayout;
    /** 音乐列表文本 */
    public TextView musicView;

    /**
     * Null until assigned from outside this class.
     */
    public List<PatrolMusic> musicList;
    public boolean playing = false;
    /**
     * Id and name start empty rather than null.
     */
    public String musicId = "";
    public String musicName = "";

    /**
     * titleColor is applied to the music text when the section is disabled; errorColor is resolved
     * here but not read in this class.
     */
    public final int titleColor;
    public final int errorColor;

    public MusicListPopup presenter;

    /**
     * @param context 应用上下文
     * @param attrs 布局引用参数
     */
    public PatrolPlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        titleColor = ContextCompat.getColor(context, R.color.color_1d2129);
        errorColor = ContextCompat.getColor(context, R.color.color_f53f3f);

        View view = LayoutInflater.from(context).inflate(R.layout.view_patrol_play, this, false);

        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.play"));

        this.playLayout = view.findViewById(R.id.play_ll);

        this.musicView = view.findViewById(R.id.music);
        musicView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.pleaseSelectMusic"));

        this.playSwitch = view.findViewById(R.id.checkbox);
        playSwitch.setOnCheckedChangeListener(new PatrolPlayCheckListener(this));

        // 默认关闭
        playLayout.setVisibility(View.GONE);
        // The click listener is set while the row is still hidden, so it works as soon as the row
        // is shown.
        playLayout.setOnClickListener(new PatrolPlayDropdownClickListener(this, context));
        playSwitch.setChecked(false);

        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param enable     是否可以编辑巡更任务信息
     */
    public void setEnable(boolean enable) {
        playSwitch.setEnabled(enable);

        playLayout.setEnabled(enable);
        // The row background swaps between two drawables so the enabled and disabled states look
        // different.
        playLayout.setBackgroundResource(enable ? R.drawable.shape_bg_f7f8fa_r8 : R.drawable.shape_bg_c9cdd4_r8);
        // Only the disabled case sets a color; enabling again leaves the current text color as it
        // is.
        if (!enable) {
            musicView.setTextColor(titleColor);
        }
    }
}
