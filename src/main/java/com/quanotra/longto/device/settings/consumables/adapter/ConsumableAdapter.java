/*
 * Binds each ConsumablesBean to one row of item_consumable. Each row shows the icon loaded with
 * Picasso, the name, used and remaining time, an indicator whose width and color depend on the
 * share of lifetime left, and a reset button handled by ConsumableClickListener. listener2 is the
 * hook through which the activity sends reset requests.
 */
package com.quanotra.longto.device.settings.consumables.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.context.AppContext;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.settings.consumables.model.ConsumablesBean;
import com.squareup.picasso.Picasso;

import app.util.AppUtils;
import device.consumables.view.ConsumableClickListener;
import device.consumables.view.ConsumableLineWidthTask;

public final class ConsumableAdapter extends BasicAdapter {

    /**
     * Set by the activity; receives the id of the consumable to reset.
     */
    public OnResetListener listener2;

    public interface OnResetListener {
        void onReset(String str);
    }

    @Override
    public void onBindItem(final CommonVH commonVH, Object o, int pos) {
        ConsumablesBean bean = (ConsumablesBean) o;
        // 0 and 8 are View.VISIBLE and View.GONE, so the line shows only when pos + 1 equals
        // AppUtils.sizeOf(items).
        commonVH.setVisible(R.id.bottom_line, (pos + 1 == AppUtils.sizeOf(items)) ? 0 : 8);
        String downloadUrl = bean.getDownloadUrl();
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = "";
        } else {
            // Drop the query part of the image url
            int queryIndex = downloadUrl.indexOf("?");
            if (queryIndex != -1) {
                downloadUrl = downloadUrl.substring(0, queryIndex);
            }
        }
        final View view = commonVH.findView(R.id.icon);
        if (!TextUtils.isEmpty(downloadUrl) && view != null) {
            final ImageView iconView = (ImageView) view;
            Picasso.with(AppContext.application).load(downloadUrl).into(iconView, null);
        } else if (view != null) {
            // Rows are recycled, so a pending Picasso load for this ImageView is cancelled and the
            // old image is removed before the row shows an item without an icon.
            Picasso.with(AppContext.application).cancelRequest((ImageView) view);
            ((ImageView) view).setImageDrawable(null);
        }
        commonVH.setText2(R.id.name, bean.getConsumableName());
        // Used time is lifetime minus remaining; for example, 300 and 120 show 180.
        commonVH.setText2(R.id.used, AppUtils.getLocalizedText("lang.wx.index.setting.used") + (bean.getConsumableLifetime() - bean.getRemainingUsageTime()) + AppUtils.getLocalizedText("lang.wx.index.setting.hourDes"));
        commonVH.setText2(R.id.left, AppUtils.getLocalizedText("lang.wx.index.setting.expectedUsable") + bean.getRemainingUsageTime() + AppUtils.getLocalizedText("lang.wx.index.setting.hourDes"));
        int indicator = R.id.indicator;
        final View indicatorView = commonVH.findView(indicator);
        // Share of the lifetime that is still left
        final double remainingRatio = 1.0 / bean.getConsumableLifetime() * bean.getRemainingUsageTime();
        if (indicatorView != null) {
            // Posting defers the width update to the view's message queue rather than running it
            // during binding.
            indicatorView.post(new ConsumableLineWidthTask(indicatorView, commonVH, remainingRatio));
        }
        // A ratio below 0.3 turns the bar red; for example, 0.2 is red and 0.4 gets the gradient.
        // NaN compares false, so it gets the gradient.
        commonVH.setBackgroundRes(indicator, (remainingRatio < 0.3) ? R.drawable.shape_bg_remain_red : R.drawable.shape_gradient_270_r45_468dfc_66ccff);
        commonVH.setOnClick(R.id.reset, new ConsumableClickListener(this, bean));
    }

    @Override
    public void onViewHolderCreated(CommonVH vh, int viewType) {
        // The reset label does not depend on the item, so it is set once per view holder instead
        // of on every bind.
        vh.setText2(R.id.reset, AppUtils.getLocalizedText("lang.wx.index.setting.resetConsumables"));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_consumable;
    }

    public ConsumableAdapter(Context context) {
        super(context);
    }
}
