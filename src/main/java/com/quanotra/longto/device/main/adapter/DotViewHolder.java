/*
 * Looks up the icon, name and checked image views once by id from an item view, so binding code
 * can reach them without calling findViewById again.
 */
package com.quanotra.longto.device.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.device.R;

public final class DotViewHolder extends RecyclerView.ViewHolder {
    public ImageView checkedView;
    public ImageView iconView;
    public TextView nameView;

    public DotViewHolder(View itemView) {
        super(itemView);
        // Each field is null when the inflated layout has no view with that id.
        this.iconView = (ImageView) itemView.findViewById(R.id.icon);
        this.nameView = (TextView) itemView.findViewById(R.id.name);
        this.checkedView = (ImageView) itemView.findViewById(R.id.checked);
    }
}
