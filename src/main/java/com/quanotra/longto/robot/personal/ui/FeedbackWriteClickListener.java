/*
 * Performs one of the feedback form's actions when its view is clicked, chosen by the action code
 * given at construction. Every handler casts the target to FeedbackWriteActivity, so the target
 * must be one; the handlers read that activity's fields and open dialogs or screens on its behalf.
 * Submission validates the form, builds an AddFeedBackParam and sends it on an IO thread. The
 * response is delivered on the main thread to a callback built from the activity's view model.
 */
package com.quanotra.longto.robot.personal.ui;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.dialog.ChooseDegreeDialog;
import com.quanotra.longto.robot.personal.model.AddFeedBackParam;
import com.quanotra.longto.robot.personal.vm.PersonalFeedbackVM;

import app.util.AppUtils;
import personal.remote.FeedbackApi;
import personal.remote.FeedbackWriteCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 点击事件
 */
public final class FeedbackWriteClickListener implements View.OnClickListener {

    /**
     * Fixed per instance: FeedbackWriteActivity creates a separate listener for each view, each
     * with its own action code.
     */
    public final int action;
    public final Object target;

    /**
     * Action codes run from 0 to 6, and onClick maps each one to exactly one handler.
     */
    public static final int ACTION_SUBMIT_FEEDBACK_WRITE = 0x00000000;

    public static final int ACTION_CLOSE_FEEDBACK_WRITE = 0x00000000 + 1;

    public static final int ACTION_OPEN_CHOOSE_TYPE_COMMON = 0x00000000 + 2;
    public static final int ACTION_OPEN_CHOOSE_TYPE_APP = 0x00000000 + 3;
    public static final int ACTION_OPEN_CHOOSE_TYPE_ROBOT = 0x00000000 + 4;

    public static final int ACTION_OPEN_CHOOSE_DEGREE = 0x00000000 + 5;
    public static final int ACTION_OPEN_PICK_ROBOT = 0x00000000 + 6;

    public FeedbackWriteClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case ACTION_CLOSE_FEEDBACK_WRITE: do_close_reedback_write(); break;
            // The common, app and robot type actions all open the same type dialog; they differ
            // only in which view was clicked.
            case ACTION_OPEN_CHOOSE_TYPE_COMMON: do_open_choose_type_common(); break;
            case ACTION_OPEN_CHOOSE_TYPE_APP: do_open_choose_type_app(); break;
            case ACTION_OPEN_CHOOSE_TYPE_ROBOT: do_open_choose_type_robot(); break;
            case ACTION_OPEN_PICK_ROBOT: do_open_pick_robot(); break;
            case ACTION_OPEN_CHOOSE_DEGREE: do_open_choose_degree(); break;
            case ACTION_SUBMIT_FEEDBACK_WRITE: do_submit_feedback_write(); break;
            default: throw new NullPointerException();
        }
    }

    private void do_close_reedback_write() {
        ((FeedbackWriteActivity) target).finish();
    }

    private void do_open_choose_type_common() {
        FeedbackWriteActivity.openTypeDialog((FeedbackWriteActivity) target);
    }

    private void do_open_choose_type_app() {
        FeedbackWriteActivity.openTypeDialog((FeedbackWriteActivity) target);
    }

    private void do_open_choose_type_robot() {
        FeedbackWriteActivity.openTypeDialog((FeedbackWriteActivity) target);
    }

    private void do_open_choose_degree() {
        ChooseDegreeDialog dialog = new ChooseDegreeDialog();
        Bundle degreeArray = new Bundle();
        // A null degree list is passed if the options have not loaded yet.
        degreeArray.putParcelableArrayList(
                "KEY_DEGREE_ARRAY",
                (((FeedbackWriteActivity) target).feedBackDis != null ?
                        ((FeedbackWriteActivity) target).feedBackDis.getDegrees() : null));
        dialog.setArguments(degreeArray);
        dialog.degreeListener = ((FeedbackWriteActivity) target);

        // This tag matches FeedbackWriteActivity's TAG_CHOOSE_DEGREE, which handleBundle uses to
        // reattach the listener after recreation.
        dialog.show(((FeedbackWriteActivity) target).getSupportFragmentManager(), "TAG_CHOOSE_DEGREE");
    }

    private void do_open_pick_robot() {
        // The screen is started for a result with the activity as the source, so the pick comes
        // back to that activity's onActivityResult.
        ARouter.getInstance()
                .build("/personal/FeedbackPickRobotActivity")
                .navigation(((FeedbackWriteActivity) target), 1000);
    }

    private void do_submit_feedback_write() {

        // Holds the key of the first failed check. It stays null only when the form is complete,
        // and only then is the request sent.
        String tips = null;
        if("1".equals(((FeedbackWriteActivity) target).feedbackType)
                || "2".equals(((FeedbackWriteActivity) target).feedbackType)) {
            AddFeedBackParam bean = new AddFeedBackParam();
            bean.setFeedbackType(((FeedbackWriteActivity) target).feedbackType);
            // App feedback ("2") needs only a description. Robot feedback ("1") checks the robot,
            // then the degree, then the description, and toasts only the first missing one.
            // Example: type "1" with a robot picked but no degree and no text toasts the
            // emergency-degree message and sends nothing.
            if("2".equals(((FeedbackWriteActivity) target).feedbackType)) {
                if(TextUtils.isEmpty(((FeedbackWriteActivity) target).faultDescription)) {
                    tips = "lang.wx.mine.feedback.desNoEmpty";
                } else {
                    bean.setFaultDescription(((FeedbackWriteActivity) target).faultDescription);
                }
            } else {
                if(null==((FeedbackWriteActivity) target).pickedRobot
                        || TextUtils.isEmpty(((FeedbackWriteActivity) target).pickedRobot.getRobotId())) {
                    tips = "lang.wx.mine.feedback.robotText";
                } else if ("".equals(((FeedbackWriteActivity) target).emergencyDegree)) {
                    tips = "lang.wx.mine.feedback.emergencyText";
                } else if (TextUtils.isEmpty(((FeedbackWriteActivity) target).faultDescription)) {
                    tips = "lang.wx.mine.feedback.desNoEmpty";
                } else {
                    // The null check on pickedRobot repeats one that already passed above, so the
                    // robot id is always set here.
                    bean.setRobotId(
                            ((FeedbackWriteActivity) target).pickedRobot != null
                                    ? ((FeedbackWriteActivity) target).pickedRobot.getRobotId() : null);
                    bean.setEmergencyDegree(((FeedbackWriteActivity) target).emergencyDegree);
                    bean.setFaultDescription(((FeedbackWriteActivity) target).faultDescription);
                }
            }

            if(null==tips) {
                PersonalFeedbackVM vm = ((FeedbackWriteActivity) target).viewModel;
                if(null!=vm) {
                    FeedbackApi api = vm.service;
                    if(null!=api) {
                        Observable<Response<Void>> request = api.saveFeedback(bean);
                        if(null!=request) {
                            request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackWriteCallback(vm));
                        }
                    }
                }
            } else {
                AppUtils.showToast(AppUtils.getLocalizedText(tips));
            }
        } else {
            // If no type is chosen, or the type is anything other than "1" or "2", submission
            // stops here with the type message.
            AppUtils.showToast(AppUtils.getLocalizedText("lang.wx.mine.feedback.typeText"));
        }
    }
}
