/*
 * Handles clicks on PatrolDetailActivity's back, route-edit and enter controls, chosen by kind 0,
 * 1 or 2, casting owner to that activity. Kind 1 opens PatrolEditPathActivity for request 1001
 * with a map URL and the current route points. Kind 2 acts only in create and edit modes: it
 * builds a PatrolParam from the form's flag fields, marks each invalid field in the error style,
 * and sends saveOrUpdatePatrolConfig only when every check passed.
 */
package com.quanotra.longto.patrol.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.model.PatrolParam;
import app.client.modules.patrol.network.PatrolApi;
import com.quanotra.longto.patrol.vm.PatrolVM;
import app.client.modules.patrol.network.SaveConfigCallback;

import io.reactivex.Observable;

import java.util.Objects;

public final class PatrolDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PatrolDetailClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String operateUrl = null;

        switch (kind) {
            case 0:
                ((PatrolDetailActivity)owner).finish();
                break;
            case 1:
                //地图编辑相关地址，路点数据
                operateUrl = Objects.equals("patrol_create", ((PatrolDetailActivity)owner).patrolOperate) ?
                        ((PatrolDetailActivity)owner).mapUrl : ((PatrolDetailActivity)owner).downloadUrl;

                // Create mode has no saved configuration, so the mapUrl extra is passed. Other
                // modes pass downloadUrl, which stays empty until a configuration has loaded.
                ARouter.getInstance().build("/patrol/PatrolEditPathActivity").
                        withString("map_url", operateUrl).
                        withString("patrol_dots", ((PatrolDetailActivity)owner).patrolDots).
                        navigation((PatrolDetailActivity)owner, 1001);
                break;
            case 2:
                // In view and record modes the enter click does nothing.
                if (Objects.equals("patrol_create", ((PatrolDetailActivity)owner).patrolOperate) ||
                        Objects.equals("patrol_edit", ((PatrolDetailActivity)owner).patrolOperate)) {
                    //形成数据传递出去
                    boolean flag = true;

                    // flag records whether every check passed. No check returns early, so one
                    // click marks every invalid field at once.
                    PatrolParam param;

                    // The map id is read from the title. Speed uses ev.ratio unless the bar was
                    // dragged, in which case it is progress / 10000 + 0.1; for example, progress
                    // 4000 gives 0.5, the inverse of the observers' mapping.
                    param = new PatrolParam();

                    //地图ID
                    param.setMapId(((PatrolDetailActivity)owner).binding.title.mapId);

                    //设置名字
                    if(((PatrolDetailActivity)owner).binding.name.inputMode) {
                        // Only create mode has an input. An empty name fails the check and turns
                        // the hint and background to the error style.
                        CharSequence chars = ((PatrolDetailActivity)owner).binding.name.inputView.getText();
                        if(TextUtils.isEmpty(chars)) {
                            param.setName("");
                            ((PatrolDetailActivity)owner).binding.name.inputView.setHintTextColor(
                                    ((PatrolDetailActivity)owner).binding.name.errorColor);
                            ((PatrolDetailActivity)owner).binding.name.inputView.setBackgroundResource(
                                    R.drawable.shape_bg_patrol_inter_dying);
                            flag = false;
                        } else {
                            param.setName(chars.toString());
                        }
                    } else {
                        // Outside create mode, the name loaded from the server is sent.
                        param.setName(((PatrolDetailActivity)owner).binding.name.inputText);
                    }

                    //电量预警
                    param.setMinWorkPower(((PatrolDetailActivity)owner).binding.ev.seekBar1.getProgress());
                    //速度：未拖动进度条时沿用原值
                    param.setSpeed(!((PatrolDetailActivity)owner).binding.ev.dragging ?
                            ((PatrolDetailActivity)owner).binding.ev.ratio :
                            ((PatrolDetailActivity)owner).binding.ev.seekBar2.getProgress() / 10000.0F + 0.1F);

                    //播报模式
                    if(((PatrolDetailActivity)owner).binding.play.playing) {
                        // With broadcast on, an empty musicId fails the check and marks the play
                        // row and its label. Otherwise type 2 is sent with the chosen music id.
                        if(TextUtils.isEmpty(((PatrolDetailActivity)owner).binding.play.musicId)){
                            flag = false;

                            ((PatrolDetailActivity)owner).binding.play.playLayout
                                    .setBackgroundResource(R.drawable.shape_bg_patrol_inter_dying);
                            ((PatrolDetailActivity)owner).binding.play.musicView
                                    .setTextColor(((PatrolDetailActivity)owner).binding.play.errorColor);
                        } else {
                            param.setBroadcastType(2);

                            //音乐ID
                            param.setBroadcastContent(((PatrolDetailActivity)owner).binding.play.musicId);
                        }
                    } else {
                        // With broadcast off, type 0 is sent and no content is set.
                        param.setBroadcastType(0);
                    }

                    //视频录像：1：开启，0：关闭
                    boolean recording = ((PatrolDetailActivity)owner).binding.record.recording;
                    // Recording sends 1 when on and 0 when off, taken from the flag rather than
                    // the switch.
                    param.setVideoRecordType(recording ? 1 : 0);

                    //异常警报
                    boolean alertFlag = ((PatrolDetailActivity)owner).binding.alert.selected;
                    int alertType = ((PatrolDetailActivity)owner).binding.alert.alarmType;
                    if(alertFlag) {
                        // Type 2 requires an alarm music. Any other selected type is sent as 1,
                        // together with selectedMusicId as it stands, which may be empty.
                        if(2 == alertType) {
                            param.setAbnormalAlarmType(2);

                            if(TextUtils.isEmpty(
                                    ((PatrolDetailActivity)owner).binding.alert.selectedMusicId)) {
                                ((PatrolDetailActivity)owner).binding.alert.playLayout
                                        .setBackgroundResource(R.drawable.shape_bg_patrol_inter_dying);
                                ((PatrolDetailActivity)owner).binding.alert.musicLabel
                                        .setTextColor(((PatrolDetailActivity)owner).binding.alert.alertColor);

                                flag = false;
                            } else {
                                param.setAbnormalAlarmContent(
                                        ((PatrolDetailActivity)owner).binding.alert.selectedMusicId);
                            }
                        } else {
                            param.setAbnormalAlarmType(1);

                            param.setAbnormalAlarmContent(
                                    ((PatrolDetailActivity)owner).binding.alert.selectedMusicId);
                        }
                    } else {
                        // With the alert off, type 0 is sent and no content is set. Notification
                        // below sends its noticeType only when enabled, and 0 otherwise.
                        param.setAbnormalAlarmType(0);
                    }

                    //异常通知
                    param.setAbnormalNoticeType(((PatrolDetailActivity)owner).binding.notify.notifyEnabled ?
                            ((PatrolDetailActivity)owner).binding.notify.noticeType : 0);

                    //取点记录
                    boolean pointFlag = ((PatrolDetailActivity)owner).binding.point.checked;
                    // Point recording sends 1 when checked and 0 when not. The way points come
                    // from pre.pathJson as they stand.
                    param.setPointRecordType(pointFlag ? 1 : 0);

                    //设置路点位置
                    param.setWayPoint(((PatrolDetailActivity)owner).binding.pre.pathJson);

                    // Any failed check drops the whole request, and the marked fields are the only
                    // feedback.
                    if(!flag) param = null;

                    // pcId carries the activity's current patrolId, which in edit mode is the id
                    // of the loaded configuration.
                    if(null != param) {
                        // 保存到后台
                        param.setPcId(((PatrolDetailActivity)owner).patrolId);

                        // The loader is shown before the request is sent.
                        if (null != ((PatrolDetailActivity)owner).binding
                                && null != ((PatrolDetailActivity)owner).binding.loader) {
                            ((PatrolDetailActivity)owner).binding.loader.setVisibility(View.VISIBLE);
                        }
                        PatrolVM model = ((PatrolDetailActivity)owner).viewModel;
                        if (null != model) {
                            PatrolApi api = model.service;
                            if (null != api) {
                                // The request goes out only if the view model, its service and the
                                // returned Observable all exist.
                                Observable<Response<String>> request = api.saveOrUpdatePatrolConfig(param);
                                if (null != request) {
                                    // The call runs on the io scheduler, and SaveConfigCallback
                                    // receives the response on the main thread together with the
                                    // param that was sent.
                                    request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaveConfigCallback(model, param));
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Any kind other than 0, 1 or 2 throws NullPointerException.
                throw new NullPointerException();
        }
    }
}
