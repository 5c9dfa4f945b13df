/*
 * Click listener that ignores the clicked item and writes only a debug log entry with an empty
 * message. The consumables screen uses the shared INSTANCE as its item click listener.
 */
package com.quanotra.longto.device.settings.consumables;

import app.log.Logger;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;

public final class ItemClickLogger<T> implements BasicAdapter.OnItemClickListener {

    public static final ItemClickLogger<Object> INSTANCE;

    static {
        INSTANCE = new ItemClickLogger<>();
    }

    @Override
    public void onItemClick(Object obj) {
        Logger.debug("CleanerConsumablesActivity", "");
    }
}
