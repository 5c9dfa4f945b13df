/*
 * Drives a three-button robot menu: the left button leads to choosing a charge dot, the middle
 * button to choosing a type-2 anchor dot, and the right button calls callback.onLoadStart().
 * Charge text and the two selection flags are kept in the fragment's argument bundle, so initViews
 * can reapply them to newly inflated views. The view fields and ViewEnabler helpers exist only
 * after initViews, so every other method null-checks them, and calls made before then only update
 * the stored arguments. The robot status string goes through setState to the helpers. The dot
 * flows open a chooser dialog when there are several candidates and call the view model directly
 * when there is one.
 */
package com.quanotra.longto.device.main.fragment.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanotra.longto.common.dialog.EnsureCommonDialog;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.FragmentRobotMenuBinding;
import com.quanotra.longto.device.dialog.ChooseBackDotDialog;
import com.quanotra.longto.device.dialog.ChooseChargeDotDialog;
import com.quanotra.longto.device.main.model.RobotDetailBean;

import app.util.AppUtils;
import app.device.listener.view.ViewEnabler;
import app.device.listener.menu.MenuBackDotListener;
import app.device.listener.menu.MenuChargeDotListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MenuFragment extends BaseMenuFragment {

    /**
     * Index of the dot sent when there is only one candidate; any list longer than
     * DEFAULT_POSITION + 1, so two or more dots, opens a chooser dialog instead.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * These view and helper fields stay null until initViews assigns them, which is why every
     * setter guards each use.
     */
    public View leftOperateIcon;
    public TextView leftOperateText;
    public View middleOperateIcon;
    public View moreOperateIcon;
    public TextView moreOperateText;
    /**
     * Each helper wraps a button's container and icon; the left and more helpers also take the
     * label, while the middle helper has none.
     */
    public ViewEnabler leftOperateHelper;
    public ViewEnabler moreOperateHelper;
    public ViewEnabler middleOperateHelper;

    @Override
    public void setChargeText(String charge) {
        // Returns early when the value equals the stored one. With nothing stored the default is
        // "", so an empty charge string is treated as unchanged and is never written.
        if (Objects.equals(getStringArg("key_charge_text", ""), charge)) {
            return;
        }
        // The value is stored before the view is touched, so initViews can restore it if the view
        // is created later or created again.
        putStringArg("key_charge_text", charge);
        if (null != leftOperateText) {
            leftOperateText.setText(charge);
        }
    }

    @Override
    public void setMoreSelected(boolean select) {
        // Same early return as the charge text: selecting "more" twice only writes once and
        // touches the views once.
        if (getBooleanArg("key_more_select", false) == select) {
            return;
        }
        putBooleanArg("key_more_select", select);
        if (null != moreOperateIcon) {
            moreOperateIcon.setSelected(select);
        }
        if (null != moreOperateText) {
            moreOperateText.setSelected(select);
        }
    }

    @Override
    public void setChargeSelected(boolean select) {
        if (getBooleanArg("key_charge_select", false) == select) {
            return;
        }
        putBooleanArg("key_charge_select", select);
        if (null != leftOperateIcon) {
            leftOperateIcon.setSelected(select);
        }
        if (null != leftOperateText) {
            leftOperateText.setSelected(select);
        }
    }

    @NotNull
    @Override
    public View createContentView(@NotNull LayoutInflater inflater,
                                  @Nullable ViewGroup parent,
                                  @Nullable Bundle state) {
        // Passes false so the parent is used only for layout params; the returned root is attached
        // by the fragment host.
        return FragmentRobotMenuBinding.inflate(inflater, parent, false).getRoot();
    }

    @Override
    public void setRobotDetail(@NotNull RobotDetailBean robotDetail) {
        // The superclass handles the detail first, then every helper gets the same setState(1,
        // true) before the status is applied.
        super.setRobotDetail(robotDetail);
        if (null != leftOperateHelper) {
            leftOperateHelper.setState(1, true);
        }
        if (null != middleOperateHelper) {
            middleOperateHelper.setState(1, true);
        }
        if (null != moreOperateHelper) {
            moreOperateHelper.setState(1, true);
        }
        // A missing status becomes "0", so setState takes its "0" branch; any other object is
        // passed as its toString text.
        Object detailState = robotDetail.getRobotStatus();
        if (null == detailState) {
            detailState = "0";
        }
        setState(detailState.toString());
    }

    @Override
    public void markPicUnready(int taskState) {
        // With picReady false, the left and middle click handlers return right after
        // checkMapCreated until picReady is set true again.
        picReady = false;
        if (null != leftOperateHelper) {
            leftOperateHelper.setState(1, true);
        }
        if (null != middleOperateHelper) {
            middleOperateHelper.setState(1, true);
        }
        if (null != moreOperateHelper) {
            moreOperateHelper.setState(1, true);
        }
        if (null != leftOperateHelper) {
            leftOperateHelper.setState(3, false);
        }
        if (null != middleOperateHelper) {
            middleOperateHelper.setState(3, false);
        }
        if (null != moreOperateHelper) {
            // The more helper's call depends on the task state: taskState 11 passes false and any
            // other value, for example 3, passes true.
            moreOperateHelper.setState(2, 11 != taskState);
        }
    }

    @Override
    public void initViews(@NotNull View rootView) {
        // 左 - 充电
        View leftOperate = rootView.findViewById(R.id.left_operate);
        leftOperateIcon = rootView.findViewById(R.id.left_operate_icon);
        leftOperateText = rootView.findViewById(R.id.left_operate_tv);
        // 中 - 定位
        View middleOperate = rootView.findViewById(R.id.middle_operate);
        middleOperateIcon = rootView.findViewById(R.id.middle_operate_icon);
        // 右 - 更多
        View moreOperate = rootView.findViewById(R.id.more_operate);
        moreOperateIcon = rootView.findViewById(R.id.more_operate_icon);
        moreOperateText = rootView.findViewById(R.id.more_operate_tv);

        // Helpers are built only after all views are found, because the left and more helpers take
        // both icon and label.
        leftOperateHelper = new ViewEnabler(leftOperate, leftOperateIcon, leftOperateText);
        middleOperateHelper = new ViewEnabler(middleOperate, middleOperateIcon);
        moreOperateHelper = new ViewEnabler(moreOperate, moreOperateIcon, moreOperateText);

        leftOperate.setOnClickListener(v -> {
            // 检查地图是否加载成功
            AppUtils.checkMapCreated(picReady);
            if (!picReady) {
                return;
            }
            // A positive result goes straight to charge-dot selection, zero asks for confirmation
            // first, and a negative result does nothing.
            int result = AppUtils.checkRobotTaskWithReset(state, count);
            if (result > 0) {
                chooseChargeDot();
            } else if (result == 0) {
                // 先确认，再选择充电点
                EnsureCommonDialog dialog = AppUtils.buildConfirmDialog(count, 1);
                // Confirming runs the same chooseChargeDot as the direct path, so both paths share
                // its filtering and empty-list toast.
                dialog.confirmListener = v1 -> chooseChargeDot();
                dialog.show(getChildFragmentManager(), "TAG_OPERATE_ENSURE");
            }
        });
        // 定位
        middleOperate.setOnClickListener(v -> {
            // 检查地图是否加载成功
            AppUtils.checkMapCreated(picReady);
            if (!picReady) {
                return;
            }

            // A null mapInfo or works leaves dots null and anchorList empty, which ends in the
            // "not found" toast below.
            WorkJson works = null == mapInfo ? null : mapInfo.works;
            List<DotBean> dots = null == works ? null : works.getGoalWithHeading();
            ArrayList<DotBean> anchorList = new ArrayList<>();
            if (!AppUtils.isEmptyList(dots)) {
                for (DotBean dot : dots) {
                    if (null == dot) {
                        continue;
                    }

                    // Only non-null dots of type 2 become anchor candidates.
                    if (2 == dot.getType()) {
                        anchorList.add(dot);
                    }
                }
            }

            if (AppUtils.isEmptyList(anchorList)) {
                String noTarget = AppUtils.getLocalizedText("lang.msg.prompt.notFindTarget");
                String target = AppUtils.getLocalizedText("lang.dictTranslate.task.type.back");
                // The localized prompt carries a {target} placeholder that is filled with the
                // localized name of the target.
                AppUtils.showToast(noTarget.replace("{target}", target));
                return;
            }

            // 结果：-1-不执行，0-先确认，1-直接执行
            String robotState = state;
            Integer taskCode = count;
            int result = 0;
            // For example, state "1" with count 5 gives 1 (direct), state "2" with count 0 gives
            // 1, state "2" with count 100 shows a toast and gives -1, state "2" with count 7 stays
            // 0 (confirm), and an empty state or null count gives -1.
            if (!TextUtils.isEmpty(robotState) && taskCode != null) {
                if (!"2".equals(robotState) || taskCode.intValue() == 0) {
                    result = 1;
                } else if (100 == taskCode.intValue()) {
                    AppUtils.showToast(AppUtils.getLocalizedText("lang.msg.prompt.robotExecuting")
                            .replace("{task}", AppUtils.getLocalizedText("lang.dict.taskCode.100")));
                    result = -1;
                }
            } else {
                result = -1;
            }
            if (result > 0) {
                chooseBackDot(anchorList);
            }
            // 先确认，再回定位点
            else if (result == 0) {
                // The confirm dialog is built from the current count and the code 2; the left
                // button passes 1 for the same helper.
                EnsureCommonDialog dialog = AppUtils.buildConfirmDialog(count, 2);
                dialog.confirmListener = v1 -> chooseBackDot(anchorList);
                dialog.show(getChildFragmentManager(), "TAG_OPERATE_ENSURE");
            }
        });
        moreOperate.setOnClickListener(v -> {
            // When callback is null, tapping "more" has no effect.
            if (null != callback) {
                callback.onLoadStart();
            }
        });

        // Reapplies the stored text and selection flags, because the views are new and setters
        // called earlier could only update the bundle.
        if (null != leftOperateText) {
            leftOperateText.setText(getStringArg("key_charge_text", ""));
        }
        if (null != moreOperateText) {
            moreOperateText.setText(getStringArg("key_more_text", ""));
        }
        if (null != leftOperateIcon) {
            leftOperateIcon.setSelected(getBooleanArg("key_charge_select", false));
        }
        if (null != leftOperateText) {
            leftOperateText.setSelected(getBooleanArg("key_charge_select", false));
        }
        if (null != moreOperateIcon) {
            moreOperateIcon.setSelected(getBooleanArg("key_more_select", false));
        }
        if (null != moreOperateText) {
            moreOperateText.setSelected(getBooleanArg("key_more_select", false));
        }

        // Ends initialization by giving every helper setState(1, false); setRobotDetail and
        // markPicUnready later pass true for the same first argument.
        if (null != leftOperateHelper) {
            leftOperateHelper.setState(1, false);
        }
        if (null != middleOperateHelper) {
            middleOperateHelper.setState(1, false);
        }
        if (null != moreOperateHelper) {
            moreOperateHelper.setState(1, false);
        }
    }

    @Override
    public void setState(@NotNull String state) {
        super.setState(state);
        // Status "0" and status "3" each set one helper slot to false. Any other value, including
        // an empty string, sets both slot 4 and slot 5 to true for all three helpers.
        if ("0".equals(state)) {
            if (null != leftOperateHelper) {
                leftOperateHelper.setState(4, false);
            }
            if (null != middleOperateHelper) {
                middleOperateHelper.setState(4, false);
            }
            if (null != moreOperateHelper) {
                moreOperateHelper.setState(4, false);
            }
        } else if ("3".equals(state)) {
            if (null != leftOperateHelper) {
                leftOperateHelper.setState(5, false);
            }
            if (null != middleOperateHelper) {
                middleOperateHelper.setState(5, false);
            }
            if (null != moreOperateHelper) {
                moreOperateHelper.setState(5, false);
            }
        } else {
            if (null != leftOperateHelper) {
                leftOperateHelper.setState(4, true);
            }
            if (null != middleOperateHelper) {
                middleOperateHelper.setState(4, true);
            }
            if (null != moreOperateHelper) {
                moreOperateHelper.setState(4, true);
            }
            if (null != leftOperateHelper) {
                leftOperateHelper.setState(5, true);
            }
            if (null != middleOperateHelper) {
                middleOperateHelper.setState(5, true);
            }
            if (null != moreOperateHelper) {
                moreOperateHelper.setState(5, true);
            }
        }
    }

    //========================================业务区域========================================
    private void chooseBackDot(@NotNull ArrayList<DotBean> anchorList) {
        // The caller has already returned on an empty list, so the get(DEFAULT_POSITION) in the
        // else branch always has a dot to read.
        if (anchorList.size() > DEFAULT_POSITION + 1) {
            // 选择锚点
            ChooseBackDotDialog dialog = new ChooseBackDotDialog();
            Bundle params = new Bundle();
            params.putParcelableArrayList("KEY_CHARGE_DOTS", anchorList);
            dialog.setArguments(params);
            dialog.dotSelectListener = new MenuBackDotListener(this);
            dialog.show(getChildFragmentManager(), "TAG_CHOOSE_ANCHOR");
        } else {
            // 直接回锚点
            if (null != robotViewModel) {
                // If robotViewModel is null, the single anchor is silently not sent.
                robotViewModel.anchorRobot(currentId, anchorList.get(DEFAULT_POSITION));
            }
        }
    }

    private void chooseChargeDot() {
        WorkJson works = null == mapInfo ? null : mapInfo.works;
        ArrayList<DotBean> list = works == null ? null : works.getGoalWithHeading();
        // A null list from a missing mapInfo or works is passed on to filterDotsOfTypeOne, and an
        // empty result produces the "not found" toast.
        ArrayList<DotBean> chargeList = AppUtils.filterDotsOfTypeOne(list);
        if (AppUtils.isEmptyList(chargeList)) {
            String noTarget = AppUtils.getLocalizedText("lang.msg.prompt.notFindTarget");
            String target = AppUtils.getLocalizedText("lang.dictTranslate.task.type.charge");
            AppUtils.showToast(noTarget.replace("{target}", target));
        } else if (chargeList.size() > DEFAULT_POSITION + 1) {
            // 选择充电点
            ChooseChargeDotDialog dialog = new ChooseChargeDotDialog();
            Bundle params = new Bundle();
            params.putParcelableArrayList("KEY_CHARGE_DOTS", chargeList);
            dialog.setArguments(params);
            // The listener is given this fragment so that the dot picked in the dialog can be
            // routed back to it.
            dialog.dotSelectListener = new MenuChargeDotListener(this);
            dialog.show(getChildFragmentManager(), "TAG_CHOOSE_DOT");
        } else {
            // 直接发送充电点
            if (null != robotViewModel) {
                // The one remaining charge dot is sent with the current id without a chooser;
                // nothing is sent if robotViewModel is null.
                robotViewModel.chargeRobot(currentId, chargeList.get(DEFAULT_POSITION));
            }
        }
    }
}
