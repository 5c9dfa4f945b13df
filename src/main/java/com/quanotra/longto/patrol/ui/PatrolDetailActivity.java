/*
 * Shows one patrol task in a mode chosen by the patrol_operate extra: patrol_create, patrol_edit,
 * patrol_record, or any other value, which loads a saved configuration with its controls disabled.
 * initView sets which controls are visible and enabled for the mode. initData attaches
 * PatrolDetailClickListener to the back, route-edit and enter controls. initListener observes the
 * view model's LiveData, and initObserver starts the zipped requests whose combined results go to
 * callback objects holding the view model. Route points edited on PatrolEditPathActivity come back
 * through onActivityResult into patrolDots, and the enter button is enabled only when those points
 * pass hasDistinctPoseIds.
 */
package com.quanotra.longto.patrol.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import app.battery.PageState;
import app.battery.StateRegistry;
import app.context.AppContext;
import com.quanotra.longto.common.dialog.EnsureCommonDialog;
import app.log.Logger;
import com.quanotra.longto.common.model.eventbus.PatrolCreateEvent;
import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.databinding.ActivityPatrolDetailBinding;
import patrol.listener.PatrolDetailLiveClickListener;
import com.quanotra.longto.patrol.model.PatrolDetail;
import com.quanotra.longto.patrol.model.PatrolDetailCombine;
import com.quanotra.longto.patrol.model.PatrolMapCombine;
import com.quanotra.longto.patrol.model.PatrolMusic;
import com.quanotra.longto.patrol.model.PatrolRecordCombine;
import com.quanotra.longto.patrol.model.RecordDetail;
import com.quanotra.longto.patrol.view.PatrolAlert;
import com.quanotra.longto.patrol.view.PatrolDotRecord;
import com.quanotra.longto.patrol.view.PatrolEVLayout;
import com.quanotra.longto.patrol.view.PatrolName;
import com.quanotra.longto.patrol.view.PatrolNotify;
import com.quanotra.longto.patrol.view.PatrolPlay;
import com.quanotra.longto.patrol.view.PatrolPre;
import com.quanotra.longto.patrol.view.PatrolVideoRecord;
import app.client.modules.patrol.network.CombineFunctionAdapter;
import app.client.modules.patrol.network.DetailCombiner;
import app.client.modules.patrol.network.MusicCallback;
import app.client.modules.patrol.network.MusicCombiner;
import app.client.modules.patrol.network.PatrolDetailCallback;
import com.quanotra.longto.patrol.vm.PatrolVM;
import app.client.modules.patrol.network.RecordCombineCallback;
import app.client.modules.patrol.network.RecordCombiner;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

@Route(path = "/patrol/PatrolDetailActivity")
public final class PatrolDetailActivity extends BaseActivity<ActivityPatrolDetailBinding, PatrolVM> {
    public static final int DEFAULT_INDEX = 0;

    //ARouter参数注入
    @Autowired(name = "robot_id")
    public String robotId = "";

    @Autowired(name = "robot_sn")
    public String robotSn = "";

    @Autowired(name = "patrol_id")
    public String patrolId = "";

    @Autowired(name = "map_id")
    public String mapId = "";

    //巡更操作类型(新建，编辑，巡更记录，查看详情)
    @Autowired(name = "patrol_operate")
    public String patrolOperate = "";

    //巡更记录ID
    @Autowired(name = "rt_id")
    public String rtId = "";

    //地图下载地址，新建的时候带进来
    @Autowired(name = "map_url")
    public String mapUrl = "";

    //地图下载地址，编辑和查看的时候从服务器获取到
    public String downloadUrl = "";

    //路点数据，用来传递给圈选路线页面
    public String patrolDots = "";

    /**
     * Created in initView; onActivityResult and PatrolDetailObserver pass it to parsePatrolWay, so
     * it is null until initView has run.
     */
    public Gson mGson;

    /**
     * Carries the activity to PatrolDetailLiveClickListener when the run is confirmed in a dialog.
     */
    public static final class DetailHolder {
        public final PatrolDetailActivity activity;

        public DetailHolder(PatrolDetailActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Requests depend on the mode. Create fetches both music lists and loads the map package named
     * by mapUrl. Record fetches the run rtId of robotId together with both music lists. Every
     * other mode, edit included, fetches the saved configuration patrolId together with both music
     * lists. Each set is zipped, so one combined value arrives only after every request in the set
     * has emitted.
     */
    @Override
    public void initObserver() {
        if (Objects.equals("patrol_create", patrolOperate)) {
            //新建：默认开启播报、录像、告警、通知和取点记录
            ActivityPatrolDetailBinding viewBinding = binding;
            PatrolPlay play = viewBinding.play;
            // Create mode starts with broadcast, recording, alert, notification and point
            // recording all on. Both the flag fields and the switches are set, because
            // PatrolDetailClickListener reads the flags, not the switches, when it builds the save
            // request.
            play.playing = true;
            play.playSwitch.setChecked(true);
            PatrolVideoRecord record = viewBinding.record;
            record.recording = true;
            record.recordSwitch.setChecked(true);
            PatrolAlert alert = viewBinding.alert;
            alert.selected = true;
            alert.toggle.setChecked(true);
            // The alert radio is set to button1, but alert.alarmType is not changed here; the save
            // step sends any selected alert whose type is not 2 as type 1.
            alert.radioGroup.check(R.id.button1);
            PatrolNotify notify = viewBinding.notify;
            notify.notifyEnabled = true;
            notify.switchView.setChecked(true);
            notify.textRadio.setChecked(true);
            // Notification defaults to type 1, matching the text radio checked just above.
            notify.noticeType = 1;
            PatrolDotRecord point = viewBinding.point;
            point.checked = true;
            point.pointSwitch.setChecked(true);

            //获取音乐列表
            PatrolVM model = viewModel;
            if (model != null) {
                Observable<Response<List<PatrolMusic>>> paradeMusic = model.service != null ? model.service.getMusicList("1") : null;
                Observable<Response<List<PatrolMusic>>> alertMusic = model.service != null ? model.service.getMusicList("2") : null;
                // MusicCombiner merges the two list responses into one value for MusicCallback.
                // subscribeOn runs the requests on the io scheduler, and observeOn delivers the
                // result on the main thread, where views may be touched.
                Observable.zip(paradeMusic, alertMusic, MusicCombiner.INSTANCE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new MusicCallback(model));
            }

            //拿到地图地址，加载巡更地图
            if (viewModel != null) {
                // The map URL passed in at creation goes through AppUtils.trimToZipSuffix before
                // loadPatrolZip is given it.
                viewModel.loadPatrolZip(AppUtils.trimToZipSuffix(mapUrl));
            }
        } else if (Objects.equals("patrol_record", patrolOperate)) {
            // The loader stays visible until an observer in initListener hides it on a response.
            if (binding != null && binding.loader != null) {
                binding.loader.setVisibility(View.VISIBLE);
            }

            //巡查记录数据
            PatrolVM model = viewModel;
            if (model != null) {
                Observable<Response<RecordDetail>> recordDetail = model.service != null ? model.service.getRobotTaskDetail(robotId, rtId, "9", "2") : null;
                Observable<Response<List<PatrolMusic>>> paradeMusic = model.service != null ? model.service.getMusicList("1") : null;
                Observable<Response<List<PatrolMusic>>> alertMusic = model.service != null ? model.service.getMusicList("2") : null;
                // CombineFunctionAdapter wraps RecordCombiner so that the run detail and the two
                // music responses, in that order, become one value for RecordCombineCallback.
                Observable.zip(recordDetail, paradeMusic, alertMusic, new CombineFunctionAdapter(new RecordCombiner()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RecordCombineCallback(model));
            }
        } else {
            if (binding != null && binding.loader != null) {
                binding.loader.setVisibility(View.VISIBLE);
            }

            //查看与编辑：通过接口拿
            PatrolVM model = viewModel;
            if (model != null) {
                // In both view and edit modes the saved configuration is looked up by the
                // patrol_id extra.
                Observable<Response<PatrolDetail>> patrolDetail = model.service != null ? model.service.getPatrolConfig(patrolId) : null;
                Observable<Response<List<PatrolMusic>>> paradeMusic = model.service != null ? model.service.getMusicList("1") : null;
                Observable<Response<List<PatrolMusic>>> alertMusic = model.service != null ? model.service.getMusicList("2") : null;
                // Same zip as the record branch, but DetailCombiner merges a PatrolDetail with the
                // music lists and PatrolDetailCallback receives the result.
                Observable.zip(patrolDetail, paradeMusic, alertMusic, new CombineFunctionAdapter(new DetailCombiner()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PatrolDetailCallback(model));
            }
        }
    }

    @Override
    public void initData() {
        //标题栏返回按钮
        if (binding != null && binding.title != null) {
            // The listener kind selects the action: 0 closes the page, 1 opens the route editor
            // and 2 validates and saves the form. Each listener casts its owner back to this
            // activity.
            binding.title.setBackListener(new PatrolDetailClickListener(0, this));
        }

        //圈选路线
        if (binding != null && binding.pre != null) {
            binding.pre.setEditViewClickListener(new PatrolDetailClickListener(1, this));
        }

        //保存参数
        if (binding != null && binding.enter != null) {
            binding.enter.setOnClickListener(new PatrolDetailClickListener(2, this));
        }
    }

    /**
     * Each observer is registered only if its LiveData exists, and it is tied to this activity's
     * lifecycle, so it stops receiving values once the activity is destroyed.
     */
    @Override
    public void initListener() {
        //详情返回的数据
        if (viewModel != null && viewModel.detailData != null) {
            // Kind 0 fills the whole form from a loaded configuration. Kind 1 on
            // playbackDetailData only replaces the two music lists.
            viewModel.detailData.observe(this, new PatrolDetailObserver<PatrolDetailCombine>(0, this));
        }

        //音乐列表返回的数据
        if (viewModel != null && viewModel.playbackDetailData != null) {
            viewModel.playbackDetailData.observe(this, new PatrolDetailObserver<PatrolDetailCombine>(1, this));
        }

        //巡更地图信息
        if (viewModel != null && viewModel.mapCombineData != null) {
            viewModel.mapCombineData.observe(this, new Observer<PatrolMapCombine>() {
                @Override
                public void onChanged(PatrolMapCombine patrolMapCombine) {
                    //地图加载成功后展示地图、路点和禁区
                    PatrolPre pre = binding.pre;
                    // On failure the map view is left unchanged and no message is shown. On
                    // success, resolution, bitmap, points and forbidden areas go to the map view,
                    // and mapPic is stored before loadCruisePoints runs last.
                    if (patrolMapCombine.isSuccess()) {
                        pre.mapView.setResolution(patrolMapCombine.getMap().res);
                        pre.mapView.setBitmap(patrolMapCombine.getMap().bitmap);
                        pre.mapView.setPointPoseBean(patrolMapCombine.getPoints());
                        pre.mapView.setForbiddenPoseBean(patrolMapCombine.getForbidden());
                        pre.mapPic = patrolMapCombine.getMap();
                        pre.loadCruisePoints();
                    }
                }
            });
        }

        //保存巡更任务的结果
        if (viewModel != null && viewModel.exportData != null) {
            // Handles the result of saving the form. A non-200 code shows the server message as a
            // toast. On 200 the returned data becomes patrolId: create mode posts
            // PatrolCreateEvent and closes, edit mode goes on to the run checks, and any other
            // mode returns without a toast.
            viewModel.exportData.observe(this, new Observer<Response<String>>() {
                @Override
                public void onChanged(Response<String> response) {
                    //隐藏loader
                    if (binding != null && binding.loader != null) {
                        binding.loader.setVisibility(View.GONE);
                    }

                    String msg;
                    if (200 == response.getCode()) {
                        // The id is stored before the branches, so executePatrol below receives
                        // the id the server returned for the saved configuration.
                        patrolId = response.getData();

                        if(Objects.equals("patrol_create", patrolOperate)) {
                            //新建：发送创建完成事件并关闭页面
                            EventBus.getDefault().post(new PatrolCreateEvent());

                            finish();

                            return;
                        } else if(Objects.equals("patrol_edit", patrolOperate)) {
                            //编辑：判断是否执行巡更
                            PageState robot = StateRegistry.instance.getState(robotId);
                            // A robot with no entry in StateRegistry, or with a null total, counts
                            // as 0 battery.
                            int currEG = 0;
                            if (null != robot && null != robot.total) {
                                currEG = robot.total;
                            }

                            //低电量要求
                            Integer miniValue;
                            // A missing view model, countData or value gives a required minimum of
                            // 0. With no robot state and no minimum, 0 is not below 0, so the
                            // battery check passes.
                            if (viewModel == null || viewModel.countData == null
                                    || (miniValue = (Integer) viewModel.countData.getValue()) == null) {
                                miniValue = 0;
                            }
                            int miniEG = miniValue;

                            //当前电量与要求值比较
                            int cmpEG = Integer.compare(currEG, miniEG);
                            // Example: a total of 15 with a minimum of 20 compares below zero, so
                            // only the battery tip toast is shown and nothing runs.
                            if(cmpEG < 0) {
                                msg = AppUtils.getLocalizedText("lang.msg.prompt.newPatrolbatteryTip");
                            } else {
                                // checkRobotTaskStatus decides from the robot's state and rank. A
                                // result of 0 opens a confirm dialog, a negative result returns
                                // without any message, and a positive result runs the patrol at
                                // once.
                                int taskStatus = AppUtils.checkRobotTaskStatus(null == robot ? null : robot.state, null == robot ? null : robot.rank);
                                if(taskStatus <= 0) {
                                    if(0 == taskStatus){
                                        //需要用户确认后再执行
                                        EnsureCommonDialog ensureDialog =
                                                AppUtils.buildConfirmDialog(null == robot ? null : robot.rank, 9);
                                        // The dialog's confirm listener receives this activity
                                        // through DetailHolder, so it can act on the activity once
                                        // the user confirms.
                                        ensureDialog.confirmListener = new PatrolDetailLiveClickListener(new DetailHolder(PatrolDetailActivity.this));
                                        ensureDialog.show(getSupportFragmentManager(), "TAG_OPERATE_ENSURE");
                                    }
                                    // Returning here keeps control away from the toast below,
                                    // where msg has not been assigned on this path.
                                    return;
                                } else {
                                    //执行巡更任务
                                    if (viewModel != null) {
                                        // The run starts first. The page then opens
                                        // PatrolLiveActivity with robot_id and robot_sn and
                                        // finishes itself.
                                        viewModel.executePatrol(robotId, patrolId);
                                    }

                                    //跳转实时任务页面要带robotId
                                    ARouter.getInstance().
                                            build("/patrol/PatrolLiveActivity").
                                            withString("robot_id", robotId).
                                            withString("robot_sn", robotSn).navigation();

                                    //关闭当前界面
                                    finish();
                                    return;
                                }
                            }
                        } else {
                            // View and record modes have nothing more to do after a save, so they
                            // return without a toast.
                            return;
                        }
                    } else {
                        // Every non-200 response reaches the toast below with the server's
                        // message.
                        msg = response.getMsg();
                    }

                    //提示信息
                    AppUtils.showToast(msg);
                }
            });
        }

        //巡更记录详情
        if (viewModel != null && viewModel.recordData != null) {
            // Fills the form from a past run. It matches PatrolDetailObserver kind 0 field by
            // field, but it loads a thumbnail picture in place of the route points and does not
            // store downloadUrl or patrolDots.
            viewModel.recordData.observe(this, new Observer<PatrolRecordCombine>() {
                @Override
                public void onChanged(PatrolRecordCombine patrolCombine) {
                    //隐藏loader
                    if (binding != null && binding.loader != null) {
                        binding.loader.setVisibility(View.GONE);
                    }

                    // A non-200 code leaves the form as it was and only shows the response
                    // message.
                    if (200 == patrolCombine.getCode()) {
                        ActivityPatrolDetailBinding viewBinding = binding;

                        //任务名称等
                        PatrolName name = viewBinding.name;
                        // alarmContent starts as an empty string and is replaced only when the run
                        // carries alert content.
                        String alarmContent = "";
                        String taskName;
                        String mapName;
                        if (patrolCombine.getDetail() != null) {
                            RecordDetail detail = patrolCombine.getDetail();
                            taskName = detail.getName() != null ? detail.getName() : "";
                            mapName = detail.getMapName() != null ? detail.getMapName() : "";
                        } else {
                            mapName = "";
                            taskName = "";
                        }
                        name.inputText = taskName;
                        name.nameView.setText(taskName);
                        name.mapNameView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.mapName") + "\uff1a" + mapName);

                        //低电量设置和速度
                        PatrolEVLayout ev = viewBinding.ev;
                        RecordDetail detail = patrolCombine.getDetail();
                        // A missing minimum power sets seekBar1 to 0.
                        int minWorkPower = detail != null && detail.getMinWorkPower() != null
                                ? detail.getMinWorkPower().intValue() : 0;
                        ev.seekBar1.setProgress(minWorkPower);
                        float speed;
                        if (detail != null && detail.getSpeed() != null) {
                            speed = detail.getSpeed();
                        } else {
                            speed = 0.1F;
                        }
                        // Speed maps to seekBar2 as clamp(round(speed * 10000), 1000, 10000) -
                        // 1000, so speeds 0.1 to 1.0 cover progress 0 to 9000. Examples: 0.5 gives
                        // 4000, a missing speed (0.1) gives 0, and 1.5 is capped at 9000.
                        int speedProgress = Math.min(10000, Math.max(1000, Math.round(10000.0F * speed))) - 1000;
                        ev.seekBar2.setProgress(speedProgress);
                        // ratio keeps the exact speed; the save step sends it unchanged unless the
                        // user dragged the bar.
                        ev.ratio = speed;

                        //播报模式
                        PatrolPlay play = viewBinding.play;
                        RecordDetail playDetail = patrolCombine.getDetail();
                        int broadcastType;
                        String broadcastContent;
                        if (playDetail != null) {
                            broadcastType = playDetail.getBroadcastType() != null ? playDetail.getBroadcastType().intValue() : 0;
                            broadcastContent = playDetail.getBroadcastContent() != null ? playDetail.getBroadcastContent() : "";
                        } else {
                            broadcastContent = "";
                            broadcastType = 0;
                        }
                        // Only broadcast type 2 counts as playing. Null or any other value turns
                        // broadcast off, but the music list is still stored.
                        boolean playing = broadcastType == 2;
                        play.playing = playing;
                        play.playSwitch.setChecked(playing);
                        // If no id matches broadcastContent, musicId and the label keep their
                        // previous values.
                        play.musicList = AppUtils.nullToEmptyList(patrolCombine.getParadeMusic());
                        for (PatrolMusic music : play.musicList) {
                            if (music != null && broadcastContent.equals(music.getId())) {
                                play.musicId = music.getId();
                                play.musicName = music.getName();
                                play.musicView.setText(play.musicName);
                                break;
                            }
                        }

                        //视频录像
                        PatrolVideoRecord record = viewBinding.record;
                        // Only value 1 turns recording on; null or any other value leaves it off.
                        boolean recording = (patrolCombine.getDetail() != null && patrolCombine.getDetail().getVideoRecordType() != null
                                ? patrolCombine.getDetail().getVideoRecordType().intValue() : 0) == 1;
                        record.recording = recording;
                        record.recordSwitch.setChecked(recording);

                        //异常告警
                        PatrolAlert alert = viewBinding.alert;
                        RecordDetail alertDetail = patrolCombine.getDetail();
                        int alarmType;
                        if (alertDetail != null) {
                            if (alertDetail.getAbnormalAlarmType() != null) {
                                alarmType = alertDetail.getAbnormalAlarmType();
                            } else {
                                alarmType = 0;
                            }
                            if (alertDetail.getAbnormalAlarmContent() != null) {
                                alarmContent = alertDetail.getAbnormalAlarmContent();
                            }
                        } else {
                            alarmType = 0;
                        }
                        // Alarm types 1 and 2 turn the alert on and check their matching button.
                        // Any other value turns every control off and stores alarmType 0. Example:
                        // type 3 gives selected false and alarmType 0.
                        boolean alertSelected = alarmType == 1 || alarmType == 2;
                        alert.selected = alertSelected;
                        alert.toggle.setChecked(alertSelected);
                        alert.animationButton.setChecked(alarmType == 1);
                        alert.animationMusicButton.setChecked(alarmType == 2);
                        if (alertSelected) {
                            alert.alarmType = alarmType;
                        } else {
                            alert.alarmType = 0;
                        }
                        // A null alert list becomes empty, so the loop below simply finds no
                        // match.
                        alert.musics = AppUtils.nullToEmptyList(patrolCombine.getAlertMusic());
                        for (PatrolMusic music : alert.musics) {
                            if (music != null && alarmContent.equals(music.getId())) {
                                alert.selectedMusicId = music.getId();
                                alert.selectedMusicName = music.getName();
                                alert.musicLabel.setText(alert.selectedMusicName);
                                break;
                            }
                        }

                        //异常通知
                        PatrolNotify notify = viewBinding.notify;
                        int noticeType;
                        if (patrolCombine.getDetail() != null && patrolCombine.getDetail().getAbnormalNoticeType() != null) {
                            noticeType = patrolCombine.getDetail().getAbnormalNoticeType();
                        } else {
                            noticeType = 0;
                        }
                        // Notice types 1 and 2 enable notification and check the text or
                        // text-and-picture radio; any other value stores 0 with both radios
                        // unchecked.
                        boolean notifyEnabled = noticeType == 1 || noticeType == 2;
                        notify.notifyEnabled = notifyEnabled;
                        notify.switchView.setChecked(notifyEnabled);
                        notify.textRadio.setChecked(noticeType == 1);
                        notify.textPicRadio.setChecked(noticeType == 2);
                        if (notifyEnabled) {
                            notify.noticeType = noticeType;
                        } else {
                            notify.noticeType = 0;
                        }

                        //取点记录
                        PatrolDotRecord point = viewBinding.point;
                        // Point recording is on only for value 1.
                        boolean pointChecked = (patrolCombine.getDetail() != null && patrolCombine.getDetail().getPointRecordType() != null
                                ? patrolCombine.getDetail().getPointRecordType().intValue() : 0) == 1;
                        point.checked = pointChecked;
                        point.pointSwitch.setChecked(pointChecked);

                        //加载缩略图，去掉地址中的参数
                        PatrolPre pre = viewBinding.pre;
                        Logger.info("PatrolPre", "load image now");
                        // A thumbnail is loaded only when the run has a non-empty download URL.
                        if (patrolCombine.getDetail() != null && !TextUtils.isEmpty(patrolCombine.getDetail().getDownloadUrl())) {
                            String imageUrl = patrolCombine.getDetail().getDownloadUrl();
                            Logger.info("PatrolPre", "org url is " + imageUrl);
                            // The URL is cut at the first '?', so "a/map.png?t=1" becomes
                            // "a/map.png"; a URL with no '?' is used whole.
                            int indexOf = imageUrl.indexOf("?");
                            if (-1 != indexOf) {
                                imageUrl = imageUrl.substring(0, indexOf);
                                Logger.info("PatrolPre", "load image url is " + imageUrl);
                            }
                            Picasso.with(AppContext.application).load(imageUrl).into(pre.picView, null);
                        }
                    } else {
                        AppUtils.showToast(patrolCombine.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        // canEdit is true for create and edit, isCreate only for create and isRecord only for
        // record. Any other value leaves all three false, which gives the view-only layout.
        boolean isCreate = Objects.equals("patrol_create", patrolOperate);
        boolean canEdit = isCreate ||
                Objects.equals("patrol_edit", patrolOperate);
        boolean isRecord = Objects.equals("patrol_record", patrolOperate);

        // The Gson instance made here is the one later passed to parsePatrolWay.
        mGson = new Gson();

        //1.设置地图ID
        if (binding != null && binding.title != null) {
            // The title keeps mapId, and the save step reads the map id back from the title rather
            // than from this field.
            binding.title.mapId = mapId;
        }

        //2.标题
        binding.title.setTitle(AppUtils.getLocalizedText("patrol_record".equals(patrolOperate) ? "lang.menu.robotManage.securityPatrolData.basic" : "patrol_create".equals(patrolOperate) ? "lang.menu.robotManage.securityPatrolCfg.addTask" : "lang.btn.viewDetail"));

        //3.控件
        PatrolName name = binding.name;
        // The title text above is chosen by mode: record gets the basic-data text, create gets the
        // add-task text, and every other mode, edit included, gets the view-detail text.
        name.mapNameView.setTextColor(canEdit ? name.textColor : name.hintColor);
        // Only create mode shows the editable name input. Other modes show the map-name line, and
        // the save step sends inputText taken from the loaded data instead of the input.
        name.inputMode = isCreate;
        if (isCreate) {
            name.mapNameView.setVisibility(View.GONE);
            name.inputView.setVisibility(View.VISIBLE);
        } else {
            name.mapNameView.setVisibility(View.VISIBLE);
            name.inputView.setVisibility(View.GONE);
        }
        // Setting and section controls are enabled in create and edit, and disabled in view and
        // record.
        binding.ev.setEnable(canEdit);
        binding.play.setEnable(canEdit);
        binding.record.setEnable(canEdit);
        binding.alert.setEnable(canEdit);
        binding.notify.setEnable(canEdit);
        binding.point.setEnable(canEdit);

        //地图/图片控件
        PatrolPre pre = binding.pre;
        // The route-edit control is visible only in create mode, while dataEnabled follows
        // canEdit.
        pre.dataEnabled = canEdit;
        pre.editable = isCreate;
        pre.editPathView.setVisibility(canEdit && isCreate ? View.VISIBLE : View.INVISIBLE);
        // Record mode swaps the map view for a picture view, which the record observer fills from
        // the run's download URL.
        if (isRecord) {
            pre.picView.setVisibility(View.VISIBLE);
            pre.mapView.setVisibility(View.GONE);
        } else {
            pre.picView.setVisibility(View.GONE);
            pre.mapView.setVisibility(View.VISIBLE);
        }

        //遮罩
        if (binding != null && binding.shadow != null) {
            // The shadow and the enter button appear only in the editable modes.
            binding.shadow.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        }
        if (binding != null && binding.enter != null) {
            // The enter button starts disabled in every mode. It is enabled only when patrolDots
            // passes hasDistinctPoseIds, either after the route editor returns or after a
            // configuration loads.
            binding.enter.setEnabled(false);
        }
        if (binding != null && binding.enter != null) {
            binding.enter.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        }
        if (binding != null && binding.enter != null) {
            // Create shows Save. Edit shows Execute task, because a successful save in edit mode
            // goes on to run the patrol.
            binding.enter.setText(AppUtils.getLocalizedText(isCreate ? "lang.btn.save" : "lang.btn.executeTask"));
        }
    }

    /**
     * 圈选路线页面返回的路点数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code that the route-edit click passes to ARouter navigation;
        // cancelled or other results are ignored.
        if (1001 == requestCode && RESULT_OK == resultCode) {
            //编辑路点操作
            String path;
            // When the intent or its ARG_PATROL_PATH extra is missing, the previous patrolDots is
            // kept and redrawn.
            if (null == data || null == (path = data.getStringExtra("ARG_PATROL_PATH"))) {
                path = patrolDots;
            }
            patrolDots = path;

            //展示路点信息
            PatrolPre pre = binding.pre;
            // A null path is stored as an empty string, so pre.pathJson is never null after this
            // step.
            pre.pathJson = path == null ? "" : path;
            pre.loadCruisePoints();
            if (binding != null && binding.enter != null) {
                // The enter button is checked again on every return, so a route that no longer
                // passes hasDistinctPoseIds disables it again.
                binding.enter.setEnabled(AppUtils.hasDistinctPoseIds(AppUtils.parsePatrolWay(mGson, patrolDots)));
            }
        }
    }
}
