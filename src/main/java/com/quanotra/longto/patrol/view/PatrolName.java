/*
 * Builds the patrol-name row from an inflated layout: a localized task-name label, a name text,
 * and either a map name or an editable name field. Which of the last two is shown is decided once,
 * in the constructor, from the mode_input styleable attribute (default false), and the result is
 * kept in inputMode. The fields are public, and a PatrolNameTextWatcher is attached to the input
 * field and given this view, so it can reach the same widgets and fields.
 */
package com.quanotra.longto.patrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quanotra.longto.patrol.R;

import app.util.AppUtils;
import patrol.viewlistener.PatrolNameTextWatcher;

/**
 * 巡更名称：任务名称、地图名称或输入框 界面区域控件
 */
public class PatrolName extends FrameLayout {

    /** 任务名称 标题 */
    public TextView taskNameView;
    /** 地图名称 */
    public TextView mapNameView;
    /** 任务名称（非输入模式下显示） */
    public TextView nameView;
    /** 输入框 */
    public EditText inputView;

    /**
     * Copy of the mode_input attribute; true means the input field is visible and the map name is
     * GONE.
     */
    public boolean inputMode;
    /** 输入内容 */
    public String inputText;
    /**
     * Resolved once from color resources at construction; none of the three is read within this
     * class.
     */
    public final int hintColor;
    public final int textColor;
    public final int errorColor;

    /**
     * @param context 应用上下文
     * @param attrs 布局引用参数
     */
    public PatrolName(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        hintColor = ContextCompat.getColor(context, R.color.color_c9cdd4);
        textColor = ContextCompat.getColor(context, R.color.color_4e5969);
        errorColor = ContextCompat.getColor(context, R.color.color_f53f3f);

        // The TypedArray is recycled right after its single boolean is read, so the value is
        // copied to a local first.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PatrolName);
        boolean modeInput = typedArray.getBoolean(R.styleable.PatrolName_mode_input, false);
        typedArray.recycle();
        this.inputMode = modeInput;

        // Inflated with attachToRoot false so it can be added at the end with explicit layout
        // params.
        View contentLayout = LayoutInflater.from(context).inflate(R.layout.view_patrol_name, this, false);

        this.taskNameView = contentLayout.findViewById(R.id.task_name);
        taskNameView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.taskName") + "：");

        this.nameView = contentLayout.findViewById(R.id.name);

        this.mapNameView = contentLayout.findViewById(R.id.map_name);

        this.inputView = contentLayout.findViewById(R.id.input);
        inputView.setHint(AppUtils.getLocalizedText("lang.placeholder.pleaseInputName"));
        inputView.addTextChangedListener(new PatrolNameTextWatcher(this));

        if (modeInput) {
            mapNameView.setVisibility(View.GONE);
            inputView.setVisibility(VISIBLE);
        } else {
            mapNameView.setVisibility(View.VISIBLE);
            inputView.setVisibility(GONE);
        }

        // -1 and -2 are the platform values of MATCH_PARENT width and WRAP_CONTENT height.
        addView(contentLayout, new LayoutParams(-1, -2));
    }
}
