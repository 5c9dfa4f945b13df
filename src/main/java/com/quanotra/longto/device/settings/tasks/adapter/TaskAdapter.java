/*
 * Binds each TaskBean to the item_task row: the translated task type name, the start time, a
 * status icon, and a bottom line whose setting depends on whether the row is last.
 */
package com.quanotra.longto.device.settings.tasks.adapter;

import android.content.Context;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.settings.tasks.model.TaskBean;

import app.international.cache.InternationalHelper;

/**
 * 任务列表 适配器
 */
public final class TaskAdapter extends BasicAdapter<TaskBean> {
    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_task;
    }

    @Override
    public void onBindItem(CommonVH holder, TaskBean bean, int pos) {
        // Passes 0 only for the last row and 8 for every other row; with three items, position 2
        // gets 0 and positions 0 and 1 get 8.
        holder.setVisible(R.id.bottom_line, pos + 1 == this.items.size() ? 0 : 8);
        holder.setText2(R.id.name, InternationalHelper.INSTANCE.translate(bean.getTaskTypeTranslateCode()));
        holder.setText2(R.id.time, bean.getTaskStartTime());

        int taskStatus = bean.getTaskStatus();
        // Statuses 0 and 1 share the wait icon and 2 gets the ok icon; any other value, negative
        // ones included, falls to the fail icon.
        switch (taskStatus) {
            case 0:
            case 1:
                holder.setImageRes(R.id.icon, R.mipmap.icon_task_wait);
                break;
            case 2:
                holder.setImageRes(R.id.icon, R.mipmap.icon_task_ok);
                break;
            default:
                holder.setImageRes(R.id.icon, R.mipmap.icon_task_fail);
                break;
        }
    }

}
