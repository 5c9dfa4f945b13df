/*
 * Shows the robot title bar. The robot name and status text are kept as fragment string arguments
 * and mirrored into two text views. initViews fills the views from those stored values, so setters
 * called before the views exist still take effect once the views are built. Both setters skip the
 * update when the stored value already matches. The more button's indicator is set off during
 * setup and on once a robot detail arrives.
 */
package com.quanotra.longto.device.main.fragment.title;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.FragmentRobotTitleBinding;
import com.quanotra.longto.device.main.fragment.BaseStateFragment;
import com.quanotra.longto.device.main.model.RobotDetailBean;

import app.device.listener.view.ViewEnabler;
import app.util.AppUtils;

import java.util.Objects;

/**
 * 机器人标题栏
 */
public final class TitleFragment extends BaseStateFragment {
    public static final int DEFAULT_INDEX = 0;
    public TextView robotNameView;
    public TextView statusView;
    public ViewEnabler statusIndicator;

    @NonNull
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRobotTitleBinding binding = FragmentRobotTitleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(@NonNull View root) {
        robotNameView = root.findViewById(R.id.robot_name);
        statusView = root.findViewById(R.id.status);
        View back = root.findViewById(R.id.back);
        // The back and more views may be missing from the layout, so a listener is set only on a
        // view that is found.
        if (back != null) {
            back.setOnClickListener(new TitleClickHandler(0, this));
        }
        View more = root.findViewById(R.id.more);
        if (more != null) {
            more.setOnClickListener(new TitleClickHandler(1, this));
        }
        if (robotNameView != null) {
            robotNameView.setText(getStringArg("key_name", ""));
        }
        if (statusView != null) {
            statusView.setText(getStringArg("key_title_status", ""));
        }
        // The more view is wrapped even if it is null. State 1 stays false until setRobotDetail
        // sets it true.
        statusIndicator = new ViewEnabler(more);
        statusIndicator.setState(1, false);
    }

    @Override
    public void setRobotDetail(@NonNull RobotDetailBean robot) {
        super.setRobotDetail(robot);
        if (statusIndicator != null) {
            statusIndicator.setState(1, true);
        }
        setRobotName(robot.getRobotName());
    }

    public final void setRobotName(String name) {
        // Comparing against the stored argument avoids setting identical text again, and
        // Objects.equals accepts a null name without throwing.
        if (Objects.equals(getStringArg("key_name", ""), name)) { return; }
        putStringArg("key_name", name);
        if (robotNameView != null) {
            robotNameView.setText(name);
        }
    }

    public final void setStatusText(String text) {
        // The text is localized before the comparison, so the stored argument and the view both
        // hold the localized form.
        text = AppUtils.getLocalizedText(text);
        if (Objects.equals(getStringArg("key_title_status", ""), text)) { return; }
        putStringArg("key_title_status", text);
        if (statusView != null) {
            statusView.setText(text);
        }
    }
}
