/*
 * RecyclerView adapter for a list of settings rows, where each row picks its own layout.
 * getItemViewType returns the row's layout resource id, and onCreateViewHolder inflates that id
 * directly. onBindViewHolder sets the title, stores the row's tag on the item view and attaches
 * the row's click listener. That listener reads the stored tag to decide where to navigate.
 */
package com.quanotra.longto.device.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.device.R;

import app.context.AppContext;

import java.util.List;

public final class RobotSetAdapter extends RecyclerView.Adapter {
    public final List<RobotSettingActivity.SettingItem> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id, so rows with different layouts are never recycled
        // into each other.
        int viewType = this.items.get(position).viewType;
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AppContext.application).inflate(viewType, parent, false);
        // Mask 2 makes the holder look up R.id.title, so every layout used as a view type needs
        // that view, or titleView is null when binding.
        return new TVHolder(view, (TextView)null, 2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RobotSetAdapter.TVHolder tvHolder = (RobotSetAdapter.TVHolder)holder;
        RobotSettingActivity.SettingItem item = this.items.get(position);
        tvHolder.titleView.setText(item.title);
        View itemView = tvHolder.itemView;
        itemView.setTag(item.tag);
        tvHolder.itemView.setOnClickListener(item.listener);
    }

    public RobotSetAdapter(List<RobotSettingActivity.SettingItem> mList) {
        super();
        this.items = mList;
    }

    public final class TVHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        // Bit 2 of mask means the title view is looked up in the item view.
        public TVHolder(View itemView, TextView title, int mask) {
            super(itemView);
            if(((mask & 2) != 0)) {
                title = (TextView) itemView.findViewById(R.id.title);
            } else {
                title = null;
            }
            this.titleView = title;
        }
    }
}
