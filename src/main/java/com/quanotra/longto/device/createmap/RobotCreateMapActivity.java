/*
 * Drives a remote map-building session for one robot. It sends a start order, opens SseConnector
 * subscriptions for the growing map and the robot's pose, lets the user steer with a wheel, and
 * ends the session with a finish or cancel order. The view model's stepLiveData steers the flow: 0
 * while mapping, 1 after the finish button, 2 after back is pressed during mapping. Step 1 opens a
 * loading dialog and a result subscription whose connect event sends the finish order; a matching
 * success result posts RefreshMapEvent(1), and a failure closes the screen. Step 2 sends the
 * cancel order and finishes at once. The activity also closes on a RefreshMapEvent with state 2,
 * and onDestroy stops the resend loop, the EventBus registration and the three subscriptions.
 */
package com.quanotra.longto.device.createmap;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import app.log.Logger;
import com.quanotra.longto.base.network.response.Response;
import app.util.Base64Coder;
import app.gallery.MapLoaderKt;
import com.quanotra.longto.common.model.eventbus.RefreshMapEvent;
import com.quanotra.longto.common.model.operate.RemoteParam;
import com.quanotra.longto.common.view.Wheel;
import app.createmap.api.CancelOrderCallback;
import app.createmap.api.CreateMapApi;
import com.quanotra.longto.device.createmap.vm.CreateMapVM;
import app.createmap.api.StartOrderCallback;
import com.quanotra.longto.device.databinding.ActivityCreateMapBinding;
import com.quanotra.longto.device.dialog.CreateMapLoadingDialog;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;
import com.quanotra.longto.map.bean.Pose;
import com.quanotra.longto.map.bean.Pose2d;
import map.geo.PoseTransform;
import app.sse.SseConnector;
import app.sse.SseConnector.MapSubscribeThread;
import app.sse.SseConnector.ResultSubscribeThread;
import app.sse.SseConnector.StateSubscribeThread;
import app.sse.callback.MapStateCallback;
import app.sse.callback.ResultCallback;
import app.sse.callback.StateCallback;
import app.util.AppUtils;
import app.createmap.CreateMapFinishClickListener;
import com.quanotra.longto.sse.model.SubMapState;
import com.quanotra.longto.sse.model.SubResult;
import com.quanotra.longto.sse.model.SubStateState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * missions
 * <p>
 * 1.send start order                                   - TAG_CreateMap
 * 1.1 response
 * subscribe map data and robot state                   - TAG_CreateMap
 * 1.1.1 receive map data
 * sync bitmap                                          - TAG_CreateMap
 * 2.0 click finish
 * subscribe result                                     - TAG_CreateMap
 * 2.1 send finish order once connected                 - TAG_CreateMap
 * 2.1.1 receive create map result
 * fail
 * finish this activity
 * success
 * try reload by notify RefreshMapEvent                 - TAG_CreateMap
 * <p>
 * <p>
 * 2.0 click cancel
 * send cancel order, finish this activity
 * <p>
 */
@Route(path = "/devices/RobotCreateMapActivity")
public final class RobotCreateMapActivity extends BaseActivity<ActivityCreateMapBinding, CreateMapVM> {
    /**
     * Filled by the generated ARouter injector; initData puts it into the robot id list of every
     * order param.
     */
    @Autowired(name = "robot_id")
    public String robotId = "";
    /**
     * Serial used to open all three subscriptions; the state subscription is skipped when it is
     * empty.
     */
    @Autowired(name = "robot_sn")
    public String robotSn = "";
    /**
     * Name sent with the start order; the secondary name is the current date formatted by the view
     * model.
     */
    @Autowired(name = "map_name")
    public String mapName = "";

    /**
     * Subscription handles kept so onDestroy can cancel them; each stays null until its step opens
     * it.
     */
    public MapSubscribeThread mapSubscription;
    public StateSubscribeThread stateSubscription;
    public ResultSubscribeThread resultSubscription;
    /**
     * Set on the first connect event of the result stream.
     */
    public boolean cloudConnected;
    /**
     * Last drive command given to updateRemoteParam, compared with Objects.equals to skip repeats
     * and resent by sendRunnable.
     */
    public RemoteParam remoteParam;
    /**
     * Latest map picture from the mapPicLiveData observer; the state listener ignores poses until
     * it is set, because the pose conversion needs it.
     */
    public MapPicBean mapPicBean;
    /**
     * Main-looper handler that runs the 500 ms resend loop; removing its callbacks stops the loop.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Handles result-stream events: sseEvent 1 is treated as the connection notice that triggers
     * the finish order, and sseEvent 2 carries an order outcome that counts only when its tag and
     * type match the current step.
     */
    public final ResultCallback resultListener =
            new ResultCallback() {
                @Override
                public void onEvent(SubResult data) {
                    if (data.getSseEvent() == 1) {
                        Logger.info("TAG_CreateMap", "connected to cloud");
                        // A second connect event returns here, so the finish order is sent at most
                        // once per activity.
                        if (cloudConnected) {
                            return;
                        }
                        if (null != viewModel) {
                            viewModel.sendFinishOrder();
                        }
                        cloudConnected = true;
                    } else {
                        // The step is read fresh for each event, so a result is judged against the
                        // step at arrival time.
                        Integer step = null != viewModel && null != viewModel.stepLiveData
                                ? viewModel.stepLiveData.getValue()
                                : null;
                        // a finish waits for MapEnd, a cancel waits for MapTerminate
                        if (null != step && data.getSseEvent() == 2
                                && (step == 1
                                ? "MAP".equals(data.getSTag()) && "MapEnd".equals(data.getOptType())
                                : step == 2 && "MAP".equals(data.getSTag()) && "MapTerminate".equals(data.getOptType()))) {
                            // code 1: started, code 2: finished successfully, else: failed
                            if ("1".equals(data.getCode())) {
                                Logger.info("TAG_CreateMap", "cloud has started doing");
                            } else if ("2".equals(data.getCode())) {
                                Logger.info("TAG_CreateMap", "finish from cloud, success. notify pre load new map");
                                // The new map is not loaded here; the screen stays open until
                                // onMessageEvent sees a RefreshMapEvent with state 2.
                                EventBus.getDefault().post(new RefreshMapEvent(1));
                            } else {
                                Logger.info("TAG_CreateMap", "fail from cloud, code = " + data.getCode());
                                AppUtils.showToast(AppUtils.getLocalizedText("lang.msg.prompt.createMapFail"));
                                // A failure only shows a toast and closes the screen; no further
                                // order is sent.
                                finish();
                            }
                        }
                    }
                }
            };

    /**
     * Each map event with non-empty content is written to disk and reloaded through syncBitmap;
     * events with null data or empty content are dropped.
     */
    public final MapStateCallback mapListener =
            new MapStateCallback() {
                @Override
                public void onEvent(SubMapState data) {
                    if (!TextUtils.isEmpty(data != null ? data.getContent() : null)) {
                        if (null != viewModel) {
                            syncBitmap(viewModel, data.getContent());
                        }
                    }
                }
            };

    /**
     * Places the robot: the event's location pose is converted with PoseTransform.toWorld against
     * the current map picture and set as the map view's origin.
     */
    public StateCallback stateListener =
            new StateCallback() {
                @Override
                public void onEvent(SubStateState data) {
                    Pose position = data != null ? data.getLocationPose() : null;
                    if (null != position) {
                        MapPicBean bean = mapPicBean;
                        if (null != bean && null != binding && null != binding.map) {
                            binding.map.setOrigin(PoseTransform.toWorld(bean, new
                                    Pose2d(position.getX(), position.getY(), position.getTheta())));
                        }
                    }
                }
            };

    /**
     * Switches the drive command. A repeat of the current command does nothing; otherwise pending
     * resends are dropped, the new command is sent at once, and any command other than stopParam
     * is resent every 500 ms by sendRunnable. Example: pressing forward sends forwardParam at 0
     * ms, then about every 500 ms, until stopParam arrives, is sent once and leaves nothing
     * queued.
     */
    public static final void updateRemoteParam(RobotCreateMapActivity activity, final RemoteParam param) {
        // check if same with last
        if (Objects.equals(activity.remoteParam, param)) {
            return;
        }
        // remove all pending messages
        if (null != activity.handler) {
            // Clears the previous command's queued sendRunnable so the old command stops being
            // resent before the new one starts.
            activity.handler.removeCallbacksAndMessages(null);
        }
        // remember the current param
        activity.remoteParam = param;
        // send first time
        if (null != activity.viewModel) {
            activity.viewModel.sendRemoteControl(param);
        }
        // if it's a move, else just skip
        if (!Objects.equals(null != activity.viewModel ? activity.viewModel.stopParam : null, param)) {
            // resume handler
            if (null != activity.handler) {
                // The loop starts with a delay because the first send already happened above.
                activity.handler.postDelayed(activity.sendRunnable, 500L);
            }
        }
    }

    /**
     * Resends the current command and reposts itself every 500 ms. The loop ends when
     * updateRemoteParam or onDestroy clears the handler.
     */
    public Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != remoteParam) {
                if (null != viewModel) {
                    viewModel.sendRemoteControl(remoteParam);
                }
            }
            if (null != handler) {
                handler.postDelayed(this, 500L);
            }
        }
    };

    //************************************************** base activity functions **************************************************
    @Override
    public void initData() {
        // bind the robot to every order
        CreateMapVM vm = viewModel;
        if (null != vm) {
            vm.startParam.getRobotIdList().clear();
            vm.startParam.getRobotIdList().add(robotId);
            vm.cancelParam.getRobotIdList().clear();
            vm.cancelParam.getRobotIdList().add(robotId);
            vm.finishParam.getRobotIdList().clear();
            vm.finishParam.getRobotIdList().add(robotId);
            vm.cfParam.getRobotIdList().clear();
            vm.cfParam.getRobotIdList().add(robotId);
            vm.stopParam.getRobotIdList().clear();
            vm.stopParam.getRobotIdList().add(robotId);
            vm.leftParam.getRobotIdList().clear();
            vm.leftParam.getRobotIdList().add(robotId);
            vm.rightParam.getRobotIdList().clear();
            vm.rightParam.getRobotIdList().add(robotId);
            vm.forwardParam.getRobotIdList().clear();
            vm.forwardParam.getRobotIdList().add(robotId);
            vm.backwardParam.getRobotIdList().clear();
            vm.backwardParam.getRobotIdList().add(robotId);
            // Forward and backward differ only in the sign of trans, 300 and -300.
            vm.forwardParam.setTrans(300);
            vm.backwardParam.setTrans(-300);
            // Step 0 is the mapping state that the back and finish buttons test for.
            vm.stepLiveData.setValue(0);
        }
        // step 1 send start order
        if (null != viewModel) {
            String name = mapName;
            Logger.info("TAG_CreateMap", "send start order");
            viewModel.startParam.setMapName(name);
            viewModel.startParam.setSecondaryName(viewModel.dateFormat.format(new Date()));
            CreateMapApi api = viewModel.service;
            if (null != api) {
                Observable<Response<Void>> request = api.sendStartOrder(viewModel.startParam);
                if (null != request) {
                    // The request runs on the io scheduler and its callback on the main thread;
                    // the startResult observer in initObserver opens the subscriptions once that
                    // LiveData changes.
                    request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StartOrderCallback(viewModel));
                }
            }
        }
    }

    @Override
    public void initObserver() {
        // init startResult observer
        if (null != viewModel && null != viewModel.startResult) {
            // Any change of startResult opens the map and state subscriptions, whatever the
            // response holds.
            viewModel.startResult.observe(
                    this,
                    new Observer<Response<Void>>() {
                        @Override
                        public void onChanged(Response<Void> voidResponse) {
                            // step 2 subscribe map data
                            subscribeMapRealTime();
                            // step 3 subscribe robot current location
                            subscribeRealTime();
                        }
                    });
        }
        // init mapPicData observer
        if (null != viewModel && null != viewModel.mapPicLiveData) {
            viewModel.mapPicLiveData.observe(
                    this,
                    new Observer<MapPicBean>() {
                        @Override
                        public void onChanged(MapPicBean bean) {
                            if (null != bean) {
                                if (null != binding && null != binding.map) {
                                    // Resolution is set before the bitmap, and the bean is kept so
                                    // the state listener can convert poses against it.
                                    binding.map.setResolution(bean.res);
                                }
                                if (null != binding && null != binding.map) {
                                    binding.map.setBitmap(bean.bitmap);
                                }
                                mapPicBean = bean;
                            }
                        }
                    });
        }
        // init pointPoseData observer
        if (null != viewModel && null != viewModel.pointPoseLiveData) {
            viewModel.pointPoseLiveData.observe(
                    this,
                    new Observer<PointPoseBean>() {
                        @Override
                        public void onChanged(PointPoseBean bean) {
                            if (null != bean) {
                                if (null != binding && null != binding.map) {
                                    binding.map.setPointPoseBean(bean);
                                }
                            }
                        }
                    });
        }
        // init forbiddenPoseData observer
        if (null != viewModel && null != viewModel.forbiddenPoseLiveData) {
            viewModel.forbiddenPoseLiveData.observe(
                    this,
                    new Observer<ForbiddenPoseBean>() {
                        @Override
                        public void onChanged(ForbiddenPoseBean bean) {
                            if (null != bean) {
                                if (null != binding && null != binding.map) {
                                    binding.map.setForbiddenPoseBean(bean);
                                }
                            }
                        }
                    });
        }
        // init remoteControlResult observer
        if (null != viewModel && null != viewModel.remoteResult) {
            // remoteResult is observed with the no-op observer, so drive command responses are not
            // acted on.
            viewModel.remoteResult.observe(this, NoOpObserver.EMPTY_OBSERVER);
        }
        // init stepData observer
        if (null != viewModel && null != viewModel.stepLiveData) {
            // Step 1 shows the loading dialog with CreateMapFinishClickListener as its cancel
            // action and opens the result subscription; step 2 sends the cancel order and
            // finishes; step 0 and null do nothing.
            viewModel.stepLiveData.observe(
                    this,
                    new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer data) {
                            if (null == data || data != 1) {
                                if (null != data && data == 2) {
                                    // send cancel order
                                    CreateMapVM vm = viewModel;
                                    if (null != vm) {
                                        Logger.info("TAG_CreateMap", "send cancel order");
                                        CreateMapApi api = vm.service;
                                        if (null != api) {
                                            Observable<Response<Void>> request = api.sendCancelOrder(vm.cancelParam);
                                            if (null != request) {
                                                request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CancelOrderCallback(vm));
                                            }
                                        }
                                    }
                                    // finish is called right after the request is subscribed,
                                    // without waiting for its response.
                                    finish();
                                }
                            } else {
                                CreateMapLoadingDialog dialog = new CreateMapLoadingDialog();
                                dialog.cancelClickListener = new CreateMapFinishClickListener(RobotCreateMapActivity.this);
                                dialog.show(getSupportFragmentManager(), "TAG_CREATE_LOADING");
                                // step 4 subscribe result
                                subscribeResult();
                            }
                        }
                    });
        }
    }

    @Override
    public void initView() {
        if (null != binding && null != binding.back) {
            binding.back.setOnClickListener(new ButtonClickListener(0, this));
        }
        if (null != binding && null != binding.submit) {
            binding.submit.setOnClickListener(new ButtonClickListener(1, this));
        }
        // init wheel
        if (null != binding && null != binding.wheel) {
            // Orientation 1 to 4 selects left, forward, right and backward; any other value
            // selects stopParam.
            binding.wheel.setWheelOriListener(
                    new Wheel.WheelOriListener() {
                        @Override
                        public void onWheelOriChanged(int newOri, int origin) {
                            // stop before switching straight to another direction
                            if (5 != origin && 5 != newOri) {
                                // Stop is sent first only when neither the old nor the new
                                // orientation is 5; for example, going from 2 to 4 sends stopParam
                                // and then backwardParam.
                                updateRemoteParam(RobotCreateMapActivity.this,
                                        null != viewModel ? viewModel.stopParam : null);
                            }
                            // update key type
                            updateRemoteParam(
                                    RobotCreateMapActivity.this,
                                    null == viewModel
                                            ? null
                                            : newOri == 1
                                            ? viewModel.leftParam
                                            : newOri == 2
                                            ? viewModel.forwardParam
                                            : newOri == 3
                                            ? viewModel.rightParam
                                            : newOri == 4
                                            ? viewModel.backwardParam
                                            : viewModel.stopParam);
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back cancels only while step is 0: it sets step 2, whose observer sends the cancel order
        // and finishes. In any other step, or with no view model, it falls through to the default
        // back handling.
        Integer step = null != viewModel && null != viewModel.stepLiveData
                ? viewModel.stepLiveData.getValue()
                : null;
        if (null == step || step != 0) {
            super.onBackPressed();
            return;
        }
        if (null != viewModel) {
            Logger.info("TAG_CreateMap", "cancel button pressed");
            Integer current = viewModel.stepLiveData.getValue();
            if (null != current && current == 0) {
                viewModel.stepLiveData.setValue(2);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Removes the queued sendRunnable; since it only reposts through this handler, the
            // resend loop ends here.
            handler.removeCallbacksAndMessages(null);
        }
        // Pairs with the register call in handleBundle.
        EventBus.getDefault().unregister(this);

        Logger.debug("TAG_CreateMap", "unSubscribeMapRealTime");
        if (null != mapSubscription) {
            mapSubscription.cancel();
        }
        mapSubscription = null;

        Logger.debug("TAG_CreateMap", "unSubscribeRealTime");
        if (null != stateSubscription) {
            stateSubscription.cancel();
        }
        stateSubscription = null;

        Logger.debug("TAG_CreateMap", "unSubscribeResult");
        if (null != resultSubscription) {
            resultSubscription.cancel();
        }
        resultSubscription = null;
    }

    /**
     * Registration here lets onMessageEvent receive RefreshMapEvent posts until onDestroy
     * unregisters.
     */
    @Override
    public void handleBundle(Bundle savedInstanceState) {
        // subscribe message event
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(final RefreshMapEvent event) {
        // Only state 2 closes the screen; the state 1 event that resultListener posts is ignored
        // here.
        if (2 == event.getState()) {
            Logger.info("TAG_CreateMap", "pre load over , back");
            finish();
        }
    }

    //************************************************** create map functions **************************************************
    private void subscribeMapRealTime() {
        Logger.debug("TAG_CreateMap", "subscribeMapRealTime");
        // Unlike the state subscription, this one is opened even when robotSn is empty.
        mapSubscription = new MapSubscribeThread("CreateMapThread", robotSn, mapListener);
    }

    private void subscribeRealTime() {
        Logger.debug("TAG_CreateMap", "subscribeRealTime");
        if (!TextUtils.isEmpty(robotSn)) {
            stateSubscription = SseConnector.newStateThread(robotSn, stateListener);
        }
    }

    private void subscribeResult() {
        Logger.debug("TAG_CreateMap", "subscribeResult");
        // Opened only at step 1; its connect event makes resultListener send the finish order.
        resultSubscription = SseConnector.newResultThread(robotSn, resultListener);
    }

    // writes the received map picture and reloads the map data from the files
    private static void syncBitmap(CreateMapVM vm, String content) {
        // decodeBase64 strips white space before decoding the content.
        byte[] bytes = decodeBase64(content);
        String dir = vm.tmpDir;
        String fileName = vm.zipName;
        FileOutputStream fileStream = null;
        BufferedOutputStream stream = null;
        try {
            File folder = new File(dir);
            if (!folder.exists()) {
                // Creates tmpDir with any missing parents before the zip file is written.
                folder.mkdirs();
            }
            File file = new File(dir, fileName);
            // FileOutputStream replaces an existing zip of the same name, so each map event
            // overwrites the previous picture.
            fileStream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fileStream);
            stream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The buffered stream is closed first so its buffer is flushed to fileStream before
            // fileStream itself is closed.
            if (null != stream) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != fileStream) {
                try {
                    fileStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The received zip is unpacked into mapDir, and the map is read back from its files.
        List<File> files = null;
        try {
            // Unzip errors are only logged; files then stays null and is still passed to
            // mapFilesByName.
            files = AppUtils.unzip(vm.zipPath, vm.mapDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        LinkedHashMap<String, File> filesMap = AppUtils.mapFilesByName(files);
        // The picture is loaded first because pose and forbidden-area loading both take it as an
        // argument.
        MapPicBean bean = MapLoaderKt.loadMapPic(filesMap);
        // postValue hands the results to the observers in initObserver, which update the map view.
        vm.mapPicLiveData.postValue(bean);
        vm.pointPoseLiveData.postValue(MapLoaderKt.loadPointPose(filesMap, bean));
        vm.forbiddenPoseLiveData.postValue(MapLoaderKt.loadForbiddenPose(filesMap, bean));
    }

    // returns null when the text is no valid base64
    private static byte[] decodeBase64(String base64) {
        // Works on the array from toCharArray, moving kept chars to the front; for example "ab
        // c\nd" keeps 4 chars and length becomes 4.
        char[] chars = base64.toCharArray();
        // drop white space
        int length = 0;
        for (int index = 0; index < chars.length; index++) {
            char current = chars[index];
            if (!(current == ' ' || current == '\r' || current == '\n' || current == '\t')) {
                chars[length] = chars[index];
                length++;
            }
        }
        // Only whole groups of four are accepted: 6 kept chars return null, and 0 kept chars
        // return an empty array.
        if (length % 4 != 0) {
            return null;
        }
        int quartets = length / 4;
        if (quartets == 0) {
            return new byte[0];
        }
        // Sized for full quartets; 8 chars give 2 quartets and 6 bytes, shortened later if the
        // last quartet is padded.
        byte[] decoded = new byte[quartets * 3];
        int quartet = 0;
        int charIndex = 0;
        int byteIndex = 0;
        // Decodes every quartet but the last, where no padding is allowed; the loop leaves quartet
        // at quartets - 1, which later sizes the result.
        for (; quartet < quartets - 1; quartet++) {
            char c1 = chars[charIndex++];
            if (!Base64Coder.isBase64Char(c1)) {
                return null;
            }
            char c2 = chars[charIndex++];
            if (!Base64Coder.isBase64Char(c2)) {
                return null;
            }
            char c3 = chars[charIndex++];
            if (!Base64Coder.isBase64Char(c3)) {
                return null;
            }
            char c4 = chars[charIndex++];
            if (!Base64Coder.isBase64Char(c4)) {
                return null;
            }
            byte b1 = Base64Coder.map2[c1];
            byte b2 = Base64Coder.map2[c2];
            byte b3 = Base64Coder.map2[c3];
            byte b4 = Base64Coder.map2[c4];
            // The four values looked up in Base64Coder.map2 are packed into three bytes by these
            // shifts.
            decoded[byteIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decoded[byteIndex++] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            decoded[byteIndex++] = (byte) (b3 << 6 | b4);
        }
        // last quartet may hold padding
        char c1 = chars[charIndex++];
        if (!Base64Coder.isBase64Char(c1)) {
            return null;
        }
        char c2 = chars[charIndex++];
        if (!Base64Coder.isBase64Char(c2)) {
            return null;
        }
        byte b1 = Base64Coder.map2[c1];
        byte b2 = Base64Coder.map2[c2];
        // c3 and c4 are read without advancing charIndex; the multiple-of-four length guarantees
        // both exist.
        char c3 = chars[charIndex];
        char c4 = chars[charIndex + 1];
        // Four data chars: the full three bytes are stored and the whole buffer is returned.
        if (Base64Coder.isBase64Char(c3) && Base64Coder.isBase64Char(c4)) {
            byte b3 = Base64Coder.map2[c3];
            byte b4 = Base64Coder.map2[c4];
            decoded[byteIndex] = (byte) (b1 << 2 | b2 >> 4);
            decoded[byteIndex + 1] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            decoded[byteIndex + 2] = (byte) (b4 | b3 << 6);
            return decoded;
        }
        // Two padding chars leave one byte, and the low four bits of b2 must be zero; 8 chars
        // ending in two padding chars give quartet 1 and 1 * 3 + 1 = 4 bytes.
        if (Base64Coder.isPadding(c3) && Base64Coder.isPadding(c4)) {
            if ((b2 & 0xf) != 0) {
                return null;
            }
            byte[] result = new byte[quartet * 3 + 1];
            System.arraycopy(decoded, 0, result, 0, quartet * 3);
            result[byteIndex] = (byte) (b1 << 2 | b2 >> 4);
            return result;
        }
        // One padding char leaves two bytes, and the low two bits of b3 must be zero; 8 chars give
        // 3 + 2 = 5 bytes.
        if (!Base64Coder.isPadding(c3) && Base64Coder.isPadding(c4)) {
            byte b3 = Base64Coder.map2[c3];
            if ((b3 & 3) != 0) {
                return null;
            }
            byte[] result = new byte[quartet * 3 + 2];
            System.arraycopy(decoded, 0, result, 0, quartet * 3);
            result[byteIndex] = (byte) (b1 << 2 | b2 >> 4);
            result[byteIndex + 1] = (byte) (b3 >> 2 & 0xf | (b2 & 0xf) << 4);
            return result;
        }
        // Padding followed by a data char, or any other char in the last two places, returns null.
        return null;
    }

}
