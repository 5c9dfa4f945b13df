/*
 * Shows one patrol task's media in a two-column grid that pages ten items per request through
 * MediasVM and a refresh layout. Results come back through the view model's LiveData, whose
 * observer toggles the bottom bar and hands the response to AppUtils.updateListStateDefault. Edit
 * mode is kept in two places, the activity's editMode flag and the adapter's own flag; callers set
 * the flag, and setEditMode brings the views and the adapter into line. Button clicks go through
 * ActionClickListener, whose download branch may request storage permission, answered in
 * onRequestPermissionsResult. onDestroy cancels the adapter's pending futures.
 */
package com.quanotra.longto.patrol.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.patrol.adapter.PatrolMediaAdapter;
import com.quanotra.longto.patrol.databinding.ActivityPatrolVideosBinding;
import com.quanotra.longto.patrol.dialog.ImageDialog;
import com.quanotra.longto.patrol.model.PatrolMedia;
import com.quanotra.longto.patrol.model.PatrolMediaResult;
import com.quanotra.longto.patrol.vm.MediasVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.util.AppUtils;
import app.client.modules.patrol.network.MediasCallback;
import app.client.modules.patrol.network.PatrolMediaApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

@Route(path = "/patrol/PatrolMediasActivity")
public final class PatrolMediasActivity extends BaseActivity<ActivityPatrolVideosBinding, MediasVM> implements PatrolMediaAdapter.OnPathCallback, PatrolMediaAdapter.OnMediaSelectListener {
    /**
     * Filled from the robot_id extra by the Autowired injector, and copied into each queued
     * download record.
     */
    @Autowired(name = "robot_id")
    public String robotId = "";
    /**
     * Requested with code 1 from ActionClickListener when storage write permission is missing.
     */
    public static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    @Autowired(name = "rt_id")
    public String rtId = "";
    /**
     * Created in initView and read by ActionClickListener; it is null until then, which the
     * download branch checks for.
     */
    public PatrolMediaAdapter adapter = null;
    @Autowired(name = "rt_media")
    public int mediaType = 0;
    /**
     * Last page requested: set to 1 on refresh, incremented before each load-more, and compared
     * with 1 by the observer.
     */
    public int page;
    /**
     * Activity-side edit flag. Callers flip it before calling setEditMode, which itself only
     * updates the views and the adapter.
     */
    public boolean editMode = false;

    /**
     * Page 1 clears the view model's list so that a refresh starts from no old entries. The query
     * sends the rtId and mediaType that initObserver copied into searchKey and mediaIndex, with a
     * page size of 10. Without a view model, a service or an observable, nothing is requested.
     */
    public final void loadPage(int current) {
        MediasVM mediasVM = (MediasVM) this.viewModel;
        if (mediasVM != null) {
            if (1 == current) {
                mediasVM.mediaList.clear();
            }
            PatrolMediaApi api = mediasVM.service;
            if (api != null) {
                Observable<Response<PatrolMediaResult>> single = api.fetchMediaPage(mediasVM.searchKey, mediasVM.mediaIndex, current, 10);
                if (single != null) {
                    // Request on the io scheduler, deliver the result on the main thread
                    single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediasCallback(mediasVM));
                }
            }
        }
    }

    /**
     * Edit mode hides the nonEdit bar and shows the download icon; leaving it does the reverse.
     * The adapter is touched only when its flag differs, so repeated calls keep selections. On a
     * change, every item gets the new mode and is deselected, the pending count drops to 0, and
     * onSelected(0) reaches this activity and disables the download icon before the grid redraws.
     */
    public final void setEditMode(boolean enabled) {
        LinearLayout linearLayout;
        ImageView view;
        PatrolMediaAdapter patrolMediaAdapter;
        if (enabled) {
            ActivityPatrolVideosBinding binding = (ActivityPatrolVideosBinding) this.binding;
            if (!(binding == null || (linearLayout = binding.nonEdit) == null)) {
                linearLayout.setVisibility(8);
            }
            ActivityPatrolVideosBinding binding2 = (ActivityPatrolVideosBinding) this.binding;
            if (!(binding2 == null || (view = binding2.download) == null)) {
                view.setVisibility(0);
            }
        } else {
            ActivityPatrolVideosBinding binding = (ActivityPatrolVideosBinding) this.binding;
            if (!(binding == null || (linearLayout = binding.nonEdit) == null)) {
                linearLayout.setVisibility(0);
            }
            ActivityPatrolVideosBinding binding3 = (ActivityPatrolVideosBinding) this.binding;
            if (!(binding3 == null || (view = binding3.download) == null)) {
                view.setVisibility(8);
            }
        }
        patrolMediaAdapter = this.adapter;
        if (patrolMediaAdapter != null && patrolMediaAdapter.editMode != enabled) {
            patrolMediaAdapter.editMode = enabled;
            for (PatrolMedia media : patrolMediaAdapter.items) {
                media.setMEditMode(enabled);
                media.setMSelected(false);
            }
            patrolMediaAdapter.pendingCount = 0;
            PatrolMediaAdapter.OnMediaSelectListener selectListener = patrolMediaAdapter.selectListener;
            if (selectListener != null) {
                selectListener.onSelected(0);
            }
            patrolMediaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initObserver() {
        // Copies the route extras into the view model's query keys before the first load, because
        // loadPage reads them from there.
        MediasVM mediasVM = (MediasVM) this.viewModel;
        if (mediasVM != null) {
            String str = this.rtId;
            int i = this.mediaType;
            mediasVM.searchKey = str;
            mediasVM.mediaIndex = i;
        }
        ActivityPatrolVideosBinding binding = (ActivityPatrolVideosBinding) this.binding;
        AppUtils.setListError(binding != null ? binding.list : null);
        // Starting at page 1 also clears any earlier list held by the view model.
        this.page = 1;
        loadPage(this.page);
    }

    @Override
    public void initData() {
        ImageView imageView;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;
        // Wires the four header views to ActionClickListener codes 0 to 3; a view that is missing
        // is skipped.
        ActivityPatrolVideosBinding binding = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding == null || (imageView4 = binding.back) == null)) {
            imageView4.setOnClickListener(new ActionClickListener(0, this));
        }
        ActivityPatrolVideosBinding binding2 = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding2 == null || (imageView3 = binding2.edit) == null)) {
            imageView3.setOnClickListener(new ActionClickListener(1, this));
        }
        ActivityPatrolVideosBinding binding3 = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding3 == null || (imageView2 = binding3.download) == null)) {
            imageView2.setOnClickListener(new ActionClickListener(2, this));
        }
        ActivityPatrolVideosBinding binding4 = (ActivityPatrolVideosBinding) this.binding;
        if (binding4 != null && (imageView = binding4.loading) != null) {
            imageView.setOnClickListener(new ActionClickListener(3, this));
        }
    }

    @Override
    public void initListener() {
        LiveData mediasData;
        MediasVM mediasVM = (MediasVM) this.viewModel;
        if (!(mediasVM == null || (mediasData = mediasVM.mediasData) == null)) {
            mediasData.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    VBean bean = (VBean) o;
                    LinearLayout linearLayout;
                    // The bottom bar is shown when the page brought items, or when a later page
                    // comes back while earlier items are still listed
                    PatrolMediaAdapter shown = PatrolMediasActivity.this.adapter;
                    // For example, if page 3 returns an empty list, the bar stays visible while
                    // the grid still holds items from pages 1 and 2. An empty or non-200 first
                    // page hides it.
                    if ((bean != null && 200 == bean.getCode() && !AppUtils.isEmptyList((List) bean.getData()))
                            || (PatrolMediasActivity.this.page > 1 && shown != null && !AppUtils.isEmptyList(shown.items))) {
                        ActivityPatrolVideosBinding binding = (ActivityPatrolVideosBinding) PatrolMediasActivity.this.binding;
                        if (binding != null && (linearLayout = binding.nonEdit) != null) {
                            linearLayout.setVisibility(0);
                        }
                    } else {
                        ActivityPatrolVideosBinding binding = (ActivityPatrolVideosBinding) PatrolMediasActivity.this.binding;
                        if (binding != null && (linearLayout = binding.nonEdit) != null) {
                            linearLayout.setVisibility(8);
                        }
                    }
                    PatrolMediasActivity activity = PatrolMediasActivity.this;
                    ActivityPatrolVideosBinding binding2 = (ActivityPatrolVideosBinding) activity.binding;
                    // The bean is passed on unchanged, even when it is null or failed, together
                    // with the list and the adapter.
                    AppUtils.updateListStateDefault(binding2 != null ? binding2.list : null, activity.adapter, bean);
                }
            });
        }
    }

    @Override
    public void initView() {
        String titleText;
        TextView textView;
        SmartRefreshLayout smartRefreshLayout;
        HDRecyclerView hDRecyclerView;
        HDRecyclerView hDRecyclerView2;
        LinearLayout linearLayout;
        ActivityPatrolVideosBinding binding = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding == null || (textView = binding.title) == null)) {
            // Media types 5, 3 and 2 pick the localized video, picture and point titles; any other
            // value leaves the title empty.
            int i = this.mediaType;
            if (5 == i) {
                titleText = AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.video");
            } else if (3 == i) {
                titleText = AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.picture");
            } else if (2 == i) {
                titleText = AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.point");
            } else {
                titleText = "";
            }
            textView.setText(titleText);
        }
        ActivityPatrolVideosBinding binding2 = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding2 == null || (smartRefreshLayout = binding2.list) == null)) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    PatrolMediasActivity activity = PatrolMediasActivity.this;
                    activity.page = 1;
                    activity.loadPage(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    PatrolMediasActivity activity = PatrolMediasActivity.this;
                    // The pre-increment stores the next page before loading; for example, page 2
                    // becomes 3 and loadPage(3) runs.
                    activity.loadPage(++activity.page);
                }
            });
        }
        // The adapter reports image clicks to this activity through onResult and selection counts
        // through onSelected.
        PatrolMediaAdapter patrolMediaAdapter = new PatrolMediaAdapter(this);
        this.adapter = patrolMediaAdapter;
        patrolMediaAdapter.pathCallback = this;
        PatrolMediaAdapter patrolMediaAdapter2 = this.adapter;
        if (patrolMediaAdapter2 != null) {
            patrolMediaAdapter2.selectListener = this;
        }
        ActivityPatrolVideosBinding binding3 = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding3 == null || (hDRecyclerView2 = binding3.list) == null)) {
            hDRecyclerView2.setLayoutManager(new GridLayoutManager(this, 2));
        }
        ActivityPatrolVideosBinding binding4 = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding4 == null || (hDRecyclerView = binding4.list) == null)) {
            hDRecyclerView.setAdapter(this.adapter);
        }
        // Puts the views into the non-edit state, then hides the nonEdit bar as well, so it stays
        // hidden until the observer sees data.
        setEditMode(false);
        ActivityPatrolVideosBinding binding5 = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding5 == null || (linearLayout = binding5.nonEdit) == null)) {
            linearLayout.setVisibility(8);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PatrolMediaAdapter patrolMediaAdapter = this.adapter;
        if (patrolMediaAdapter != null) {
            // Only futures that are still referenced and not done are cancelled, with
            // interruption; cleared references are skipped. Pending handler messages are then
            // dropped, so no queued adapter callback runs after destruction.
            Iterator<? extends WeakReference> it = patrolMediaAdapter.futures.iterator();
            while (it.hasNext()) {
                Future future = (Future) it.next().get();
                if ((future == null || !future.isDone()) && future != null) {
                    future.cancel(true);
                }
            }
            patrolMediaAdapter.futures.clear();
            patrolMediaAdapter.mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSelected(int count) {
        ImageView view;
        ActivityPatrolVideosBinding binding = (ActivityPatrolVideosBinding) this.binding;
        if (!(binding == null || (view = binding.download) == null)) {
            // Download stays disabled until at least one item is selected.
            view.setEnabled(count > 0);
        }
    }

    @Override
    public void onResult(String str) {
        // Opens the value reported by the adapter in an ImageDialog under the KEY_URL argument.
        ImageDialog imageDialog = new ImageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", str);
        imageDialog.setArguments(bundle);
        imageDialog.show(getSupportFragmentManager(), "TAG_IMAGE");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1 from the download click is handled. A grant result of 0 means granted, so
        // any other value marks a denial. If any permission was denied, a dialog offers this app's
        // system settings page; nothing retries the download.
        if (1 == requestCode) {
            // Collect the denied permissions and offer the app settings page
            ArrayList<String> list = null;
            int length = grantResults.length;
            for (int index = 0; index < length; index++) {
                if (grantResults[index] != 0) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(permissions[index]);
                }
            }
            if (!AppUtils.isEmptyList(list)) {
                new AlertDialog.Builder(this).setMessage(AppUtils.getLocalizedText("lang.wx.mine.profile.permissionHint"))
                        .setPositiveButton(AppUtils.getLocalizedText("lang.wx.mine.cell.setting"), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // The package: URI selects this app on the application details
                                // settings screen.
                                Uri parse = Uri.parse("package:" + PatrolMediasActivity.this.getPackageName());
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse);
                                PatrolMediasActivity.this.startActivity(intent);
                            }
                        }).setNegativeButton(AppUtils.getLocalizedText("lang.btn.cancel"), NoOpDialogListener.INSTANCE).create().show();
            }
        }
    }
}
