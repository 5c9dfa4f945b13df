/*
 * Shows the app update screen: it asks the server for the latest app version, compares its numeric
 * code with the installed one, and then either reports that no update exists or offers to download
 * or install the new apk. initView builds the tips list and wires the back and main buttons to
 * ButtonClickListener. initListener observes the view model's update LiveData, and initData starts
 * the version request whose result that observer handles. The fields apkReady, apkPath and
 * versionCode are shared state: the update handler fills them, ButtonClickListener and
 * UpdateServiceConnection read them, and DownloadCallback sets apkReady once a download succeeds.
 */
package com.quanotra.longto.robot.personal.ui;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.quanotra.longto.robot.databinding.ActivityUpdateBinding;
import com.quanotra.longto.robot.personal.adapter.UpdateAdapter;
import com.quanotra.longto.robot.personal.model.UpdateBean;
import com.quanotra.longto.robot.personal.vm.UpdateVM;

import app.util.AppUtils;
import app.context.AppContext;
import app.util.PreferencesHolder;
import personal.remote.UpdateApi;
import personal.remote.UpdateVersionCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Route(path = "/personal/AppUpdateActivity")
public final class AppUpdateActivity extends BaseActivity<ActivityUpdateBinding, UpdateVM> {
    public static final int INITIAL_STATE = 0;
    /**
     * Created in initView; the update handler null-checks it before filling the list of change
     * notes.
     */
    public UpdateAdapter adapter;
    /**
     * True when the apk for the offered version exists on disk, and the main button then installs
     * instead of downloading. Set by the update handler and by DownloadCallback on success.
     */
    public boolean apkReady;
    /**
     * Download url from the server response, stored by the update handler and read by
     * UpdateServiceConnection when the service connects.
     */
    public String apkPath = "";
    /**
     * Server version code string, passed on by UpdateServiceConnection, which derives the download
     * directory from it.
     */
    public String versionCode = "";
    /**
     * One instance for the activity's lifetime, handed to the update service on every connection
     * so that progress and result update this screen.
     */
    public final DownloadCallback downloadCallback = new DownloadCallback(this);
    /**
     * Set by UpdateServiceConnection when connected and cleared on disconnect; onDestroy unbinds
     * only while it is true.
     */
    public boolean serviceBound;
    /**
     * Passed to bindService by the main button and to unbindService in onDestroy, so both calls
     * use the same connection object.
     */
    public final UpdateServiceConnection serviceConnection = new UpdateServiceConnection(this);

    @Override
    public void initListener() {
        // Get update Code to Update Page
        UpdateVM vm = this.viewModel;
        LiveData updateLiveData;
        // Without the view model or its LiveData no observer is registered, and the screen keeps
        // the state initView left, with the button disabled.
        if (vm != null && (updateLiveData = vm.updateLiveData) != null) {
            // The observer is tied to this activity's lifecycle; each emitted response either
            // fills the screen or, for a code other than 200, shows the response message as a
            // toast.
            updateLiveData.observe(this, new Observer<Response<UpdateBean>>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Response<UpdateBean> value) {
                    Response<UpdateBean> response = value;
                    Intrinsics.checkNotNullExpressionValue(response, "it");
                    // Only code 200 counts as success; any other code falls through to the toast
                    // at the end.
                    if (200 == response.getCode()) {
                        UpdateAdapter adapter = AppUpdateActivity.this.adapter;
                        if (adapter != null) {
                            UpdateBean data = response.getData();
                            UpdateBean.APP app;
                            String detail;
                            List items = null;
                            // The detail text holds several notes joined by "#*#", so "Fix A#*#Fix
                            // B" becomes ["Fix A", "Fix B"]. A missing data, app or detail leaves
                            // items null, which is still passed to setItems.
                            if (!(data == null || (app = data.getApp()) == null || (detail = app.getDetail()) == null)) {
                                items = StringsKt.split(detail, new String[]{"#*#"}, false, 0);
                            }
                            adapter.setItems(items);
                        }
                        UpdateBean data2 = response.getData();
                        UpdateBean.APP app2;
                        String path;
                        // A missing path or code becomes the empty string, which later selects the
                        // no-update branch.
                        if (data2 == null || (app2 = data2.getApp()) == null || (path = app2.getPath()) == null) {
                            path = "";
                        }
                        UpdateBean data3 = response.getData();
                        UpdateBean.APP app3;
                        String code;
                        if (data3 == null || (app3 = data3.getApp()) == null || (code = app3.getCode()) == null) {
                            code = "";
                        }
                        UpdateBean data4 = response.getData();
                        int remoteCode = 0;
                        // A code that isn't a plain integer, such as "1.2", throws
                        // NumberFormatException and leaves remoteCode at 0, so no update is
                        // offered; a missing code parses as "0".
                        try {
                            UpdateBean.APP app4;
                            String codeText;
                            if (data4 == null || (app4 = data4.getApp()) == null || (codeText = app4.getCode()) == null) {
                                codeText = "0";
                            }
                            remoteCode = Integer.parseInt(codeText);
                        } catch (NumberFormatException ignored) {
                        }
                        // A newer version on the server is required to offer the update
                        boolean hasNewVersion = remoteCode > AppUtils.getVersionCode(QuanoTraApplication.appInstance);
                        // Example: server code "12" with installed code 11 and a non-empty path
                        // offers the update, while server code "11" or an empty path shows the
                        // no-update state instead.
                        if (!hasNewVersion || TextUtils.isEmpty(code) || TextUtils.isEmpty(path)) {
                            TextView mButton;
                            TextView mButton2;
                            TextView mTipTitle;
                            TextView mConclusion;
                            // Keeps the button disabled so no download can start, and relabels the
                            // texts for the no-update case.
                            ActivityUpdateBinding binding = AppUpdateActivity.this.binding;
                            if (!(binding == null || (mButton = binding.button) == null)) {
                                mButton.setEnabled(false);
                            }
                            ActivityUpdateBinding binding2 = AppUpdateActivity.this.binding;
                            if (!(binding2 == null || (mButton2 = binding2.button) == null)) {
                                mButton2.setText(AppUtils.getLocalizedText("lang.btn.noUpdate"));
                            }
                            ActivityUpdateBinding binding3 = AppUpdateActivity.this.binding;
                            if (!(binding3 == null || (mTipTitle = binding3.tipTitle) == null)) {
                                mTipTitle.setText(AppUtils.getLocalizedText("lang.msg.prompt.lastUpdateContent"));
                            }
                            ActivityUpdateBinding binding4 = AppUpdateActivity.this.binding;
                            if (!(binding4 == null || (mConclusion = binding4.conclusion) == null)) {
                                mConclusion.setText(AppUtils.getLocalizedText("lang.msg.prompt.noFindNewVersion"));
                            }
                            // This branch shows the installed version name, not the server's; an
                            // empty name sets visibility 8 and leaves the text as it was.
                            TextView versionView = null;
                            ActivityUpdateBinding binding5 = AppUpdateActivity.this.binding;
                            if (binding5 != null) {
                                versionView = binding5.version;
                            }
                            String versionName = AppUtils.getVersionName(QuanoTraApplication.appInstance);
                            if (TextUtils.isEmpty(versionName)) {
                                if (versionView != null) {
                                    versionView.setVisibility(8);
                                }
                                return;
                            }
                            if (versionView != null) {
                                versionView.setVisibility(0);
                            }
                            if (versionView != null) {
                                versionView.setText("V" + versionName);
                            }
                            return;
                        }
                        // An apk already downloaded for this version can be installed directly
                        String preLoaded = PreferencesHolder.INSTANCE.preferences.getString("update_apk_path", "");
                        // The stored path from an earlier successful download counts only if it
                        // lies under the directory for this server code and the file still exists.
                        // Example: a file saved under the directory for code 11 while the server
                        // offers 12 fails the prefix check, so the button offers a fresh download.
                        String basePath = AppUtils.getUpdateDir(code);
                        Intrinsics.checkNotNullExpressionValue(basePath, "FileRootUtil.getUpdateBasePath(versionCode)");
                        boolean apkDownloaded = true;
                        if (!StringsKt.startsWith(preLoaded, basePath, false) || !new File(preLoaded).exists()) {
                            apkDownloaded = false;
                        }
                        // Read by ButtonClickListener to choose between installing and
                        // downloading.
                        AppUpdateActivity.this.apkReady = apkDownloaded;
                        TextView mButton3;
                        TextView mButton4;
                        TextView mButton5;
                        TextView mTipTitle2;
                        TextView mConclusion2;
                        ActivityUpdateBinding binding9 = AppUpdateActivity.this.binding;
                        if (!(binding9 == null || (mButton3 = binding9.button) == null)) {
                            // The button is enabled in both branches; only its label differs.
                            mButton3.setEnabled(true);
                        }
                        if (apkDownloaded) {
                            ActivityUpdateBinding binding10 = AppUpdateActivity.this.binding;
                            if (!(binding10 == null || (mButton5 = binding10.button) == null)) {
                                mButton5.setText(AppUtils.getLocalizedText("lang.msg.prompt.installNow"));
                            }
                        } else {
                            // Remove files left from an earlier update
                            Context context = AppContext.application;
                            // The folder is the "update" directory under the external documents
                            // directory when external storage is mounted, and under internal files
                            // otherwise. It is deleted recursively before a new download is
                            // offered.
                            StringBuilder builder = new StringBuilder();
                            if (!AppUtils.isExternalStorageMounted()) {
                                builder.append(context.getFilesDir().getAbsolutePath());
                            } else {
                                builder.append(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());
                            }
                            builder.append(File.separator);
                            builder.append("update");
                            String oldUpdatePath = builder.toString();
                            File file = new File(oldUpdatePath);
                            if (file.exists()) {
                                AppUtils.deleteRecursively(file);
                            }
                            ActivityUpdateBinding binding11 = AppUpdateActivity.this.binding;
                            if (!(binding11 == null || (mButton4 = binding11.button) == null)) {
                                mButton4.setText(AppUtils.getLocalizedText("lang.btn.update"));
                            }
                        }
                        ActivityUpdateBinding binding12 = AppUpdateActivity.this.binding;
                        if (!(binding12 == null || (mTipTitle2 = binding12.tipTitle) == null)) {
                            mTipTitle2.setText(AppUtils.getLocalizedText("lang.msg.prompt.updateContent"));
                        }
                        ActivityUpdateBinding binding13 = AppUpdateActivity.this.binding;
                        if (!(binding13 == null || (mConclusion2 = binding13.conclusion) == null)) {
                            mConclusion2.setText(AppUtils.getLocalizedText("lang.msg.prompt.findNewVersion"));
                        }
                        UpdateBean data5 = response.getData();
                        ActivityUpdateBinding binding14 = AppUpdateActivity.this.binding;
                        // Unlike the no-update branch, this shows the server's version name with a
                        // "V" prefix, so "2.3" shows as "V2.3".
                        TextView versionView = binding14 == null ? null : binding14.version;
                        UpdateBean.APP app5;
                        String newVersion;
                        if (data5 == null || (app5 = data5.getApp()) == null) {
                            newVersion = null;
                        } else {
                            newVersion = app5.getVersion();
                        }
                        if (TextUtils.isEmpty(newVersion)) {
                            if (versionView != null) {
                                versionView.setVisibility(8);
                            }
                        } else {
                            if (versionView != null) {
                                versionView.setVisibility(0);
                            }
                            if (versionView != null) {
                                versionView.setText("V" + newVersion);
                            }
                        }
                        // Stored last so that UpdateServiceConnection, which runs after the main
                        // button binds the service, reads the path and code of this response.
                        AppUpdateActivity.this.apkPath = path;
                        AppUpdateActivity.this.versionCode = code;
                        return;
                    }
                    // Non-200 responses change nothing on screen beyond the toast, so the button
                    // keeps its previous state.
                    AppUtils.showToast(response.getMsg());
                }
            });
        }
    }

    @Override
    public void initData() {
        // Requests the latest version with argument "0" on the io scheduler and delivers the
        // result on the main thread to UpdateVersionCallback, which receives the view model.
        // Nothing is sent if the view model, its service or the observable is null.
        UpdateVM vm = this.viewModel;
        if (vm != null) {
            UpdateApi service = vm.service;
            if (service != null) {
                Observable<Response<UpdateBean>> updateApp = service.getAppVersion("0");
                if (updateApp != null) {
                    updateApp.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateVersionCallback(vm));
                }
            }
        }
    }

    @Override
    public void initView() {
        RecyclerView tipsView;
        RecyclerView tipsView2;
        TextView mButton;
        TextView mButton2;
        ImageView backView;
        // The tips list gets a vertical linear layout and a new adapter, which is stored in the
        // adapter field for the update handler.
        ActivityUpdateBinding binding = this.binding;
        if (!(binding == null || (tipsView = binding.tipsView) == null)) {
            tipsView.setLayoutManager(new LinearLayoutManager(this));
        }
        UpdateAdapter adapter2 = new UpdateAdapter(this, null, 2);
        this.adapter = adapter2;
        ActivityUpdateBinding binding2 = this.binding;
        if (!(binding2 == null || (tipsView2 = binding2.tipsView) == null)) {
            tipsView2.setAdapter(adapter2);
        }
        ActivityUpdateBinding binding3 = this.binding;
        if (!(binding3 == null || (backView = binding3.back) == null)) {
            // Action 0 on the back view finishes the activity; action 1 on the main button
            // installs or downloads.
            backView.setOnClickListener(new ButtonClickListener(0, this));
        }
        ActivityUpdateBinding binding4 = this.binding;
        if (!(binding4 == null || (mButton2 = binding4.button) == null)) {
            // The button starts disabled and is enabled only when the update handler finds a newer
            // version.
            mButton2.setEnabled(false);
        }
        ActivityUpdateBinding binding5 = this.binding;
        if (binding5 != null && (mButton = binding5.button) != null) {
            mButton.setOnClickListener(new ButtonClickListener(1, this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only if the service connected. Binding happens only on the main button, so a
        // screen that never downloaded has nothing to unbind.
        if (this.serviceBound) {
            unbindService(this.serviceConnection);
        }
    }
}
