/*
 * Routes the four clicks of the patrol media screen through one listener, picking the branch by
 * the action code fixed at construction: 0 is back, 1 enters edit mode, 2 queues the selected
 * media for download, and 3 opens the loading screen. Every branch casts target to
 * PatrolMediasActivity, so only that activity may be passed. Edit state lives in the activity's
 * editMode flag, which each branch sets before calling setEditMode so that the flag and the views
 * stay in step.
 */
package com.quanotra.longto.patrol.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.util.AppUtils;
import app.context.AppContext;
import patrol.db.PatrolDownload;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.patrol.database.PatrolMediaDownloadDateBase;
import com.quanotra.longto.patrol.model.PatrolMedia;
import com.quanotra.longto.patrol.service.PatrolDownloadService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The codes match those wired in PatrolMediasActivity.initData; any other value reaches
        // throw null, which raises a NullPointerException.
        int i = this.action;
        if (i == 0) {
            // Back leaves edit mode first, otherwise closes the screen
            PatrolMediasActivity activity = (PatrolMediasActivity) this.target;
            if (activity.editMode) {
                activity.editMode = false;
                activity.setEditMode(false);
            } else {
                activity.finish();
            }
        } else if (i == 1) {
            PatrolMediasActivity activity = (PatrolMediasActivity) this.target;
            if (!activity.editMode) {
                activity.editMode = true;
                activity.setEditMode(true);
            }
        } else if (i == 2) {
            Context context = AppContext.application;
            String path;
            // An empty path means external storage is not mounted, and the isEmpty check below
            // then skips the whole download branch without any message.
            if (!AppUtils.isExternalStorageMounted()) {
                path = "";
            } else {
                path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator
                        + "patrol_media";
            }
            if (!TextUtils.isEmpty(path)) {
                PatrolMediasActivity patrolMediasActivity = (PatrolMediasActivity) this.target;
                // Only API 28 and below need the legacy write permission, and a result other than
                // 0 means it is not granted. Request code 1 is the one onRequestPermissionsResult
                // filters on; after granting, the user must tap download again.
                if (Build.VERSION.SDK_INT <= 28 && ContextCompat.checkSelfPermission(patrolMediasActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(patrolMediasActivity, PatrolMediasActivity.PERMISSIONS, 1);
                } else {
                    // allowMainThreadQueries lets the insert below run on the UI thread. The
                    // database is opened on each click and closed before the service is started.
                    RoomDatabase database = Room.databaseBuilder(patrolMediasActivity.getApplicationContext(),
                            PatrolMediaDownloadDateBase.class, "patrolLoading").allowMainThreadQueries().build();
                    PatrolMediaDownloadDateBase downloadDataBase = (PatrolMediaDownloadDateBase) database;
                    BasicAdapter adapter = patrolMediasActivity.adapter;
                    String robotId = patrolMediasActivity.robotId;
                    if (adapter != null) {
                        List items = adapter.items;
                        if (!AppUtils.isEmptyList(items)) {
                            // Queue every selected media that has a download url
                            ArrayList<PatrolDownload> list = new ArrayList<>();
                            for (PatrolMedia media : (List<PatrolMedia>) items) {
                                if (media != null && media.getMSelected() && !TextUtils.isEmpty(media.getDownloadUrl())) {
                                    Integer type = media.getType();
                                    // A null media type is stored as -1.
                                    list.add(new PatrolDownload(robotId, media.getName(), media.getRtId(), media.getRtdId(),
                                            type == null ? -1 : type.intValue(), media.getDownloadUrl(), path, 1));
                                }
                            }
                            if (!AppUtils.isEmptyList(list)) {
                                downloadDataBase.getPatrolDownMediaDao().insert(list.toArray(new PatrolDownload[0]));
                            }
                        }
                    }
                    downloadDataBase.close();
                    // The service is started even when nothing was inserted. Edit mode is then
                    // left, which also clears the selections.
                    patrolMediasActivity.startService(new Intent(patrolMediasActivity, PatrolDownloadService.class));
                    if (patrolMediasActivity.editMode) {
                        patrolMediasActivity.editMode = false;
                        patrolMediasActivity.setEditMode(false);
                    }
                }
            }
        } else if (i == 3) {
            PatrolMediasActivity activity = (PatrolMediasActivity) this.target;
            ARouter.getInstance().build("/patrol/PatrolLoadingActivity").withString("rt_id", activity.rtId)
                    .withInt("rt_media", activity.mediaType).navigation();
        } else {
            throw null;
        }
    }
}
