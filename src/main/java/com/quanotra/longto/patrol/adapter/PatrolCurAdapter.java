/*
 * Lists current patrol tasks, showing any item flagged by getMIsAddedByAndroidFooter as an add row
 * and the rest as task rows with an execute button. The view type is the layout id, which
 * getItemLayoutId passes straight through.
 */
package com.quanotra.longto.patrol.adapter;

import android.content.Context;

import app.util.AppUtils;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.patrol.R;
import patrol.listener.PatrolCurClickListener;
import com.quanotra.longto.patrol.model.PatrolBean;

// 当前任务
public final class PatrolCurAdapter extends BasicAdapter<PatrolBean> {
	
	public interface OnPatrolActionListener {
		void onPatrolClick(PatrolBean b);
	}
	
	public OnPatrolActionListener listener4;
	
	public PatrolCurAdapter(Context context) {
		super(context);
	}
	
	@Override
	public int getItemLayoutId(int viewType) {
		return viewType;
	}
	
	@Override
	public void onViewHolderCreated(CommonVH vh, int viewType) {
		// Only the add layout gets the hint text; the sub-title and button labels are set on every
		// holder, whichever layout it has.
		if (R.layout.item_patrols_add == viewType) {
			vh.setText2(R.id.hint, AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.addTask"));
		}
		vh.setText2(R.id.sub_title, AppUtils.getLocalizedText("lang.btn.viewDetail"));
		vh.setText2(R.id.button, AppUtils.getLocalizedText("lang.btn.executeTask"));
	}
	
	@Override
	public void onBindItem(CommonVH holder, PatrolBean bean, int position) {
		holder.setText2(R.id.title, bean.getName());
		// Each bind makes a new listener tied to this adapter and the row's bean.
		holder.setOnClick(R.id.button, new PatrolCurClickListener(this, bean));
	}
	
	@Override
	public int getItemViewType(int position) {
		if (items.get(position).getMIsAddedByAndroidFooter()) {
			return R.layout.item_patrols_add;
		}
		return R.layout.item_cur_patrol;
	}
}
