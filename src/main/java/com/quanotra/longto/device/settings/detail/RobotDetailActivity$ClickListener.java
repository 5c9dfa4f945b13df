/*
 * Handles clicks for RobotDetailActivity. The index fixed at construction chooses the action, and
 * target is cast to the activity on each click.
 */
package com.quanotra.longto.device.settings.detail;

import android.view.View;

import com.quanotra.longto.device.dialog.RenameDialog;

public final class RobotDetailActivity$ClickListener implements View.OnClickListener {
  public final int index;

  public final Object target;

  // 0：返回；1：打开重命名弹窗
  public final void onClick(View v) {
    int i=this.index;
    if (i == 0){
      ((RobotDetailActivity)target).finish();
    }else if (i == 1){
      RenameDialog rd = new RenameDialog();
      rd.nameListener = ((RobotDetailActivity)target).renameListener;
      // The tag matches the one handleBundle looks for, so a dialog restored after recreation can
      // be given the listener again.
      rd.show(((RobotDetailActivity)target).getSupportFragmentManager(), "TAG_RENAME_DIALOG");
    }else {
    	throw null;
    }
  }

  public RobotDetailActivity$ClickListener(int paramInt, Object paramObject) {
    this.index = paramInt;
    this.target = paramObject;
  }
}
