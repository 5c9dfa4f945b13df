/*
 * Inflates a title bar with a back button and a title text view, and exposes setters for the back
 * click action and the title text.
 */
package com.quanotra.longto.patrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.patrol.R;

/**
 * 返回按钮、标题文本 界面区域控件
 */
public class PatrolTitle extends FrameLayout {

    /**
     * Neither title nor mapId is read or written in this class; setTitle writes to the view, not
     * to this field.
     */
    public String title;

    /** 当前地图ID */
    public String mapId = "";

    /** 返回按钮 */
    public View backView;

    /** 标题文本 */
    public TextView titleView;

    public PatrolTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        View view = LayoutInflater.from(context).inflate(R.layout.view_patrol_title, this, false);

        backView = view.findViewById(R.id.back);

        titleView = view.findViewById(R.id.title);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(view, new LayoutParams(-1, -2));
    }

    /**
     * 设置返回按钮 相关事件监听
     */
    public void setBackListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * 设置标题文本控件的文本内容
     */
    public void setTitle(String title) {
        // Null becomes an empty string, so the view shows blank text.
        titleView.setText(title == null ?  "" :  title);
    }
}
