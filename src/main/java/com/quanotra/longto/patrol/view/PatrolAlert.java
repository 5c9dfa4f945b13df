/*
 * Builds the abnormal-alarm settings block: a title, an on/off switch, and a content area holding
 * two radio choices (animation, or animation with music) and a music picker row. The constructor
 * inflates the layout, fills in localized texts, hides the content area and the music row, and
 * passes this view to a separate listener object for each of the switch, the radio group and the
 * picker row. The selection fields are public so code outside this class can read and set them.
 * setEnable turns the controls on or off together for read-only display.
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
import androidx.core.content.ContextCompat;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.model.PatrolMusic;
import patrol.popup.MusicListPopup;
import patrol.viewlistener.PatrolAlertCheckListener;
import patrol.viewlistener.PatrolAlertDropdownClickListener;
import patrol.viewlistener.PatrolAlertRadioListener;

import app.util.AppUtils;

import java.util.List;

public class PatrolAlert extends FrameLayout {
    public RadioButton animationButton;
    public RadioButton animationMusicButton;
    public MusicListPopup callback;
    public View content;
    /**
     * Normal label color, resolved once; setEnable(false) puts musicLabel back to it.
     */
    public final int textColor;
    public final int alertColor;

    public RadioGroup radioGroup;
    public Switch toggle;
    public View playLayout;
    public TextView musicLabel;

    public List<PatrolMusic> musics;

    /**
     * Selection starts switched off with alarm type 0 and no music; nothing in this class writes
     * these fields after that.
     */
    public boolean selected = false;
    public int alarmType = 0;
    public String selectedMusicId = "";
    public String selectedMusicName = "";

    public PatrolAlert(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        textColor = ContextCompat.getColor(context, R.color.color_1d2129);
        alertColor = ContextCompat.getColor(context, R.color.color_f53f3f);

        // Inflated without attaching so it can be added below with explicit full-width,
        // wrap-height params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_patrol_alert, this, false);

        TextView label = view.findViewById(R.id.title);
        label.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.abnormalAlarm"));

        this.content = view.findViewById(R.id.content);
        this.radioGroup = view.findViewById(R.id.radio);
        this.animationButton = view.findViewById(R.id.button1);
        this.animationButton.setText(AppUtils.getLocalizedText("lang.dict.abnormalAlarmType.animation"));
        this.animationMusicButton = view.findViewById(R.id.button2);
        this.animationMusicButton.setText(AppUtils.getLocalizedText("lang.dict.abnormalAlarmType.animationAndMusic"));
        this.toggle = view.findViewById(R.id.checkbox);
        // setChecked runs before the listener is attached, so the initial unchecked state triggers
        // no callback.
        this.toggle.setChecked(false);
        this.toggle.setOnCheckedChangeListener(new PatrolAlertCheckListener(this));

        // The content area starts hidden, matching the unchecked switch.
        this.content.setVisibility(GONE);

        this.musicLabel = view.findViewById(R.id.animation);
        this.musicLabel.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.pleaseSelectMusic"));
        this.playLayout = view.findViewById(R.id.play_ll);
        this.playLayout.setOnClickListener(new PatrolAlertDropdownClickListener(this, context));

        // check() runs before the radio listener is set, so the default choice of button1 fires
        // nothing.
        this.radioGroup.check(R.id.button1);
        this.radioGroup.setOnCheckedChangeListener(new PatrolAlertRadioListener(this));
        // The music row starts hidden, matching the animation-only default.
        this.playLayout.setVisibility(GONE);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, params);
    }

    public void setEnable(boolean enable) {
        toggle.setEnabled(enable);
        radioGroup.setEnabled(enable);
        animationButton.setEnabled(enable);
        animationMusicButton.setEnabled(enable);
        playLayout.setEnabled(enable);

        // The row's background changes drawable to mark the enabled or disabled state.
        playLayout.setBackgroundResource(enable ? R.drawable.shape_bg_f7f8fa_r8 : R.drawable.shape_bg_c9cdd4_r8);

        // Only disabling changes musicLabel's color; enabling leaves whatever color it had.
        if (!enable) {
            musicLabel.setTextColor(textColor);
        }
    }
}
