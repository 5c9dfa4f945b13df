/*
 * Shows a robot's live camera stream and lets the user drive the robot by remote control.
 * initObserver stamps the robot id into the view model's command parameters, opens the camera and
 * creates a heartbeat thread. initData wires the video player, the remote-control switch and the
 * direction wheel. initListener plays the stream once the camera opens, and reacts to failed
 * responses and to loading and failure states. A main-thread Handler runs two loops that share
 * currentParam and flowUid: a keep-alive every three minutes, and a resend of the current movement
 * command every 500 ms until that command becomes stop. The page finishes on pause and on
 * heartbeats outside the expected task state.
 */
package com.quanotra.longto.patrol.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.operate.RemoteParam;
import com.quanotra.longto.common.view.Wheel;
import com.quanotra.longto.patrol.databinding.ActivityPatrolLiveBinding;
import com.quanotra.longto.patrol.model.PatrolCameraOpenResult;
import com.quanotra.longto.patrol.model.PatrolPRParam;
import com.quanotra.longto.patrol.vm.PatrolLiveVM;
import com.quanotra.longto.sse.model.HeartBeatState;

import app.util.AppUtils;
import app.log.Logger;
import app.client.modules.patrol.network.KeepAliveCallback;
import app.client.modules.patrol.network.PatrolPrCallback;
import app.client.modules.patrol.network.RemoteControlApi;
import app.client.modules.patrol.network.RemoteControlCallback;
import app.sse.SseConnector;
import app.sse.callback.HeartBeatCallback;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import io.reactivex.Observable;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * 机器人巡检直播页面
 */
@Route(path = "/patrol/PatrolLiveActivity")
public final class PatrolLiveActivity extends BaseActivity<ActivityPatrolLiveBinding, PatrolLiveVM> {
    /**
     * The generated injector fills this field. initObserver copies it into every command
     * parameter, and checkedListener sends it in the switch request.
     */
    @Autowired(name = "robot_id")
    public String robotId = "";

    /**
     * initObserver creates the heartbeat thread only when this value is non-null and non-empty.
     */
    @Autowired(name = "robot_sn")
    public String robotSn = "";
    /**
     * This holds the uuid of the current stream, taken from each camera-open result (empty when
     * the result has none). keepAliveTask sends it with every keep-alive.
     */
    public String flowUid = "";
    /**
     * This handler owns the keep-alive and resend loops. onDestroy removes all its callbacks and
     * sets it to null, and every use checks for null, so nothing is posted after destroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * initObserver cancels any existing thread before replacing it, and onDestroy cancels it as
     * well.
     */
    public SseConnector.HeartBeatThread heartThread;
    /**
     * Receives each heartbeat. It decides whether the page may stay open, and it copies the
     * reported state onto the switch, the shadow and the waiting layer.
     */
    public HeartBeatCallback heartBeatListener = new HeartBeatCallback() {
        @Override
        public void onEvent(HeartBeatState heartBeatState) {
            // A null state is ignored instead of being treated as a mismatch.
            if (heartBeatState == null) {
                return;
            }
            final Integer appCode = heartBeatState.getAppCode();
            final Integer taskCode = heartBeatState.getTaskCode();
            Logger.info("SecurityPatrolLive", "heartBeat " + taskCode + " -> " + appCode);
            // The page finishes unless the task code is 9 and the app code is 2000, 2001 or 2002;
            // a null code counts as a mismatch. For example, task 9 with app 2003 finishes, task 8
            // with app 2000 finishes, and task 9 with app 2001 stays. finish() does not return, so
            // the block below still runs whenever the task code is 9.
            if (!((appCode != null && 2000 == appCode.intValue()) || (appCode != null && 2001 == appCode.intValue()) || (appCode != null && 2002 == appCode.intValue())) || (taskCode == null || 9 != taskCode.intValue())) {
                finish();
            }
            if ((taskCode != null && 9 == taskCode.intValue())) {
                // App code 2000 shows the switch as off, and any other code shows it as on.
                // setCheckedSilently changes the switch without sending a new request.
                if (appCode != null && 2000 == appCode.intValue()) {
                    setCheckedSilently(PatrolLiveActivity.this, false);
                } else {
                    setCheckedSilently(PatrolLiveActivity.this, true);
                }
                // The switch is enabled again here because checkedListener disables it while a
                // change is pending.
                if (binding != null) {
                    {
                        final Switch checkbox = binding.checkbox;
                        if (checkbox != null) {
                            checkbox.setEnabled(true);
                        }
                    }
                }
                Boolean isChecked = null;
                if (binding != null) {
                    Switch checkbox = binding.checkbox;
                    if (checkbox != null) {
                        isChecked = checkbox.isChecked();
                    }
                }
                // A missing binding or switch counts as unchecked. The shadow then stays visible
                // over the controls, and tapping it only shows a prompt.
                final boolean checkedRemote = isChecked != null && isChecked;
                {
                    if (binding != null) {
                        View operateShadow = binding.operateShadow;
                        if (operateShadow != null) {
                            operateShadow.setVisibility(checkedRemote ? View.GONE : View.VISIBLE);
                        }
                    }
                }
                // Hides the waiting layer that checkedListener showed, now that a heartbeat has
                // reported the state.
                if (binding != null) {
                    FrameLayout listenLayer = binding.listenLayer;
                    if (listenLayer != null) {
                        listenLayer.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    /**
     * Sets the switch without running checkedListener, by detaching the listener, setting the
     * value and reattaching it. Calling setChecked with the listener attached would send a new
     * switch request. Each of the three steps is skipped if the binding or the switch is missing.
     */
    public static final void setCheckedSilently(PatrolLiveActivity activity, boolean checked) {
        if (activity.binding != null) {
            Switch checkbox = activity.binding.checkbox;
            if (checkbox != null) {
                checkbox.setOnCheckedChangeListener(null);
            }
        }
        if (activity.binding != null) {
            Switch checkbox = activity.binding.checkbox;
            if (checkbox != null) {
                checkbox.setChecked(checked);
            }
        }
        if (activity.binding != null) {
            Switch checkbox = activity.binding.checkbox;
            if (checkbox != null) {
                checkbox.setOnCheckedChangeListener(activity.checkedListener);
            }
        }
    }

    /**
     * Runs when the switch changes while attached. It disables the switch and shows the waiting
     * layer until a heartbeat or a failed response restores them, then sends a request for this
     * robot. The flag is inverted: turning the switch on sends 0, and turning it off sends 1.
     */
    public final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            if (binding != null) {
                {
                    final Switch checkbox = binding.checkbox;
                    if (checkbox != null) {
                        checkbox.setEnabled(false);
                    }
                }
            }
            if (binding != null) {
                FrameLayout listenLayer = binding.listenLayer;
                if (listenLayer != null) {
                    listenLayer.setVisibility(View.VISIBLE);
                }
            }
            final PatrolLiveVM vm = viewModel;
            if (vm != null) {
                String id = robotId;
                PatrolPRParam param = new PatrolPRParam();
                // The list is cleared before adding, so it always holds exactly one id.
                param.getRobotIdList().clear();
                param.getRobotIdList().add(id);
                param.setFlag(!checked ? 1 : 0);
                RemoteControlApi api = vm.service;
                if (api != null) {
                    Observable<Response<Void>> request = api.sendPatrolPr(param);
                    if (request != null) {
                        // The request runs on the io scheduler, and its result is delivered on the
                        // main thread to a PatrolPrCallback built with the view model.
                        request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PatrolPrCallback(vm));
                    }
                }
            }
        }
    };

    /**
     * Makes a movement command the active one. A command equal to the current one does nothing, so
     * repeated wheel events do not resend it. Otherwise the new command is sent once immediately
     * and, unless it equals stopParam, the 500 ms resend loop starts. For example, forward then
     * left ends forward's loop, sends left and resends left every 500 ms; a later stop sends stop
     * once and starts no loop.
     */
    public static final void applyParam(PatrolLiveActivity activity, RemoteParam param) {
        if (!Objects.equals(activity.currentParam, param)) {
            if (activity.handler != null) {
                // Clears the pending resend, so the retry loop for the previous command stops
                // before the new command starts; the keep-alive stays scheduled.
                activity.handler.removeCallbacks(activity.retryTask);
            }
            activity.currentParam = param;
            activity.sendRemoteParam(param);
            // With no view model, both sides are null, so no loop starts; sendRemoteParam has
            // already returned early in that case.
            if (!Objects.equals((activity.viewModel == null ? null : activity.viewModel.stopParam), param)) {
                if (activity.handler != null) {
                    activity.handler.postDelayed(activity.retryTask, 500L);
                }
            }
        }
    }

    /**
     * Sends a keep-alive that carries the current flowUid in liveParam, then reposts itself 3 × 60
     * × 1000 = 180000 ms later. It is first posted by the camera-open observer, which clears all
     * handler callbacks beforehand, so only one chain runs at a time.
     */
    public final Runnable keepAliveTask = new Runnable() {
        @Override
        public void run() {
            final PatrolLiveVM vm = viewModel;
            if (vm != null) {
                vm.liveParam.setUuid(flowUid);
                RemoteControlApi api = vm.service;
                if (api != null) {
                    Observable<Response<Void>> request = api.keepAliveByBiz(vm.liveParam);
                    if (request != null) {
                        request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new KeepAliveCallback());
                    }
                }
            }
            if (handler != null) {
                handler.postDelayed(this, 3L * 60L * 1000L);
            }
        }
    };

    /**
     * This is the last command given to applyParam, and it is null until the first wheel event.
     * retryTask reads it and resends it.
     */
    public RemoteParam currentParam;

    /**
     * Resends currentParam every 500 ms while it differs from stopParam. Once currentParam equals
     * stop, the next run sends nothing and does not repost, which ends the loop.
     */
    public Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            if (!Objects.equals(viewModel == null ? null : viewModel.stopParam, currentParam)) {
                if (currentParam != null) {
                    sendRemoteParam(currentParam);
                }
                if (handler != null) {
                    handler.postDelayed(this, 500L);
                }
            }
        }
    };

    /**
     * Prepares the view model's state, then opens the camera and replaces the heartbeat thread.
     * The failed and loading data both start at false, so their observers see an initial false.
     */
    @Override
    public void initObserver() {
        if (viewModel != null) {
            String id = robotId;
            viewModel.liveParam.setRobotId(id);
            viewModel.retryCount = 0;
            MutableLiveData<Boolean> failedData = viewModel.failedData;
            Boolean initial = Boolean.FALSE;
            failedData.setValue(initial);
            viewModel.loadingData.setValue(initial);
            // Each list is cleared before the id is added, so every command targets only this
            // robot, even if the same parameter objects are prepared again.
            viewModel.stopParam.getRobotIdList().clear();
            viewModel.stopParam.getRobotIdList().add(id);
            viewModel.forwardParam.getRobotIdList().clear();
            viewModel.forwardParam.getRobotIdList().add(id);
            viewModel.backwardParam.getRobotIdList().clear();
            viewModel.backwardParam.getRobotIdList().add(id);
            viewModel.leftParam.getRobotIdList().clear();
            viewModel.leftParam.getRobotIdList().add(id);
            viewModel.rightParam.getRobotIdList().clear();
            viewModel.rightParam.getRobotIdList().add(id);
            // Left and right carry opposite trans values, +300 and -300. The other commands keep
            // whatever trans the view model gave them.
            viewModel.leftParam.setTrans(300);
            viewModel.rightParam.setTrans(-300);
        }
        if (viewModel != null) {
            viewModel.openCamera();
        }
        if (heartThread != null) {
            heartThread.cancel();
        }
        heartThread = null;
        if (!TextUtils.isEmpty(robotSn)) {
            OkHttpClient client = SseConnector.client;
            // When robotSn is null or empty, no heartbeat thread exists, so heartbeats never close
            // the page.
            heartThread = new SseConnector.HeartBeatThread("HeartThread", robotSn, heartBeatListener);
        }
    }

    /**
     * Wires the back button (kind 0) and the retry button (kind 1), sets Vitamio's library paths,
     * and configures the video view with its info, error and prepared listeners. It then attaches
     * the switch, shadow and wheel listeners.
     */
    @Override
    public void initData() {
        if (binding != null) {
            ImageView back = binding.back;
            if (back != null) {
                back.setOnClickListener(new ClickHandler(0, PatrolLiveActivity.this));
            }
        }
        if (binding != null) {
            ImageView retryFlow = binding.retryFlow;
            if (retryFlow != null) {
                retryFlow.setOnClickListener(new ClickHandler(1, PatrolLiveActivity.this));
            }
        }
        {
            // native library paths used by the video player
            Context context = this.getApplicationContext();
            context.getPackageName();
            // The native library directory is stored with a trailing slash.
            Vitamio.nativeLibraryPath = new StringBuilder().append(context.getApplicationInfo().nativeLibraryDir).append("/").toString();
            StringBuilder builder = new StringBuilder();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String dataDir = applicationInfo.dataDir;
            String dataPath;
            if (dataDir != null) {
                // A slash is appended, then dropped again if the directory already ended with one,
                // so the path ends with exactly one slash. For example, "/x/" becomes "/x//" and
                // then "/x/", while "/x" becomes "/x/". Without a dataDir, the fallback is
                // /data/data/ followed by the package name and a slash.
                dataPath = dataDir.trim() + "/";
                if (dataPath.length() > 2 && dataPath.charAt(dataPath.length() - 2) == '/') {
                    dataPath = dataPath.substring(0, dataPath.length() - 1);
                }
            } else {
                dataPath = new StringBuilder("/data/data/").append(applicationInfo.packageName).append("/").toString();
            }
            // The library path is the data path followed by "lib/".
            Vitamio.vitamioLibraryPath = builder.append(dataPath).append("lib/").toString();
            // getDir creates the private "libs" directory if it does not exist yet.
            Vitamio.vitamioLibsDir = context.getApplicationContext().getDir("libs", Context.MODE_PRIVATE).getPath();
        }
        if (binding != null) {
            {
                final VideoView videoView = binding.videoView;
                if (videoView != null) {
                    videoView.setVideoQuality(0);
                }
            }
        }
        if (binding != null) {
            {
                final VideoView videoView = binding.videoView;
                if (videoView != null) {
                    videoView.setBufferSize(10 * 1024);
                }
            }
        }
        if (binding != null) {
            {
                final SurfaceView videoView = binding.videoView;
                if (videoView != null) {
                    videoView.requestFocus();
                }
            }
        }
        if (binding != null) {
            {
                final VideoView videoView = binding.videoView;
                if (videoView != null) {
                    videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                            Logger.info("SecurityPatrolLive", what + " -> " + extra);
                            if (702 == what) {
                                if (binding != null) {
                                    {
                                        final SurfaceView videoView = binding.videoView;
                                        if (videoView != null) {
                                            videoView.setBackgroundColor(0);
                                        }
                                    }
                                }
                                if (binding != null) {
                                    {
                                        final FrameLayout flowLayer = binding.flowLayer;
                                        if (flowLayer != null) {
                                            flowLayer.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                if (viewModel != null) {
                                    viewModel.retryCount = 0;
                                }
                            }
                            return false;
                        }
                    });
                }
            }
        }
        if (binding != null) {
            {
                final VideoView videoView = binding.videoView;
                if (videoView != null) {
                    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                            Logger.info("SecurityPatrolLive", "onError , " + what + " -> " + extra);
                            {
                                if (viewModel != null) {
                                    viewModel.retryOpenCamera();
                                }
                            }
                            return true;
                        }
                    });
                }
            }
        }
        if (binding != null) {
            {
                final VideoView videoView = binding.videoView;
                if (videoView != null) {
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public final void onPrepared(MediaPlayer mediaPlayer) {
                            if (binding != null) {
                                {
                                    final VideoView videoView = binding.videoView;
                                    if (videoView != null) {
                                        videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_FIT_PARENT, 0.0f);
                                    }
                                }
                            }
                            if (binding != null) {
                                {
                                    final VideoView videoView = binding.videoView;
                                    if (videoView != null) {
                                        videoView.start();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        if (binding != null) {
            {
                final Switch checkbox = binding.checkbox;
                if (checkbox != null) {
                    checkbox.setOnCheckedChangeListener(checkedListener);
                }
            }
        }
        if (binding != null) {
            {
                final View operateShadow = binding.operateShadow;
                if (operateShadow != null) {
                    // The shadow is visible while remote control is off, and tapping it shows a
                    // prompt to switch remote control on.
                    operateShadow.setOnClickListener(RemoteControlClickListener.INSTANCE);
                }
            }
        }
        if (binding != null) {
            {
                final Wheel wheel = binding.wheel;
                Wheel.WheelOriListener wheelOriListener = new Wheel.WheelOriListener() {
                    @Override
                    public final void onWheelOriChanged(int ori1, int ori2) {

                        if (5 != ori2 && 5 != ori1) {
                            applyParam(PatrolLiveActivity.this, viewModel == null ? null : viewModel.stopParam);
                        }
                        applyParam(PatrolLiveActivity.this, viewModel == null ? null : (
                                (ori1 == 1) ? viewModel.forwardParam :
                                        (ori1 == 2) ? viewModel.leftParam :
                                                (ori1 == 3) ? viewModel.backwardParam :
                                                        (ori1 == 4) ? viewModel.rightParam : viewModel.stopParam
                        ));
                    }
                };
                if (wheel != null) {
                    wheel.setWheelOriListener(wheelOriListener);
                }
            }
        }
    }

    /**
     * Registers four observers, all tied to this activity's lifecycle: camera open, command
     * responses, failure and loading.
     */
    @Override
    public void initListener() {
        if (viewModel != null) {
            {
                final LiveData liveData = viewModel.cameraOpenData;
                if (liveData != null) {
                    liveData.observe(PatrolLiveActivity.this, new Observer() {
                        @Override
                        public void onChanged(Object result) {
                            // The cast assumes this LiveData only carries PatrolCameraOpenResult
                            // values.
                            final PatrolCameraOpenResult patrolCameraOpenResult = (PatrolCameraOpenResult) result;
                            {
                                if (handler != null) {
                                    // Removing every callback also ends a running resend loop, not
                                    // just an earlier keep-alive chain. The keep-alive is then
                                    // rescheduled three minutes out.
                                    handler.removeCallbacksAndMessages(null);
                                }
                                if (handler != null) {
                                    handler.postDelayed(keepAliveTask, 3L * 60L * 1000L);
                                }
                                {
                                    String uuid = patrolCameraOpenResult.getUuid();
                                    if (uuid == null) {
                                        uuid = "";
                                    }
                                    flowUid = uuid;
                                }
                            }
                            // The FLV pull URL is logged, handed to the video view and started.
                            // onPrepared calls start again once the stream is ready.
                            final String url = patrolCameraOpenResult.getFlvPullUrl();
                            Logger.info("SecurityPatrolLive", "flow is " + url);
                            if (binding != null) {
                                {
                                    final VideoView videoView = binding.videoView;
                                    if (videoView != null) {
                                        videoView.setVideoURI(Uri.parse(url));
                                    }
                                }
                            }
                            if (binding != null) {
                                {
                                    final VideoView videoView = binding.videoView;
                                    if (videoView != null) {
                                        videoView.start();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        if (viewModel != null) {
            {
                final LiveData liveData = viewModel.responseData;
                if (liveData != null) {
                    liveData.observe(PatrolLiveActivity.this, new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            Response response = (Response) o;
                            // A code other than 200 shows the response message and flips the
                            // switch back: checked becomes unchecked, and unchecked becomes
                            // checked. The switch is then enabled again, the shadow follows the
                            // new state and the waiting layer is hidden. A code of 200 changes
                            // nothing here.
                            if (response.getCode() != 200) {
                                AppUtils.showToast(response.getMsg());
                                Boolean wasChecked = null;
                                if (binding != null) {
                                    Switch checkbox = binding.checkbox;
                                    if (checkbox != null) {
                                        wasChecked = checkbox.isChecked();
                                    }
                                }
                                // revert the switch without triggering the listener again
                                setCheckedSilently(PatrolLiveActivity.this, wasChecked == null || !wasChecked);
                                if (binding != null) {
                                    {
                                        final Switch checkbox = binding.checkbox;
                                        if (checkbox != null) {
                                            checkbox.setEnabled(true);
                                        }
                                    }
                                }
                                Boolean isChecked = null;
                                if (binding != null) {
                                    Switch checkbox = binding.checkbox;
                                    if (checkbox != null) {
                                        isChecked = checkbox.isChecked();
                                    }
                                }
                                final boolean checkedRemote = isChecked != null && isChecked;
                                {
                                    if (binding != null) {
                                        {
                                            View operateShadow = binding.operateShadow;
                                            if (operateShadow != null) {
                                                operateShadow.setVisibility(checkedRemote ? View.GONE : View.VISIBLE);
                                            }
                                        }
                                    }
                                    if (binding != null) {
                                        {
                                            FrameLayout listenLayer = binding.listenLayer;
                                            if (listenLayer != null) {
                                                listenLayer.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

        if (viewModel != null) {
            {
                final LiveData liveData = viewModel.failedData;
                if (liveData != null) {
                    // Kind 0 reacts to failure, and kind 1 reacts to loading.
                    liveData.observe(PatrolLiveActivity.this, new StateObserver<Boolean>(0, PatrolLiveActivity.this));
                }
            }
        }
        if (viewModel != null) {
            {
                final LiveData liveData = viewModel.loadingData;
                if (liveData != null) {
                    liveData.observe(PatrolLiveActivity.this, new StateObserver<Boolean>(1, PatrolLiveActivity.this));
                }
            }
        }
    }

    /**
     * Sets the default screen: the switch off, the shadow covering the controls, and the waiting
     * and retry layers hidden.
     */
    @Override
    public void initView() {
        if (binding != null) {
            {
                final Switch checkbox = binding.checkbox;
                if (checkbox != null) {
                    checkbox.setChecked(false);
                }
            }
        }
        if (binding != null) {
            {
                final View operateShadow = binding.operateShadow;
                if (operateShadow != null) {
                    operateShadow.setVisibility(View.VISIBLE);
                }
            }
        }
        if (binding != null) {
            {
                final FrameLayout listenLayer = binding.listenLayer;
                if (listenLayer != null) {
                    listenLayer.setVisibility(View.GONE);
                }
            }
        }
        if (binding != null) {
            {
                final FrameLayout retryLayer = binding.retryLayer;
                if (retryLayer != null) {
                    retryLayer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sends a single command through the view model's service and logs it. The result reaches a
     * RemoteControlCallback on the main thread. applyParam and retryTask both go through here, and
     * nothing is sent when the view model or its service is missing.
     */
    public final void sendRemoteParam(final RemoteParam remoteParam) {
        final PatrolLiveVM vm = viewModel;
        if (vm != null) {
            Logger.info("PatrolLiveVM", String.valueOf(remoteParam));
            RemoteControlApi api = vm.service;
            if (api != null) {
                Observable<Response<Void>> request = api.sendRemoteCommand(remoteParam);
                if (request != null) {
                    request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RemoteControlCallback());
                }
            }
        }
    }

    /**
     * Clearing the handler and setting it to null stops both loops, because each of them checks
     * for null before reposting. The heartbeat thread is cancelled and playback stopped before the
     * base class teardown.
     */
    @Override
    public void onDestroy() {
        {
            {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                handler = null;
            }
            {
                if (heartThread != null) {
                    heartThread.cancel();
                }
                heartThread = null;
            }
            if (binding != null) {
                {
                    final VideoView videoView = binding.videoView;
                    if (videoView != null) {
                        videoView.stopPlayback();
                    }
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Any pause finishes the page, which leads to onDestroy and its cleanup.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.info("SecurityPatrolLive", "finish for pause");
        finish();
    }

}
