/*
 * Shared click handler for fault list rows: it casts the clicked item to FaultBean and writes an
 * empty debug log entry, with no further action.
 */
package com.quanotra.longto.device.settings.faults;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.device.settings.faults.model.FaultBean;

import app.log.Logger;

public final class FaultItemCallback implements BasicAdapter.OnItemClickListener {
    public static final FaultItemCallback INSTANCE = new FaultItemCallback();

    @Override
    public void onItemClick(Object data) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // FaultBean.
        FaultBean faultBean = (FaultBean)data;
        Logger.debug("CleanerFaultsActivity", "");
    }
}
