/*
 * Applies a combined configuration-and-music response to PatrolDetailActivity's form, with kind
 * choosing what is applied. Kind 0 fills the name, battery and speed bars, broadcast, recording,
 * alert, notification and point settings, and the route points from a saved configuration. It then
 * stores downloadUrl and patrolDots on the activity and enables the enter button only when the
 * route passes hasDistinctPoseIds. Kind 1 replaces both music lists and refreshes a music chooser
 * that is showing. Both kinds hide the loader first and show the response message on a non-200
 * code.
 */
package com.quanotra.longto.patrol.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanotra.longto.patrol.databinding.ActivityPatrolDetailBinding;
import com.quanotra.longto.patrol.model.PatrolDetail;
import com.quanotra.longto.patrol.model.PatrolDetailCombine;
import com.quanotra.longto.patrol.model.PatrolMusic;
import com.quanotra.longto.patrol.view.PatrolAlert;
import com.quanotra.longto.patrol.view.PatrolDotRecord;
import com.quanotra.longto.patrol.view.PatrolEVLayout;
import com.quanotra.longto.patrol.view.PatrolName;
import com.quanotra.longto.patrol.view.PatrolNotify;
import com.quanotra.longto.patrol.view.PatrolPlay;
import com.quanotra.longto.patrol.view.PatrolPre;
import com.quanotra.longto.patrol.view.PatrolVideoRecord;

import app.util.AppUtils;

public final class PatrolDetailObserver<T> implements Observer<PatrolDetailCombine> {
    public final int kind;
    public final Object owner;

    public PatrolDetailObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(PatrolDetailCombine patrolDetailCombine) {
        // owner must be the PatrolDetailActivity; the cast happens before kind is checked.
        PatrolDetailActivity activity = (PatrolDetailActivity) owner;
        switch (kind) {
            case 0: {
                //隐藏loader
                if (null != activity.binding && null != activity.binding.loader) {
                    activity.binding.loader.setVisibility(View.GONE);
                }

                // A non-200 code leaves every field as it was and only shows the message.
                if (200 == patrolDetailCombine.getCode()) {
                    ActivityPatrolDetailBinding binding = activity.binding;

                    //任务名称等
                    PatrolName name = binding.name;
                    String taskName;
                    String mapName;
                    if (patrolDetailCombine.getDetail() != null) {
                        PatrolDetail detail = patrolDetailCombine.getDetail();
                        // A null name or map name becomes an empty string before it reaches the
                        // views and inputText, which the save step sends in edit mode.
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
                    PatrolEVLayout ev = binding.ev;
                    PatrolDetail evDetail = patrolDetailCombine.getDetail();
                    int minWorkPower = evDetail != null && evDetail.getMinWorkPower() != null
                            ? evDetail.getMinWorkPower().intValue() : 0;
                    // A missing minimum power sets the bar to 0.
                    ev.seekBar1.setProgress(minWorkPower);
                    float speed;
                    if (evDetail != null && evDetail.getSpeed() != null) {
                        speed = evDetail.getSpeed();
                    } else {
                        speed = 0.1F;
                    }
                    // Example: speed 0.3 gives round(3000) = 3000, inside 1000 to 10000, minus
                    // 1000 = progress 2000. A missing speed defaults to 0.1, which gives progress
                    // 0.
                    int speedProgress = Math.min(10000, Math.max(1000, Math.round(10000.0F * speed))) - 1000;
                    ev.seekBar2.setProgress(speedProgress);
                    // ratio keeps the unrounded speed, so saving without dragging sends the loaded
                    // value unchanged.
                    ev.ratio = speed;

                    //播报模式
                    PatrolPlay play = binding.play;
                    PatrolDetail playDetail = patrolDetailCombine.getDetail();
                    int broadcastType;
                    String broadcastContent;
                    if (playDetail != null) {
                        broadcastType = playDetail.getBroadcastType() != null ? playDetail.getBroadcastType().intValue() : 0;
                        broadcastContent = playDetail.getBroadcastContent() != null ? playDetail.getBroadcastContent() : "";
                    } else {
                        broadcastContent = "";
                        broadcastType = 0;
                    }
                    // Only broadcast type 2 turns broadcast on.
                    boolean playing = broadcastType == 2;
                    play.playing = playing;
                    play.playSwitch.setChecked(playing);
                    play.musicList = AppUtils.nullToEmptyList(patrolDetailCombine.getParadeMusic());
                    // The music whose id equals broadcastContent becomes the selection. With no
                    // match, musicId and its label keep whatever they held before.
                    for (PatrolMusic music : play.musicList) {
                        if (music != null && broadcastContent.equals(music.getId())) {
                            play.musicId = music.getId();
                            play.musicName = music.getName();
                            play.musicView.setText(play.musicName);
                            break;
                        }
                    }

                    //视频录像
                    PatrolVideoRecord record = binding.record;
                    boolean recording = (patrolDetailCombine.getDetail() != null && patrolDetailCombine.getDetail().getVideoRecordType() != null
                            ? patrolDetailCombine.getDetail().getVideoRecordType().intValue() : 0) == 1;
                    record.recording = recording;
                    record.recordSwitch.setChecked(recording);

                    //异常告警
                    PatrolAlert alert = binding.alert;
                    PatrolDetail alertDetail = patrolDetailCombine.getDetail();
                    int alarmType;
                    String alarmContent;
                    if (alertDetail != null) {
                        if (alertDetail.getAbnormalAlarmType() != null) {
                            alarmType = alertDetail.getAbnormalAlarmType();
                        } else {
                            alarmType = 0;
                        }
                        // Missing alert content becomes an empty string, so the equals call below
                        // never receives null.
                        alarmContent = alertDetail.getAbnormalAlarmContent() != null ? alertDetail.getAbnormalAlarmContent() : "";
                    } else {
                        alarmContent = "";
                        alarmType = 0;
                    }
                    // Example: type 2 turns the toggle on, checks the music button and stores 2.
                    // Type 3 turns everything off and stores 0.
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
                    // A null alert list becomes empty, so the loop below finds no match.
                    alert.musics = AppUtils.nullToEmptyList(patrolDetailCombine.getAlertMusic());
                    for (PatrolMusic music : alert.musics) {
                        if (music != null && alarmContent.equals(music.getId())) {
                            alert.selectedMusicId = music.getId();
                            alert.selectedMusicName = music.getName();
                            alert.musicLabel.setText(alert.selectedMusicName);
                            break;
                        }
                    }

                    //异常通知
                    PatrolNotify notify = binding.notify;
                    int noticeType;
                    if (patrolDetailCombine.getDetail() != null && patrolDetailCombine.getDetail().getAbnormalNoticeType() != null) {
                        noticeType = patrolDetailCombine.getDetail().getAbnormalNoticeType();
                    } else {
                        noticeType = 0;
                    }
                    // Notice types 1 and 2 enable notification and check the matching radio; any
                    // other value stores 0.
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
                    PatrolDotRecord point = binding.point;
                    // Point recording is on only for value 1.
                    boolean pointChecked = (patrolDetailCombine.getDetail() != null && patrolDetailCombine.getDetail().getPointRecordType() != null
                            ? patrolDetailCombine.getDetail().getPointRecordType().intValue() : 0) == 1;
                    point.checked = pointChecked;
                    point.pointSwitch.setChecked(pointChecked);

                    //路点数据
                    PatrolPre pre = binding.pre;
                    // pathJson is cleared first, so a configuration with no way points leaves no
                    // route from before. loadCruisePoints runs only when a route exists.
                    pre.pathJson = "";
                    if (patrolDetailCombine.getDetail() != null) {
                        String wayPoint = patrolDetailCombine.getDetail().getWayPoint();
                        if (!TextUtils.isEmpty(wayPoint)) {
                            pre.pathJson = wayPoint;
                            pre.loadCruisePoints();
                        }
                    }
                    if (null != activity.binding && null != activity.binding.pre) {
                        // The map control's data editing is enabled once a configuration loads, in
                        // view mode as well as edit mode.
                        activity.binding.pre.setDataEnable(true);
                    }

                    //保存相关数据
                    activity.downloadUrl =
                            null == patrolDetailCombine.getDetail() || null == patrolDetailCombine.getDetail().getDownloadUrl() ?
                                    "" : patrolDetailCombine.getDetail().getDownloadUrl();
                    // downloadUrl above and patrolDots here are what a route-edit click outside
                    // create mode sends as map_url and patrol_dots, and null values are stored as
                    // empty strings.
                    activity.patrolDots =
                            null == patrolDetailCombine.getDetail() || null == patrolDetailCombine.getDetail().getWayPoint() ?
                                    "" : patrolDetailCombine.getDetail().getWayPoint();
                    if (null != activity.binding && null != activity.binding.enter) {
                        // This uses the Gson made in initView, and it enables the enter button
                        // only when the stored route passes hasDistinctPoseIds.
                        activity.binding.enter.setEnabled(AppUtils.hasDistinctPoseIds(AppUtils.parsePatrolWay(activity.mGson, activity.patrolDots)));
                    }
                } else {
                    AppUtils.showToast(patrolDetailCombine.getMsg());
                }
                break;
            }
            case 1: {
                //隐藏loader
                if (null != activity.binding && null != activity.binding.loader) {
                    activity.binding.loader.setVisibility(View.GONE);
                }

                if (200 == patrolDetailCombine.getCode()) {
                    ActivityPatrolDetailBinding binding = activity.binding;

                    //播报音乐列表
                    PatrolPlay play = binding.play;
                    // Unlike kind 0, both lists are stored as received, without nullToEmptyList,
                    // so a null list stays null.
                    play.musicList = patrolDetailCombine.getParadeMusic();
                    // A music chooser that is showing is refreshed at once with the new list.
                    if(null != play.presenter && play.presenter.isShowing()) {
                        play.presenter.showMusics(play.musicList);
                    }

                    //异常告警音乐列表
                    PatrolAlert alert = binding.alert;
                    alert.musics = patrolDetailCombine.getAlertMusic();
                    if(null != alert.callback && alert.callback.isShowing()) {
                        alert.callback.showMusics(alert.musics);
                    }
                } else {
                    AppUtils.showToast(patrolDetailCombine.getMsg());
                }
                break;
            }
            default:
                // Any kind other than 0 or 1 throws NullPointerException.
                throw new NullPointerException();
        }
    }
}
