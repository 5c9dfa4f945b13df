/*
 * Lists the downloads held by PatrolDownloadService whose entries match the routed rt_id and
 * rt_media, and lets the user pause, start, restart or delete each one. initObserver binds to the
 * service; when it connects, a callback is registered by weak reference and the matching entries
 * are put in the adapter's list. The service then reports progress, completion and failure by
 * download id, and the callback walks that list to find the row to redraw or remove. The adapter
 * holds the same entry objects as the service, so state set by the row actions shows when rows
 * rebind. The title carries the remaining count, capped at 99+.
 */
package com.quanotra.longto.patrol.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.patrol.adapter.PatrolLoadingAdapter;
import com.quanotra.longto.patrol.databinding.ActivityPatrolLoadingsBinding;
import com.quanotra.longto.patrol.model.MediaDownloadInfo;
import com.quanotra.longto.patrol.service.PatrolDownloadService;

import app.log.Logger;
import patrol.db.PatrolDownload;
import patrol.db.PatrolDownloadDao;
import patrol.download.DownloadTask;
import app.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/patrol/PatrolLoadingActivity")
public final class PatrolLoadingActivity extends BaseActivity<ActivityPatrolLoadingsBinding, EmptyVM> {

    @Autowired(name = "rt_id")
    public String rtId = "";

    @Autowired(name = "rt_media")
    public int rtMedia;

    /**
     * Base title that updateTitle extends with the item count.
     */
    public final String loadingTitle = AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.loading");

    /**
     * Set in initView and cleared in onDestroy; each callback checks it for null before touching
     * rows.
     */
    public PatrolLoadingAdapter adapter;

    /**
     * The service keeps only a WeakReference to this callback, so this field is what keeps it
     * reachable while the activity lives.
     */
    public final DownloadProgressCallback downloadCallback = new DownloadProgressCallback();
    /**
     * Set on connection after the list is loaded; row actions do nothing while it is null.
     */
    public PatrolDownloadService.DownloadBinder downloadBinder;
    public boolean bound;

    private class DownloadProgressCallback implements PatrolDownloadService.DownloadCallback {

        /**
         * The row position comes from a linear search counting up from 0, and ids not in the list
         * are ignored. The "onlyProgress" payload lets the adapter tell a progress change from a
         * full rebind.
         */
        @Override
        public void onProgress(int mId) {
            PatrolLoadingAdapter adapter = PatrolLoadingActivity.this.adapter;
            if (adapter != null) {
                int position = 0;
                Iterator<MediaDownloadInfo> iterator = adapter.items.iterator();
                while (iterator.hasNext()) {
                    MediaDownloadInfo info = iterator.next();
                    if (mId == info.mId) {
                        adapter.notifyItemChanged(position, "onlyProgress");
                        return;
                    }
                    position += 1;
                }
            }
        }

        /**
         * Removes the first row with the id. The loop breaks right after the removal, so the
         * iterator is never advanced over the changed list. For example, an id found at index 2
         * removes that entry and notifies position 2.
         */
        @Override
        public void onComplete(int mId) {
            PatrolLoadingAdapter adapter = PatrolLoadingActivity.this.adapter;
            if (adapter != null) {
                int position = 0;
                final Iterator<MediaDownloadInfo> iterator = adapter.items.iterator();
                while (iterator.hasNext()) {
                    MediaDownloadInfo info = iterator.next();
                    if (mId == info.mId) {
                        adapter.items.remove(info);
                        adapter.notifyItemRemoved(position);
                        break;
                    }
                    position += 1;
                }
            }
            // The title is refreshed even when no row matched, using the list's current size.
            updateTitle(PatrolLoadingActivity.this, AppUtils.sizeOf(adapter != null ? adapter.items : null));
        }

        /**
         * Notifies without a payload, so the row is fully rebound, unlike in onProgress.
         */
        @Override
        public void onFailed(int mId) {
            PatrolLoadingAdapter adapter = PatrolLoadingActivity.this.adapter;
            if (adapter != null) {
                int position = 0;
                Iterator<MediaDownloadInfo> iterator = adapter.items.iterator();
                while (iterator.hasNext()) {
                    MediaDownloadInfo info = iterator.next();
                    if (mId == info.mId) {
                        adapter.notifyItemChanged(position);
                        return;
                    }
                    position += 1;
                }
            }
        }

        /**
         * Replaces the whole list rather than merging into it; the title uses the passed list's
         * size even if the adapter is gone.
         */
        public void loadItems(final List<? extends MediaDownloadInfo> list) {
            PatrolLoadingAdapter adapter = PatrolLoadingActivity.this.adapter;
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
            }
            updateTitle(PatrolLoadingActivity.this, AppUtils.sizeOf(list));
        }

    }

    @Override
    public void initObserver() {
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bound = bindService(new Intent(this, PatrolDownloadService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * For example, size 5 gives the title followed by （5）, size 150 gives （99+）, and 0 or less
     * gives the bare title. Nothing changes if the binding or title view is missing.
     */
    public static final void updateTitle(PatrolLoadingActivity activity, int size) {
        if (size > 99) {
            String builder = activity.loadingTitle + "（99+）";
            ActivityPatrolLoadingsBinding binding = activity.binding;
            if (binding != null) {
                TextView title = binding.title;
                if (title != null) {
                    title.setText(builder);
                    return;
                }
            }
            return;
        }
        if (size > 0) {
            String builder = activity.loadingTitle + "（" + size + "）";
            ActivityPatrolLoadingsBinding binding = activity.binding;
            if (binding != null) {
                TextView title = binding.title;
                if (title != null) {
                    title.setText(builder);
                }
            }
        } else {
            ActivityPatrolLoadingsBinding binding = activity.binding;
            if (binding != null) {
                TextView title = binding.title;
                if (title != null) {
                    title.setText(activity.loadingTitle);
                }
            }
        }
    }

    /**
     * Connects to PatrolDownloadService and loads the matching entries on each connection; on a
     * lost connection it binds again.
     */
    private class DownloadServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.info("PatrolLoadingActivity", "onServiceConnected");
            // Only this service's binder is accepted. Any other binder leaves downloadBinder unset.
            if (service instanceof PatrolDownloadService.DownloadBinder) {
                // Marked bound here as well, so onDestroy unbinds after any successful connection.
                bound = true;
                PatrolDownloadService.DownloadBinder binder = ((PatrolDownloadService.DownloadBinder) service);
                final DownloadProgressCallback callback = downloadCallback;
                // The filter values are read at connection time, so the list reflects the injected
                // route values.
                final String rtId = PatrolLoadingActivity.this.rtId;
                final int rtMedia = PatrolLoadingActivity.this.rtMedia;
                // The callback is registered on each connection, including one that follows a
                // rebind.
                binder.getDownloadService().callbacks.add(new WeakReference<>(callback));
                List<MediaDownloadInfo> list = new ArrayList<>();
                for (MediaDownloadInfo info : binder.getDownloadService().downloadInfos) {
                    // TextUtils.equals counts two nulls as equal, so a null rtId matches entries
                    // whose mRtId is null. Both the id and the media type must match.
                    if (TextUtils.equals(rtId, info.mRtId) && rtMedia == info.mType) {
                        list.add(info);
                    }
                }
                callback.loadItems(list);
                // Assigned last, so row actions start only after the list has been loaded.
                downloadBinder = binder;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.info("PatrolLoadingActivity", "onServiceDisconnected");
            // Binds again through the same connection; when the service comes back,
            // onServiceConnected registers the callback and reloads the list.
            bindService(new Intent(PatrolLoadingActivity.this, PatrolDownloadService.class),
                    serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The same instance is passed to bindService and unbindService, which the platform needs to
     * match the binding.
     */
    public final DownloadServiceConnection serviceConnection = new DownloadServiceConnection();

    @Override
    public void initData() {
        ActivityPatrolLoadingsBinding binding = this.binding;
        if (binding != null) {
            ImageView back = binding.back;
            if (back != null) {
                back.setOnClickListener(v -> finish());
            }
        }
    }

    @Override
    public void initView() {
        ActivityPatrolLoadingsBinding binding = this.binding;
        if (binding != null) {
            TextView title = binding.title;
            if (title != null) {
                title.setText(loadingTitle);
            }
        }
        adapter = new PatrolLoadingAdapter(this);
        binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.list;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }
        binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.list;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
        if (adapter != null) {
            // Actions: 11 pause, 12 start, 13 restart, 14 delete
            adapter.actionListener = (mId, action) -> {
                // Read at click time, so actions taken before the service connects are ignored.
                PatrolDownloadService.DownloadBinder binder = downloadBinder;
                if (binder != null) {
                    // Pause only sets state 3 on the shared entry; no stored row or task is
                    // touched here and no row is redrawn.
                    if (11 == action) {
                        for (MediaDownloadInfo info : binder.getDownloadService().downloadInfos) {
                            if (mId == info.mId) {
                                info.mState = 3;
                                break;
                            }
                        }
                    } else if (12 == action) {
                        for (MediaDownloadInfo info : binder.getDownloadService().downloadInfos) {
                            if (mId == info.mId) {
                                PatrolDownloadService service = binder.getDownloadService();
                                PatrolDownloadDao downloadDao = service.downloadDao;
                                // The stored row, if any, is marked state 2 as well, so storage
                                // and memory agree before the new task is queued. Loaded and
                                // length are kept, unlike in restart.
                                PatrolDownload download = downloadDao.getById(mId);
                                if (download != null) {
                                    download.state = 2;
                                    downloadDao.update(download);
                                }
                                info.mState = 2;
                                // Each start queues a new DownloadTask on the service executor,
                                // sharing the service's task ids and notifier.
                                DownloadTask task = new DownloadTask(info, service.taskIds, service.notifier);
                                service.executor.execute(task);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if (13 == action) {
                        for (MediaDownloadInfo info : binder.getDownloadService().downloadInfos) {
                            if (mId == info.mId) {
                                PatrolDownloadService service = binder.getDownloadService();
                                // Restart stores state 2 with zero progress through
                                // updateTaskProgress and zeroes the entry the same way before
                                // queuing a new task.
                                PatrolDownloadService.updateTaskProgress(service, service.downloadDao, mId, 2, 0L, 0L);
                                info.mState = 2;
                                info.mLoaded = 0L;
                                info.mContentLength = 0L;
                                DownloadTask task = new DownloadTask(info, service.taskIds, service.notifier);
                                service.executor.execute(task);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if (14 == action) {
                        PatrolDownloadService service = binder.getDownloadService();
                        // Delete drops the stored row first, then sets the entry's state to 5
                        // while it is still in the shared list.
                        service.downloadDao.deleteById(mId);
                        for (MediaDownloadInfo info : service.downloadInfos) {
                            if (mId == info.mId) {
                                info.mState = 5;
                                break;
                            }
                        }
                        // Each live callback is told through onComplete only when removeInfoById
                        // reports a removal; for this activity that removes the row and updates
                        // the title. Cleared references are skipped.
                        if (PatrolDownloadService.removeInfoById(service, mId)) {
                            for (WeakReference<PatrolDownloadService.DownloadCallback> ref : service.callbacks) {
                                PatrolDownloadService.DownloadCallback callback = ref.get();
                                if (callback != null) {
                                    callback.onComplete(mId);
                                }
                            }
                        }
                        // Runs whether or not an entry was removed.
                        service.stopIfIdle();
                    }
                }
            };
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding without an active binding would throw, so this runs only after bindService
        // succeeded.
        if (bound) {
            unbindService(serviceConnection);
        }
        // Cleared so that service callbacks arriving after destruction leave the list alone.
        adapter = null;
    }
}
