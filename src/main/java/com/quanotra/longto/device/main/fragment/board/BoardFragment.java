/*
 * Shows a robot's energy level as a percentage label and as a battery bar whose width and colours
 * follow the level. The value is stored in the fragment arguments under "key_energy", with -1
 * meaning none, so initViews can show it again after the view is rebuilt. setEnergy stores the
 * value first and then calls updateEnergy. updateEnergy sets the label at once and posts the bar
 * sizing to the frame so the frame's width is known.
 */
package com.quanotra.longto.device.main.fragment.board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.FragmentRobotBoardBinding;
import com.quanotra.longto.device.main.fragment.BaseStateFragment;

import app.context.AppContext;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BoardFragment extends BaseStateFragment {
    public TextView energyText;
    public View energyFrame;
    public View batteryView;
    @Override
    public void initViews(View root) {
        Intrinsics.checkNotNullParameter(root, "root");
        energyText = (TextView) root.findViewById(R.id.energy);
        energyFrame = root.findViewById(R.id.energy_frame);
        batteryView = root.findViewById(R.id.battery);
        Intrinsics.checkNotNullParameter("key_energy", "key");
        Bundle arguments = getArguments();
        // -1 is the "nothing stored" marker: setEnergy(null) writes -1, so a cleared value leaves
        // the views untouched on rebuild.
        int i = arguments != null ? arguments.getInt("key_energy", -1) : -1;
        if (-1 != i) {
            updateEnergy(i);
        }
    }
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = FragmentRobotBoardBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentRobotBoardBindin…flater, container, false)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "FragmentRobotBoardBindin…r, container, false).root");
        return root;
    }
    /**
     * Needs views from initViews; before that every field is null and the call does nothing, which
     * is why setEnergy also writes the value to the arguments.
     */
    public final void updateEnergy(int energy) {
        String a2;
        TextView textView = energyText;
        if (textView != null) {
            // For example, 45 becomes "45%".
            a2 = String.format("%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(energy)}, 1));
            Intrinsics.checkNotNullExpressionValue(a2, "java.lang.String.format(format, *args)");
            textView.setText(a2);
        }
        View view = energyFrame;
        if (view != null && batteryView != null) {
            if (view != null) {
                // Sizes the battery bar once the frame has been laid out
                view.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        View view = BoardFragment.this.energyFrame;
                        View view2 = BoardFragment.this.batteryView;
                        Intrinsics.checkNotNull(view);
                        // The bar can fill at most 70% of the frame: a 200 px frame at level 45
                        // gives 200 * 0.7 * 45 / 100 = 63 px.
                        double width = ((double) view.getWidth()) * 0.7d;
                        Integer num = energy;
                        int level = num == null ? 0 : num;
                        // Levels of 30 and above get the "fine" frame with color_00b42a; levels
                        // below 30 get the "worse" frame with color_f53f3f.
                        if (level >= 30) {
                            view.setBackgroundResource(R.mipmap.icon_battery_frame_fine);
                            view2.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.color_00b42a));
                        } else {
                            view.setBackgroundResource(R.mipmap.icon_battery_frame_worse);
                            view2.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.color_f53f3f));
                        }
                        // Without layout params only the colours change and the bar keeps its old
                        // width.
                        if (view2.getLayoutParams() != null) {
                            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                            // The level is not clamped, so 120 gives 84% of the frame width and a
                            // negative level gives a negative width.
                            layoutParams.width = (int) ((width * ((double) level)) / 100.0d);
                            view2.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        }
    }
    /**
     * A null energy stores -1 but leaves the current views as they are.
     */
    public void setEnergy(Integer energy) {
        int i = energy != null ? energy.intValue() : -1;
        Intrinsics.checkNotNullParameter("key_energy", "key");
        // ensureArguments runs before getArguments so there is a bundle to write into; the null
        // check below still skips the write if there is none.
        ensureArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putInt("key_energy", i);
        }
        if (energy != null) {
            updateEnergy(energy.intValue());
        }
    }
}
