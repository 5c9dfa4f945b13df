/*
 * Lets the user send fault feedback for one robot: it shows the robot's name and serial, loads the
 * feedback type and emergency degree dictionaries, lets the user pick a degree in a
 * ChooseDegreeDialog, and submits the description with that degree. The two dictionary requests
 * are zipped by FeedbackDataCombiner and handed to FeedbackInitCallback. The degree row stays
 * unclickable until feedbackDisResult delivers code 200. Submit sends saveFeedback with a
 * FeedbackWriteCallback, and code 200 on voidResult closes the screen. The chosen degree code and
 * its label are kept in the saved state bundle, and an open dialog gets this activity back as its
 * listener after recreation.
 */
package com.quanotra.longto.device.settings.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.ActivityRobotFeedbackBinding;
import com.quanotra.longto.device.dialog.ChooseDegreeDialog;
import com.quanotra.longto.device.main.model.RobotDetailBean;
import com.quanotra.longto.device.settings.feedback.model.RobotFeedBackDis;
import com.quanotra.longto.device.settings.feedback.model.RobotFeedBackParam;
import com.quanotra.longto.device.settings.feedback.vm.RobotFeedbackVM;

import app.widget.TextWatcherAdapter;
import device.feedback.api.FeedbackDataCombiner;
import device.feedback.api.FeedbackInitCallback;
import device.feedback.api.FeedbackWriteCallback;

import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/devices/RobotFeedbackActivity")
public final class RobotFeedbackActivity
        extends BaseActivity<ActivityRobotFeedbackBinding, RobotFeedbackVM>
        implements ChooseDegreeDialog.CodeSelectListener {

    /**
     * Source of the name, serial and robot id; null if the launching intent lacks the extra.
     */
    @Autowired(name = "robot_detail")
    public RobotDetailBean robotDetail;
    /**
     * Code of the chosen degree; an empty string means none is chosen, and submit refuses to send
     * then.
     */
    public String emergencyDegree;
    /**
     * Dictionary options from the last load that returned code 200; its degrees fill the dialog.
     */
    public RobotFeedBackDis feedBackDis;

    /**
     * Text color given to the degree label once a degree is picked.
     */
    public int degreeColor;
    /**
     * Bundle key for the chosen degree code.
     */
    private static final String TAG_CUR_DEGREE = "TAG_CUR_DEGREE";
    /**
     * Bundle key holding the label of the chosen degree, shown again when the activity is recreated.
     */
    private static final String TAG_CUR_DEGREE_NAME = "TAG_CUR_DEGREE_NAME";
    /**
     * Fragment tag used both to show the dialog and to find it again after recreation.
     */
    private static final String TAG_CHOOSE_DEGREE = "TAG_CHOOSE_DEGREE";
    public static final int defaultValue = 0;

    public RobotFeedbackActivity() {
        emergencyDegree = "";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The code is always saved, but the label only when a code is chosen and the view exists;
        // restoring needs both.
        super.onSaveInstanceState(outState);
        outState.putString(TAG_CUR_DEGREE, emergencyDegree);
        if (!TextUtils.isEmpty(emergencyDegree) && null != binding && null != binding.degree) {
            outState.putString(TAG_CUR_DEGREE_NAME, String.valueOf(binding.degree.getText()));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String name = savedInstanceState.getString(TAG_CUR_DEGREE_NAME);
        // Restores only when a degree code is already set, re-running onCodeSelected so the saved
        // label and the picked color appear again.
        if (!TextUtils.isEmpty(emergencyDegree) && null != name) {
            onCodeSelected(name, emergencyDegree);
        }
    }

    @Override
    public void handleBundle(Bundle savedInstanceState) {
        // Read before the bundle check, so it is set on a fresh start and on recreation alike.
        degreeColor = ContextCompat.getColor(this, R.color.color_1d2129);

        if (savedInstanceState != null) {
            // A dialog re-created by the fragment manager does not keep its plain listener field,
            // so the activity sets itself as listener again.
            Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag(TAG_CHOOSE_DEGREE);

            if (null != dialogFragment) {
                ((ChooseDegreeDialog)dialogFragment).codeSelectListener = this;
            }

            // The default "" means no degree is chosen when nothing was saved.
            String degree = savedInstanceState.getString(TAG_CUR_DEGREE, "");
            Intrinsics.checkNotNullExpressionValue(degree, "savedInstanceState.getSt\u2026OOSE_DEGREE, NULL_SELECT)");
            emergencyDegree = degree;
        }
    }

    @Override
    public void initView() {
        if (null != binding) {
            if (null != binding.robot) {
                binding.robot.setText(null != robotDetail ? robotDetail.getRobotName() : null);
            }

            if (null != binding.serial) {
                binding.serial.setText(null != robotDetail ? robotDetail.getRobotSn() : null);
            }
        }
    }

    @Override
    public void initObserver() {
        if (viewModel != null) {
            // A request is built only when the service exists; both ask listDictionary for a
            // different dictionary name.
            Observable typeObservable = null != viewModel.service ? viewModel.service.listDictionary("FEEDBACK_TYPE") : null;
            Observable degreeObservable = null != viewModel.service ? viewModel.service.listDictionary("EMERGENCY_DEGREE") : null;

            // zip waits for one emission from each dictionary request and merges the pair with
            // FeedbackDataCombiner before the callback receives it.
            Observable.zip(typeObservable, degreeObservable, FeedbackDataCombiner.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedbackInitCallback(viewModel));
        }
    }

    @Override
    public void initData() {
        if (null != binding) {
            if (null != binding.back) {
                binding.back.setOnClickListener(v -> {
                    finish();
                });
            }

            if (null != binding.degreeLl) {
                binding.degreeLl.setOnClickListener(v -> {
                    // A new dialog is made on each tap, given the current degree options and this
                    // activity as listener, and shown under the tag that handleBundle looks for.
                    ChooseDegreeDialog dialog = new ChooseDegreeDialog();

                    Bundle bundle = new Bundle();
                    // If no dictionary has loaded yet, feedBackDis is null and the dialog gets a
                    // null array.
                    bundle.putParcelableArrayList("KEY_DEGREE_ARRAY",
                            null != feedBackDis ? feedBackDis.getDegrees() : null);
                    dialog.setArguments(bundle);
                    dialog.codeSelectListener = RobotFeedbackActivity.this;
                    dialog.show(getSupportFragmentManager(), TAG_CHOOSE_DEGREE);
                });
            }

            // the degree can only be chosen once the dictionary has loaded
            if (null != binding.degreeLl) {
                binding.degreeLl.setClickable(false);
            }

            if (null != binding.editRobot) {
                binding.editRobot.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            }

            if (null != binding.submit) {
                binding.submit.setOnClickListener(v -> {

                    RobotFeedBackParam param = new RobotFeedBackParam();
                    // The feedback type is always sent as "1".
                    param.setFeedbackType("1");
                    param.setFaultDescription(String.valueOf(null != binding && null != binding.editRobot ? binding.editRobot.getText() : null));

                    // The degree is checked before the description, so when both are missing only
                    // the degree prompt appears.
                    if(Intrinsics.areEqual(emergencyDegree, "")){
                        AppUtils.showToast(AppUtils.getLocalizedText("lang.wx.mine.feedback.emergencyText"));
                        return;
                    }

                    if(TextUtils.isEmpty(param.getFaultDescription())){
                        AppUtils.showToast(AppUtils.getLocalizedText("lang.wx.mine.feedback.desNoEmpty"));
                        return;
                    }

                    // The robot id and degree are filled in only after both checks pass.
                    param.setRobotId(null != robotDetail ? robotDetail.getRobotId() : null);
                    param.setEmergencyDegree(emergencyDegree);

                    RobotFeedbackVM vm = viewModel;
                    // Without a view model or service, the tap sends nothing.
                    if (vm != null && null != vm.service) {
                        Observable<Response<Void>> request = vm.service.saveFeedback(param);
                        if (null != request) {
                            request.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new FeedbackWriteCallback(vm));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initListener() {
        if (viewModel != null) {
            if (null != viewModel.voidResult) {
                viewModel.voidResult.observe(this, response -> {
                    if (null != response) {
                        // Code 200 shows a success toast and closes the screen; other codes show
                        // the server message only if it is non-empty, and the form stays open.
                        if (response.getCode() == 200) {
                            AppUtils.showToast(AppUtils.getLocalizedText("lang.msg.prompt.submitSuccess"));
                            finish();
                        }
                        else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                AppUtils.showToast(response.getMsg());
                            }
                        }
                    }
                });
            }

            if (null != viewModel.feedbackDisResult) {
                viewModel.feedbackDisResult.observe(this, listResponse -> {
                    if (null != listResponse) {
                        // Only code 200 gives the options; only then can the degree be picked.
                        // Other codes show the message when one is given.
                        if (listResponse.getCode() == 200) {
                            feedBackDis = listResponse.getData();
                            if (null != binding && null != binding.degreeLl) {
                                // Turns the degree row back on after initData disabled it.
                                binding.degreeLl.setClickable(true);
                            }
                        }
                        else if (!TextUtils.isEmpty(listResponse.getMsg())) {
                            AppUtils.showToast(listResponse.getMsg());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onCodeSelected(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        // The code, not the label, is what gets saved and submitted.
        emergencyDegree = code;

        if (null != binding) {
            if (null != binding.degree) {
                binding.degree.setTextColor(degreeColor);
            }
            if (null != binding.degree) {
                binding.degree.setText(name);
            }
        }
    }
}
