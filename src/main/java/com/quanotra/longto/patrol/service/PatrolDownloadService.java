/*
 * Android service that restores media downloads stored in a Room database and runs each one as a
 * DownloadTask on the shared executor. onCreate opens the database, builds the notifier and
 * binder, clears the in-memory lists, then syncs and stops itself if nothing is queued.
 * onStartCommand repeats the sync and the stop check. downloadingIds keeps the same row from being
 * queued twice across syncs. CallbackNotifier posts state changes to the main thread, and the
 * static helpers update one stored row or drop one queued info by id.
 */
package com.quanotra.longto.patrol.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.room.Room;

import app.context.ExecutorHolder;
import app.log.Logger;
import app.util.AppUtils;

import com.quanotra.longto.patrol.database.PatrolMediaDownloadDateBase;
import com.quanotra.longto.patrol.model.MediaDownloadInfo;

import patrol.db.PatrolDownload;
import patrol.db.PatrolDownloadDao;
import patrol.download.DownloadTask;
import patrol.download.StateNotifier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class PatrolDownloadService extends Service {

    /**
     * Callbacks are held weakly; the list is emptied in onDestroy.
     */
    public final ArrayList<WeakReference<DownloadCallback>> callbacks = new ArrayList<>();

    public DownloadBinder binder;
    public PatrolMediaDownloadDateBase database;
    public PatrolDownloadDao downloadDao;

    /**
     * The same list instance is handed to every DownloadTask, and it is cleared in onCreate and
     * onDestroy.
     */
    public final List<Long> taskIds = new ArrayList<>();
    /**
     * Database ids already turned into tasks. syncDownloads skips these ids, so a later
     * onStartCommand only queues rows added since the last sync.
     */
    public final ArrayList<Integer> downloadingIds = new ArrayList<>();
    /**
     * Infos of queued tasks; stopIfIdle stops the service when this list is empty.
     */
    public final ArrayList<MediaDownloadInfo> downloadInfos = new ArrayList<>();

    public CallbackNotifier notifier;
    public final ExecutorService executor = ExecutorHolder.executor;

    /**
     * Does nothing when no row has that id. Otherwise it overwrites state, loaded and size and
     * writes the row back in one update.
     */
    public static void updateTaskProgress(PatrolDownloadService service, PatrolDownloadDao dao,
                                          int id, int state, long loaded, long size) {
        PatrolDownload down = dao.getById(id);
        if (down != null) {
            down.state = state;
            down.loaded = loaded;
            down.size = size;

            dao.update(down);
        }
    }

    /**
     * Returns true only if an info with a matching mId was found. Only the first match is removed,
     * after the loop ends, so the list is not changed while it is being iterated.
     */
    public static boolean removeInfoById(PatrolDownloadService service, int id) {
        boolean value = false;

        MediaDownloadInfo target = null;
        for (MediaDownloadInfo downloadInfo : service.downloadInfos) {
            if (id == downloadInfo.mId) {
                target = downloadInfo;

                break;
            }
        }
        if (target != null) {
            service.downloadInfos.remove(target);
            value = true;
        }

        return value;
    }

    public class DownloadBinder extends Binder {
        public DownloadBinder() {
        }

        public PatrolDownloadService getDownloadService() {
            return PatrolDownloadService.this;
        }
    }

    public class CallbackNotifier {
        public final PatrolDownloadService service = PatrolDownloadService.this;
        /**
         * Bound to the main looper, so every StateNotifier posted by dispatchUpdate runs on the
         * main thread.
         */
        public Handler handler = new Handler(Looper.getMainLooper());

        public void dispatchUpdate(int type, MediaDownloadInfo info) {
            handler.post(new StateNotifier(this, type, info));
        }
    }

    public interface DownloadCallback {
        int STATE_IDLE = 0;
        void onProgress(int id);
        void onComplete(int id);
        void onFailed(int id);
    }

    /**
     * Reads every stored row, rewrites some states in the database, then queues each row not yet
     * in downloadingIds, except rows it deleted.
     */
    public final void syncDownloads(PatrolDownloadDao dao) {
        int status;

        MediaDownloadInfo downloadInfo;

        /*1, get all records from the database*/
        List<PatrolDownload> downloads = dao.getAll();
        /*2, normalize the stored state of each record not queued yet, then queue it*/
        ArrayList<MediaDownloadInfo> tmpInfos = new ArrayList<>();
        for (PatrolDownload record : downloads) {
            if (!downloadingIds.contains(record.id)) {
                status = record.state;

                // A state-6 row is stored as state 4 with loaded stepped back by one, for example
                // loaded 100 becomes 99. A row with loaded 0 keeps 0.
                if (6 == status) {
                    status = 4;
                    record.state = status;
                    if (record.loaded > 0) {
                        record.loaded = record.loaded - 1;
                    }
                    dao.update(record);
                } else if (4 != status) {
                    // Rows in state 5 or 7 are deleted from the database and not queued; other
                    // states besides 4 and 6 are left as stored.
                    if (5 == status || 7 == status) {
                        dao.deleteById(record.id);
                        continue;
                    }
                } else {
                    // A state-4 row whose loaded count has reached its size is pulled back by one,
                    // for example loaded 500 of size 500 becomes 499. Rows with loaded 0 are left
                    // alone.
                    if (record.loaded > 0 && record.loaded >= record.size) {
                        record.loaded = record.size - 1;
                        dao.update(record);
                    }
                }
                // Built from the record after it was rewritten, so the task starts from the
                // normalised state and loaded values.
                downloadInfo = new MediaDownloadInfo(record.id, record.robotId,
                        record.name, record.rtId, record.rtdId, record.type, record.url,
                        record.path, record.state, record.loaded, record.size);
                tmpInfos.add(downloadInfo);
                downloadingIds.add(record.id);
            }
        }

        // Tasks are submitted only after every row has been read and written back, so no task
        // starts while the database is still being normalised.
        for (MediaDownloadInfo info : tmpInfos) {
            executor.execute(new DownloadTask(info, taskIds, notifier));
            downloadInfos.add(info);
        }
    }

    public final void stopIfIdle() {
        // After a sync that queued nothing and found no earlier infos, for example when every
        // stored row was in state 5 or 7, the service stops right away.
        if (AppUtils.isEmptyList(downloadInfos)) {
            stopSelf();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("PatrolDownloadService", "onCreate");
        /*initial*/
        database = Room.databaseBuilder(this, PatrolMediaDownloadDateBase.class, "patrolLoading")
                .allowMainThreadQueries()
                .build();
        downloadDao = database.getPatrolDownMediaDao();
        notifier = new CallbackNotifier();

        binder = new DownloadBinder();

        // Emptied before the first sync so every stored row is eligible to be queued.
        downloadingIds.clear();
        downloadInfos.clear();
        taskIds.clear();

        /*sync records*/
        syncDownloads(downloadDao);
        stopIfIdle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("PatrolDownloadService", "onDestroy");
        callbacks.clear();

        downloadingIds.clear();
        downloadInfos.clear();
        taskIds.clear();

        // Drops pending StateNotifier posts so none runs after the service is destroyed.
        notifier.handler.removeCallbacksAndMessages(null);
        downloadDao = null;

        if (database != null) {
            database.close();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start re-reads the database; only ids missing from downloadingIds become new
        // tasks.
        syncDownloads(downloadDao);
        stopIfIdle();

        return super.onStartCommand(intent, flags, startId);
    }

}
