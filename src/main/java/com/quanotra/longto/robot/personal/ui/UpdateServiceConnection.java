/*
 * Starts the apk download once AppUpdateActivity has bound UpdateService. On connection it marks
 * the activity as bound, copies the activity's version code and url (without query string) into
 * the binder, and attaches the activity's DownloadCallback to the service. If the binder isn't
 * already running, it deletes any old apk and subscribes a DownloadTask to the download on the io
 * scheduler. It then starts the service as well.
 */
package com.quanotra.longto.robot.personal.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.ViewModelProvider;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.quanotra.longto.robot.update.DownloadVM;
import com.quanotra.longto.robot.update.UpdateService;

import app.util.AppUtils;
import app.log.Logger;
import app.update.DownloadApi;
import app.update.DownloadNotifier;
import app.update.DownloadTask;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

public final class UpdateServiceConnection implements ServiceConnection {
    public final AppUpdateActivity activity;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Logger.info("AppUpdateActivity", "onServiceConnected");
        // A binder of another type leaves serviceBound false, so the activity won't unbind in
        // onDestroy.
        if (iBinder instanceof UpdateService.UpdateBinder) {
            this.activity.serviceBound = true;
            UpdateService.UpdateBinder updateBinder = (UpdateService.UpdateBinder) iBinder;

            AppUpdateActivity appUpdateActivity = this.activity;
            String path = appUpdateActivity.apkPath;
            String code = appUpdateActivity.versionCode;
            DownloadCallback downloadCallback = appUpdateActivity.downloadCallback;
            updateBinder.savePath = code;
            // Download from the url without its query string
            int queryStart = path.indexOf("?");
            // Example: "/files/app.apk?sig=abc" becomes "/files/app.apk"; a url without "?" is
            // kept as is.
            if (queryStart != -1) {
                path = path.substring(0, queryStart);
            }
            updateBinder.downloadUrl = path;
            // The callback is replaced on every connection, even while a download runs, so
            // progress goes to the current activity.
            updateBinder.service.callback = downloadCallback;
            Logger.info("UpdateService", "got apk path");
            // The running flag limits each binder to one download; a later connection only updates
            // the url and the callback.
            if (updateBinder.running) {
                Logger.info("UpdateService", "one creation do one task");
            } else {
                updateBinder.running = true;
                UpdateService service = updateBinder.service;
                String versionCode = updateBinder.savePath;
                String downloadUrl = updateBinder.downloadUrl;
                int initialState = UpdateService.INITIAL_STATE;
                // A new DownloadVM is created through NewInstanceFactory, not bound to any
                // lifecycle owner, and initialized with the application so that it provides its
                // DownloadApi service.
                BaseViewModel model = (DownloadVM) new ViewModelProvider.NewInstanceFactory().create(DownloadVM.class);
                model.initService(QuanoTraApplication.appInstance);
                String parentPath = AppUtils.getUpdateDir(versionCode);
                DownloadNotifier notifier = new DownloadNotifier(service);
                // The apk is written as update_longto.apk under the directory for this version
                // code, the same directory AppUpdateActivity checks the stored path against.
                String apkFilePath = parentPath + "update_longto.apk";
                // Drop an older apk before downloading again
                File file = new File(apkFilePath);
                if (file.exists()) {
                    AppUtils.deleteRecursively(file);
                }
                DownloadApi api = (DownloadApi) model.service;
                if (api != null) {
                    Observable<ResponseBody> download = api.downloadFile(downloadUrl);
                    if (download != null) {
                        Scheduler scheduler = Schedulers.io();
                        // Both subscription and observation use io, so DownloadTask writes the
                        // file off the main thread.
                        download.subscribeOn(scheduler).observeOn(scheduler).subscribe(new DownloadTask(parentPath, "update_longto.apk", notifier, apkFilePath));
                    }
                }
            }
            // The service is started on each successful connection, whether or not a new download
            // began.
            this.activity.startService(new Intent(this.activity, UpdateService.class));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Clearing the flag stops onDestroy from unbinding a connection the system has reported as
        // lost.
        this.activity.serviceBound = false;
        Logger.info("AppUpdateActivity", "onServiceDisconnected");
    }

    public UpdateServiceConnection(AppUpdateActivity appUpdateActivity) {
        this.activity = appUpdateActivity;
    }
}
