/*
 * Lists patrol run records, each with its task name, start and end times and four buttons. The
 * localized labels are read once when the adapter is built and reused on every bind. Each button
 * gets a PatrolRecordClickListener that holds the record and a code from 0 to 3.
 */
package com.quanotra.longto.patrol.adapter;

import android.content.Context;

import app.util.AppUtils;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.model.PatrolRecord;

import patrol.listener.PatrolRecordClickListener;

// 记录
public final class PatrolRecordAdapter extends BasicAdapter<PatrolRecord> {
	
	/**
	 * Field initializers run during construction, so a later language change is not picked up
	 * here. Each label ends with a full-width colon, and binding appends the time to it, giving
	 * label + "：" + start time.
	 */
	public final String startLabel = AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.startTime2") + "：";
	public final String endLabel = AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.endTime2") + "：";
	
	public PatrolRecordAdapter(Context context) {
		super(context);
	}
	
	@Override
	public int getItemLayoutId(int viewType) {
		return R.layout.item_patrol_record;
	}
	
	@Override
	public void onViewHolderCreated(CommonVH vh, int viewType) {
		vh.setText2(R.id.basic, AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.basic"));
		vh.setText2(R.id.video, AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.video"));
		vh.setText2(R.id.abnormal, AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.picture"));
		vh.setText2(R.id.point, AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.point"));
	}
	
	@Override
	public void onBindItem(CommonVH holder, PatrolRecord bean, int position) {
		holder.setText2(R.id.title, bean.getTaskName());
		holder.setText2(R.id.start, startLabel + bean.getTaskStartTime());
		holder.setText2(R.id.end, endLabel + bean.getTaskEndTime());
		// Codes follow the button order: 0 basic, 1 video, 2 the abnormal button (labelled with
		// the picture text), 3 point.
		holder.setOnClick(R.id.basic, new PatrolRecordClickListener(
			0, bean));
		holder.setOnClick(R.id.video, new PatrolRecordClickListener(1, bean));
		holder.setOnClick(R.id.abnormal, new PatrolRecordClickListener(2, bean));
		holder.setOnClick(R.id.point, new PatrolRecordClickListener(3, bean));
	}
}
