/*
 * Collects a feedback report and submits it: its type, plus a robot and an urgency when the
 * feedback is about a robot. Clicks go through FeedbackWriteClickListener, which opens the type
 * and degree dialogs, launches FeedbackPickRobotActivity, and validates and sends the report. The
 * dialogs report back through onTypeSelected and onDegreeSelected, and the picked robot arrives in
 * onActivityResult. initObserver requests the options that fill the dialogs, and initListener
 * reacts to the options result and the submit result from the view model. The chosen type, degree
 * code and degree label survive recreation through onSaveInstanceState and handleBundle.
 */
package com.quanotra.longto.robot.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.eventbus.RefreshFeedbackEvent;
import com.quanotra.longto.robot.databinding.ActivityFeedbackWriteBinding;
import com.quanotra.longto.robot.personal.dialog.ChooseDegreeDialog;
import com.quanotra.longto.robot.personal.dialog.ChooseTypeDialog;
import com.quanotra.longto.robot.personal.model.FeedBackDis;
import com.quanotra.longto.robot.personal.model.PickRobotBean;
import com.quanotra.longto.robot.personal.vm.PersonalFeedbackVM;

import app.util.AppUtils;
import app.widget.TextWatcherAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 写反馈界面
 */
@Route(path = "/personal/FeedbackWriteActivity")
public final class FeedbackWriteActivity extends BaseActivity<ActivityFeedbackWriteBinding, PersonalFeedbackVM>
    implements ChooseTypeDialog.TypeSelectListener, ChooseDegreeDialog.DegreeSelectListener {

    /**
     * Empty until a type is chosen. Submission only proceeds for "1" or "2"; "2" shows the app
     * layer, and any other value shows the robot layer.
     */
    public String feedbackType = "";
    /**
     * Code of the chosen degree, which is sent with robot feedback. degreeLabel holds the text
     * shown for it; both must be present to replay the choice after recreation.
     */
    public String emergencyDegree = "";
    private String degreeLabel = "";
    /**
     * Shared by all three editors, so whichever one was edited last sets it. onTypeSelected copies
     * it into all three, so the text carries over when the visible layer switches.
     */
    public String faultDescription = "";

    /**
     * Resolved in handleBundle and applied to the degree and robot views once a value has been
     * chosen for them.
     */
    public int highlightColor;

    /**
     * Stays null until the interactive options load with code 200; after that, the dialogs receive
     * its type and degree lists.
     */
    public FeedBackDis feedBackDis;
    /**
     * Set only by a successful pick in onActivityResult. Robot feedback cannot be submitted unless
     * this has a non-empty robot id.
     */
    public PickRobotBean pickedRobot;

    private static final String TAG_CUR_TYPE = "TAG_CUR_TYPE";
    private static final String TAG_CUR_DEGREE = "TAG_CUR_DEGREE";
    private static final String TAG_CUR_DEGREE_LABEL = "TAG_CUR_DEGREE_LABEL";

    /**
     * Fragment tags, also used to find dialogs that were restored after recreation.
     * FeedbackWriteClickListener shows the degree dialog with the same literal string.
     */
    private static final String TAG_CHOOSE_TYPE = "TAG_CHOOSE_TYPE";
    private static final String TAG_CHOOSE_DEGREE = "TAG_CHOOSE_DEGREE";
    private static final String KEY_TYPE_ARRAY = "KEY_TYPE_ARRAY";

    @Override
    public void handleBundle(Bundle savedInstanceState) {

        // Resolved before the restore branch, so the colour is set whether or not there is saved
        // state.
        highlightColor = ContextCompat.getColor(this, 2131034162);
        Fragment fragment;
        if(null!=savedInstanceState) {
            // A recreated fragment loses plain fields such as its listener, so any dialog still
            // showing is pointed at this new activity again. Without this, a choice made in a
            // restored dialog would reach no one.
            fragment = getSupportFragmentManager().findFragmentByTag(TAG_CHOOSE_TYPE);
            if (null != fragment) {
                ((ChooseTypeDialog) fragment).typeListener = this;
            }

            fragment = getSupportFragmentManager().findFragmentByTag(TAG_CHOOSE_DEGREE);
            if (null != fragment) {
                ((ChooseDegreeDialog) fragment).degreeListener = this;
            }

            // Only the values are restored here. The end of initData turns them back into visible
            // state once the click listeners are in place.
            feedbackType = savedInstanceState.getString(TAG_CUR_TYPE, "");
            emergencyDegree = savedInstanceState.getString(TAG_CUR_DEGREE, "");
            degreeLabel = savedInstanceState.getString(TAG_CUR_DEGREE_LABEL, "");
        }

    }

    @Override
    public void initObserver() {
        PersonalFeedbackVM vm = this.viewModel;
        if(null!=vm) {
            vm.loadInteractiveOptions();
        }
    }

    @Override
    public void initData() {
        ActivityFeedbackWriteBinding binding = this.binding;
        if(null!=binding) {
            ImageView back = binding.back;
            if(null!=back) {
                back.setOnClickListener(new FeedbackWriteClickListener(
                        FeedbackWriteClickListener.ACTION_CLOSE_FEEDBACK_WRITE, FeedbackWriteActivity.this));
            }

            LinearLayout chooseType = binding.chooseType;
            if(null!=chooseType) {
                chooseType.setOnClickListener(new FeedbackWriteClickListener(
                        FeedbackWriteClickListener.ACTION_OPEN_CHOOSE_TYPE_COMMON, FeedbackWriteActivity.this));
            }
            // setOnClickListener makes a view clickable, so this must come after it. The common
            // type chooser stays disabled until the options observer in initListener enables it.
            if(null!=chooseType) {
                chooseType.setClickable(false);
            }

            LinearLayout chooseTypeApp = binding.chooseTypeApp;
            if(null!=chooseTypeApp) {
                chooseTypeApp.setOnClickListener(new FeedbackWriteClickListener(
                        FeedbackWriteClickListener.ACTION_OPEN_CHOOSE_TYPE_APP, FeedbackWriteActivity.this));
            }

            LinearLayout chooseTypeRobot = binding.chooseTypeRobot;
            if(null!=chooseTypeRobot) {
                chooseTypeRobot.setOnClickListener(new FeedbackWriteClickListener(
                        FeedbackWriteClickListener.ACTION_OPEN_CHOOSE_TYPE_ROBOT, FeedbackWriteActivity.this));
            }

            LinearLayout degreeLl = binding.degreeLl;
            if(null!=degreeLl) {
                degreeLl.setOnClickListener(new FeedbackWriteClickListener(
                        FeedbackWriteClickListener.ACTION_OPEN_CHOOSE_DEGREE, FeedbackWriteActivity.this));
            }

            LinearLayout robotLl = binding.robotLl;
            if(null!=robotLl) {
                robotLl.setOnClickListener(new FeedbackWriteClickListener(
                        FeedbackWriteClickListener.ACTION_OPEN_PICK_ROBOT, FeedbackWriteActivity.this));
            }

            EditText commonText = binding.editCommon;
            if(null!=commonText) {
                // setText in onTypeSelected also fires this watcher, which just writes back the
                // same value.
                commonText.addTextChangedListener(new TextWatcherAdapter() {

                    @Override
                    public void afterTextChanged(Editable editable) {

                        faultDescription = String.valueOf(editable);
                    }
                });
            }

            EditText appText = binding.editApp;
            if(null!=appText) {
                appText.addTextChangedListener(new TextWatcherAdapter() {

                    @Override
                    public void afterTextChanged(Editable editable) {

                        faultDescription = String.valueOf(editable);
                    }
                });
            }

            EditText robotText = binding.editRobot;
            if(null!=robotText) {
                robotText.addTextChangedListener(new TextWatcherAdapter() {

                    @Override
                    public void afterTextChanged(Editable editable) {

                        faultDescription = String.valueOf(editable);
                    }
                });
            }

            TextView submit = binding.submit;
            if(null!=submit) {
                submit.setOnClickListener(new FeedbackWriteClickListener(
                        FeedbackWriteClickListener.ACTION_SUBMIT_FEEDBACK_WRITE, FeedbackWriteActivity.this));
            }

            // Replays a restored type so the matching layer is shown. The degree is replayed only
            // when both its code and label were saved, because the view shows the label while the
            // request sends the code.
            if(!TextUtils.isEmpty(feedbackType)) {
                onTypeSelected(feedbackType);
            }
            if(!TextUtils.isEmpty(emergencyDegree) && !TextUtils.isEmpty(degreeLabel)) {
                onDegreeSelected(degreeLabel, emergencyDegree);
            }
        }
    }

    @Override
    public void initListener() {
        PersonalFeedbackVM vm = this.viewModel;
        if(null!=vm) {
            LiveData<Response<FeedBackDis>> result = vm.interactiveLiveData;
            if(null!=result) {
                result.observe(this, new Observer<Response<FeedBackDis>>() {
                    @Override
                    public void onChanged(Response<FeedBackDis> it) {
                        // Any code other than 200 leaves feedBackDis null and the common chooser
                        // disabled; nothing here retries the request.
                        if(it.getCode()!=200) {
                            if(!TextUtils.isEmpty(it.getMsg())) {
                                AppUtils.showToast(it.getMsg());
                            }
                        } else {
                            feedBackDis = it.getData();
                            if(null!=binding) {
                                ImageView imageView = binding.chooseIv;
                                if(null!=imageView) {
                                    // Showing chooseIv and enabling chooseType happen together,
                                    // once the type dialog has data to show.
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            }
                            if(null!=binding) {
                                LinearLayout chooseType = binding.chooseType;
                                if(null!=chooseType) {
                                    chooseType.setClickable(true);
                                }
                            }
                        }
                    }
                });
            }
        }

        vm = this.viewModel;
        if(null!=vm) {
            LiveData<Response<Void>> result = vm.submitResultLiveData;
            if(null!=result) {
                result.observe(this, new Observer<Response<Void>>() {
                    @Override
                    public void onChanged(Response<Void> it) {
                        // On success, a RefreshFeedbackEvent is posted through EventBus before
                        // finishing. On failure, the form stays filled in so the user can submit
                        // again.
                        if(it.getCode()==200) {
                            AppUtils.showToast(AppUtils.getLocalizedText("lang.msg.prompt.submitSuccess"));

                            EventBus.getDefault().post(new RefreshFeedbackEvent());
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(it.getMsg())) {
                                AppUtils.showToast(it.getMsg());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 选择故障类型
     * @param type 类型
     */
    @Override
    public void onTypeSelected(String type) {
        feedbackType = type;

        // Before the layers switch, the current description is copied into every editor, so text
        // typed in one layer is present in the one that becomes visible.
        if(null!=binding && null!=binding.editApp) {
            binding.editApp.setText(null != faultDescription ? faultDescription : "");
        }

        if(null!=binding && null!=binding.editRobot) {
            binding.editRobot.setText(null != faultDescription ? faultDescription : "");
        }

        if(null!=binding && null!=binding.editCommon) {
            binding.editCommon.setText(null != faultDescription ? faultDescription : "");
        }

        // Example: type "2" hides the chooser and shows layerApp, while "1" or any other value
        // hides the chooser and shows layerRobot. Both branches leave chooseType hidden.
        if("2".equals(type)) {
            if(null!=binding) {
                LinearLayout linearLayout = binding.chooseType;
                if(null!=linearLayout) {
                    linearLayout.setVisibility(View.GONE);
                }
            }

            if(null!=binding) {
                LinearLayout linearLayout = binding.layerRobot;
                if(null!=linearLayout) {
                    linearLayout.setVisibility(View.GONE);
                }
            }

            if(null!=binding) {
                LinearLayout linearLayout = binding.layerApp;
                if(null!=linearLayout) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if(null!=binding) {
                LinearLayout linearLayout = binding.chooseType;
                if(null!=linearLayout) {
                    linearLayout.setVisibility(View.GONE);
                }
            }

            if(null!=binding) {
                LinearLayout linearLayout = binding.layerRobot;
                if(null!=linearLayout) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }

            if(null!=binding) {
                LinearLayout linearLayout = binding.layerApp;
                if(null!=linearLayout) {
                    linearLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 选择紧急程度
     * @param degree 程度
     */
    @Override
    public void onDegreeSelected(String degree, String code) {
        // The code is what gets submitted and the label is what the view shows; both are kept so
        // onSaveInstanceState can store them.
        emergencyDegree = code;
        degreeLabel = degree;
        if(null!=binding) {
            TextView tv = binding.degree;
            if(null!=tv) {
                tv.setTextColor(highlightColor);
            }
        }
        if(null!=binding) {
            TextView tv = binding.degree;
            if(null!=tv) {
                tv.setText(degree);
            }
        }
    }

    /**
     * 保存当前选择的故障类型和紧急程度
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only type and degree are written to the bundle; the picked robot, the loaded options and
        // the description are not.
        outState.putString(TAG_CUR_TYPE, feedbackType);
        outState.putString(TAG_CUR_DEGREE, emergencyDegree);
        outState.putString(TAG_CUR_DEGREE_LABEL, degreeLabel);
    }

    /**
     * 选择机器人返回，请求码和返回码均为1000
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1000 comes from FeedbackWriteClickListener.do_open_pick_robot and result code 1000
        // from FeedbackPickRobotActivity; a cancelled pick keeps the previously picked robot.
        if(1000==requestCode) {
            if(1000 == resultCode) {

                // A missing intent or extra leaves the previously picked robot and its views
                // unchanged.
                PickRobotBean bean = null;
                if(null!=data) {
                    bean = (PickRobotBean) data.getParcelableExtra("ARG_ROBOT_PICK");
                }

                if(null!=bean) {
                    pickedRobot = bean;
                    if(null!=binding) {
                        TextView tv = binding.robot;
                        if(null!=tv) {
                            tv.setText(bean.getRobotName());
                        }
                    }

                    if(null!=binding) {
                        TextView tv = binding.serial;
                        if(null!=tv) {
                            // A null serial number is shown as empty text.
                            tv.setText(bean.getRobotSn() != null ? bean.getRobotSn() : "");
                        }
                    }

                    if(null!=binding) {
                        TextView tv = binding.robot;
                        if(null!=tv) {
                            tv.setTextColor(highlightColor);
                        }
                    }
                }
            }
        }
    }

    /**
     * 打开故障类型选择框
     */
    public static final void openTypeDialog(FeedbackWriteActivity activity) {
        ChooseTypeDialog dialog = new ChooseTypeDialog();
        Bundle typeArray = new Bundle();
        // If the options have not loaded, the dialog receives a null type list. This can happen
        // from the app and robot choosers, which are clickable from the start.
        typeArray.putParcelableArrayList(KEY_TYPE_ARRAY, (activity.feedBackDis != null ? activity.feedBackDis.getTypes() : null));
        dialog.setArguments(typeArray);
        dialog.typeListener = activity;

        // Shown under TAG_CHOOSE_TYPE so that handleBundle can find it after recreation and
        // reattach the listener.
        dialog.show(activity.getSupportFragmentManager(), TAG_CHOOSE_TYPE);
    }
}
