/*
 * Lets the user pick a point on a robot's stored map and sends a relocate order for it, showing
 * progress and outcome dialogs. The map is loaded from the files under mapPath, and tapping a
 * legal spot opens a confirm dialog tied to the view model. When the view model's busy flag turns
 * true, a progress dialog opens and a result stream for robotSn starts. The stream's connect event
 * sends the relocate order. Later Localize events close the progress dialog, show a success or
 * failure dialog and end the stream.
 */
package com.quanotra.longto.device.relocate;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.databinding.ActivityRobotRelocateBinding;
import com.quanotra.longto.device.dialog.RelocateDoingDialog;
import com.quanotra.longto.device.dialog.RelocateEnsureDialog;
import com.quanotra.longto.device.dialog.RelocateFailDialog;
import com.quanotra.longto.device.dialog.RelocateSuccessDialog;
import com.quanotra.longto.device.relocate.vm.RelocateVM;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.sse.model.SubResult;

import app.log.Logger;
import app.gallery.MapLoaderKt;
import app.sse.SseConnector;
import app.sse.callback.ResultCallback;
import app.sse.SseConnector.ResultSubscribeThread;
import app.util.AppUtils;
import device.relocate.api.RelocateApi;
import device.relocate.api.RelocateCallback;
import map.geo.PoseTransform;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * ARouter registers the activity under this path, and the route's extras robot_id, robot_sn and
 * map_path fill the three Autowired fields below.
 */
@Route(path = "/devices/RobotRelocateActivity")
public final class RobotRelocateActivity extends BaseActivity<ActivityRobotRelocateBinding, RelocateVM> {
    /**
     * Set in initObserver when the map loads; the collect listener uses it to convert a picked
     * point to pixel coordinates.
     */
    public MapPicBean mapPicBean;

    @Autowired(name = "robot_id")
    public String robotId = "";

    @Autowired(name = "robot_sn")
    public String robotSn = "";

    @Autowired(name = "map_path")
    public String mapPath = "";

    /**
     * Current result stream, or null while nothing is being listened to.
     */
    public ResultSubscribeThread subscription;

    /**
     * Kept as fields so that handleBundle can give the same listeners to restored dialogs.
     */
    private final View.OnClickListener unsubscribeClickListener = v -> unSubscribeResult();
    private final View.OnClickListener finishClickListener = v -> finish();

    public static final int INITIAL_STATE = 0;
    /**
     * Event 1 sends the relocate order, event 2 with tag CTRL and type Localize reports its
     * outcome, and every other event is ignored.
     */
    private final ResultCallback resultListener = new ResultCallback() {
        @Override
        public void onEvent(SubResult data) {
            // Event 1: the result channel is connected, so the relocate order can be sent
            if (data.getSseEvent() == 1) {
                Logger.info("TAG_Relocate", "connected to cloud");
                if (viewModel != null) {
                    Logger.info("TAG_Relocate", "send relocate order");
                    // Copy the picked x, y and t into the pose, because the point is sent as a
                    // JSON string built from relocatePoint.
                    viewModel.relocatePoint.getPose().setX(viewModel.stepCount);
                    viewModel.relocatePoint.getPose().setY(viewModel.retryCount);
                    viewModel.relocatePoint.getPose().setT(viewModel.timeoutSeconds);
                    viewModel.relocatePoint.setAuto(true);
                    // The point is serialized at this step, so the pose and the auto flag must be
                    // set first; later changes to relocatePoint do not reach this request.
                    viewModel.relocateParam.setPoint(new Gson().toJson(viewModel.relocatePoint));
                    RelocateApi api = viewModel.service;
                    if (api != null) {
                        Observable<Response<Void>> request = api.sendRelocate(viewModel.relocateParam);
                        if (request != null) {
                            // The request runs on the IO scheduler, and RelocateCallback gets its
                            // result on the main thread; a null service or request skips sending
                            // without notice.
                            request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RelocateCallback(viewModel));
                        }
                    }
                }
            } else if ((data.getSseEvent() == 2) &&
                    "CTRL".equals(data.getSTag()) &&
                    "Localize".equals(data.getOptType())) {
                // Code 1 means started, 2 means success, and any other value, null included, is a
                // failure: for code 3 neither "1" nor "2" matches, so the fail branch runs.
                if ("1".equals(data.getCode())) {
                    Logger.info("TAG_Relocate", "cloud has started doing");
                } else if (!"2".equals(data.getCode())) {
                    Logger.info("TAG_Relocate", "fail from cloud, code = " + data.getCode());
                    // The fail dialog opens before the progress dialog is dismissed, and the
                    // stream is then cancelled so no further events arrive.
                    new RelocateFailDialog().show(getSupportFragmentManager(), "TAG_FAIL_DIALOG");
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("TAG_DOING_DIALOG");
                    if (fragment != null) ((BaseDialog) fragment).dismiss();
                    unSubscribeResult();
                } else {
                    Logger.info("TAG_Relocate", "finish from cloud, success");
                    RelocateSuccessDialog dialog = new RelocateSuccessDialog();
                    dialog.confirmListener = finishClickListener;
                    dialog.show(getSupportFragmentManager(), "TAG_SUCCESS_DIALOG");
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("TAG_DOING_DIALOG");
                    if (fragment != null) ((BaseDialog) fragment).dismiss();
                    unSubscribeResult();
                }
            }
        }
    };

    /**
     * A non-null bundle means the activity is being recreated. The fragment manager restores the
     * dialogs without these plain fields, so the view model and listeners are found by tag and
     * attached again.
     */
    @Override
    public void handleBundle(Bundle bundle) {
        if (bundle != null) {
            Fragment fragment1 = getSupportFragmentManager().findFragmentByTag("TAG_ENSURE_DIALOG");
            if (fragment1 != null) ((RelocateEnsureDialog) fragment1).relocateVM = viewModel;

            Fragment fragment2 = getSupportFragmentManager().findFragmentByTag("TAG_DOING_DIALOG");
            if (fragment2 != null) ((RelocateDoingDialog) fragment2).cancelClickListener = unsubscribeClickListener;

            Fragment fragment3 = getSupportFragmentManager().findFragmentByTag("TAG_SUCCESS_DIALOG");
            if (fragment3 != null) ((RelocateSuccessDialog) fragment3).confirmListener = finishClickListener;
        }
    }

    @Override
    public void initObserver() {
        if (viewModel != null) {
            // Clearing first keeps the id list at exactly one entry, the current robot, even if
            // this method runs again.
            viewModel.relocateParam.getRobotIdList().clear();
            viewModel.relocateParam.getRobotIdList().add(robotId);
            // The busy observer acts only on true, so starting at false opens no progress dialog.
            viewModel.busyLiveData.setValue(false);
        }

        // The map files under mapPath are indexed by name, and the bitmap, resolution, points and
        // forbidden areas are all read from this one index.
        LinkedHashMap<String, File> fileLinkedHashMap = AppUtils.mapFilesByName(AppUtils.listFiles(mapPath));
        MapPicBean bean = MapLoaderKt.loadMapPic(fileLinkedHashMap);

        // If no map picture loads, the map view gets no content and mapPicBean keeps its earlier
        // value.
        if (bean != null) {
            this.mapPicBean = bean;
            if (binding != null) binding.map.setResolution(bean.res);
            if (binding != null) binding.map.setBitmap(bean.bitmap);
            if (binding != null) binding.map.setPointPoseBean(MapLoaderKt.loadPointPose(fileLinkedHashMap, bean));
            if (binding != null) binding.map.setForbiddenPoseBean(MapLoaderKt.loadForbiddenPose(fileLinkedHashMap, bean));
        }
    }

    @Override
    public void initListener() {
        if (viewModel != null && viewModel.busyLiveData != null) {
            // Each true value opens a progress dialog and starts listening; the relocate order
            // itself goes out only when the stream reports event 1.
            viewModel.busyLiveData.observe(this, aBoolean -> {
                if (aBoolean) {
                    RelocateDoingDialog dialog = new RelocateDoingDialog();
                    dialog.cancelClickListener = unsubscribeClickListener;
                    dialog.show(getSupportFragmentManager(), "TAG_DOING_DIALOG");
                    subscribeResult();
                }
            });
        }

        if (viewModel != null && viewModel.resultLiveData != null) {
            // This observer ignores every response, so relocate results are handled only through
            // the result stream.
            viewModel.resultLiveData.observe(this, ResponseObserver.INSTANCE);
        }
    }

    @Override
    public void initView() {
        if (binding != null) binding.back.setOnClickListener(v -> finish());
        if (binding != null) binding.map.setShowGridAndBar(false);
        if (binding != null) binding.map.setShowMapBorder(false);
        if (binding != null) binding.map.setMode(BaseMapView.MapMode.COLLECT);
        // An illegal point only shows a toast. A legal point is converted to pixels with
        // mapPicBean and passed to a confirm dialog under KEY_ENSURE_DIALOG.
        if (binding != null) binding.map.setOnCollectListener((point, isIllegal) -> {
            if (isIllegal) {
                AppUtils.showToast(AppUtils.getLocalizedText("lang.menu.robotManage.mapManage.invalidAreaTip"));
            } else {
                RelocateEnsureDialog dialog = new RelocateEnsureDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_ENSURE_DIALOG", PoseTransform.toPixel(mapPicBean, point));
                dialog.setArguments(bundle);
                dialog.relocateVM = viewModel;
                dialog.show(getSupportFragmentManager(), "TAG_ENSURE_DIALOG");
            }
        });
    }

    /**
     * Cancelling here stops the stream from calling back into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribeResult();
    }

    private void subscribeResult() {
        Logger.debug("TAG_Relocate", "subscribeResult");

        // The new stream replaces the stored one, and later cancel calls act on the stored one.
        subscription = SseConnector.newResultThread(robotSn, resultListener);
    }

    private void unSubscribeResult() {
        Logger.debug("TAG_Relocate", "unSubscribeResult");

        // Resetting to null after cancel means a second call from the cancel button, an outcome
        // branch or onDestroy finds null and only logs.
        if (subscription != null) subscription.cancel();
        subscription = null;
    }
}
