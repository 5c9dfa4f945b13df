/*
 * Shows one robot's details and lets the user rename it. initView fills the text views from
 * robotDetail, initData attaches the back and rename click handlers, and initListener observes the
 * view model's renameResult. Confirming a name in RenameDialog reaches renameListener, which sends
 * the rename through the view model's RobotRenameApi. When renameResult reports code 200, the
 * shown name is replaced and a RenameEvent is posted on EventBus. handleBundle reconnects
 * renameListener to a dialog restored after recreation.
 */
package com.quanotra.longto.device.settings.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.eventbus.RenameEvent;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.ActivityRobotDetailBinding;
import com.quanotra.longto.device.dialog.RenameDialog;
import com.quanotra.longto.device.main.model.RobotDetailBean;
import com.quanotra.longto.device.settings.detail.model.RobotRenameParam;
import com.quanotra.longto.device.settings.detail.vm.RobotRenameVM;

import app.international.cache.InternationalHelper;
import app.util.AppUtils;
import device.rename.api.RobotRenameApi;
import device.rename.api.RobotRenameCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/devices/RobotDetailActivity")
public final class RobotDetailActivity extends
        BaseActivity<ActivityRobotDetailBinding, RobotRenameVM> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled from the "robot_detail" intent extra by the ARouter injector. It can be null, so
     * every read below checks it and falls back to null.
     */
    @Autowired(name = "robot_detail")
    public RobotDetailBean robotDetail;
    /**
     * Called by RenameDialog with the confirmed name. It builds a RobotRenameParam and subscribes
     * to the rename request, and does nothing if the view model, its service or the returned
     * observable is null.
     */
    public final RenameDialog.NameConfirmListener renameListener = new RenameDialog.NameConfirmListener() {
        @Override
        public void onNameConfirmed(String name) {
            RobotRenameVM rm = viewModel;
            if (rm != null) {
                String robotId = null;
                if (robotDetail != null) {
                    robotId = robotDetail.getRobotId();
                }
                // A missing bean or id is sent as an empty string rather than null.
                if (robotId == null) {
                    robotId = "";
                }
                RobotRenameApi api = rm.service;
                if (api != null) {
                    // The request runs on an IO thread, and its result is delivered on the main
                    // thread to a RobotRenameCallback that holds the view model and the new name.
                    Observable<Response<Void>> request = api.renameRobot(new RobotRenameParam(robotId, name));
                    if (request != null) {
                        // 提交重命名请求，结果交给回调处理
                        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RobotRenameCallback(rm, name));
                    }
                }
            }
        }
    };

    /**
     * The fragment manager recreates the dialog but not its plain listener field, so the dialog
     * found under the same tag the click handler uses gets renameListener back. On a fresh start
     * there is no saved state and nothing to reattach.
     */
    @Override
    public void handleBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("TAG_RENAME_DIALOG");
            if (fragment != null) {
                ((RenameDialog) fragment).nameListener = renameListener;
            }
        }
    }

    /**
     * 初始化事件回调监听类，这里处理数据请求结果回调更新数据
     */
    @Override
    public void initListener() {
        RobotRenameVM rm = viewModel;
        if (rm != null) {
            LiveData<Response<String>> rename = rm.renameResult;
            if (rename != null) {
                // Passing the activity as owner ties these updates to its lifecycle.
                rename.observe(this, new Observer<Response<String>>() {
                    @Override
                    public void onChanged(Response<String> response) {
                        // Any code other than 200 counts as failure and only shows the server
                        // message as a toast.
                        if (200 != response.getCode()) {
                            AppUtils.showToast(response.getMsg());
                        } else {
                            // On success the data is the new name. The name text is updated, and a
                            // RenameEvent carrying the robot id (which may be null) and that name
                            // goes to EventBus subscribers.
                            String newName = response.getData();
                            if (binding != null) {
                                TextView name = binding.name;
                                if (name != null) {
                                    name.setText(newName);
                                }
                            }
                            //发送重命名消息
                            RobotDetailBean detail = robotDetail;
                            String robotId = null;
                            if (detail != null) {
                                robotId = detail.getRobotId();
                            }
                            RenameEvent event = new RenameEvent(robotId, newName);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initData() {
        // Both handlers share one listener class, told apart by index: 0 for back and 1 for
        // rename.
        if (binding != null) {
            ImageView back = binding.back;
            if (back != null) {
                back.setOnClickListener(new RobotDetailActivity$ClickListener(0, this));
            }
            LinearLayout rename = binding.rename;
            if (rename != null) {
                rename.setOnClickListener(new RobotDetailActivity$ClickListener(1, this));
            }
        }
    }

    /**
     * 初始化布局控件,包括数据填充与设置种种
     */
    @Override
    public void initView() {
        // Each field shows null text when the bean is missing. Type and status are passed through
        // InternationalHelper translate codes rather than shown as raw values.
        if (binding != null) {
            TextView name = binding.name;
            if (name != null) {
                name.setText(robotDetail != null ? robotDetail.getRobotName() : null);
            }
            TextView r_sn = binding.rSn;
            if (r_sn != null) {
                r_sn.setText(robotDetail != null ? robotDetail.getRobotSn() : null);
            }
            TextView h_sn = binding.hSn;
            if (h_sn != null) {
                h_sn.setText(robotDetail != null ? robotDetail.getRobotHardSn() : null);
            }
            TextView type = binding.type;
            if (type != null) {
                type.setText(InternationalHelper.INSTANCE.translate(robotDetail != null ? robotDetail.getRobotTypeTranslateCode() : null));
            }
            TextView owner = binding.owner;
            if (owner != null) {
                owner.setText(robotDetail != null ? robotDetail.getUserRealName() : null);
            }
            TextView location = binding.location;
            if (location != null) {
                String country = robotDetail != null ?
                        robotDetail.getLocationCountryName() : null;
                String province = robotDetail != null ?
                        robotDetail.getLocationProvinceName() : null;
                String city = robotDetail != null ?
                        robotDetail.getLocationCityName() : null;
                // Joins the non-empty parts of country, province and city with the dot string, so
                // no separator appears at either end or twice. With country A, an empty province
                // and city C, the result is A, dot, C. With all three empty, the text is empty.
                String dot = getString(R.string.detail_symbol_dot);
                boolean hasCountry = !TextUtils.isEmpty(country);
                StringBuilder builder = new StringBuilder();
                boolean hasProvince = !TextUtils.isEmpty(province);
                boolean hasCity = !TextUtils.isEmpty(city);
                if (hasCountry) {
                    builder.append(country);
                    if (hasProvince || hasCity) {
                        builder.append(dot);
                    }
                }
                if (hasProvince) {
                    builder.append(province);
                    if (hasCity) {
                        builder.append(dot);
                    }
                }
                if (hasCity) {
                    builder.append(city);
                }
                String locationName = builder.toString();
                location.setText(locationName);
            }
            TextView status = binding.status;
            if (status != null) {
                status.setText(InternationalHelper.INSTANCE.translate(robotDetail != null ? robotDetail.getRobotStatusTranslateCode() : null));
            }
            TextView energy = binding.energy;
            if (energy != null) {
                // The doubled percent sign prints a literal %, so an energy of 85 shows as 85%.
                String electricityStr = String.format("%s%%", robotDetail != null ?
                        robotDetail.getRobotEnergy() : null);
                energy.setText(electricityStr);
            }
            TextView mac = binding.mac;
            if (mac != null) {
                mac.setText(robotDetail != null ? robotDetail.getRobotMac() : null);
            }
            TextView ip = binding.ip;
            if (ip != null) {
                ip.setText(robotDetail != null ? robotDetail.getIp() : null);
            }
            TextView term = binding.term;
            if (term != null) {
                String deadline = robotDetail != null ? robotDetail.getDeadlineDate() : null;
                // A null or empty deadline is shown as the localized perpetual-life text.
                if (TextUtils.isEmpty(deadline)) {
                    deadline = AppUtils.getLocalizedText("lang.dictTranslate.robot.life.perpetual");
                }
                term.setText(deadline);
            }
        }
    }

}
