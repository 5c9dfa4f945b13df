/*
 * Lists other patrol tasks in one fixed layout, with a view-detail button whose label is set once
 * when each holder is created.
 */
package com.quanotra.longto.patrol.adapter;

import android.content.Context;

import app.util.AppUtils;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.model.PatrolBean;

// 其他任务
public final class PatrolOtherAdapter extends BasicAdapter<PatrolBean> {
	
	public PatrolOtherAdapter(Context context) {
		super(context);
	}
	
	@Override
	public int getItemLayoutId(int viewType) {
		return R.layout.item_other_patrol;
	}
	
	@Override
	public void onViewHolderCreated(CommonVH vh, int viewType) {
		vh.setText2(R.id.button, AppUtils.getLocalizedText("lang.btn.viewDetail"));
	}
	
	@Override
	public void onBindItem(CommonVH holder, PatrolBean bean, int position) {
		holder.setText2(R.id.title, bean.getName());
		// The sub-title joins the map name and the secondary name with "-", so a null part shows
		// as the text "null".
		holder.setText2(R.id.sub_title, bean.getMapName() + "-" + bean.getSecondaryName());
	}
}
