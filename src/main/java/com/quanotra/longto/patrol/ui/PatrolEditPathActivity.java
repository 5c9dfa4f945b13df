/*
 * Lets the user edit an ordered patrol route drawn over a robot map and return it as JSON.
 * initView parses the incoming dots string into editedPath and binds it to the list. initObserver
 * loads the map zip from its local cache or starts a download, and the observer registered in
 * initListener turns each successful load into map layers and the pickable dot list. List clicks
 * open dialogs that replace, delete or insert points, each change flowing through onPathChanged,
 * and save converts editedPath into PatrolPoint JSON for the caller. editedPath is the shared
 * state behind the list, the map overlay and the result.
 */
package com.quanotra.longto.patrol.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.common.dialog.EnsureCommonDialog;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.common.model.Pose;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;
import com.quanotra.longto.map.bean.Pose2d;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.patrol.adapter.EditPatrolPathAdapter;
import com.quanotra.longto.patrol.databinding.ActivityEditPatrolPathBinding;
import com.quanotra.longto.patrol.dialog.ChoosePatrolDotAddDialog;
import com.quanotra.longto.patrol.dialog.ChoosePatrolDotDialog;
import com.quanotra.longto.patrol.model.PatrolMapCombine;
import com.quanotra.longto.patrol.model.PatrolPoint;
import com.quanotra.longto.patrol.vm.PatrolEditVM;

import app.util.AppUtils;
import app.gallery.MapLoaderKt;
import map.geo.PoseTransform;
import app.client.modules.patrol.network.PatrolZipCallback;
import app.client.modules.patrol.network.ZipDownloadApi;


import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;


import okhttp3.ResponseBody;

@Route(path = "/patrol/PatrolEditPathActivity")
public final class PatrolEditPathActivity extends BaseActivity<ActivityEditPatrolPathBinding, PatrolEditVM> {
    /**
     * Overwritten by the generated injector from the "map_url" extra; initObserver derives both
     * the zip download address and the local cache folder from it.
     */
    @Autowired(name = "map_url")
    public String mapUrl = "";

    /**
     * Overwritten by the injector from the "patrol_dots" extra and parsed once in initView into
     * the starting editedPath.
     */
    @Autowired(name = "patrol_dots")
    public String patrolDots = "";

    /**
     * Set on each successful map load; until then updateCruisePoints cannot convert path poses and
     * leaves cruisePoses untouched.
     */
    public MapPicBean mapBean;
    /**
     * Candidate points built from the map's goalWithHeading entries, handed to both pick dialogs.
     */
    public ArrayList<PoseBean> dots;
    public final Gson gson = new Gson();
    /**
     * Route being edited, in path order; the adapter is built from it, and every edit goes through
     * onPathChanged so the list, the map and the save button follow.
     */
    public LinkedList<PoseBean> editedPath = new LinkedList<>();
    /**
     * World-coordinate copies of editedPath, rebuilt by updateCruisePoints and drawn on the map.
     */
    public LinkedList<PoseBean> cruisePoses = new LinkedList<>();
    /**
     * Set by onPathChanged and never cleared, so after any edit leaving asks for confirmation.
     */
    public boolean modified;
    /**
     * Created on the first point click and reused for later clicks, so the dots it holds are
     * refreshed by the map observer.
     */
    public ChoosePatrolDotDialog dotDialog;
    public ChoosePatrolDotAddDialog addDotDialog;
    public EditPatrolPathAdapter adapter;

    @Override
    public void initData() {
        ActivityEditPatrolPathBinding activityEditPatrolPathBinding = binding;
        if (activityEditPatrolPathBinding != null) {
            ImageView back = activityEditPatrolPathBinding.back;
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // An untouched path closes at once; after an edit, only the confirm button
                        // of the discard dialog finishes the activity.
                        if (!modified) {
                            finish();
                        } else {
                            EnsureCommonDialog dialog = new EnsureCommonDialog();
                            dialog.message = AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.discardHint");
                            dialog.confirmListener = new View.OnClickListener() {
                                @Override
                                public final void onClick(View confirmView) {
                                    PatrolEditPathActivity.this.finish();
                                }
                            };
                            dialog.show(getSupportFragmentManager(), "TAG_FRAGMENT_LEAVE");
                        }
                    }
                });
            }
        }

        activityEditPatrolPathBinding = binding;
        if (activityEditPatrolPathBinding != null) {
            TextView save = activityEditPatrolPathBinding.save;
            if (save != null) {
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The toast appears before the result is built and before the activity
                        // closes.
                        AppUtils.showToast(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.saveSuccess"));
                        Intent intent = new Intent();
                        List<PoseBean> path = editedPath;
                        // Each PoseBean is copied into a PatrolPoint with the same id, name and
                        // type; a null path gives an empty list.
                        ArrayList<PatrolPoint> points = new ArrayList<>(path == null ? 0 : path.size());
                        if (path != null) {
                            for (PoseBean it : path) {
                                PatrolPoint point = new PatrolPoint();
                                point.setId(it.getId());
                                point.setName(it.getName());
                                point.setType(it.getType());
                                Pose2d pose2d = it.getPose();
                                Pose pose = new Pose();
                                // The int casts truncate toward zero, so a pose of (12.7, -3.9,
                                // 89.6) is saved as (12, -3, 89).
                                pose.setX((int) pose2d.x);
                                pose.setY((int) pose2d.y);
                                pose.setT((int) pose2d.t);
                                point.setPose(pose);
                                points.add(point);
                            }
                        }

                        // The JSON goes back under "ARG_PATROL_PATH" with result code -1, which is
                        // Activity.RESULT_OK.
                        intent.putExtra("ARG_PATROL_PATH", gson.toJson(points));
                        PatrolEditPathActivity.this.setResult(-1, intent);
                        PatrolEditPathActivity.this.finish();
                    }
                });
            }
        }

        // The adapter is created in initView, so this listener is attached only if initView has
        // already run; otherwise the null check skips it.
        EditPatrolPathAdapter adapter = this.adapter;
        if (adapter != null) {
            EditPatrolPathAdapter.OnPathActionListener mListener = new EditPatrolPathAdapter.OnPathActionListener() {
                @Override
                public void onDotClick(int position) {
                    // A fresh listener per click; the dialog reports back the position it was
                    // given, which shadows the clicked position.
                    ChoosePatrolDotDialog.DotActionListener listener = new ChoosePatrolDotDialog.DotActionListener() {
                        @Override
                        public void onDotDeleted(int position) {
                            // A position at or past the end of the path is ignored, and then
                            // onPathChanged is not called.
                            if (editedPath.size() > position) {
                                editedPath.remove(position);
                                PatrolEditPathActivity.onPathChanged(PatrolEditPathActivity.this);
                            }
                        }

                        @Override
                        public void onDotChosen(PoseBean cur, int position) {
                            List<PoseBean> path = editedPath;
                            boolean replaced = false;
                            // Replacement happens only for an index from 0 to size - 1; any other
                            // index leaves the path and the modified flag unchanged.
                            if (position >= 0 && AppUtils.sizeOf(path) > position) {
                                path.set(position, cur);
                                replaced = true;
                            }

                            if (replaced) {
                                PatrolEditPathActivity.onPathChanged(PatrolEditPathActivity.this);
                            }
                        }
                    };
                    // Dots are copied in at creation only if a map has already loaded; a later
                    // load pushes them in through the observer in initListener.
                    if (dotDialog == null) {
                        dotDialog = new ChoosePatrolDotDialog();
                        ArrayList<PoseBean> list = dots;
                        if (list != null) {
                            dotDialog.dots = list;
                        }
                    }

                    // If the reused instance is already on screen it is closed first, then shown
                    // again for the new position.
                    if (dotDialog != null) {
                        Dialog dialog = dotDialog.getDialog();
                        if (dialog != null && dialog.isShowing()) {
                            dotDialog.dismiss();
                        }
                    }

                    ChoosePatrolDotDialog chooseDialog = dotDialog;
                    if (chooseDialog != null) {
                        chooseDialog.position = position;
                    }

                    if (chooseDialog != null) {
                        chooseDialog.listener = listener;
                    }

                    // Both dialogs use the tag "TAG_FRAGMENT_DOTS".
                    dotDialog.show(getSupportFragmentManager(), "TAG_FRAGMENT_DOTS");
                }

                @Override
                public void onAddClick(int position) {
                    ChoosePatrolDotAddDialog.DotChosenListener listener = new ChoosePatrolDotAddDialog.DotChosenListener() {
                        @Override
                        public void onDotChosen(PoseBean cur, int position) {
                            // Inserts before the given index; an index equal to the path size
                            // appends to the end.
                            editedPath.add(position, cur);
                            PatrolEditPathActivity.onPathChanged(PatrolEditPathActivity.this);
                        }
                    };
                    // Like dotDialog, addDotDialog's poses are set here at creation and on each map load.
                    if (addDotDialog == null) {
                        addDotDialog = new ChoosePatrolDotAddDialog();
                        ArrayList<PoseBean> list = dots;
                        if (list != null) {
                            addDotDialog.dots = list;
                        }
                    }

                    if (addDotDialog != null) {
                        Dialog dialog = addDotDialog.getDialog();
                        if (dialog != null && dialog.isShowing()) {
                            addDotDialog.dismiss();
                        }
                    }

                    ChoosePatrolDotAddDialog addDialog = addDotDialog;
                    if (addDialog != null) {
                        addDialog.position = position;
                    }

                    if (addDialog != null) {
                        addDialog.listener = listener;
                    }

                    addDotDialog.show(getSupportFragmentManager(), "TAG_FRAGMENT_DOTS");
                }
            };
            // One listener serves both point clicks and add clicks.
            adapter.listener3 = mListener;
        }
    }

    @Override
    public void initListener() {
        PatrolEditVM viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData mapCombineData = viewModel.mapCombineData;
            if (mapCombineData != null) {
                // Registered with this activity as lifecycle owner, so results are delivered only
                // while it is active; a result that is not a success changes nothing.
                mapCombineData.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        PatrolMapCombine combine = (PatrolMapCombine) o;
                        if (combine.isSuccess()) {
                            mapBean = combine.getMap();
                            ActivityEditPatrolPathBinding viewBinding = binding;
                            if (viewBinding != null) {
                                MapView map = viewBinding.map;
                                if (map != null) {
                                    map.setResolution(combine.getMap().res);
                                }
                            }

                            viewBinding = binding;
                            if (viewBinding != null) {
                                MapView map = viewBinding.map;
                                if (map != null) {
                                    map.setBitmap(combine.getMap().bitmap);
                                }
                            }

                            viewBinding = binding;
                            if (viewBinding != null) {
                                MapView map = viewBinding.map;
                                if (map != null) {
                                    map.setPointPoseBean(combine.getPoints());
                                }
                            }

                            // Converts raw goal points into PoseBeans for the pick dialogs; a null
                            // or empty list yields no candidates.
                            List goalWithHeading = combine.getRawPoints().getGoalWithHeading();
                            ArrayList<PoseBean> list;
                            if (AppUtils.isEmptyList(goalWithHeading)) {
                                list = new ArrayList<>(0);
                            } else {
                                list = new ArrayList<>(goalWithHeading.size());
                                for (DotBean bean : (List<DotBean>) goalWithHeading) {
                                    // Dots without a pose cannot be placed on the map
                                    if (bean != null && bean.getPose() != null) {
                                        Pose pose = bean.getPose();
                                        double x = pose.getX();
                                        double y = pose.getY();
                                        // Pose coordinates are widened to doubles here, for
                                        // example (120, 45, 90) becomes Pose2d(120.0, 45.0, 90.0);
                                        // the save handler casts them back to int.
                                        int t = pose.getT();
                                        Pose2d pose2d = new Pose2d(x, y, t);
                                        list.add(new PoseBean(bean.getId(), bean.getName(), pose2d, bean.getType()));
                                    }
                                }
                            }

                            // Already-created dot dialogs receive the new list as well.
                            dots = list;
                            if (dotDialog != null) {
                                dotDialog.dots = dots;
                            }
                            if (addDotDialog != null) {
                                addDotDialog.dots = dots;
                            }

                            viewBinding = binding;
                            if (viewBinding != null) {
                                MapView map = viewBinding.map;
                                if (map != null) {
                                    map.setForbiddenPoseBean(combine.getForbidden());
                                }
                            }

                            // Now that mapBean is set, points parsed before the map arrived can be
                            // converted and drawn.
                            updateCruisePoints();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initObserver() {
        try {
            PatrolEditVM viewModel = this.viewModel;
            if (viewModel != null) {
                // Only a URL containing ".zip" and an http or https scheme is handled; any other
                // URL leaves the map unloaded.
                String zipPath = AppUtils.trimToZipSuffix(this.mapUrl);
                if (zipPath.contains(".zip") && (zipPath.contains("https://") || zipPath.contains("http://"))) {
                    // The cache folder is the patrol directory plus each URL segment joined by
                    // separators with no trailing one; segments [a, b, c] give patrolDir/a/b/c.
                    StringBuilder builder = new StringBuilder(AppUtils.getPatrolDir());
                    builder.append(File.separator);
                    String[] paths = AppUtils.splitUrlSegments(zipPath);
                    for (int i = 0; i < paths.length; i++) {
                        builder.append(paths[i]);
                        if (i < paths.length - 1) {
                            builder.append(File.separator);
                        }
                    }

                    String zipDir = builder.toString();
                    File savedFile = new File(zipDir, "patrol.zip");
                    // A cached zip is unzipped into its own folder on every call; map picture,
                    // points and forbidden areas are read from it, and a missing work.json leaves
                    // workJson null.
                    if (savedFile.exists()) {
                        LinkedHashMap<String, File> filesMap = AppUtils.mapFilesByName(AppUtils.unzip(savedFile.getAbsolutePath(), zipDir));
                        MapPicBean map = MapLoaderKt.loadMapPic(filesMap);
                        PointPoseBean point = MapLoaderKt.loadPointPose(filesMap, map);
                        ForbiddenPoseBean forbiddenPoseBean = MapLoaderKt.loadForbiddenPose(filesMap, map);
                        WorkJson workJson = null;
                        File workFile = filesMap.get("work.json");
                        if (workFile != null) {
                            workJson = new Gson().fromJson(AppUtils.readFileToString(workFile.getAbsolutePath()), WorkJson.class);
                        }
                        // postValue hands the result to the observer from initListener on the main
                        // thread.
                        viewModel.mapCombineData.postValue(new PatrolMapCombine(map, point, forbiddenPoseBean, workJson));
                    } else {
                        // When external storage is not mounted, the whole patrol directory is
                        // deleted before downloading.
                        if (!AppUtils.isExternalStorageMounted()) {
                            File patrolDir = new File(AppUtils.getPatrolDir());
                            if (patrolDir.exists()) {
                                AppUtils.deleteRecursively(patrolDir);
                            }
                        }

                        // Any earlier download callback is disposed before a new one replaces it.
                        DisposableObserver<ResponseBody> oldCallback = viewModel.callback;
                        if (oldCallback != null) {
                            oldCallback.dispose();
                        }

                        // The callback receives the folder, the file name and the full path;
                        // keeping it in viewModel.callback lets the next call dispose it.
                        String savePath = zipDir + File.separator + "patrol.zip";
                        PatrolZipCallback zipCallback = new PatrolZipCallback(viewModel, zipDir, "patrol.zip", savePath);
                        viewModel.callback = zipCallback;
                        ZipDownloadApi service = viewModel.service;
                        if (service != null) {
                            Observable<ResponseBody> download = service.downloadZip(zipPath);
                            if (download != null) {
                                // The same single-thread scheduler is used for subscribing and
                                // observing, so the request and the callback both run off the main
                                // thread.
                                Scheduler scheduler = Schedulers.single();
                                download.subscribeOn(scheduler).observeOn(scheduler).subscribe(zipCallback);
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this only lets checked exceptions from unzipping or file
            // reading leave the method without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void initView() {
        // The save button's state is computed from AppUtils.hasDistinctPoseIds on the path and
        // recomputed in onPathChanged.
        editedPath.addAll(AppUtils.parsePatrolWay(gson, patrolDots));
        ActivityEditPatrolPathBinding viewBinding = binding;
        if (viewBinding != null) {
            TextView save = viewBinding.save;
            if (save != null) {
                save.setEnabled(AppUtils.hasDistinctPoseIds(editedPath));
            }
        }

        viewBinding = binding;
        if (viewBinding != null) {
            MapView map = viewBinding.map;
            if (map != null) {
                map.setShowGridAndBar(false);
            }
        }

        viewBinding = binding;
        if (viewBinding != null) {
            MapView map = viewBinding.map;
            if (map != null) {
                map.setShowMapBorder(false);
            }
        }

        viewBinding = binding;
        if (viewBinding != null) {
            MapView map = viewBinding.map;
            if (map != null) {
                // Cruise mode is the mode used to draw the route passed to setCruisePoints.
                map.setMode(BaseMapView.MapMode.Cruise);
            }
        }

        // With no map loaded yet, cruisePoses is still empty here, so the map receives the filter
        // result of an empty list.
        updateCruisePoints();
        // Built after parsing so the list opens with the incoming points.
        adapter = new EditPatrolPathAdapter(this, editedPath);
        viewBinding = binding;
        if (viewBinding != null) {
            RecyclerView path = viewBinding.path;
            if (path != null) {
                path.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        viewBinding = binding;
        if (viewBinding != null) {
            RecyclerView path = viewBinding.path;
            if (path != null) {
                path.setAdapter(adapter);
            }
        }
    }

    // Marks the path as edited and refreshes the save button, the map and the list
    public static final void onPathChanged(PatrolEditPathActivity activity) {
        activity.modified = true;
        ActivityEditPatrolPathBinding viewBinding = activity.binding;
        if (viewBinding != null) {
            TextView save = viewBinding.save;
            if (save != null) {
                save.setEnabled(AppUtils.hasDistinctPoseIds(activity.editedPath));
            }
        }

        activity.updateCruisePoints();
        EditPatrolPathAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts each path pose to world coordinates with PoseTransform.toWorld and mapBean; the
     * copies carry id and name but not type. Without a map, the previous list is sent again
     * unchanged.
     */
    public final void updateCruisePoints() {
        if (mapBean != null) {
            cruisePoses.clear();
            for (PoseBean pose : editedPath) {
                cruisePoses.add(new PoseBean(pose.getId(), pose.getName(), PoseTransform.toWorld(mapBean, pose.getPose())));
            }
        }

        ActivityEditPatrolPathBinding viewBinding = binding;
        if (viewBinding != null) {
            MapView map = viewBinding.map;
            if (map != null) {
                // Only poses accepted by AppUtils.filterValidPoses reach the map.
                map.setCruisePoints(AppUtils.filterValidPoses(cruisePoses));
            }
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
