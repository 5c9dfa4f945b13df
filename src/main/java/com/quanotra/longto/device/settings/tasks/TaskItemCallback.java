/*
 * Item click listener for the task list that only writes a debug log entry with an empty message.
 * RobotTasksActivity uses its one shared INSTANCE.
 */
package com.quanotra.longto.device.settings.tasks;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.device.settings.tasks.model.TaskBean;

import app.log.Logger;

public final class TaskItemCallback<T> implements BasicAdapter.OnItemClickListener<TaskBean> {
    public static final TaskItemCallback INSTANCE = new TaskItemCallback();

    @Override
    public void onItemClick(TaskBean times) {
        Logger.debug("CleanerTasksActivity", "");
    }
}
