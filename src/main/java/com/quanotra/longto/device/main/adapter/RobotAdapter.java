/*
 * Binds RobotItem objects into item_robot rows through the hooks that BasicAdapter calls.
 * getItemLayoutId gives every position the same layout. onViewHolderCreated fills the
 * item-independent manager text once per holder, and onBindItem fills everything that depends on
 * the item. For each robot, onBindItem picks an icon from its type and status, a status badge,
 * translated type and status labels, and an energy bar whose width and colour follow the energy
 * percentage.
 */
package com.quanotra.longto.device.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;
import app.international.cache.InternationalHelper;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.main.model.RobotItem;

import device.icons.RobotIconMaps;

import java.util.Arrays;

public final class RobotAdapter extends BasicAdapter {
    public RobotAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every position uses this one layout, so there is a single view type.
        return R.layout.item_robot;
    }

    @Override
    public void onViewHolderCreated(CommonVH vh, int position) {
        // Set at holder creation because this text does not vary by item.
        vh.setText2(R.id.manage, AppUtils.getLocalizedText("lang.robot.managerDes"));
    }

    @Override
    public void onBindItem(CommonVH holder, Object obj, int position) {
        // The bottom line is visible (0) only on the last row and gone (8) elsewhere; e.g. with 3
        // items, position 2 gives 3 == 3 and is shown.
        holder.setVisible(R.id.bottom_line, position + 1 == this.items.size() ? 0 : 8);
        int iconId = R.id.icon;
        RobotIconMaps.Companion companion = RobotIconMaps.Companion;
        String robotType = ((RobotItem) obj).getRobotType();
        String robotStatus = ((RobotItem) obj).getRobotStatus();
        // The cleaner error icon is the fallback for a null type, for any type other than "1", "2"
        // or "3", and for type "1" with a status missing from cleanerIcons.
        int iconRes = R.mipmap.icon_cleaner_error;
        if (robotType != null) {
            Integer mappedIcon;
            // Switching on hashCode narrows the candidates, and equals then confirms the exact
            // string.
            switch (robotType.hashCode()) {
                case 49:
                    if (robotType.equals("1")) {
                        mappedIcon = RobotIconMaps.cleanerIcons.get(robotStatus);
                        if (mappedIcon != null) {
                            iconRes = mappedIcon;
                        }
                    }
                    break;
                case 50:
                    if (robotType.equals("2")) {
                        mappedIcon = RobotIconMaps.deliveryIcons.get(robotStatus);
                        // Types "2" and "3" fall back to their own error icons when the status is
                        // not in their map.
                        if (mappedIcon == null) {
                            iconRes = R.mipmap.icon_delivery_error;
                        } else {
                            iconRes = mappedIcon;
                        }
                    }
                    break;
                case 51:
                    if (robotType.equals("3")) {
                        mappedIcon = RobotIconMaps.smallIcons.get(robotStatus);
                        if (mappedIcon == null) {
                            iconRes = R.mipmap.icon_small_error;
                        } else {
                            iconRes = mappedIcon;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        holder.setImageRes(iconId, iconRes);
        holder.setText2(R.id.name, ((RobotItem) obj).getRobotName());
        holder.setText2(R.id.type, InternationalHelper.INSTANCE.translate(((RobotItem) obj).getRobotTypeTranslateCode()));
        holder.setText2(R.id.serial, ((RobotItem) obj).getRobotSn());
        holder.setText2(R.id.owner, ((RobotItem) obj).getCompanyName());
        holder.setText2(R.id.state_tv, InternationalHelper.INSTANCE.translate(((RobotItem) obj).getRobotStatusTranslateCode()));
        int statusId = R.id.status;
        String status = ((RobotItem) obj).getRobotStatus();
        // The badge stays as the error icon for a null status or any code other than "0", "1",
        // "2", "4" or "1000". Both "0" and "1000" give the offline icon.
        int statusRes = R.mipmap.icon_robot_error;
        if (status != null) {
            switch (status.hashCode()) {
                case 48:
                    if (status.equals("0")) {
                        statusRes = R.mipmap.icon_robot_offline;
                        break;
                    }
                    break;
                case 49:
                    if (status.equals("1")) {
                        statusRes = R.mipmap.icon_robot_idle;
                        break;
                    }
                    break;
                case 50:
                    if (status.equals("2")) {
                        statusRes = R.mipmap.icon_robot_working;
                        break;
                    }
                    break;
                case 52:
                    if (status.equals("4")) {
                        statusRes = R.mipmap.icon_robot_charging;
                        break;
                    }
                    break;
                case 1507423:
                    if (status.equals("1000")) {
                        statusRes = R.mipmap.icon_robot_offline;
                        break;
                    }
                    break;
            }
        }
        holder.setBackgroundRes(statusId, statusRes);
        int robotEnergy = ((RobotItem) obj).getRobotEnergy();
        int chargeTvId = R.id.charge_tv;
        // Formats the energy as percentage text, e.g. 75 becomes "75%". Arrays.copyOf only wraps
        // the one-element argument array.
        String format = String.format("%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(((RobotItem) obj).getRobotEnergy())}, 1));
        holder.setText2(chargeTvId, format);
        int chargeRealId = R.id.charge_real;
        // The fill view's width is a share of the charge_fl container's width; e.g. a 200 px
        // container at energy 40 gives 200/100*40 = 80 px.
        View chargeRealView = holder.findView(chargeRealId);
        if (chargeRealView != null) {
            ViewGroup.LayoutParams layoutParams = chargeRealView.getLayoutParams();
            if (layoutParams != null) {
                int chargeFlId = R.id.charge_fl;
                View chargeFlView = holder.findView(chargeFlId);
                Integer num = null;
                if (chargeFlView != null) {
                    ViewGroup.LayoutParams chargeFlParams = chargeFlView.getLayoutParams();
                    if (chargeFlParams != null) {
                        num = Integer.valueOf(chargeFlParams.width);
                    }
                }
                // Fill bar width is the container width scaled by the energy percentage
                layoutParams.width = (int) ((num.intValue() / 100.0f) * robotEnergy);
            }
            // The params are set back on the view so the changed width triggers a new layout.
            chargeRealView.setLayoutParams(layoutParams);
        }
        // Bar colour: status "4" is always green, whatever the energy. Otherwise energy below 30
        // or above 100 is red and 30 to 100 is blue; e.g. energy 25 while idle gives red.
        holder.setBackgroundRes(chargeRealId, "4".equals(((RobotItem) obj).getRobotStatus()) ? R.drawable.shape_bg_energy_green : (30 > robotEnergy || 100 < robotEnergy) ? R.drawable.shape_bg_energy_red : R.drawable.shape_bg_energy_blue);
    }
}
