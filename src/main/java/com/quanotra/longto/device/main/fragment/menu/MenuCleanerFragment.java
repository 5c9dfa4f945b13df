/*
 * Builds a cleaner robot's menu with four entries, charge, quick flush, flush and more, each
 * wrapped in a ViewEnabler that covers its frame, icon and text. Charge and quick flush check the
 * robot's state and task count when clicked, then run at once, ask for confirmation first, or do
 * nothing. Charge chooses a dot from the map's works and hands it to the view model. Quick flush
 * sends a request through the view model's RobotApi on the io scheduler and takes the reply on the
 * main thread. Selection flags and the charge label are kept in the fragment arguments so
 * initViews can restore them; setRobotDetail, setState and markPicUnready set the enabler flags as
 * robot data arrives.
 */
package com.quanotra.longto.device.main.fragment.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.device.listener.menu.CleanerChargeDotListener;
import app.robot.operate.QuickWashCallback;
import app.robot.operate.RobotApi;
import app.device.listener.view.ViewEnabler;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.dialog.EnsureCommonDialog;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.FragmentCleanerMenuBinding;
import com.quanotra.longto.device.dialog.ChooseChargeDotDialog;
import com.quanotra.longto.device.main.model.EMap;
import com.quanotra.longto.device.main.model.QuickFlushParam;
import com.quanotra.longto.device.main.model.RobotDetailBean;
import com.quanotra.longto.device.main.vm.RobotOperateVM;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MenuCleanerFragment extends BaseMenuFragment {
    public View chargeIcon;
    public TextView chargeText;
    public View quickFlushIcon;
    public View quickFlushText;
    public View flushIcon;
    public View flushText;
    public View moreIcon;
    public TextView moreText;
    /**
     * Each enabler takes setState(flag, on) calls; this class uses flags 1 to 5.
     */
    public ViewEnabler chargeItem;
    public ViewEnabler quickFlushItem;
    public ViewEnabler flushItem;
    public ViewEnabler moreItem;

    // Sends the robot to its charge dot, asking the user to pick one when the map has several
    public static final void chargeRobot(MenuCleanerFragment fragment) {
        EMap mapInfo = fragment.mapInfo;
        WorkJson works;
        ArrayList<DotBean> goalWithHeading;
        if (mapInfo != null && (works = mapInfo.works) != null) {
            goalWithHeading = works.getGoalWithHeading();
        } else {
            goalWithHeading = null;
        }
        // A missing map or works list turns into an empty list, so the three branches below cover
        // every case.
        ArrayList<DotBean> chargeList = (ArrayList<DotBean>) AppUtils.nullToEmptyList(goalWithHeading);
        if (AppUtils.isEmptyList(chargeList)) {
            // No dot found: the toast is the localized prompt with "{target}" replaced by the
            // localized charge label.
            String prompt = AppUtils.getLocalizedText("lang.msg.prompt.notFindTarget");
            Intrinsics.checkNotNullExpressionValue(prompt, "XmlUtil.getXml(XmlUtil.OPERATE_WITHOUT_TARGET)");
            String target = AppUtils.getLocalizedText("lang.dictTranslate.task.type.charge");
            Intrinsics.checkNotNullExpressionValue(target, "XmlUtil.getXml(XmlUtil.OPERATE_CHARGE_DOT)");
            AppUtils.showToast(StringsKt.replace(prompt, "{target}", target, false));
        } else if (chargeList.size() > 1) {
            ChooseChargeDotDialog dialog = new ChooseChargeDotDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_CHARGE_DOTS", chargeList);
            dialog.setArguments(bundle);
            CleanerChargeDotListener listener = new CleanerChargeDotListener(fragment);
            Intrinsics.checkNotNullParameter(listener, "listener");
            dialog.dotSelectListener = listener;
            dialog.show(fragment.getChildFragmentManager(), "TAG_CHOOSE_DOT");
        } else {
            // Exactly one dot is sent straight to the view model with no dialog; nothing happens
            // if robotViewModel is null.
            RobotOperateVM vm = fragment.robotViewModel;
            if (vm != null) {
                String robotId = fragment.currentId;
                DotBean dot = chargeList.get(0);
                Intrinsics.checkNotNullExpressionValue(dot, "chargeList[0]");
                vm.chargeRobot(robotId, dot);
            }
        }
    }

    /**
     * Sends a quick flush for the current robot only, since the param's id list holds just
     * currentId; nothing is sent if the view model, its service or the request is null.
     */
    public static final void quickFlush(MenuCleanerFragment fragment) {
        RobotOperateVM vm = fragment.robotViewModel;
        if (vm != null) {
            String robotId = fragment.currentId;
            Intrinsics.checkNotNullParameter(robotId, "robotId");
            QuickFlushParam param = new QuickFlushParam();
            param.getRobotIdList().add(robotId);
            RobotApi api = vm.service;
            if (api != null) {
                Observable<Response<Void>> request = api.sendQuickFlush(param);
                if (request != null) {
                    // The request runs on the io scheduler, and QuickWashCallback gets the result
                    // on the Android main thread.
                    request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuickWashCallback(vm));
                }
            }
        }
    }

    @Override
    public void initViews(View root) {
        Intrinsics.checkNotNullParameter(root, "root");
        View chargeFrame = root.findViewById(R.id.charge_fl);
        chargeIcon = root.findViewById(R.id.charge_icon);
        chargeText = (TextView) root.findViewById(R.id.charge_tv);
        View quickFlushFrame = root.findViewById(R.id.q_flush_fl);
        quickFlushIcon = root.findViewById(R.id.q_flush_icon);
        quickFlushText = root.findViewById(R.id.q_flush_tv);
        View flushFrame = root.findViewById(R.id.flush_fl);
        flushIcon = root.findViewById(R.id.flush_icon);
        flushText = root.findViewById(R.id.flush_tv);
        View moreFrame = root.findViewById(R.id.more_fl);
        moreIcon = root.findViewById(R.id.more_icon);
        moreText = (TextView) root.findViewById(R.id.more_tv);
        // The enablers are built only after all the views are found, so each one wraps that
        // entry's frame, icon and text.
        chargeItem = new ViewEnabler(chargeFrame, chargeIcon, chargeText);
        quickFlushItem = new ViewEnabler(quickFlushFrame, quickFlushIcon, quickFlushText);
        flushItem = new ViewEnabler(flushFrame, flushIcon, flushText);
        moreItem = new ViewEnabler(moreFrame, moreIcon, moreText);
        chargeFrame.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // checkMapCreated gets the flag before the early return, so a click with no map
                // ready does nothing else.
                boolean ready = picReady;
                AppUtils.checkMapCreated(ready);
                if (!ready) {
                    return;
                }
                // A positive result charges at once, zero asks first with a dialog built from the
                // task count and code 1, and a negative result does nothing.
                int a2 = AppUtils.checkRobotTaskWithReset(state, count);
                if (a2 > 0) {
                    chargeRobot(MenuCleanerFragment.this);
                } else if (a2 == 0) {
                    EnsureCommonDialog buildConfirmDialog = AppUtils.buildConfirmDialog(count, 1);
                    buildConfirmDialog.confirmListener = new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            chargeRobot(MenuCleanerFragment.this);
                        }
                    };
                    buildConfirmDialog.show(MenuCleanerFragment.this.getChildFragmentManager(), "TAG_OPERATE_ENSURE");
                }
            }
        });
        quickFlushFrame.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Quick flush decision: an empty state or null count leaves -1, so nothing
                // happens. A state other than "2", or a count of 0, runs at once. State "2" with
                // count 100 only shows the "robot executing" toast. Any other count asks first;
                // for example, state "2" with count 5 gives 0 and the code-11 dialog.
                String str = MenuCleanerFragment.this.state;
                Integer num = count;
                int i = -1;
                if (!TextUtils.isEmpty(str) && num != null) {
                    if (!"2".equals(str) || num.intValue() == 0) {
                        i = 1;
                    } else if (100 != num.intValue()) {
                        i = 0;
                    } else {
                        AppUtils.showToast(AppUtils.getLocalizedText("lang.msg.prompt.robotExecuting").replace("{task}", AppUtils.getLocalizedText("lang.dict.taskCode.100")));
                    }
                }
                if (i > 0) {
                    quickFlush(MenuCleanerFragment.this);
                } else if (i == 0) {
                    EnsureCommonDialog buildConfirmDialog = AppUtils.buildConfirmDialog(count, 11);
                    buildConfirmDialog.confirmListener = new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            quickFlush(MenuCleanerFragment.this);
                        }
                    };
                    buildConfirmDialog.show(MenuCleanerFragment.this.getChildFragmentManager(), "TAG_OPERATE_ENSURE");
                }
            }
        });
        // The flush entry accepts clicks but does nothing.
        flushFrame.setOnClickListener(NoOpClickListener.INSTANCE);
        moreFrame.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // "More" only reports onLoadStart to the callback, and only when one is set.
                if (callback != null) {
                    callback.onLoadStart();
                }
            }
        });
        // Restores the label and selection from the arguments; with nothing stored, the label is
        // "" and nothing is selected.
        TextView textView = chargeText;
        if (textView != null) {
            textView.setText(getStringArg("key_charge_text", ""));
        }
        TextView textView2 = moreText;
        if (textView2 != null) {
            textView2.setText(getStringArg("key_more_text", ""));
        }
        View view = chargeIcon;
        if (view != null) {
            view.setSelected(getBooleanArg("key_charge_select", false));
        }
        TextView textView3 = chargeText;
        if (textView3 != null) {
            textView3.setSelected(getBooleanArg("key_charge_select", false));
        }
        View view2 = moreIcon;
        if (view2 != null) {
            view2.setSelected(getBooleanArg("key_more_select", false));
        }
        TextView textView4 = moreText;
        if (textView4 != null) {
            textView4.setSelected(getBooleanArg("key_more_select", false));
        }
        // Flag 1 starts off for every entry; setRobotDetail and markPicUnready turn it on.
        ViewEnabler viewEnabler = chargeItem;
        if (viewEnabler != null) {
            viewEnabler.setState(1, false);
        }
        ViewEnabler viewEnabler2 = quickFlushItem;
        if (viewEnabler2 != null) {
            viewEnabler2.setState(1, false);
        }
        ViewEnabler viewEnabler3 = flushItem;
        if (viewEnabler3 != null) {
            viewEnabler3.setState(1, false);
        }
        ViewEnabler viewEnabler4 = moreItem;
        if (viewEnabler4 != null) {
            viewEnabler4.setState(1, false);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = FragmentCleanerMenuBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentCleanerMenuBindi…flater, container, false)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "FragmentCleanerMenuBindi…r, container, false).root");
        return root;
    }

    /**
     * Clearing picReady makes the charge click stop at the map check. Every entry gets flag 1 on
     * and flag 3 off, and "more" gets flag 2 on only when count is not 11. For example, count 11
     * sets flag 2 off on "more".
     */
    @Override
    public void markPicUnready(int count) {
        picReady = false;
        ViewEnabler viewEnabler = chargeItem;
        if (viewEnabler != null) {
            viewEnabler.setState(1, true);
        }
        ViewEnabler viewEnabler2 = quickFlushItem;
        if (viewEnabler2 != null) {
            viewEnabler2.setState(1, true);
        }
        ViewEnabler viewEnabler3 = flushItem;
        if (viewEnabler3 != null) {
            viewEnabler3.setState(1, true);
        }
        ViewEnabler viewEnabler4 = moreItem;
        if (viewEnabler4 != null) {
            viewEnabler4.setState(1, true);
        }
        ViewEnabler viewEnabler5 = chargeItem;
        if (viewEnabler5 != null) {
            viewEnabler5.setState(3, false);
        }
        ViewEnabler viewEnabler6 = quickFlushItem;
        if (viewEnabler6 != null) {
            viewEnabler6.setState(3, false);
        }
        ViewEnabler viewEnabler7 = flushItem;
        if (viewEnabler7 != null) {
            viewEnabler7.setState(3, false);
        }
        ViewEnabler viewEnabler8 = moreItem;
        if (viewEnabler8 != null) {
            viewEnabler8.setState(2, 11 != count);
        }
    }

    @Override
    public void setRobotDetail(RobotDetailBean robot) {
        Intrinsics.checkNotNullParameter(robot, "robot");
        super.setRobotDetail(robot);
        ViewEnabler viewEnabler = chargeItem;
        if (viewEnabler != null) {
            viewEnabler.setState(1, true);
        }
        ViewEnabler viewEnabler2 = quickFlushItem;
        if (viewEnabler2 != null) {
            viewEnabler2.setState(1, true);
        }
        ViewEnabler viewEnabler3 = flushItem;
        if (viewEnabler3 != null) {
            viewEnabler3.setState(1, true);
        }
        ViewEnabler viewEnabler4 = moreItem;
        if (viewEnabler4 != null) {
            viewEnabler4.setState(1, true);
        }
        Object robotStatus = robot.getRobotStatus();
        if (robotStatus == null) {
            robotStatus = "0";
        }
        setState(robotStatus.toString());
    }

    @Override
    public void setState(String state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.setState(state);
        if (Intrinsics.areEqual("0", state)) {
            ViewEnabler viewEnabler = chargeItem;
            if (viewEnabler != null) {
                viewEnabler.setState(4, false);
            }
            ViewEnabler viewEnabler2 = quickFlushItem;
            if (viewEnabler2 != null) {
                viewEnabler2.setState(4, false);
            }
            ViewEnabler viewEnabler3 = flushItem;
            if (viewEnabler3 != null) {
                viewEnabler3.setState(4, false);
            }
            ViewEnabler viewEnabler4 = moreItem;
            if (viewEnabler4 != null) {
                viewEnabler4.setState(4, false);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual("3", state)) {
            ViewEnabler viewEnabler5 = chargeItem;
            if (viewEnabler5 != null) {
                viewEnabler5.setState(5, false);
            }
            ViewEnabler viewEnabler6 = quickFlushItem;
            if (viewEnabler6 != null) {
                viewEnabler6.setState(5, false);
            }
            ViewEnabler viewEnabler7 = flushItem;
            if (viewEnabler7 != null) {
                viewEnabler7.setState(5, false);
            }
            ViewEnabler viewEnabler8 = moreItem;
            if (viewEnabler8 != null) {
                viewEnabler8.setState(5, false);
                return;
            }
            return;
        }
        ViewEnabler viewEnabler9 = chargeItem;
        if (viewEnabler9 != null) {
            viewEnabler9.setState(4, true);
        }
        ViewEnabler viewEnabler10 = quickFlushItem;
        if (viewEnabler10 != null) {
            viewEnabler10.setState(4, true);
        }
        ViewEnabler viewEnabler11 = flushItem;
        if (viewEnabler11 != null) {
            viewEnabler11.setState(4, true);
        }
        ViewEnabler viewEnabler12 = moreItem;
        if (viewEnabler12 != null) {
            viewEnabler12.setState(4, true);
        }
        ViewEnabler viewEnabler13 = chargeItem;
        if (viewEnabler13 != null) {
            viewEnabler13.setState(5, true);
        }
        ViewEnabler viewEnabler14 = quickFlushItem;
        if (viewEnabler14 != null) {
            viewEnabler14.setState(5, true);
        }
        ViewEnabler viewEnabler15 = flushItem;
        if (viewEnabler15 != null) {
            viewEnabler15.setState(5, true);
        }
        ViewEnabler viewEnabler16 = moreItem;
        if (viewEnabler16 != null) {
            viewEnabler16.setState(5, true);
        }
    }

    @Override
    public void setChargeSelected(boolean selected) {
        if (getBooleanArg("key_charge_select", false) != selected) {
            putBooleanArg("key_charge_select", selected);
            View view = chargeIcon;
            if (view != null) {
                view.setSelected(selected);
            }
            TextView textView = chargeText;
            if (textView != null) {
                textView.setSelected(selected);
            }
        }
    }

    @Override
    public void setMoreSelected(boolean selected) {
        if (getBooleanArg("key_more_select", false) != selected) {
            putBooleanArg("key_more_select", selected);
            View view = moreIcon;
            if (view != null) {
                view.setSelected(selected);
            }
            TextView textView = moreText;
            if (textView != null) {
                textView.setSelected(selected);
            }
        }
    }

    @Override
    public void setChargeText(String text) {
        if (Intrinsics.areEqual(getStringArg("key_charge_text", ""), text)) {
            return;
        }
        putStringArg("key_charge_text", text);
        TextView textView = chargeText;
        if (textView != null) {
            textView.setText(text);
        }
    }
}
