/*
 * Shows the poses of a patrol path as rows, and shows a single "add" row instead when the list is
 * empty. getItemViewType picks a layout resource and getItemLayoutId returns it unchanged, so each
 * view type is itself the layout to inflate. With three poses the count is 3: positions 0 and 1
 * use the dot layout and position 2 uses the last-row layout. With no poses the count is 1 and
 * position 0 uses the empty-add layout. Clicks on filled rows go to PathPointClickListener with
 * code 0 for the dot and 1 for add, while the empty row calls listener3 directly.
 */
package com.quanotra.longto.patrol.adapter;

import android.content.Context;

import app.util.AppUtils;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.patrol.R;

import java.util.List;

import patrol.listener.PathPointClickListener;

public final class EditPatrolPathAdapter extends BasicAdapter<PoseBean> {

    public interface OnPathActionListener {
        void onDotClick(int position);
        void onAddClick(int position);
    }

    /**
     * Receives add clicks from the empty row; it is read at click time, so it may be set after
     * binding.
     */
    public OnPathActionListener listener3;

    public EditPatrolPathAdapter(Context context, List<PoseBean> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType;
    }

    @Override
    public void onBindEmpty(CommonVH holder, int viewType, int position) {
        holder.setOnClick(R.id.add, view -> {
            OnPathActionListener listener = listener3;
            if (listener != null) {
                listener.onAddClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // an empty list still shows the single "add" row
        return AppUtils.isEmptyList(items) ? 1 : AppUtils.sizeOf(items);
    }

    @Override
    public int getItemViewType(int position) {

        if (1 == getItemCount() && AppUtils.isEmptyList(items)) {
            return R.layout.item_patrol_empty_add;
        } else if (position + 1 == getItemCount()) {
            return R.layout.item_patrol_last;
        } else {
            return R.layout.item_patrol_dot;
        }
    }

    @Override
    public void onBindItem(CommonVH holder, PoseBean bean, int position) {
        holder.setText2(R.id.title, bean.getName());

        int res;
        // Type 1 shows the green arrow, 3 the red one, and 2 or any other value the blue one.
        switch (bean.getType()) {
            case 1:
                res = R.mipmap.icon_arrow_green;
                break;
            case 2:
                res = R.mipmap.icon_arrow_blue;
                break;
            case 3:
                res = R.mipmap.icon_arrow_red;
                break;
            default:
                res = R.mipmap.icon_arrow_blue;
                break;
        }
        holder.setImageRes(R.id.icon, res);
        holder.setOnClick(R.id.dot, new PathPointClickListener(
            0, position, this
        ));
        holder.setOnClick(R.id.add, new PathPointClickListener(1, position, this));
    }

}
