/*
 * Holds the tip TextView of one update row, found once at construction so UpdateAdapter can set
 * its text on each bind.
 */
package com.quanotra.longto.robot.personal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.robot.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateVH extends RecyclerView.ViewHolder {
    /**
     * 提示文字
     */
    public TextView tipView;

    public UpdateVH(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.tip);
        // Construction throws if the row layout has no view with the tip id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tip)");
        tipView = (TextView) findViewById;
    }
}
